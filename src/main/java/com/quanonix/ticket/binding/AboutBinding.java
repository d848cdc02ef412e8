/*
 * Gives typed access to the views and variables of the activity_about layout: a root
 * RelativeLayout, plus a nullable view model and skin. Each variable has a getter that reads the
 * protected field and an abstract setter left to a concrete subclass. Every static inflate
 * overload ends in DataBindingUtil.inflate with that layout id, filling in the default binding
 * component when none is passed, and bind wraps a view already inflated from the same layout.
 */
package com.quanonix.ticket.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.Skin;
import com.quanonix.ticket.app.presenter.viewmodel.AboutVm;

public abstract class AboutBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout root;

    @Nullable
    public AboutVm getViewModel() {
        return this.viewModel;
    }

    @Bindable
    protected AboutVm viewModel;

    @Bindable
    protected Skin skin;

    @Nullable
    public Skin getSkin() {
        return this.skin;
    }

    public abstract void setViewModel(@Nullable AboutVm viewModel);

    public abstract void setSkin(@Nullable Skin skin);

    /**
     * localFieldCount sizes the set of observable fields a subclass may register for change
     * callbacks; root2 is the already-located RelativeLayout kept as the public root field.
     */
    protected AboutBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
            RelativeLayout root2) {
        super(bindingComponent, root, localFieldCount);
        this.root = root2;
    }

    @NonNull
    public static AboutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup viewGroup, boolean attachToRoot) {
        return inflate(inflater, viewGroup, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AboutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup viewGroup, boolean attachToRoot,
            @Nullable DataBindingComponent component) {
        // The cast relies on the layout producing a subclass of this type; a parent is only used
        // for layout parameters unless attachToRoot is true.
        return (AboutBinding) DataBindingUtil.inflate(inflater, R.layout.activity_about, viewGroup, attachToRoot, component);
    }

    @NonNull
    public static AboutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AboutBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // Inflates with no parent and never attaches, so the caller must add the returned root
        // view to a hierarchy itself.
        return (AboutBinding) DataBindingUtil.inflate(inflater, R.layout.activity_about, null, false, component);
    }

    public static AboutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static AboutBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        return (AboutBinding) bind(component, view, R.layout.activity_about);
    }
}
