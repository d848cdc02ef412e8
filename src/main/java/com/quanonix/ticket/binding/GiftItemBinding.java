/*
 * Typed binding for the item_point_gift layout. It exposes the gift image and name views, holds
 * the bound MerchandiseVo, and offers static factories that either inflate the layout or attach to
 * an existing view. Every factory funnels into DataBindingUtil or ViewDataBinding.bind with the
 * same layout id. The concrete subclass behind setItem decides how the item reaches the views.
 */
package com.quanonix.ticket.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.presenter.vModel.MerchandiseVo;

public abstract class GiftItemBinding extends ViewDataBinding {
    @NonNull
    public final ImageView giftImage;
    @NonNull
    public final TextView giftName;
    /**
     * Item last passed to setItem; the subclass reads it on each rebind and getItem returns it
     * unchanged.
     */
    @Bindable
    protected MerchandiseVo mItem;

    /**
     * The image and name views arrive already located by the subclass; localFieldCount is the
     * number of observable slots the parent reserves.
     */
    protected GiftItemBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
                              ImageView giftImage, TextView giftName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.giftImage = giftImage;
        this.giftName = giftName;
    }

    /**
     * Implementations store the item and schedule a rebind rather than updating views immediately.
     */
    public abstract void setItem(@Nullable MerchandiseVo item);

    @Nullable public MerchandiseVo getItem() {
        return mItem;
    }

    @NonNull
    public static GiftItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default component, so binding adapters supplied through
        // DataBindingUtil.setDefaultComponent apply here.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static GiftItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                          boolean attachToRoot, @Nullable DataBindingComponent component) {
        return DataBindingUtil.<GiftItemBinding>inflate(inflater, R.layout.item_point_gift, root, attachToRoot, component);
    }
    @NonNull
    public static GiftItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static GiftItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // Inflates without a parent and never attaches, leaving layout params to whoever adds the
        // view later.
        return DataBindingUtil.<GiftItemBinding>inflate(inflater, R.layout.item_point_gift, null, false, component);
    }

    public static GiftItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static GiftItemBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // For a view already inflated from item_point_gift; the cast assumes the binding found for
        // that view belongs to this layout.
        return (GiftItemBinding)bind(component, view, R.layout.item_point_gift);
    }
}
