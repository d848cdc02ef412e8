/*
 * Declares the row binding for the coupon list layout listitem_mine_coupon. It exposes six views
 * passed in by a subclass, keeps the coupon, the click listener and the position as bindable
 * state, and offers static factories that either inflate the layout or bind an existing view. The
 * setters are abstract so that the implementing binding can record dirty bits and schedule a
 * rebind; the getters just return the stored fields.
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

public abstract class OnlineCouponBinding2 extends ViewDataBinding {
  @NonNull
  public final View mainDivider;

  @NonNull
  public final LinearLayout clickLayout;

  @NonNull
  public final LinearLayout mainLayout;

  @NonNull
  public final IconFontTextView selectIcon;

  @NonNull
  public final LinearLayout rightLayout;

  @NonNull
  public final IconFontTextView detailIcon;

  /**
   * The three bindable fields are written by the subclass setters and read by the getters and by
   * the subclass rebind and click code.
   */
  @Bindable
  protected OnlineCouponVo couponVo;

  @Bindable
  protected OnClickListener listener;

  @Bindable
  protected int position;

  /**
   * The views are final, so they stay the same objects for the binding's lifetime;
   * _localFieldCount is the number of observable slots the subclass uses.
   */
  protected OnlineCouponBinding2(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      View mainDivider, LinearLayout clickLayout, LinearLayout mainLayout,
      IconFontTextView selectIcon, LinearLayout rightLayout, IconFontTextView detailIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mainDivider = mainDivider;
    this.clickLayout = clickLayout;
    this.mainLayout = mainLayout;
    this.selectIcon = selectIcon;
    this.rightLayout = rightLayout;
    this.detailIcon = detailIcon;
  }

  public abstract void setCouponVo(@Nullable OnlineCouponVo couponVo);

  @Nullable
  public OnlineCouponVo getCouponVo() {
    return couponVo;
  }

  public abstract void setListener(@Nullable OnClickListener listener);

  @Nullable
  public OnClickListener getListener() {
    return listener;
  }

  public abstract void setPosition(int position);

  /**
   * An unset position reads as 0, the int default.
   */
  public int getPosition() {
    return position;
  }

  @NonNull
  public static OnlineCouponBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the application-wide default DataBindingComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static OnlineCouponBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return DataBindingUtil.inflate(inflater, R.layout.listitem_mine_coupon, root, attachToRoot, component);
  }

  @NonNull
  public static OnlineCouponBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static OnlineCouponBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates without a parent and without attaching, so the caller has to add the root view
    // itself.
    return DataBindingUtil.inflate(inflater, R.layout.listitem_mine_coupon, null, false, component);
  }

  public static OnlineCouponBinding2 bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static OnlineCouponBinding2 bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // The layout id tells the data binding library which binding to create for the view; the
    // result is cast to this type.
    return (OnlineCouponBinding2)bind(component, view, R.layout.listitem_mine_coupon);
  }
}
