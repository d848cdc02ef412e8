/*
 * Declares the typed binding for the coupon-supported-goods list layout. It exposes the layout's
 * ListView and three bindable values (skin, title and click listener), which a subclass sets and
 * these getters return. Instances come from the inflate and bind factories, which resolve
 * R.layout.activity_coupon_support_goods_list through DataBindingUtil and use the default binding
 * component unless one is passed.
 */
package com.quanonix.ticket.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.Skin;

public abstract class ActivityCouponSupportGoodsListBinding extends ViewDataBinding {
  /**
   * Protected so the subclass setter can write it; it is null until setSkin is called.
   */
  @Bindable protected Skin mSkin;

  @Bindable protected String mTitle;

  @Bindable protected View.OnClickListener mOnClickListener;

  @NonNull
  public final ListView mCouponList;

  /**
   * mCouponList is taken from the inflated views and kept final for the lifetime of this binding.
   */
  protected ActivityCouponSupportGoodsListBinding(DataBindingComponent _bindingComponent,
      View _root, int _localFieldCount, ListView mCouponList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mCouponList = mCouponList;
  }

  public abstract void setSkin(@Nullable Skin skin);

  @Nullable
  public Skin getSkin() {
    return mSkin;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  @NonNull
  public static ActivityCouponSupportGoodsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component; every inflate overload ends in
    // DataBindingUtil.inflate with the same layout id.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCouponSupportGoodsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<ActivityCouponSupportGoodsListBinding>inflate(inflater, R.layout.activity_coupon_support_goods_list, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityCouponSupportGoodsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCouponSupportGoodsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Passes a null parent and attachToRoot false, so the caller must add the returned root view
    // to a hierarchy itself.
    return DataBindingUtil.<ActivityCouponSupportGoodsListBinding>inflate(inflater, R.layout.activity_coupon_support_goods_list, null, false, bindingComponent);
  }

  public static ActivityCouponSupportGoodsListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityCouponSupportGoodsListBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The cast expects the view to have been inflated from activity_coupon_support_goods_list.
    return (ActivityCouponSupportGoodsListBinding)bind(bindingComponent, view, R.layout.activity_coupon_support_goods_list);
  }
}
