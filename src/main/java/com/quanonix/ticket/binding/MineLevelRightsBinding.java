/*
 * Declares the abstract binding for the activity_mine_level_rights layout. It holds the included
 * header binding, the RecyclerView and two bindable variables, a LevelRightsViewModel and a raw
 * HashMap, and leaves their setters to the concrete subclass. Every inflate and bind factory ends
 * in DataBindingUtil with that one layout id. The overloads without a component pass the default
 * component.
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
import com.quanonix.ticket.app.presenter.viewmodel.LevelRightsViewModel;

import java.util.HashMap;

public abstract class MineLevelRightsBinding extends ViewDataBinding {

    @Bindable
    protected LevelRightsViewModel mViewModel;
    @Bindable
    protected HashMap mDataMap;
    @NonNull
    public final IncludeHeaderCommonMvvm2Binding mHeader;
    @NonNull
    public final RecyclerView mRecyclerView;

    /**
     * Registering the header as a contained binding nests it under this one, so its pending
     * bindings are run through this binding's pass.
     */
    protected MineLevelRightsBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, IncludeHeaderCommonMvvm2Binding header, RecyclerView recyclerView) {
        super(bindingComponent, root, localFieldCount);
        this.mHeader = header;
        this.setContainedBinding(this.mHeader);
        this.mRecyclerView = recyclerView;
    }

    @Nullable
    public LevelRightsViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * The concrete binding implements this: it stores the view model, observes it and schedules a
     * rebind.
     */
    public abstract void setViewModel(@Nullable LevelRightsViewModel viewModel);

    @Nullable
    public HashMap getDataMap() {
        return mDataMap;
    }

    /**
     * The concrete binding implements this: it stores the map without observing it and schedules a
     * rebind.
     */
    public abstract void setDataMap(@Nullable HashMap dataMap);

    @NonNull
    public static MineLevelRightsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MineLevelRightsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // The cast assumes the binding created for this layout id is a MineLevelRightsBinding.
        return (MineLevelRightsBinding) DataBindingUtil.inflate(inflater, R.layout.activity_mine_level_rights, root, attachToRoot, component);
    }

    @NonNull
    public static MineLevelRightsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MineLevelRightsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // With no parent, the inflated root is not attached and gets no layout params from a
        // container.
        return (MineLevelRightsBinding) DataBindingUtil.inflate(inflater, R.layout.activity_mine_level_rights, null, false, component);
    }

    public static MineLevelRightsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static MineLevelRightsBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        return (MineLevelRightsBinding) bind(component, view, R.layout.activity_mine_level_rights);
    }
}
