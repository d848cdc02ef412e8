/*
 * Declares the typed handle for the header with a back button and a confirm action. It holds the
 * bindable vm, skin, title and subtitle values with their getters and abstract setters. Unlike the
 * back header it exposes no view fields, because the implementing binding keeps its views private.
 * The static inflate and bind overloads pass include_mvvm_header_ensure_back to DataBindingUtil or
 * ViewDataBinding.bind and cast the result.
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

import com.quanonix.mvvm.BaseVM;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.Skin;

public abstract class MvvmHeaderEnsureBackBinding extends ViewDataBinding {


    /**
     * 设置VM
     */
    @Bindable
    protected BaseVM vm;
    /**
     * 设置主题皮肤色
     */
    @Bindable
    protected Skin skin;
    /**
     * Header title text, which the implementation writes into its title view.
     */
    @Bindable
    protected String title;
    /**
     * 设置确定按钮文字
     */
    @Bindable
    protected String subtitle;

    /**
     * Takes no views, because the subclass locates and stores them itself.
     */
    protected MvvmHeaderEnsureBackBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }





    /**
     * @return title
     */
    @Nullable
    public String getTitle() {
        return title;
    }

    /**
     * @param title title
     */
    public abstract void setTitle(@Nullable String title);

    /**
     * @return subtitle
     */
    @Nullable
    public String getSubtitle() {
        return subtitle;
    }

    /**
     * @param subtitle subtitle
     */
    public abstract void setSubtitle(@Nullable String subtitle);



    /**
     * @return vm
     */
    @Nullable
    public BaseVM getVm() {
        return vm;
    }

    /**
     * @param vm vm
     */
    public abstract void setVm(@Nullable BaseVM vm);

    /**
     * @return skin
     */
    @Nullable
    public Skin getSkin() {
        return skin;
    }

    /**
     * @param skin skin
     */
    public abstract void setSkin(@Nullable Skin skin);




    /**
     * @param inflater   inflater
     * @param root       root
     * @param attachToRoot attachToRoot
     * @return MvvmHeaderEnsureBackBinding
     */
    @NonNull
    public static MvvmHeaderEnsureBackBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent, which is null unless one was set through
        // DataBindingUtil.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * @param inflater   inflater
     * @param root       root
     * @param attachToRoot attachToRoot
     * @param component  component
     * @return MvvmHeaderEnsureBackBinding
     */
    @NonNull
    public static MvvmHeaderEnsureBackBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // The cast relies on DataBindingUtil creating a binding of this type for this layout.
        return (MvvmHeaderEnsureBackBinding) androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.include_mvvm_header_ensure_back, root, attachToRoot, component);
    }

    /**
     * @param inflater inflater
     * @return MvvmHeaderEnsureBackBinding
     */
    @NonNull
    public static MvvmHeaderEnsureBackBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * @param inflater  inflater
     * @param component component
     * @return MvvmHeaderEnsureBackBinding
     */
    @NonNull
    public static MvvmHeaderEnsureBackBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // No parent and no attach, so the returned root view is detached.
        return (MvvmHeaderEnsureBackBinding) androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.include_mvvm_header_ensure_back, null, false, component);
    }

    /**
     * @param view view
     * @return MvvmHeaderEnsureBackBinding
     */
    public static MvvmHeaderEnsureBackBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * @param view view
     * @param component component
     * @return MvvmHeaderEnsureBackBinding
     */
    public static MvvmHeaderEnsureBackBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // The view passed in must have been inflated from include_mvvm_header_ensure_back.
        return (MvvmHeaderEnsureBackBinding)bind(component, view, R.layout.include_mvvm_header_ensure_back);
    }


}
