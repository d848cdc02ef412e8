/*
 * Declares the binding type for the listitem_my_coupons layout. It exposes eight views from that
 * layout and four bindable values: a coupon, a click listener, a position and a Skin. Each setter
 * is abstract and left to a subclass, while each getter returns the stored field unchanged. The
 * inflate overloads route through DataBindingUtil with the default binding component unless one is
 * passed, and the bind overloads wrap a view already inflated from the same layout.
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
import com.quanonix.ticket.app.presenter.vModel.OnlineCouponVo;
import com.norrerel.watlas.widget.widget.IconFontTextView;

public abstract class MyCouponsItemBinding extends ViewDataBinding {
  @NonNull
  public final IconFontTextView arrowIcon;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView validText;

  @Bindable
  protected OnlineCouponVo coupon;

  @Bindable
  protected OnClickListener listener;

  /**
   * Boxed Integer, so unlike an int it can be null, both before it is set and when null is passed
   * to setPosition.
   */
  @Bindable
  protected Integer position;

  /**
   * Skin is stored like the other values; its effect on the views depends on the subclass's
   * setSkin.
   */
  @Bindable
  protected Skin skin;

  /**
   * Takes the view references in the order arrowIcon, rootLayout, titleText, nameText, dateText,
   * statusText, priceText, validText. The six TextViews share one type, so passing them out of
   * order still compiles but puts the wrong views in the fields.
   */
  protected MyCouponsItemBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, IconFontTextView arrowIcon, LinearLayout rootLayout,
      TextView titleText, TextView nameText, TextView dateText, TextView statusText,
      TextView priceText, TextView validText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrowIcon = arrowIcon;
    this.rootLayout = rootLayout;
    this.titleText = titleText;
    this.nameText = nameText;
    this.dateText = dateText;
    this.statusText = statusText;
    this.priceText = priceText;
    this.validText = validText;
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

  @Nullable
  public Integer getPosition() {
    return position;
  }

  public abstract void setPosition(@Nullable Integer position);

  @Nullable
  public Skin getSkin() {
    return skin;
  }

  public abstract void setSkin(@Nullable Skin skin);

  @NonNull
  public static MyCouponsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MyCouponsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // A non-null root with attachToRoot false still lets the root's layout parameters apply to the
    // inflated view.
    return (MyCouponsItemBinding)DataBindingUtil.inflate(inflater, R.layout.listitem_my_coupons, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static MyCouponsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MyCouponsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // With no parent, the view is not attached and gets no layout parameters from a parent.
    return (MyCouponsItemBinding)DataBindingUtil.inflate(inflater, R.layout.listitem_my_coupons, null, false, bindingComponent);
  }

  public static MyCouponsItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static MyCouponsItemBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Goes through the base class's static bind with the layout id; the cast holds only if the
    // view was inflated from listitem_my_coupons.
    return (MyCouponsItemBinding)bind(bindingComponent, view, R.layout.listitem_my_coupons);
  }
}
