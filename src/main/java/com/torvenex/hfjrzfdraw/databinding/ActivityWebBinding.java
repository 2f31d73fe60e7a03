package com.torvenex.hfjrzfdraw.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the activity_web layout that code reads: the back button, the page title and the web
 * view.
 */
public abstract class ActivityWebBinding extends ViewDataBinding {
  /**
   * The only WebView here. The layout's mywebview must be one, or the subclass cast throws.
   */
  @NonNull
  public final WebView mywebview;

  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvTitle;

  /**
   * Views must be passed in this order: web view, root, back, title.
   */
  protected ActivityWebBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WebView mywebview,
      RelativeLayout rootView,
      TextView tvBack,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mywebview = mywebview;
    this.rootView = rootView;
    this.tvBack = tvBack;
    this.tvTitle = tvTitle;
  }
}
