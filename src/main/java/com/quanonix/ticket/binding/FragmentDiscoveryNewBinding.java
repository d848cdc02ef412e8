/*
 * Declares the typed handle for the fragment_discovery_new layout. It exposes the header include,
 * the list and its pull-to-refresh container as public views, plus three bindable variables: skin,
 * params and view model. Callers get an instance through the static inflate or bind methods, which
 * go through DataBindingUtil with a supplied or the default binding component. Callers then assign
 * the variables, whose setters in FragmentDiscoveryNewBindingImpl mark them dirty and request a
 * rebind.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.Skin;
import com.quanonix.ticket.app.presenter.viewmodel.ActivityListViewModel;

import java.util.HashMap;

public abstract class FragmentDiscoveryNewBinding extends ViewDataBinding {
    /**
     * Binding of the included header layout; it arrives already built and is registered as a child
     * in the constructor.
     */
    @NonNull
    public final SelectCinemaHeaderBinding includeHeader;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SwipeRefreshLayout refreshLayout;
    /**
     * Protected so only the setters change these values, which also flags them dirty for the
     * subclass's executeBindings.
     */
    @Bindable
    protected Skin skin;
    /**
     * Stored as a raw HashMap and handed to the RecyclerView layout-id binding adapter on rebind.
     */
    @Bindable
    protected HashMap params;
    @Bindable
    protected ActivityListViewModel viewModel;

    /**
     * localFieldCount sizes the base class's observable-listener slots;
     * FragmentDiscoveryNewBindingImpl passes 10.
     */
    protected FragmentDiscoveryNewBinding(DataBindingComponent component, View view, int localFieldCount
            , SelectCinemaHeaderBinding includeHeader, RecyclerView recyclerView, SwipeRefreshLayout refreshLayout
    ) {
        super(component, view, localFieldCount);
        this.includeHeader = includeHeader;
        // Links the header binding to this one, so a rebind request from the header is routed
        // through this binding.
        setContainedBinding(this.includeHeader);
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }

    @Nullable
    public Skin getSkin() {
        return skin;
    }

    @Nullable
    public ActivityListViewModel getViewModel() {
        return viewModel;
    }

    @Nullable
    public HashMap getParams() {
        return params;
    }

    @NonNull
    public static FragmentDiscoveryNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Falls back to the default binding component when none is given.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentDiscoveryNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The cast holds because fragment_discovery_new maps to a subclass of this type.
        return (FragmentDiscoveryNewBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_discovery_new, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentDiscoveryNewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentDiscoveryNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, so the caller must attach the returned root itself.
        return (FragmentDiscoveryNewBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_discovery_new, null, false, bindingComponent);
    }

    public static FragmentDiscoveryNewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentDiscoveryNewBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Binds a view already inflated from fragment_discovery_new instead of inflating a new
        // one.
        return (FragmentDiscoveryNewBinding) bind(bindingComponent, view, R.layout.fragment_discovery_new);
    }

    /**
     * Each setter is implemented in FragmentDiscoveryNewBindingImpl, where it sets its own dirty
     * bit and requests a rebind.
     */
    public abstract void setViewModel(@Nullable ActivityListViewModel viewModel);

    public abstract void setParams(@Nullable HashMap params);

    public abstract void setSkin(@Nullable Skin skin);
}
