/*
 * Declares the binding type for recycle_item_online_coupon: it holds the two views exposed to
 * callers and the last values given to its five variables, and offers static inflate and bind
 * entry points. Subclasses implement the setters, which write these fields, while the getters only
 * return them.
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

/**
 * Binding for the recycle_item_online_coupon layout; the Impl subclass holds the binding logic and
 * these fields hold the values it last received.
 */
public abstract class RecycleItemOnlineCouponBinding extends ViewDataBinding {

    /**
     * The coupon whose texts, flags and selected state drive the row; the subclass also observes
     * it.
     */
    @Bindable
    protected OnlineCouponVo mCoupon;
    /**
     * Receives the current index when the secondary click fires in the subclass.
     */
    @Bindable
    protected OnClickListener mSecondaryClickListener;
    /**
     * Receives the current index when the row root is clicked.
     */
    @Bindable
    protected OnClickListener mPrimaryClickListener;
    /**
     * Not shown in any view; it is only handed to the click listeners, so it may stay null.
     */
    @Bindable
    protected Integer mIndex;
    /**
     * Supplies the root's background selector and the theme text color of mboundView5 in the
     * subclass.
     */
    @Bindable
    protected Skin mSkin;

    /**
     * Exposed because the generated subclass hides or shows it with the coupon's usable state.
     */
    @NonNull
    public final LinearLayout contentLayout;
    /**
     * Shows the discount text; the subclass makes it INVISIBLE rather than GONE for a coupon that
     * is not usable.
     */
    @NonNull
    public final TextView discountDescribeView;

    /**
     * _localFieldCount is the number of observable slots the subclass may register; the two views
     * come from the subclass's mapped view array.
     */
    protected RecycleItemOnlineCouponBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , LinearLayout contentLayout
        , TextView discountDescribeView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentLayout = contentLayout;
        this.discountDescribeView = discountDescribeView;
    }

    /**
     * Each setter stores the value and schedules a rebind, so views update on the next frame
     * rather than at once.
     */
    public abstract void setSecondaryClickListener(@Nullable OnClickListener secondaryClickListener);
    public abstract void setIndex(@Nullable Integer index);
    public abstract void setPrimaryClickListener(@Nullable OnClickListener primaryClickListener);
    public abstract void setCoupon(@Nullable OnlineCouponVo coupon);
    public abstract void setSkin(@Nullable Skin skin);

    /**
     * Returns the stored reference as is; it is null until setCoupon is called.
     */
    @Nullable
    public OnlineCouponVo getCoupon() {
        return mCoupon;
    }

    @Nullable
    public OnClickListener getSecondaryClickListener() {
        return mSecondaryClickListener;
    }

    @Nullable
    public OnClickListener getPrimaryClickListener() {
        return mPrimaryClickListener;
    }

    @Nullable
    public Integer getIndex() {
        return mIndex;
    }

    @Nullable
    public Skin getSkin() {
        return mSkin;
    }

    @NonNull
    public static RecycleItemOnlineCouponBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default component, which is null unless one was set through
        // DataBindingUtil.setDefaultComponent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RecycleItemOnlineCouponBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // Inflates with no parent and without attaching, so layout params from a parent are not
        // applied.
        return ((RecycleItemOnlineCouponBinding)DataBindingUtil.inflate(inflater, R.layout.recycle_item_online_coupon, null, false, component));
    }

    @NonNull
    public static RecycleItemOnlineCouponBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated view is added to root; with false, root only
        // supplies the layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RecycleItemOnlineCouponBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // DataBindingUtil.inflate returns the binding for this layout, which is then cast to this
        // type.
        return ((RecycleItemOnlineCouponBinding)DataBindingUtil.inflate(inflater, R.layout.recycle_item_online_coupon, root, attachToRoot, component));
    }

    public static RecycleItemOnlineCouponBinding bind(@NonNull View view) {
        // Binds a view that already exists, with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static RecycleItemOnlineCouponBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // Casts the result; a view that was not inflated from recycle_item_online_coupon is not
        // expected here.
        return (RecycleItemOnlineCouponBinding)bind(component, view, R.layout.recycle_item_online_coupon);
    }
}
