/*
 * Declares the binding type for the order-detail promotion row. It holds the bindable PromotionVo
 * in mPromotion, leaves setPromotion to a subclass, and offers static inflate and bind factories
 * that all resolve the listitem_order_detail_promotion layout through DataBindingUtil. Overloads
 * without a component fall back to DataBindingUtil.getDefaultComponent.
 */
package com.quanonix.ticket.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import com.quanonix.ticket.R;

/**
 * Binding for an order detail promotion list item.
 */
public abstract class PromotionItemBinding extends androidx.databinding.ViewDataBinding {
    // variables
    @Bindable
    protected com.quanonix.ticket.app.presenter.vModel.PromotionVo mPromotion;

    protected PromotionItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
    public abstract void setPromotion(@Nullable com.quanonix.ticket.app.presenter.vModel.PromotionVo Promotion);
    /**
     * Returns whatever the subclass's setPromotion last stored in mPromotion.
     */
    @Nullable
    public com.quanonix.ticket.app.presenter.vModel.PromotionVo getPromotion() {
        return mPromotion;
    }

    @NonNull
    public static PromotionItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PromotionItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // With attachToRoot false, root only supplies layout parameters and the inflated row is
        // not added to it.
        return androidx.databinding.DataBindingUtil.<PromotionItemBinding>inflate(inflater, R.layout.listitem_order_detail_promotion, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static PromotionItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * The null parent and false attach flag inflate the row detached from any parent.
     */
    @NonNull
    public static PromotionItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        return androidx.databinding.DataBindingUtil.<PromotionItemBinding>inflate(inflater, R.layout.listitem_order_detail_promotion, null, false, bindingComponent);
    }
    public static PromotionItemBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static PromotionItemBinding bind(@NonNull View view, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // The cast assumes view is the root of a listitem_order_detail_promotion layout.
        return (PromotionItemBinding)bind(bindingComponent, view, R.layout.listitem_order_detail_promotion);
    }
}
