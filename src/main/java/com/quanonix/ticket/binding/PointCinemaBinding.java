/*
 * Declares the variables for layouts built from R.layout.activity_point_cimema: a click listener,
 * a count, a skin and a title. They are held in @Bindable fields that subclasses update through
 * the abstract setters. The static inflate and bind helpers go through DataBindingUtil, which
 * creates the concrete binding, and use the default DataBindingComponent when none is given.
 */
package com.quanonix.ticket.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class PointCinemaBinding extends ViewDataBinding {

    /**
     * The fields are protected so the concrete binding can write them in its setters; the getters
     * below return them as they are.
     */
    @Bindable
    protected android.view.View.OnClickListener mClickListener;
    @Bindable
    protected java.lang.Integer mCount;
    @Bindable
    protected com.quanonix.ticket.app.base.Skin mSkin;
    @Bindable
    protected java.lang.String mTitle;
    /**
     * _localFieldCount is the number of observable slots the subclass will use with
     * updateRegistration.
     */
    protected PointCinemaBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);

    }
    @Nullable
    public com.quanonix.ticket.app.base.Skin getSkin() {
        return mSkin;
    }
    @Nullable
    public java.lang.String getTitle() {
        return mTitle;
    }
    @Nullable
    public android.view.View.OnClickListener getClickListener() {
        return mClickListener;
    }
    @Nullable
    public java.lang.Integer getCount() {
        return mCount;
    }

    /**
     * Inflates the layout with root as its parent. The view is attached to root only when
     * attachToRoot is true, and root may be null.
     */
    @NonNull
    public static com.quanonix.ticket.binding.PointCinemaBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static com.quanonix.ticket.binding.PointCinemaBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        return (com.quanonix.ticket.binding.PointCinemaBinding)DataBindingUtil.<com.quanonix.ticket.binding.PointCinemaBinding>inflate(inflater, com.quanonix.ticket.R.layout.activity_point_cimema, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates with no parent and never attaches, so the caller must add the returned root view
     * itself.
     */
    @NonNull
    public static com.quanonix.ticket.binding.PointCinemaBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static com.quanonix.ticket.binding.PointCinemaBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        return (com.quanonix.ticket.binding.PointCinemaBinding)DataBindingUtil.<com.quanonix.ticket.binding.PointCinemaBinding>inflate(inflater, com.quanonix.ticket.R.layout.activity_point_cimema, null, false, bindingComponent);
    }
    /**
     * Binds an already inflated view, which must come from activity_point_cimema.
     */
    public static com.quanonix.ticket.binding.PointCinemaBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static com.quanonix.ticket.binding.PointCinemaBinding bind(@NonNull android.view.View view, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        return (com.quanonix.ticket.binding.PointCinemaBinding)bind(bindingComponent, view, com.quanonix.ticket.R.layout.activity_point_cimema);
    }
    /**
     * PointCinemaListBinding implements each setter by storing the value, setting one dirty bit
     * and requesting a rebind.
     */
    public abstract void setClickListener(@Nullable android.view.View.OnClickListener clickListener);
    public abstract void setSkin(@Nullable com.quanonix.ticket.app.base.Skin skin);
    public abstract void setTitle(@Nullable java.lang.String title);
    public abstract void setCount(@Nullable java.lang.Integer count);
}
