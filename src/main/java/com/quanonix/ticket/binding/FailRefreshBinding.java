/*
 * Declares the views and bindable variables of the include_mvvm_faill_refresh layout: an icon, a
 * title, a message, a retry button and a container, plus a StateViewModel and a retry click
 * listener. The setters are abstract, so a concrete binding controls how values reach the views
 * and whether a rebind is scheduled; the getters read the stored fields. The static inflate and
 * bind overloads all end in DataBindingUtil with that layout id and cast the result to this type.
 */
package com.quanonix.ticket.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.presenter.viewmodel.StateViewModel;

public abstract class FailRefreshBinding extends ViewDataBinding {
    // views
    @NonNull
    public final android.widget.ImageView icon;
    @NonNull
    public final android.widget.TextView title;
    @NonNull
    public final android.widget.TextView message;
    @NonNull
    public final android.widget.Button retryButton;
    @NonNull
    public final android.widget.LinearLayout container;
    // variables
    @Bindable
    protected StateViewModel mViewModel;
    @Bindable
    protected View.OnClickListener mRetryListener;
/**
 * The five views arrive already located by the subclass; localFieldCount is how many observables
 * the subclass may register.
 */
protected FailRefreshBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, ImageView icon, TextView title, TextView message, Button retryButton, LinearLayout container
        ) {
        super(bindingComponent, root, localFieldCount
        );
        this.icon = icon;
        this.title = title;
        this.message = message;
        this.retryButton = retryButton;
        this.container = container;
    }
    public abstract void setViewModel(@Nullable StateViewModel ViewModel);
    public abstract void setRetryListener(@Nullable View.OnClickListener RetryListener);
    @Nullable
    public StateViewModel getViewModel() {
        return mViewModel;
    }
    @Nullable
    public View.OnClickListener getRetryListener() {
        return mRetryListener;
    }
    @NonNull
    public static FailRefreshBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The overloads without a component use DataBindingUtil's default component, so every
        // factory shares one call path.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
@NonNull
    public static FailRefreshBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (FailRefreshBinding)DataBindingUtil.inflate(inflater, R.layout.include_mvvm_faill_refresh, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FailRefreshBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FailRefreshBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // With a null parent and attachToRoot false, the root comes back detached and the caller
        // must add it to a hierarchy.
        return (FailRefreshBinding)DataBindingUtil.inflate(inflater, R.layout.include_mvvm_faill_refresh, null, false, bindingComponent);
    }
    public static FailRefreshBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FailRefreshBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Wraps an existing view; the cast expects a view inflated from
        // include_mvvm_faill_refresh.
        return (FailRefreshBinding)bind(bindingComponent, view, R.layout.include_mvvm_faill_refresh);
    }
}
