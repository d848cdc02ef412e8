/*
 * Declares the binding for the recycle_item_discovery_header layout. It holds one
 * DiscoveryHeaderVo variable in mDiscoveryHeader and has static factories that either inflate that
 * layout or bind an existing view of it. Each factory without a DataBindingComponent argument
 * forwards to its overload with DataBindingUtil's default component, so every path ends in
 * DataBindingUtil. setDiscoveryHeader is left to a subclass, which stores the value that
 * getDiscoveryHeader returns.
 */
package com.quanonix.ticket.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.presenter.vModel.DiscoveryHeaderVo;

public abstract class DiscoveryHeaderBinding extends ViewDataBinding {

    // variables
    @Bindable
    protected DiscoveryHeaderVo mDiscoveryHeader;

    protected DiscoveryHeaderBinding(DataBindingComponent bindingComponent, View preRoot, int localFieldCount) {
        super(bindingComponent, preRoot, localFieldCount);
    }
    public abstract void setDiscoveryHeader(@Nullable DiscoveryHeaderVo discoveryHeader);

    @Nullable
    public DiscoveryHeaderVo getDiscoveryHeader() {
        return mDiscoveryHeader;
    }

    @NonNull
    public static DiscoveryHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DiscoveryHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With attachToRoot false, root still supplies layout params for the inflated view, but
        // the view is not added to it.
        return androidx.databinding.DataBindingUtil.<DiscoveryHeaderBinding>inflate(inflater, R.layout.recycle_item_discovery_header, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static DiscoveryHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DiscoveryHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // With no parent, the inflated root gets no parent layout params and is not attached
        // anywhere.
        return androidx.databinding.DataBindingUtil.<DiscoveryHeaderBinding>inflate(inflater, R.layout.recycle_item_discovery_header, null, false, bindingComponent);
    }
    public static DiscoveryHeaderBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static DiscoveryHeaderBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The layout id tells the binder which binding to create for view, and the cast expects
        // view to come from that layout.
        return (DiscoveryHeaderBinding)bind(bindingComponent, view, R.layout.recycle_item_discovery_header);
    }
}
