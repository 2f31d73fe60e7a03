package com.torvenex.hfjrzfdraw.databinding;

import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.torvenex.hfjrzfdraw.R;

/**
 * View binding of the plain activity_market_comment layout (not a data-binding layout, so the
 * mapper does not know it). No code reads its views, so it holds only the root.
 */
public final class ActivityMarketCommentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private ActivityMarketCommentBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no parent layout params and is not attached.
   */
  @NonNull
  public static ActivityMarketCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // The layout root must be a RelativeLayout or the cast throws ClassCastException.
    return new ActivityMarketCommentBinding(
        (RelativeLayout) inflater.inflate(R.layout.activity_market_comment, null, false));
  }
}
