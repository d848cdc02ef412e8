/*
 * Declares the typed handle for the back-header layout. It holds the four views found in that
 * layout, plus the bindable vm, skin and text values with their getters and abstract setters,
 * which the implementing binding fills in. Its static inflate and bind methods hand the layout
 * resource to DataBindingUtil or ViewDataBinding.bind and cast the result. Callers thus get a
 * ready binding without naming the implementation.
 */
package com.quanonix.ticket.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quanonix.mvvm.BaseVM;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.Skin;
import com.norrerel.watlas.widget.widget.IconFontTextView;

public abstract class MvvmHeaderBackBinding extends ViewDataBinding {

    /**
     * These views are final and non-null, and are set once from the implementation's constructor
     * after mapBindings has located them.
     */
    @NonNull
    public final IconFontTextView backButton;
    @NonNull
    public final View divider;
    @NonNull
    public final TextView title;
    @NonNull
    public final RelativeLayout container;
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
     * Header text, which the implementation writes into the title view whenever setText marks it
     * dirty.
     */
    @Bindable
    protected String text;

    /**
     * localFieldCount is the number of observable slots the implementation needs; the views arrive
     * already located.
     */
    protected MvvmHeaderBackBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
                                    IconFontTextView backButton, View divider, TextView title, RelativeLayout container) {
        super(bindingComponent, root, localFieldCount);
        this.backButton = backButton;
        this.divider = divider;
        this.title = title;
        this.container = container;
    }


    /**
     * @return text
     */
    @Nullable
    public String getText() {
        return text;
    }

    /**
     * @param text text
     */
    public abstract void setText(@Nullable String text);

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
     * @return MvvmHeaderBackBinding
     */
    @NonNull
    public static MvvmHeaderBackBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup root, boolean attachToRoot) {
        // Overloads without a component use the default DataBindingComponent from DataBindingUtil,
        // which is null unless one was set.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * @param inflater   inflater
     * @param root       root
     * @param attachToRoot attachToRoot
     * @param component  component
     * @return MvvmHeaderBackBinding
     */
    @NonNull
    public static MvvmHeaderBackBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // With attachToRoot true the inflated layout is added to root. The cast assumes
        // DataBindingUtil returns a binding of this type for include_mvvm_header_back.
        return (MvvmHeaderBackBinding) androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.include_mvvm_header_back, root, attachToRoot, component);
    }

    /**
     * @param inflater inflater
     * @return MvvmHeaderBackBinding
     */
    @NonNull
    public static MvvmHeaderBackBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * @param inflater  inflater
     * @param component component
     * @return MvvmHeaderBackBinding
     */
    @NonNull
    public static MvvmHeaderBackBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // Inflates with no parent, so the returned root view is left detached.
        return (MvvmHeaderBackBinding) androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.include_mvvm_header_back, null, false, component);
    }

    /**
     * @param view view
     * @return MvvmHeaderBackBinding
     */
    public static MvvmHeaderBackBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * @param view view
     * @param component component
     * @return MvvmHeaderBackBinding
     */
    public static MvvmHeaderBackBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // Binds a view already inflated from include_mvvm_header_back instead of inflating a new
        // one.
        return (MvvmHeaderBackBinding)bind(component, view, R.layout.include_mvvm_header_back);
    }


}
