/*
 * Declares the binding type for the modify-username layout. It holds the editText view and five
 * bindable values, with getters here and setters left abstract for a subclass that stores each
 * value and applies it to views. The static inflate and bind methods get instances through
 * DataBindingUtil, using its default component when none is passed.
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
import com.quanonix.ticket.app.ui.widget.DeleteEditText;

public abstract class ActivityModifyUsernameBinding extends ViewDataBinding {
    @NonNull
    public final DeleteEditText editText;
    /**
     * These fields are protected so that the implementing class's setters can write them directly
     * before requesting a rebind.
     */
    @Bindable
    protected View.OnClickListener leftClickListener;
    @Bindable
    protected View.OnClickListener rightClickListener;
    @Bindable
    protected String title;
    @Bindable
    protected String hint;
    @Bindable
    protected Skin skin;
    /**
     * _localFieldCount tells the base class how many observable local fields the subclass tracks.
     */
    protected ActivityModifyUsernameBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , DeleteEditText editText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.editText = editText;
    }
    @Nullable
    public Skin getSkin() {
        return skin;
    }
    @Nullable
    public String getTitle() {
        return title;
    }
    @Nullable
    public View.OnClickListener getLeftClickListener() {
        return leftClickListener;
    }
    @Nullable
    public View.OnClickListener getRightClickListener() {
        return rightClickListener;
    }
    @Nullable
    public String getHint() {
        return hint;
    }
    public abstract void setSkin(@Nullable Skin skin);
    public abstract void setTitle(@Nullable String title);
    public abstract void setLeftClickListener(@Nullable View.OnClickListener leftClickListener);
    public abstract void setRightClickListener(@Nullable View.OnClickListener rightClickListener);
    public abstract void setHint(@Nullable String hint);
    @NonNull
    public static ActivityModifyUsernameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The overloads without a component delegate with DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityModifyUsernameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable DataBindingComponent component) {
        // DataBindingUtil inflates activity_modify_username and returns the binding it creates for
        // that layout, which this cast expects to be of this type.
        return (ActivityModifyUsernameBinding)DataBindingUtil.<ActivityModifyUsernameBinding>inflate(inflater, R.layout.activity_modify_username, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityModifyUsernameBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityModifyUsernameBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // With no parent and attachToRoot false, the view is returned detached, and the caller
        // must add it somewhere.
        return (ActivityModifyUsernameBinding)DataBindingUtil.<ActivityModifyUsernameBinding>inflate(inflater, R.layout.activity_modify_username, null, false, component);
    }
    public static ActivityModifyUsernameBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityModifyUsernameBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // bind attaches to a view already inflated from activity_modify_username instead of
        // inflating a new one.
        return (ActivityModifyUsernameBinding)bind(component, view, R.layout.activity_modify_username);
    }
}
