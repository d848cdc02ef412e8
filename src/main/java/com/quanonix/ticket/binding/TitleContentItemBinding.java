/*
 * Declares the base binding for the listitem_title_content layout: two bindable strings with
 * getters and abstract setters that a concrete subclass implements. The static inflate overloads
 * inflate that layout, attached or detached, using DataBindingUtil's default component when none
 * is given. bind wraps a view already inflated from the layout. Callers work with this type, while
 * the subclass decides how the strings reach the views.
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

public abstract class TitleContentItemBinding extends ViewDataBinding {

    @Bindable
    protected String primaryText;
    @Bindable
    protected String secondaryText;

    /**
     * localFieldCount is the number of observable fields the subclass watches; the text subclass
     * passes 0.
     */
    protected TitleContentItemBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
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
    public static TitleContentItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TitleContentItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
                                                  @Nullable DataBindingComponent bindingComponent) {
        // The cast throws ClassCastException if the binding registered for listitem_title_content
        // is not a subclass of this type.
        return (TitleContentItemBinding) androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.listitem_title_content,
                root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static TitleContentItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TitleContentItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // No parent and attachToRoot false, so the root comes back detached with no layout params
        // from a container.
        return (TitleContentItemBinding) androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.listitem_title_content, null, false,
                bindingComponent);
    }

    public static TitleContentItemBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static TitleContentItemBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // Looks up or creates the binding for a view already inflated from listitem_title_content.
        return (TitleContentItemBinding) bind(component, view, R.layout.listitem_title_content);
    }

    /**
     * An implementation must store the value, mark it dirty and request a rebind, or the view
     * keeps its old text.
     */
    public abstract void setPrimaryText(@Nullable String primaryText);

    public abstract void setSecondaryText(@Nullable String secondaryText);
}
