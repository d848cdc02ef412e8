/*
 * Declares the typed views and bindable values of the schedule-privileges pop-up, and the static
 * inflate and bind entry points that build it from the pop_schedule_privileges layout. Each
 * overload without a component forwards to its matching overload with DataBindingUtil's default
 * component, and DataBindingUtil creates the concrete binding. Subclasses implement setSkin and
 * setClickListener, and the getters only read back mSkin and mClickListener.
 */
package com.quanonix.ticket.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class PopSchedulePrivilegesBinding extends ViewDataBinding {

    @NonNull
    public final android.view.View divider;

    @NonNull
    public final android.widget.LinearLayout rootLayout;

    @NonNull
    public final android.widget.ListView scheduleList;

    /**
     * Subclasses write this through setSkin; it stays null until that call.
     */
    @Bindable
    protected com.quanonix.ticket.app.base.Skin mSkin;

    @Bindable
    protected android.view.View.OnClickListener mClickListener;

    /**
     * localFieldCount goes straight to the base class as the number of observable fields this
     * binding may watch.
     */
    protected PopSchedulePrivilegesBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, android.view.View divider, android.widget.LinearLayout rootLayout, android.widget.ListView scheduleList) {
        super(bindingComponent, root, localFieldCount);
        this.divider = divider;
        this.rootLayout = rootLayout;
        this.scheduleList = scheduleList;
    }

    public abstract void setClickListener(@Nullable android.view.View.OnClickListener clickListener);
    public abstract void setSkin(@Nullable com.quanonix.ticket.app.base.Skin Skin);


    @Nullable
    public com.quanonix.ticket.app.base.Skin getSkin() {
        return mSkin;
    }

    @Nullable
    public android.view.View.OnClickListener getClickListener() {
        return mClickListener;
    }


    @NonNull
    public static PopSchedulePrivilegesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PopSchedulePrivilegesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With attachToRoot false, root only supplies layout parameters, and the inflated view is
        // not added to it.
        return DataBindingUtil.<PopSchedulePrivilegesBinding>inflate(inflater, com.quanonix.ticket.R.layout.pop_schedule_privileges, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static PopSchedulePrivilegesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PopSchedulePrivilegesBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<PopSchedulePrivilegesBinding>inflate(inflater, com.quanonix.ticket.R.layout.pop_schedule_privileges, null, false, bindingComponent);
    }
    public static PopSchedulePrivilegesBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static PopSchedulePrivilegesBinding bind(@NonNull android.view.View view, @Nullable DataBindingComponent bindingComponent) {
        // The cast holds only for a view inflated from pop_schedule_privileges.
        return (PopSchedulePrivilegesBinding)bind(bindingComponent, view, com.quanonix.ticket.R.layout.pop_schedule_privileges);
    }
}
