/*
 * Provides a typed binding for recycle_item_mall_header_new, holding one MallHeaderVo for a layout
 * with an image icon and a title. The static inflate and bind helpers go through DataBindingUtil
 * and cast the result to this type. RecycleItemMallHeaderNewBindingImpl supplies setMallHeader,
 * which stores the value and schedules the view update.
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
import com.quanonix.ticket.app.presenter.vModel.MallHeaderVo;

public abstract class RecycleItemMallHeaderNewBinding extends ViewDataBinding {


    /**
     * Null until setMallHeader runs; getMallHeader returns whatever was last stored, including
     * null.
     */
    @Bindable

    protected MallHeaderVo mallHeader;



    /**
     * No view fields are exposed here; the implementation keeps its views private.
     */
    protected RecycleItemMallHeaderNewBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount

            ) {

        super(_bindingComponent, _root, _localFieldCount);

    }



    public abstract void setMallHeader(@Nullable

            MallHeaderVo mallHeader);



    @Nullable

    public MallHeaderVo getMallHeader() {

        return this.mallHeader;

    }





    @NonNull

    public static RecycleItemMallHeaderNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {

        // Same as the four-argument form, using the default component from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());

    }



    @NonNull

    public static RecycleItemMallHeaderNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,

                                                       @Nullable DataBindingComponent bindingComponent) {

        // attachToRoot true adds the new view to root; false only borrows root's layout
        // parameters.
        return (RecycleItemMallHeaderNewBinding) DataBindingUtil.inflate(inflater, R.layout.recycle_item_mall_header_new, root, attachToRoot,

                bindingComponent);

    }





    @NonNull

    public static RecycleItemMallHeaderNewBinding inflate(@NonNull LayoutInflater inflater) {

        return inflate(inflater, DataBindingUtil.getDefaultComponent());

    }



    @NonNull

    public static RecycleItemMallHeaderNewBinding inflate(@NonNull LayoutInflater inflater,

                                                       @Nullable DataBindingComponent bindingComponent) {

        // Parentless inflation returns a detached root view.
        return (RecycleItemMallHeaderNewBinding) DataBindingUtil.inflate(inflater, R.layout.recycle_item_mall_header_new, null, false,

                bindingComponent);

    }





    public static RecycleItemMallHeaderNewBinding bind(@NonNull View view) {

        return bind(view, DataBindingUtil.getDefaultComponent());

    }



    public static RecycleItemMallHeaderNewBinding bind(@NonNull View view,

                                                    @Nullable DataBindingComponent bindingComponent) {

        // Reuses an existing inflated view; the cast assumes it came from
        // recycle_item_mall_header_new.
        return (RecycleItemMallHeaderNewBinding)bind(bindingComponent, view, R.layout.recycle_item_mall_header_new);

    }

}
