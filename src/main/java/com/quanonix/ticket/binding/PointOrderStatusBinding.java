/*
 * Connects the layout R.layout.activity_point_order_status to a data-binding object that carries
 * two bindable variables, a PointConsumeViewModel and a Skin. Callers get an instance through the
 * static inflate or bind methods. Each overload that takes no DataBindingComponent passes
 * DataBindingUtil.getDefaultComponent() to the overload that does. The result is cast to this
 * type. How a value reaches the views is left to the subclass through the two abstract setters,
 * while the getters only return the protected fields.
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

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.Skin;
import com.quanonix.ticket.app.presenter.viewmodel.PointConsumeViewModel;

public abstract class PointOrderStatusBinding extends ViewDataBinding {
    /**
     * Bindable variable read by getViewModel. It stays null until a subclass setter stores a
     * value.
     */
    @Bindable
    protected PointConsumeViewModel ViewModel;
    /**
     * Bindable variable read by getSkin. Like ViewModel, it is null until a subclass stores a
     * value.
     */
    @Bindable
    protected Skin Skin;

    protected PointOrderStatusBinding(DataBindingComponent _bindingComponent, View _root,
        int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }


    @Nullable
    public PointConsumeViewModel getViewModel() {
        return ViewModel;
    }


    @Nullable
    public Skin getSkin() {
        return Skin;
    }



    @NonNull
    public static PointOrderStatusBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates into the given parent. Whether the result is attached is left to attachToRoot.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PointOrderStatusBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // DataBindingUtil.inflate returns a ViewDataBinding, so the cast assumes this layout
        // produces a subclass of this type.
        return (PointOrderStatusBinding)DataBindingUtil.inflate(inflater, R.layout.activity_point_order_status, root, attachToRoot, component);
    }
    @NonNull
    public static PointOrderStatusBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PointOrderStatusBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // Inflates with a null parent and attachToRoot false, so the caller must add getRoot() to
        // a view hierarchy itself.
        return (PointOrderStatusBinding)DataBindingUtil.inflate(inflater, R.layout.activity_point_order_status, null, false, component);
    }
    public static PointOrderStatusBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static PointOrderStatusBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // Uses the view that was already inflated and looks up or creates its binding for this
        // layout id. The view must come from this layout for the cast to hold.
        return (PointOrderStatusBinding)bind(component, view, R.layout.activity_point_order_status);
    }

    /**
     * The subclass decides how a new value is stored and pushed to the views. The getters above
     * only return the fields.
     */
    public abstract void setViewModel(@Nullable PointConsumeViewModel viewModel);
    public abstract void setSkin(@Nullable Skin skin);
}
