/*
 * Typed binding for the activity_yun_select_privilege layout: it holds the header include's
 * binding and a RecyclerView, keeps bindable skin and view model slots, and offers static
 * factories. Overloads without a component pass DataBindingUtil's default component and delegate.
 * Every factory casts what DataBindingUtil returns to this type. The skin and view model setters
 * are abstract; the getters return the protected fields.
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
import androidx.recyclerview.widget.RecyclerView;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.Skin;
import com.quanonix.ticket.app.presenter.viewmodel.PrivilegeViewModel;

public abstract class ActivityYunSelectPrivilegeBinding extends ViewDataBinding {
    @NonNull
    public final IncludeHeaderCommonMvvm2Binding headerInclude;
    @Bindable
    protected Skin skin;
    @Bindable
    protected PrivilegeViewModel viewModel;
    @NonNull
    public final RecyclerView recyclerView;

    public abstract void setSkin(@Nullable Skin skin);

    public abstract void setViewModel(@Nullable PrivilegeViewModel privilegeViewModel);

    /**
     * Passes the local observable field count to the base class, then registers the header include
     * as a contained binding so this binding's passes also reach it.
     */
    protected ActivityYunSelectPrivilegeBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, IncludeHeaderCommonMvvm2Binding includeHeaderCommonMvvm2Binding, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headerInclude = includeHeaderCommonMvvm2Binding;
        setContainedBinding(this.headerInclude);
        this.recyclerView = recyclerView;
    }

    @Nullable
    public PrivilegeViewModel getViewModel() {
        return this.viewModel;
    }

    @Nullable
    public Skin getSkin() {
        return this.skin;
    }

    @NonNull
    public static ActivityYunSelectPrivilegeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityYunSelectPrivilegeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // Inflates by layout id; the cast throws ClassCastException if DataBindingUtil returns a
        // binding of another type for this layout.
        return (ActivityYunSelectPrivilegeBinding) DataBindingUtil.inflate(inflater, R.layout.activity_yun_select_privilege, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityYunSelectPrivilegeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityYunSelectPrivilegeBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // Same inflation with no parent and no attaching, so the caller must add the returned root
        // view itself.
        return (ActivityYunSelectPrivilegeBinding) DataBindingUtil.inflate(inflater, R.layout.activity_yun_select_privilege, null, false, component);
    }

    public static ActivityYunSelectPrivilegeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityYunSelectPrivilegeBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // Binds a view already inflated from this layout through the base class's static bind with
        // the layout id.
        return (ActivityYunSelectPrivilegeBinding) bind(component, view, R.layout.activity_yun_select_privilege);
    }
}
