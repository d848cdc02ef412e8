/*
 * Declares the abstract data-binding contract for the listitem_my_coupons_new row, with four
 * bindable variables (skin, coupon, click listener, position) and no view references. Subclasses
 * implement the setters, and the getters return the protected fields as last stored. The static
 * inflate and bind overloads resolve the layout through DataBindingUtil or ViewDataBinding and
 * cast the result to this type. When no binding component is passed, they use DataBindingUtil's
 * default.
 */
package com.quanonix.ticket.binding;

import com.quanonix.ticket.R;

public abstract class CouponNewItemBinding extends androidx.databinding.ViewDataBinding {
    // variables
    @androidx.databinding.Bindable
    protected com.quanonix.ticket.app.base.Skin mSkin;
    @androidx.databinding.Bindable
    protected com.quanonix.ticket.app.presenter.vModel.OnlineCouponVo mCoupon;
    @androidx.databinding.Bindable
    protected com.quanonix.mvvm.adapter.listener.OnClickListener mListener;
    @androidx.databinding.Bindable
    protected java.lang.Integer mPosition;

    /**
     * Unlike the Ex binding, no views are handed in here. localFieldCount sizes the subclass's
     * table of observed objects.
     */
    protected CouponNewItemBinding(androidx.databinding.DataBindingComponent _bindingComponent, android.view.View _root, int localFieldCount
    ) {
        super(_bindingComponent, _root, localFieldCount);
    }

    /**
     * Each concrete binding decides whether a new skin marks views dirty or schedules a rebind.
     * The getter below only reads mSkin back.
     */
    public abstract void setSkin(@androidx.annotation.Nullable com.quanonix.ticket.app.base.Skin Skin);
    @androidx.annotation.Nullable
    public com.quanonix.ticket.app.base.Skin getSkin() {
        return mSkin;
    }

    /**
     * A subclass decides whether storing a coupon also registers it for change tracking. The
     * getter only returns the stored reference.
     */
    public abstract void setCoupon(@androidx.annotation.Nullable com.quanonix.ticket.app.presenter.vModel.OnlineCouponVo Coupon);
    @androidx.annotation.Nullable
    public com.quanonix.ticket.app.presenter.vModel.OnlineCouponVo getCoupon() {
        return mCoupon;
    }

    public abstract void setListener(@androidx.annotation.Nullable com.quanonix.mvvm.adapter.listener.OnClickListener Listener);
    @androidx.annotation.Nullable
    public com.quanonix.mvvm.adapter.listener.OnClickListener getListener() {
        return mListener;
    }

    public abstract void setPosition(@androidx.annotation.Nullable java.lang.Integer Position);
    @androidx.annotation.Nullable
    public java.lang.Integer getPosition() {
        return mPosition;
    }

    @androidx.annotation.NonNull
    public static com.quanonix.ticket.binding.CouponNewItemBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Fills in DataBindingUtil's default component. Custom binding adapters supplied through
        // another component apply only through the four-argument overload.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @androidx.annotation.NonNull
    public static com.quanonix.ticket.binding.CouponNewItemBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable androidx.databinding.DataBindingComponent component) {
        // With attachToRoot false, root only lends layout parameters and the row is not added to
        // it. The cast fails if the binding built for this layout is not a subtype of this class.
        return (com.quanonix.ticket.binding.CouponNewItemBinding)androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.listitem_my_coupons_new, root, attachToRoot, component);
    }
    @androidx.annotation.NonNull
    public static com.quanonix.ticket.binding.CouponNewItemBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @androidx.annotation.NonNull
    public static com.quanonix.ticket.binding.CouponNewItemBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable androidx.databinding.DataBindingComponent component) {
        // A null parent with attach false leaves the row's root layout parameters unresolved
        // against any parent.
        return (com.quanonix.ticket.binding.CouponNewItemBinding)androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.listitem_my_coupons_new, null, false, component);
    }
    public static com.quanonix.ticket.binding.CouponNewItemBinding bind(@androidx.annotation.NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static com.quanonix.ticket.binding.CouponNewItemBinding bind(@androidx.annotation.NonNull android.view.View view, @androidx.annotation.Nullable androidx.databinding.DataBindingComponent component) {
        // Builds a binding for a view that is already inflated, using the layout id to choose the
        // binding class instead of inflating anew.
        return (com.quanonix.ticket.binding.CouponNewItemBinding)bind(component, view, R.layout.listitem_my_coupons_new);
    }
}
