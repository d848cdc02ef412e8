/*
 * Declares the optional-food pop-up binding: one expandable list view, three bindable values (a
 * good, a dialog callback and a skin), abstract setters for subclasses, and getters that return
 * what those setters last stored, or null before any call. The static inflate and bind overloads
 * build it from the popup_choose_optional_food layout. The overloads without a component pass
 * DataBindingUtil's default component, which may be null.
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

public abstract class PopupChooseOptionalFoodBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ExpandableListView foodList;

    /**
     * Protected so subclass setters can write it; getGood returns this same reference.
     */
    @Bindable
    protected com.quanonix.ticket.app.presenter.vModel.GoodVo good;

    @Bindable
    protected com.quanonix.ticket.app.ui.listener.IGoodDialogCallBack callBack;

    @Bindable
    protected com.quanonix.ticket.app.base.Skin skin;

    /**
     * The food list is the only typed view field; the three bindable values stay null until their
     * setters run.
     */
    protected PopupChooseOptionalFoodBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, android.widget.ExpandableListView foodList) {
        super(bindingComponent, root, localFieldCount);
        this.foodList = foodList;
    }

    public abstract void setSkin(@Nullable com.quanonix.ticket.app.base.Skin Skin);
    public abstract void setGood(@Nullable com.quanonix.ticket.app.presenter.vModel.GoodVo good);
    public abstract void setCallBack(@Nullable com.quanonix.ticket.app.ui.listener.IGoodDialogCallBack callBack);


    @Nullable
    public com.quanonix.ticket.app.presenter.vModel.GoodVo getGood() {
        return good;
    }

    @Nullable
    public com.quanonix.ticket.app.ui.listener.IGoodDialogCallBack getCallBack() {
        return callBack;
    }

    @Nullable
    public com.quanonix.ticket.app.base.Skin getSkin() {
        return skin;
    }


    @NonNull
    public static PopupChooseOptionalFoodBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PopupChooseOptionalFoodBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<PopupChooseOptionalFoodBinding>inflate(inflater, com.quanonix.ticket.R.layout.popup_choose_optional_food, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static PopupChooseOptionalFoodBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PopupChooseOptionalFoodBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, so the caller must place the returned
        // root view.
        return DataBindingUtil.<PopupChooseOptionalFoodBinding>inflate(inflater, com.quanonix.ticket.R.layout.popup_choose_optional_food, null, false, bindingComponent);
    }
    public static PopupChooseOptionalFoodBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static PopupChooseOptionalFoodBinding bind(@NonNull android.view.View view, @Nullable DataBindingComponent bindingComponent) {
        // The cast holds only for a view inflated from popup_choose_optional_food.
        return (PopupChooseOptionalFoodBinding)bind(bindingComponent, view, com.quanonix.ticket.R.layout.popup_choose_optional_food);
    }
}
