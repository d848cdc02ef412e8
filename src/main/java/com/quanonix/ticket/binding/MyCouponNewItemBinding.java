/*
 * Declares the binding type for the listitem_my_coupon_new layout. It holds three views from that
 * layout and three bindable values: a coupon, a click listener and a list position. The setters
 * are abstract, so a concrete subclass decides how a new value reaches the views, while the
 * getters return the last value stored. The static inflate overloads create the layout through
 * DataBindingUtil and fall back to the default binding component when none is passed. The bind
 * overloads attach to a view that was already inflated from the same layout.
 */
package com.quanonix.ticket.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quanonix.mvvm.adapter.listener.OnClickListener;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.presenter.vModel.OnlineCouponVo;
import com.norrerel.watlas.widget.widget.IconFontTextView;

public abstract class MyCouponNewItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout clickArea;

  @NonNull
  public final IconFontTextView detailIcon;

  @NonNull
  public final LinearLayout rightPanel;

  @Bindable
  protected OnlineCouponVo coupon;

  @Bindable
  protected OnClickListener listener;

  /**
   * Primitive int, so it reads 0 until a position is set.
   */
  @Bindable
  protected int position;

  /**
   * _localFieldCount goes straight to the base class as the number of observable objects the
   * subclass tracks.
   */
  protected MyCouponNewItemBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, LinearLayout clickArea, LinearLayout rightPanel,
      IconFontTextView detailIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clickArea = clickArea;
    this.rightPanel = rightPanel;
    this.detailIcon = detailIcon;
  }

  public abstract void setListener(@Nullable OnClickListener listener);

  @Nullable
  public OnlineCouponVo getCoupon() {
    return coupon;
  }

  public abstract void setCoupon(@Nullable OnlineCouponVo coupon);

  @Nullable
  public OnClickListener getListener() {
    return listener;
  }

  public int getPosition() {
    return position;
  }

  public abstract void setPosition(int position);

  @NonNull
  public static MyCouponNewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MyCouponNewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // The cast holds only when the binding class DataBindingUtil picks for this layout id is a
    // subtype of this one.
    return (MyCouponNewItemBinding)DataBindingUtil.inflate(inflater, R.layout.listitem_my_coupon_new, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static MyCouponNewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MyCouponNewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // No parent is given, so the root view is not attached and gets no layout parameters from a
    // parent.
    return (MyCouponNewItemBinding)DataBindingUtil.inflate(inflater, R.layout.listitem_my_coupon_new, null, false, bindingComponent);
  }

  public static MyCouponNewItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static MyCouponNewItemBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    return (MyCouponNewItemBinding)bind(bindingComponent, view, R.layout.listitem_my_coupon_new);
  }
}
