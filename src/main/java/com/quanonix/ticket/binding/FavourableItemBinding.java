/*
 * Declares the binding for the recycle_item_favourable layout. It has five variables: a
 * PrivilegeVo, two OnClickListener values for use and detail, an Integer position and a Skin. Each
 * getter returns the protected field that its abstract setter is left to fill, so what reads back
 * depends on the subclass storing it. The static factories inflate that layout or bind an existing
 * view of it. Overloads without a DataBindingComponent pass DataBindingUtil's default component,
 * so every path ends in DataBindingUtil.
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

import com.quanonix.mvvm.adapter.listener.OnClickListener;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.Skin;
import com.quanonix.ticket.app.presenter.vModel.PrivilegeVo;

public abstract class FavourableItemBinding extends ViewDataBinding {

    // variables
    @Bindable
    protected PrivilegeVo mPrivilege;
    /**
     * Separate use and detail listeners let each be replaced on its own. Both are null until their
     * setters run.
     */
    @Bindable
    protected OnClickListener mUseListener;
    @Bindable
    protected OnClickListener mDetailListener;
    /**
     * The position is a boxed Integer, so it can be null, and unboxing a null value would throw
     * NullPointerException.
     */
    @Bindable
    protected Integer mPosition;
    @Bindable
    protected Skin mSkin;

    protected FavourableItemBinding(DataBindingComponent bindingComponent, View preRoot, int localFieldCount) {
        super(bindingComponent, preRoot, localFieldCount);
    }
    public abstract void setPrivilege(@Nullable PrivilegeVo privilege);

    @Nullable
    public PrivilegeVo getPrivilege() {
        return mPrivilege;
    }
    public abstract void setUseListener(@Nullable OnClickListener useListener);

    @Nullable
    public OnClickListener getUseListener() {
        return mUseListener;
    }
    public abstract void setDetailListener(@Nullable OnClickListener detailListener);

    @Nullable
    public OnClickListener getDetailListener() {
        return mDetailListener;
    }
    public abstract void setPosition(@Nullable Integer position);

    @Nullable
    public Integer getPosition() {
        return mPosition;
    }
    public abstract void setSkin(@Nullable Skin skin);

    @Nullable
    public Skin getSkin() {
        return mSkin;
    }

    @NonNull
    public static FavourableItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FavourableItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With attachToRoot false, root only supplies layout params to the inflated item, and the
        // item is not added to root.
        return androidx.databinding.DataBindingUtil.<FavourableItemBinding>inflate(inflater, R.layout.recycle_item_favourable, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FavourableItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FavourableItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // With no parent, the item root gets no parent layout params and is not attached.
        return androidx.databinding.DataBindingUtil.<FavourableItemBinding>inflate(inflater, R.layout.recycle_item_favourable, null, false, bindingComponent);
    }
    public static FavourableItemBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FavourableItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The layout id selects which binding to create for view, and the cast expects view to
        // come from recycle_item_favourable.
        return (FavourableItemBinding)bind(bindingComponent, view, R.layout.recycle_item_favourable);
    }
}
