/*
 * Declares the typed handle for the activity_select_item layout. It exposes a reference to its
 * ListView plus three bindable variables: a SelectItemVm, a Skin and a nullable Integer count.
 * Their setters are abstract and their getters return the stored fields. Instances come from the
 * static inflate overloads, which inflate the layout through DataBindingUtil, or from bind on a
 * view already inflated from it.
 */
package com.quanonix.ticket.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.Skin;
import com.quanonix.ticket.app.presenter.viewmodel.SelectItemVm;

public abstract class ActivitySelectItemBinding extends ViewDataBinding {
    @NonNull
    public final ListView itemList;

    @Bindable
    protected SelectItemVm viewModel;

    @Bindable
    protected Skin skin;

    /**
     * count is a boxed Integer, so it can hold null as well as a number.
     */
    @Bindable
    protected Integer count;

    /**
     * Only the list view is stored; no nested bindings are registered here.
     */
    protected ActivitySelectItemBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
                                        ListView itemList
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemList = itemList;
    }

    public abstract void setViewModel(@Nullable SelectItemVm viewModel);

    @Nullable
    public SelectItemVm getViewModel() {
        return viewModel;
    }

    public abstract void setSkin(@Nullable Skin skin);

    @Nullable
    public Skin getSkin() {
        return skin;
    }

    /**
     * The concrete subclass decides how count reaches the views; getCount only returns what was
     * last stored.
     */
    public abstract void setCount(@Nullable Integer count);

    @Nullable
    public Integer getCount() {
        return count;
    }

    @NonNull
    public static ActivitySelectItemBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default DataBindingComponent; pass one to the four-argument
        // overload to use a different component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySelectItemBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return (ActivitySelectItemBinding) DataBindingUtil.inflate(inflater, R.layout.activity_select_item, root, attachToRoot, component);
    }

    @NonNull
    public static ActivitySelectItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySelectItemBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable DataBindingComponent component) {
        // Inflates with no parent and without attaching, so the caller adds the root view itself.
        return (ActivitySelectItemBinding) DataBindingUtil.inflate(inflater, R.layout.activity_select_item, null, false, component);
    }

    public static ActivitySelectItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivitySelectItemBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // Wraps a view already inflated from activity_select_item, passing that layout id so the
        // matching binding class is used.
        return (ActivitySelectItemBinding) bind(component, view, R.layout.activity_select_item);
    }

}
