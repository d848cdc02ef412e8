/*
 * Declares the abstract data-binding contract for the listitem_my_coupons_ex row: one view
 * reference, arrowIcon, and four bindable variables (skin, coupon, click listener, position) whose
 * setters a concrete subclass implements. The static inflate and bind factories pass the layout id
 * to DataBindingUtil or ViewDataBinding, which build the concrete binding, and the result is cast
 * to this type. The overloads without a component fill in DataBindingUtil's default component. The
 * getters only return the protected fields, so they show whatever a subclass setter last stored
 * there.
 */
package com.quanonix.ticket.binding;

public abstract class CouponExItemBinding extends androidx.databinding.ViewDataBinding {
    // views
    @androidx.annotation.NonNull
    public final com.norrerel.watlas.widget.widget.IconFontTextView arrowIcon;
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
     * localFieldCount sizes the table of observed objects the subclass may register.
     * CouponNewItemBindingImpl passes 1, matching its single slot 0 used for the coupon.
     */
    protected CouponExItemBinding(androidx.databinding.DataBindingComponent _bindingComponent, android.view.View _root, int localFieldCount
        , @androidx.annotation.NonNull com.norrerel.watlas.widget.widget.IconFontTextView arrowIcon
  ) {
        super(_bindingComponent, _root, localFieldCount);
        this.arrowIcon = arrowIcon;
    }

    /**
     * Abstract so each concrete binding decides how a new skin marks views dirty and schedules a
     * rebind. The getter below only reads mSkin back.
     */
    public abstract void setSkin(@androidx.annotation.Nullable com.quanonix.ticket.app.base.Skin Skin);
    @androidx.annotation.Nullable
    public com.quanonix.ticket.app.base.Skin getSkin() {
        return mSkin;
    }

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
    public static com.quanonix.ticket.binding.CouponExItemBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component, so binding adapters supplied through a custom
        // component take effect only through the four-argument overload.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @androidx.annotation.NonNull
    public static com.quanonix.ticket.binding.CouponExItemBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable androidx.databinding.DataBindingComponent component) {
        // With attachToRoot false, root only supplies layout parameters and the row is not added
        // to it. The cast succeeds only if the binding built for this layout is a subtype of this
        // class.
        return (com.quanonix.ticket.binding.CouponExItemBinding)androidx.databinding.DataBindingUtil.inflate(inflater, com.quanonix.ticket.R.layout.listitem_my_coupons_ex, root, attachToRoot, component);
    }
    @androidx.annotation.NonNull
    public static com.quanonix.ticket.binding.CouponExItemBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @androidx.annotation.NonNull
    public static com.quanonix.ticket.binding.CouponExItemBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable androidx.databinding.DataBindingComponent component) {
        // A null parent with attach false means the row's root layout parameters are not resolved
        // against any parent, unlike the overload that takes root.
        return (com.quanonix.ticket.binding.CouponExItemBinding)androidx.databinding.DataBindingUtil.inflate(inflater, com.quanonix.ticket.R.layout.listitem_my_coupons_ex, null, false, component);
    }
    public static com.quanonix.ticket.binding.CouponExItemBinding bind(@androidx.annotation.NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static com.quanonix.ticket.binding.CouponExItemBinding bind(@androidx.annotation.NonNull android.view.View view, @androidx.annotation.Nullable androidx.databinding.DataBindingComponent component) {
        // Binds an already inflated view instead of inflating one. The layout id tells
        // ViewDataBinding which binding to build for that view.
        return (com.quanonix.ticket.binding.CouponExItemBinding)bind(component, view, com.quanonix.ticket.R.layout.listitem_my_coupons_ex);
    }
}
