/*
 * Abstract binding for the popup_dialog_finish layout, exposing its title TextView and a bindable
 * title string. The static inflate and bind overloads build a concrete binding through
 * DataBindingUtil and cast it to this type; the overloads without a component pass the default
 * component. Subclasses supply setTitle, which stores the value and pushes it to the view.
 */
package com.quanonix.ticket.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quanonix.ticket.R;

public abstract class PopupDialogFinishBinding extends ViewDataBinding {
    @NonNull
    public final TextView titleView;
    /**
     * Holds the last value given to setTitle; getTitle returns this value, not what the TextView
     * currently shows.
     */
    @Bindable
    protected String title;

    protected PopupDialogFinishBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , TextView titleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
    }
    /**
     * Left abstract so the implementation can mark its dirty bit and request a rebind when it
     * stores the value.
     */
    public abstract void setTitle(@Nullable String title);
    @Nullable
    public String getTitle() {
        return title;
    }
    @NonNull
    public static PopupDialogFinishBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PopupDialogFinishBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // The cast relies on DataBindingUtil returning the binding class generated for this
        // layout.
        return (PopupDialogFinishBinding)DataBindingUtil.inflate(inflater, R.layout.popup_dialog_finish, root, attachToRoot, component);
    }
    @NonNull
    public static PopupDialogFinishBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PopupDialogFinishBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // Inflates without a parent and without attaching, so the caller adds the root view
        // itself.
        return (PopupDialogFinishBinding)DataBindingUtil.inflate(inflater, R.layout.popup_dialog_finish, null, false, component);
    }
    public static PopupDialogFinishBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Wraps a view that was already inflated from popup_dialog_finish instead of inflating a new
     * one.
     */
    public static PopupDialogFinishBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        return (PopupDialogFinishBinding)bind(component, view, R.layout.popup_dialog_finish);
    }

}
