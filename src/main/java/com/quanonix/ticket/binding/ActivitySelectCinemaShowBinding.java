package com.quanonix.ticket.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quanonix.ticket.R;

/**
 * Binding for the activity_select_cinema_show_activtiy layout.
 */
public abstract class ActivitySelectCinemaShowBinding extends ViewDataBinding {

    /**
     * Bindable state for the select-cinema-show layout; each field is written only by the matching
     * abstract setter so the subclass can mark it dirty.
     */
    @Bindable
    protected com.quanonix.ticket.app.base.Skin mSkin;
    @Bindable
    protected java.lang.String mTitle;
    @Bindable
    protected android.view.View.OnClickListener mOnLeftClick;
    @Bindable
    protected android.view.View.OnClickListener mOnRightClick;
    @NonNull
    public final RelativeLayout layoutTitleBar;
    @NonNull
    public final RelativeLayout layoutCinemaList;
    @NonNull
    public final LinearLayout layoutScheduleDate;
    @NonNull
    public final HorizontalScrollView scrollScheduleDate;
    @NonNull
    public final ListView listviewCinema;

    /**
     * localFieldCount is how many observable fields the subclass watches; the view arguments come
     * from its binding slots and are stored once.
     */
    protected ActivitySelectCinemaShowBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, RelativeLayout layoutTitleBar, RelativeLayout layoutCinemaList, LinearLayout layoutScheduleDate, HorizontalScrollView scrollScheduleDate, ListView listviewCinema) {
        super(bindingComponent, root, localFieldCount);
        this.layoutTitleBar = layoutTitleBar;
        this.layoutCinemaList = layoutCinemaList;
        this.layoutScheduleDate = layoutScheduleDate;
        this.scrollScheduleDate = scrollScheduleDate;
        this.listviewCinema = listviewCinema;
    }
    /**
     * Implementations set the field, mark it dirty and request a rebind; this getter just returns
     * the last value set.
     */
    public abstract void setSkin(@Nullable com.quanonix.ticket.app.base.Skin Skin);
    @Nullable
    public com.quanonix.ticket.app.base.Skin getSkin() {
        return this.mSkin;
    }

    public abstract void setTitle(@Nullable java.lang.String Title);
    @Nullable
    public java.lang.String getTitle() {
        return this.mTitle;
    }

    public abstract void setOnLeftClick(@Nullable android.view.View.OnClickListener OnLeftClick);
    @Nullable
    public android.view.View.OnClickListener getOnLeftClick() {
        return this.mOnLeftClick;
    }

    public abstract void setOnRightClick(@Nullable android.view.View.OnClickListener OnRightClick);
    @Nullable
    public android.view.View.OnClickListener getOnRightClick() {
        return this.mOnRightClick;
    }

    /**
     * Inflates and binds the layout.
     *
     * @param inflater The LayoutInflater used to inflate the views.
     * @param parent A view group that can be used to generate LayoutParams for the views.
     * @param attachToParent Whether to immediately add the new view hierarchy to the provided
     *                       parent.
     * @return The newly created binding.
     * @see #inflate(LayoutInflater, ViewGroup, boolean, DataBindingComponent)
     */
    @NonNull
    public static ActivitySelectCinemaShowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Uses the process-wide default component, which may be null when none was registered.
        return inflate(inflater, parent, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates and binds the layout.
     *
     * @param inflater The LayoutInflater used to inflate the views.
     * @param parent A view group that can be used to generate LayoutParams for the views.
     * @param attachToParent Whether to immediately add the new view hierarchy to the provided
     *                       parent.
     * @param bindingComponent The DataBindingComponent to use with this binding.
     * @return The newly created binding.
     * @see #inflate(LayoutInflater, ViewGroup, boolean)
     */
    @NonNull
    public static ActivitySelectCinemaShowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable DataBindingComponent bindingComponent) {
        // The cast holds only because this layout resource is generated with this binding type.
        return (ActivitySelectCinemaShowBinding)androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.activity_select_cinema_show_activtiy, parent, attachToParent, bindingComponent);
    }
    /**
     * Inflates and binds the layout without a parent.
     *
     * @param inflater The LayoutInflater used to inflate the views.
     * @return The newly created binding.
     * @see #inflate(LayoutInflater, DataBindingComponent)
     */
    @NonNull
    public static ActivitySelectCinemaShowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates and binds the layout without a parent.
     *
     * @param inflater The LayoutInflater used to inflate the views.
     * @param bindingComponent The DataBindingComponent to use with this binding.
     * @return The newly created binding.
     * @see #inflate(LayoutInflater)
     */
    @NonNull
    public static ActivitySelectCinemaShowBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // No parent, so the root gets no layout params from a container and is never attached.
        return (ActivitySelectCinemaShowBinding)androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.activity_select_cinema_show_activtiy, null, false, bindingComponent);
    }
    /**
     * Binds an already inflated view.
     *
     * @param view the root view of the view hierarchy (starting point).
     * @return The binding for the view.
     */
    public static ActivitySelectCinemaShowBinding bind(@NonNull View view) {
        // Same default-component choice as inflate, for a view inflated without data binding.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Binds an already inflated view.
     *
     * @param view The root view of the view hierarchy (starting point).
     * @param bindingComponent   The DataBindingComponent to use with this binding.
     * @return The binding for the view.
     */
    public static ActivitySelectCinemaShowBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Throws if the view is not the root of this layout, because the tag check fails inside
        // bind.
        return (ActivitySelectCinemaShowBinding)bind(bindingComponent, view, R.layout.activity_select_cinema_show_activtiy);
    }
}
