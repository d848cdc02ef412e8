/*
 * Declares the binding for the fragment_mall layout: a list, a swipe-refresh container and an
 * included header binding, plus three bindable inputs (view model, skin and a filter map). The
 * constructor stores the views and registers the include as a contained binding. The bindable
 * fields are set only through abstract setters, which a concrete subclass implements, and the
 * getters return whatever those setters stored. Static inflate and bind overloads resolve the
 * layout through DataBindingUtil and use the default DataBindingComponent when none is given.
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
import com.quanonix.ticket.app.presenter.viewmodel.MallViewModel;

import java.util.HashMap;

public abstract class FragmentMallBinding extends ViewDataBinding {
    @NonNull
    public final SelectCinemaHeaderBinding includedMallRefresh;
    /**
     * Raw HashMap with no key or value types, so the code that sets it and the code that reads it
     * must agree on its contents.
     */
    @Bindable
    protected HashMap mFilterMap;
    @NonNull
    public final RecyclerView mallList;
    @Bindable
    protected Skin skin;
    @NonNull
    public final SwipeRefreshLayout swipeRefresh;
    @Bindable
    protected MallViewModel viewModel;

    protected FragmentMallBinding(DataBindingComponent dataBindingComponent, View view, int i, SelectCinemaHeaderBinding selectCinemaHeaderBinding, RecyclerView recyclerView, SwipeRefreshLayout swipeRefreshLayout) {
        super(dataBindingComponent, view, i);
        this.includedMallRefresh = selectCinemaHeaderBinding;
        // Uses the field that was just assigned, so the assignment must stay first.
        setContainedBinding(this.includedMallRefresh);
        this.mallList = recyclerView;
        this.swipeRefresh = swipeRefreshLayout;
    }

    @Nullable
    public Skin getSkin() {
        return this.skin;
    }

    @Nullable
    public MallViewModel getViewModel() {
        return this.viewModel;
    }

    @Nullable
    public HashMap getFilterMap() {
        return this.mFilterMap;
    }

    public static FragmentMallBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The layout id tells DataBindingUtil which binding to create for an already inflated view.
     */
    public static FragmentMallBinding bind(@NonNull View view, @Nullable DataBindingComponent dataBindingComponent) {
        return (FragmentMallBinding) bind(dataBindingComponent, view, R.layout.fragment_mall);
    }

    @NonNull
    public static FragmentMallBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentMallBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable DataBindingComponent dataBindingComponent) {
        return (FragmentMallBinding) DataBindingUtil.inflate(layoutInflater, R.layout.fragment_mall, null, false, dataBindingComponent);
    }

    @NonNull
    public static FragmentMallBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentMallBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z, @Nullable DataBindingComponent dataBindingComponent) {
        return (FragmentMallBinding) DataBindingUtil.inflate(layoutInflater, R.layout.fragment_mall, viewGroup, z, dataBindingComponent);
    }

    public abstract void setSkin(@Nullable Skin skin);

    public abstract void setFilterMap(@Nullable HashMap hashMap);

    public abstract void setViewModel(@Nullable MallViewModel mallViewModel);
}
