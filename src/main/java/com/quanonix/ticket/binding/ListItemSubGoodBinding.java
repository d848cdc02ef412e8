/*
 * Declares the base binding for the listitem_sub_good layout: two bindable strings with getters,
 * abstract setters for a concrete subclass to implement, and static factories. The inflate
 * overloads differ only in parent handling and binding component. Overloads without a component
 * pass DataBindingUtil's default one, and overloads without a parent inflate a detached view. bind
 * wraps a view that was already inflated from this layout.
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

public abstract class ListItemSubGoodBinding extends ViewDataBinding {

    @Bindable
    protected String primaryText;
    @Bindable
    protected String secondaryText;

    /**
     * localFieldCount is the number of observable fields the subclass watches; the text subclass
     * passes 0.
     */
    protected ListItemSubGoodBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    @Nullable
    public String getPrimaryText() {
        return primaryText;
    }

    @Nullable
    public String getSecondaryText() {
        return secondaryText;
    }

    @NonNull
    public static ListItemSubGoodBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ListItemSubGoodBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
                                                 @Nullable DataBindingComponent bindingComponent) {
        // The cast assumes the binding registered for listitem_sub_good is a subclass of this
        // type; otherwise it throws ClassCastException.
        return (ListItemSubGoodBinding) androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.listitem_sub_good,
                root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ListItemSubGoodBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ListItemSubGoodBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // No parent is passed and attachToRoot is false, so the returned root is detached and
        // takes no layout params from a container.
        return (ListItemSubGoodBinding) androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.listitem_sub_good, null, false,
                bindingComponent);
    }

    public static ListItemSubGoodBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ListItemSubGoodBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // Looks up or creates the binding for a view already inflated from listitem_sub_good and
        // casts it to this type.
        return (ListItemSubGoodBinding) bind(component, view, R.layout.listitem_sub_good);
    }

    /**
     * An implementation must store the value, mark it dirty and request a rebind, or the view
     * keeps its old text.
     */
    public abstract void setPrimaryText(@Nullable String primaryText);

    public abstract void setSecondaryText(@Nullable String secondaryText);
}
