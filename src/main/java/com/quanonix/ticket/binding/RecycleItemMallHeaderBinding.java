/*
 * Provides a typed binding for the recycle_item_mall_header layout that carries a single
 * MallHeaderVo. The static factories inflate or attach the layout through DataBindingUtil and cast
 * the result to this type. RecycleItemMallHeaderBindingImpl implements setMallHeader, which stores
 * the header and schedules the view update, while getMallHeader just returns the stored value.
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

public abstract class RecycleItemMallHeaderBinding extends ViewDataBinding {


    /**
     * Protected so the subclass setter writes it directly; null until setMallHeader is first
     * called.
     */
    @Bindable

    protected MallHeaderVo mallHeader;



    /**
     * Takes no view references because no view of this layout is exposed publicly; the subclass
     * keeps its own private fields.
     */
    protected RecycleItemMallHeaderBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount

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

    public static RecycleItemMallHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {

        // Delegates to the four-argument form with the default component from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());

    }



    @NonNull

    public static RecycleItemMallHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,

                                                       @Nullable DataBindingComponent bindingComponent) {

        // Unless attachToRoot is true, root only provides layout parameters and the new view is
        // not added to it.
        return (RecycleItemMallHeaderBinding) DataBindingUtil.inflate(inflater, R.layout.recycle_item_mall_header, root, attachToRoot,

                bindingComponent);

    }





    @NonNull

    public static RecycleItemMallHeaderBinding inflate(@NonNull LayoutInflater inflater) {

        return inflate(inflater, DataBindingUtil.getDefaultComponent());

    }



    @NonNull

    public static RecycleItemMallHeaderBinding inflate(@NonNull LayoutInflater inflater,

                                                       @Nullable DataBindingComponent bindingComponent) {

        // Parentless inflation: the returned item root is detached and has no container layout
        // parameters.
        return (RecycleItemMallHeaderBinding) DataBindingUtil.inflate(inflater, R.layout.recycle_item_mall_header, null, false,

                bindingComponent);

    }





    public static RecycleItemMallHeaderBinding bind(@NonNull View view) {

        return bind(view, DataBindingUtil.getDefaultComponent());

    }



    public static RecycleItemMallHeaderBinding bind(@NonNull View view,

                                                    @Nullable DataBindingComponent bindingComponent) {

        // Wraps a view that was already inflated from recycle_item_mall_header in this binding
        // type.
        return (RecycleItemMallHeaderBinding)bind(bindingComponent, view, R.layout.recycle_item_mall_header);

    }

}
