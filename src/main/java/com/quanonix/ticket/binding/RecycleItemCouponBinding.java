/*
 * Describes a bound coupon list item from the recycle_item_coupon layout, holding a CouponVo, a
 * Skin, a position and two click listeners, primary and secondary. It also exposes the root
 * LinearLayout and a title TextView as public final fields, handed in through the constructor. The
 * getters read the protected fields. The setters are abstract so that a subclass stores each value
 * and arranges the refresh. The inflate and bind overloads all resolve to DataBindingUtil or
 * ViewDataBinding.bind with this layout and cast to this type.
 */
package com.quanonix.ticket.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quanonix.mvvm.adapter.listener.OnClickListener;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.Skin;
import com.quanonix.ticket.app.presenter.vModel.CouponVo;

public abstract class RecycleItemCouponBinding extends ViewDataBinding {
  /**
   * Held apart from mSecondaryClickListener; each listener has its own abstract setter and its own
   * getter.
   */
  @Bindable
  protected OnClickListener mPrimaryClickListener;

  @Bindable
  protected OnClickListener mSecondaryClickListener;

  /**
   * Boxed, so it is null until setPosition is called on a subclass.
   */
  @Bindable
  protected Integer mPosition;

  @Bindable
  protected Skin mSkin;

  @Bindable
  protected CouponVo mCouponVo;

  /**
   * Public and final, so callers can reach the root view directly; it is set once, in the
   * constructor.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView titleView;

  /**
   * rootLayout and titleView are stored as given; the constructor does not check them for null.
   */
  protected RecycleItemCouponBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, LinearLayout rootLayout, TextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.titleView = titleView;
  }

  public abstract void setPrimaryClickListener(@Nullable OnClickListener primaryClickListener);

  @Nullable
  public Skin getSkin() {
    return mSkin;
  }

  public abstract void setSkin(@Nullable Skin skin);

  @Nullable
  public CouponVo getCouponVo() {
    return mCouponVo;
  }

  public abstract void setCouponVo(@Nullable CouponVo couponVo);

  public abstract void setSecondaryClickListener(
      @Nullable OnClickListener secondaryClickListener);

  @Nullable
  public OnClickListener getPrimaryClickListener() {
    return mPrimaryClickListener;
  }

  @Nullable
  public OnClickListener getSecondaryClickListener() {
    return mSecondaryClickListener;
  }

  public abstract void setPosition(@Nullable Integer position);

  @Nullable
  public Integer getPosition() {
    return mPosition;
  }

  @NonNull
  public static RecycleItemCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Forwards the component with the coupon layout; attachToRoot true adds the view to root
   * immediately.
   */
  @NonNull
  public static RecycleItemCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent component) {
    return (RecycleItemCouponBinding)DataBindingUtil.inflate(
        inflater, R.layout.recycle_item_coupon, root, attachToRoot, component);
  }

  @NonNull
  public static RecycleItemCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * No parent and no attachment: the caller must add the returned root view itself.
   */
  @NonNull
  public static RecycleItemCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return (RecycleItemCouponBinding)DataBindingUtil
        .inflate(inflater, R.layout.recycle_item_coupon, null, false, component);
  }

  public static RecycleItemCouponBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes view came from recycle_item_coupon.
   */
  public static RecycleItemCouponBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    return (RecycleItemCouponBinding)bind(component, view, R.layout.recycle_item_coupon);
  }
}
