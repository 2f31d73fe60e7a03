/*
 * Holds the fourteen views of the event edit screen as final public fields, so callers read them
 * directly without findViewById. The subclass constructor fills them once from the mapped array.
 */
package com.torvenex.hfjrzfdraw.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.torvenex.hfjrzfdraw.custom.SwitchButton;

/**
 * Views of the ac_my_event_edit layout that code reads: the event name, its rows and the
 * buttons.
 */
public abstract class AcMyEventEditBinding extends ViewDataBinding {
  /**
   * A SwitchButton from the app's own custom package, not a platform widget; the layout must use
   * that class at b_my_top or the subclass cast fails.
   */
  @NonNull
  public final SwitchButton bMyTop;

  @NonNull
  public final EditText eName;

  @NonNull
  public final LinearLayout lDate;

  @NonNull
  public final LinearLayout lFenlei;

  @NonNull
  public final LinearLayout lSame;

  @NonNull
  public final LinearLayout lTime;

  /**
   * Root of the layout, bound from slot 0 of the mapped array rather than by an id.
   */
  @NonNull
  public final RelativeLayout myRoot;

  @NonNull
  public final ImageView pcBack;

  @NonNull
  public final TextView tDate;

  @NonNull
  public final TextView tDel;

  @NonNull
  public final TextView tFenlei;

  @NonNull
  public final TextView tOk;

  @NonNull
  public final TextView tSame;

  @NonNull
  public final TextView tTime;

  protected AcMyEventEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SwitchButton bMyTop,
      EditText eName,
      LinearLayout lDate,
      LinearLayout lFenlei,
      LinearLayout lSame,
      LinearLayout lTime,
      RelativeLayout myRoot,
      ImageView pcBack,
      TextView tDate,
      TextView tDel,
      TextView tFenlei,
      TextView tOk,
      TextView tSame,
      TextView tTime) {
    // The superclass is built first; each field is final, so it is assigned exactly once here and
    // stays fixed for the binding's life.
    super(_bindingComponent, _root, _localFieldCount);
    this.bMyTop = bMyTop;
    this.eName = eName;
    this.lDate = lDate;
    this.lFenlei = lFenlei;
    this.lSame = lSame;
    this.lTime = lTime;
    this.myRoot = myRoot;
    this.pcBack = pcBack;
    this.tDate = tDate;
    this.tDel = tDel;
    this.tFenlei = tFenlei;
    this.tOk = tOk;
    this.tSame = tSame;
    this.tTime = tTime;
  }
}
