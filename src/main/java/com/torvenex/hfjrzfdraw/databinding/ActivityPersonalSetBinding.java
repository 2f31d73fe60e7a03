/*
 * Holds seven typed view references, the root included, so callers read fields rather than search
 * by id. ActivityPersonalSetBindingImpl finds the views and passes them to the protected
 * constructor, which stores each one once in a public final field.
 */
package com.torvenex.hfjrzfdraw.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.torvenex.hfjrzfdraw.util.SunRoundImageView;

/**
 * Views of the activity_personal_set layout that code reads: the avatar, name, VIP text and the
 * account buttons.
 */
public abstract class ActivityPersonalSetBinding extends ViewDataBinding {
  @NonNull
  public final TextView isVipText;

  @NonNull
  public final RelativeLayout myRoot;

  /**
   * Typed as SunRoundImageView, so the Impl casts slot 2 to that type.
   */
  @NonNull
  public final SunRoundImageView rivAvatar;

  @NonNull
  public final ImageView tpBack;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvLoginout;

  @NonNull
  public final TextView tvName;

  protected ActivityPersonalSetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView isVipText,
      RelativeLayout myRoot,
      SunRoundImageView rivAvatar,
      ImageView tpBack,
      TextView tvCancel,
      TextView tvLoginout,
      TextView tvName) {
    // Parameters follow alphabetical field order, and the Impl matches it: isVipText gets slot 4,
    // and myRoot gets slot 0, the root view.
    super(_bindingComponent, _root, _localFieldCount);
    this.isVipText = isVipText;
    this.myRoot = myRoot;
    this.rivAvatar = rivAvatar;
    this.tpBack = tpBack;
    this.tvCancel = tvCancel;
    this.tvLoginout = tvLoginout;
    this.tvName = tvName;
  }
}
