/*
 * Declares the typed binding for the coupon list layout. It exposes the layout's ListView and
 * SwipeRefreshLayout as fields and holds three bindable values: a title, a click listener and a
 * skin. Callers get an instance through the inflate or bind factories, which resolve
 * R.layout.activity_coupon_list through DataBindingUtil. A subclass supplies the setters, which
 * store into the protected fields that the getters here read back.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.Skin;

public abstract class ActivityCouponListBinding extends ViewDataBinding {
  /**
   * Written by the subclass's setTitle; getTitle returns it as last set, and it is null until
   * then.
   */
  @Bindable protected String mTitle;

  @Bindable protected View.OnClickListener mOnClickListener;

  @Bindable protected Skin mSkin;

  @NonNull
  public final ListView mCouponList;

  @NonNull
  public final SwipeRefreshLayout mSwipeRefresh;

  /**
   * Both view arguments come from the already inflated hierarchy and are stored final, so they
   * stay fixed for the life of the binding.
   */
  protected ActivityCouponListBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ListView mCouponList, SwipeRefreshLayout mSwipeRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mCouponList = mCouponList;
    this.mSwipeRefresh = mSwipeRefresh;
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

  public abstract void setSkin(@Nullable Skin skin);

  @Nullable
  public Skin getSkin() {
    return mSkin;
  }

  @NonNull
  public static ActivityCouponListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component; all four inflate overloads end in
    // DataBindingUtil.inflate with the same layout id.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCouponListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<ActivityCouponListBinding>inflate(inflater, R.layout.activity_coupon_list, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityCouponListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCouponListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // No parent is given and attachToRoot is false, so the returned root is left detached and the
    // caller must add it to a hierarchy.
    return DataBindingUtil.<ActivityCouponListBinding>inflate(inflater, R.layout.activity_coupon_list, null, false, bindingComponent);
  }

  public static ActivityCouponListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityCouponListBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Looks up the binding for an existing view; the cast expects that view to have been inflated
    // from activity_coupon_list.
    return (ActivityCouponListBinding)bind(bindingComponent, view, R.layout.activity_coupon_list);
  }
}
