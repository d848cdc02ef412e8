/*
 * Declares the binding for the listitem_schedule_privilege layout, with three views and three
 * bindable variables. The static inflate and bind methods create the concrete binding from the
 * layout or from an existing view. The setters are abstract, so a subclass decides how a new tag,
 * listener or position updates the row.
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

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.presenter.vModel.PrivilegeTagVo;
import com.norrerel.watlas.widget.widget.IconFontTextView;

public abstract class PrivilegeTagBinding extends ViewDataBinding {
    // views
    @NonNull
    public final View rootView;
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final IconFontTextView iconText;
    // variables
    @Bindable
    protected PrivilegeTagVo privilegeTag;
    /**
     * Listener that gets the stored position on a click. It is exposed read-only here and changed
     * only through the abstract setter.
     */
    @Bindable
    protected com.quanonix.mvvm.adapter.listener.OnClickListener clickListener;
    @Bindable
    protected Integer position;

    /**
     * _localFieldCount tells the base class how many observables the subclass will watch. The
     * three views arrive already found and are kept in final public fields.
     */
    protected PrivilegeTagBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
            , View rootView
            , LinearLayout container
            , IconFontTextView iconText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootView = rootView;
        this.container = container;
        this.iconText = iconText;
    }

    @Nullable
    public PrivilegeTagVo getPrivilegeTag() {
        return privilegeTag;
    }

    @Nullable
    public com.quanonix.mvvm.adapter.listener.OnClickListener getClickListener() {
        return clickListener;
    }

    @Nullable
    public Integer getPosition() {
        return position;
    }

    /**
     * Uses the default component. With attachToRoot true the inflated row is added to root.
     */
    @NonNull
    public static PrivilegeTagBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PrivilegeTagBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (PrivilegeTagBinding) DataBindingUtil.inflate(inflater, R.layout.listitem_schedule_privilege, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static PrivilegeTagBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and does not attach, so the caller must add the root view itself.
     */
    @NonNull
    public static PrivilegeTagBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return (PrivilegeTagBinding) DataBindingUtil.inflate(inflater, R.layout.listitem_schedule_privilege, null, false, bindingComponent);
    }

    public static PrivilegeTagBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Builds the binding for an already inflated view and casts it to this type. The view is
     * expected to be a listitem_schedule_privilege root.
     */
    public static PrivilegeTagBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (PrivilegeTagBinding) bind(bindingComponent, view, R.layout.listitem_schedule_privilege);
    }

    public abstract void setPrivilegeTag(@Nullable PrivilegeTagVo privilegeTag);

    public abstract void setClickListener(@Nullable com.quanonix.mvvm.adapter.listener.OnClickListener clickListener);

    public abstract void setPosition(@Nullable Integer position);
}
