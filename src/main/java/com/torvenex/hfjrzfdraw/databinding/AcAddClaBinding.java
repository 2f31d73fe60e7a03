/*
 * Gives typed access to the views of the ac_add_cla layout: the EditText eName, the root
 * RelativeLayout myRoot, the ImageView pcBack and the TextView tSav. All inflate overloads funnel
 * into ViewDataBinding.inflateInternal with R.layout.ac_add_cla. The bind overloads hand the same
 * layout id to ViewDataBinding.bind, and the library chooses the concrete subclass that is
 * returned. After that, the fields are the way to reach the views.
 */
package com.torvenex.hfjrzfdraw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvenex.hfjrzfdraw.R;

public abstract class AcAddClaBinding extends ViewDataBinding {
  @NonNull
  public final EditText eName;

  @NonNull
  public final RelativeLayout myRoot;

  @NonNull
  public final ImageView pcBack;

  @NonNull
  public final TextView tSav;

  /**
   * The four views arrive already cast, in field order, and stay fixed for the life of the
   * binding.
   */
  protected AcAddClaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText eName, RelativeLayout myRoot, ImageView pcBack, TextView tSav) {
    super(_bindingComponent, _root, _localFieldCount);
    this.eName = eName;
    this.myRoot = myRoot;
    this.pcBack = pcBack;
    this.tSav = tSav;
  }

  /**
   * Delegates with the default component. A null root means no layout params are taken from a
   * parent.
   */
  @NonNull
  public static AcAddClaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated form with an explicit component; the three-argument overload reaches it with the
   * default component.
   */
  @Deprecated
  @NonNull
  public static AcAddClaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AcAddClaBinding>inflateInternal(inflater, R.layout.ac_add_cla, root, attachToRoot, component);
  }

  /**
   * Inflates detached, with no parent, so the caller must add the root to a container itself.
   */
  @NonNull
  public static AcAddClaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AcAddClaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AcAddClaBinding>inflateInternal(inflater, R.layout.ac_add_cla, null, false, component);
  }

  /**
   * Expects the root of an ac_add_cla view tree that is already inflated. It is matched against
   * R.layout.ac_add_cla.
   */
  public static AcAddClaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AcAddClaBinding bind(@NonNull View view, @Nullable Object component) {
    return (AcAddClaBinding)bind(component, view, R.layout.ac_add_cla);
  }
}
