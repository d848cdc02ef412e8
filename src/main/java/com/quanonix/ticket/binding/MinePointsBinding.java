/*
 * Base binding for the activity_mine_points layout. It exposes the list, empty text, scroll view
 * and included header binding as public fields, holds four bindable variables, and offers inflate
 * and bind factories that go through DataBindingUtil. The variable setters are abstract: the
 * concrete subclass stores each value, marks it dirty and requests a rebind.
 */
package com.quanonix.ticket.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.Skin;
import com.quanonix.ticket.app.presenter.viewmodel.MyPointsViewModel;
import com.quanonix.ticket.app.ui.widget.ScrollListView;

public abstract class MinePointsBinding extends ViewDataBinding {

    @NonNull
    public final ScrollListView listView;
    @NonNull
    public final TextView emptyText;
    @NonNull
    public final ScrollView scrollView;
    /**
     * Binding of the included header; the constructor registers it as contained in this one.
     */
    @NonNull
    public final MvvmHeaderEnsureBackBinding headerBinding;

    /**
     * These four variables are written by the subclass setters and read back through the getters;
     * each is null until set.
     */
    @Bindable
    protected String title;

    @Bindable
    protected String subtitle;

    @Bindable
    protected MyPointsViewModel vm;

    @Bindable
    protected Skin skin;

    /**
     * Uses the default DataBindingComponent.
     */
    @NonNull
    public static MinePointsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return MinePointsBinding.inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MinePointsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable DataBindingComponent component) {
        // The cast relies on the binding class for this layout extending this one.
        return (MinePointsBinding) DataBindingUtil.inflate(inflater, R.layout.activity_mine_points, parent, attachToParent, component);
    }

    /**
     * For a view that was already inflated from activity_mine_points.
     */
    public static MinePointsBinding bind(@NonNull View view) {
        return MinePointsBinding.bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static MinePointsBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // Delegates to the superclass's bind with this layout's id.
        return (MinePointsBinding) MinePointsBinding.bind(component, view, R.layout.activity_mine_points);
    }

    @NonNull
    public static MinePointsBinding inflate(@NonNull LayoutInflater inflater) {
        return MinePointsBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MinePointsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // Null parent and no attaching, so the caller places the root view itself.
        return (MinePointsBinding) DataBindingUtil.inflate(inflater, R.layout.activity_mine_points, null, false, component);
    }

    /**
     * localFieldCount sizes the superclass's table of observed slots; the views come from the
     * subclass's mapped array.
     */
    protected MinePointsBinding(DataBindingComponent component, View root, int localFieldCount, ScrollListView scrollListView, TextView textView, ScrollView scrollView, MvvmHeaderEnsureBackBinding mvvmHeaderEnsureBackBinding) {
        super(component, root, localFieldCount);
        this.listView = scrollListView;
        this.emptyText = textView;
        this.scrollView = scrollView;
        this.headerBinding = mvvmHeaderEnsureBackBinding;
        this.setContainedBinding(this.headerBinding);
    }

    /**
     * Setters are left to the subclass, which also marks dirty bits and requests a rebind.
     */
    public abstract void setSkin(@Nullable Skin skin);

    public abstract void setVm(@Nullable MyPointsViewModel vm);

    public abstract void setTitle(@Nullable String title);

    public abstract void setSubtitle(@Nullable String subtitle);

    /**
     * Getters return the stored values without touching any dirty state.
     */
    @Nullable
    public String getTitle() {
        return this.title;
    }

    @Nullable
    public String getSubtitle() {
        return this.subtitle;
    }

    @Nullable
    public MyPointsViewModel getVm() {
        return this.vm;
    }

    @Nullable
    public Skin getSkin() {
        return this.skin;
    }
}
