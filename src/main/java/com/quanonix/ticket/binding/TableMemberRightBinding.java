/*
 * Declares the binding for R.layout.item_table_member_right, with an AccountRightInfo and an int
 * position as variables. Its setters are abstract, its getters return the stored fields, and it
 * keeps no view references. The static inflate and bind overloads go through DataBindingUtil, and
 * those without a component use the default one.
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
import com.quanonix.ticket.app.presenter.vModel.AccountRightInfo;

public abstract class TableMemberRightBinding extends ViewDataBinding {
    @Bindable
    protected AccountRightInfo mAccountRightInfo;
    /**
     * A primitive int, so unlike the nullable info object it reads as 0 until set.
     */
    @Bindable
    protected int mPosition;
    /**
     * Takes no views, since no view of this layout is exposed as a field.
     */
    protected TableMemberRightBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setAccountRightInfo(@Nullable AccountRightInfo AccountRightInfo);
    @Nullable
    public AccountRightInfo getAccountRightInfo() {
        return mAccountRightInfo;
    }
    public abstract void setPosition(int position);
    public int getPosition() {
        return mPosition;
    }
    @NonNull
    public static TableMemberRightBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }


    @NonNull
    public static TableMemberRightBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // Passes attachToRoot through unchanged to DataBindingUtil.
        return DataBindingUtil.inflate(inflater, R.layout.item_table_member_right, root, attachToRoot, component);
    }
    @NonNull
    
    public static TableMemberRightBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }


    @NonNull
    public static TableMemberRightBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // Inflates with no parent and without attaching, so the caller must place the returned
        // root in a hierarchy.
        return DataBindingUtil.inflate(inflater, R.layout.item_table_member_right, null, false, component);
    }
    
    public static TableMemberRightBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The cast relies on the view having been inflated from item_table_member_right.
     */
    public static TableMemberRightBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        return (TableMemberRightBinding) bind(component, view, R.layout.item_table_member_right);
    }
}
