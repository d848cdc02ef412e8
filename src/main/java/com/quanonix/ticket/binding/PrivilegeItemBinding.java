/*
 * Declares the binding type for the listitem_card_level_privilege layout. It exposes the icon,
 * description and name views as public final fields set once in the constructor, and holds a
 * bindable privilege value. The setter is abstract, and the getter only returns the field. The
 * static inflate and bind overloads go through DataBindingUtil, fall back to the default binding
 * component, and cast the result to this type.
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
import com.quanonix.ticket.app.presenter.vModel.UserPrivilegeVo;
import com.norrerel.watlas.widget.widget.IconFontTextView;

public abstract class PrivilegeItemBinding extends ViewDataBinding {
    @NonNull
    public final IconFontTextView iconView;
    @NonNull
    public final TextView descriptionText;
    @NonNull
    public final TextView nameText;
    /**
     * Null until setPrivilege runs on the concrete binding.
     */
    @Bindable
    protected UserPrivilegeVo privilege;

    /**
     * Both TextView parameters share a type, so the caller must pass the description view before
     * the name view. A swapped pair compiles but binds the wrong texts.
     */
    protected PrivilegeItemBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
                                   IconFontTextView iconView, TextView descriptionText, TextView nameText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconView = iconView;
        this.descriptionText = descriptionText;
        this.nameText = nameText;
    }

    /**
     * Declared here so callers can set a privilege through this type without knowing the concrete
     * class.
     */
    public abstract void setPrivilege(@Nullable UserPrivilegeVo privilege);

    @Nullable
    public UserPrivilegeVo getPrivilege() {
        return privilege;
    }

    @NonNull
    public static PrivilegeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                               boolean attachToRoot) {
        // Uses the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PrivilegeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                               boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The cast only holds if listitem_card_level_privilege is mapped to a subtype of this
        // class.
        return (PrivilegeItemBinding) DataBindingUtil.inflate(inflater, R.layout.listitem_card_level_privilege, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static PrivilegeItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PrivilegeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // No parent and attachToRoot false, so the caller attaches getRoot() itself.
        return (PrivilegeItemBinding) DataBindingUtil.inflate(inflater, R.layout.listitem_card_level_privilege, null, false, bindingComponent);
    }

    public static PrivilegeItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static PrivilegeItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Looks up the binding for an existing view instead of inflating one.
        return (PrivilegeItemBinding) bind(bindingComponent, view, R.layout.listitem_card_level_privilege);
    }
}
