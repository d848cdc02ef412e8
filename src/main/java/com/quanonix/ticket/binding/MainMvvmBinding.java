/*
 * Base binding for the activity_main_mvvm layout: it holds the frame and container views plus the
 * view model and skin variables, while subclasses implement the setters and the view updates. The
 * static inflate and bind entry points go through DataBindingUtil, using the default binding
 * component unless one is passed, and cast the result to this type.
 */
package com.quanonix.ticket.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.Skin;
import com.quanonix.ticket.app.presenter.viewmodel.MainViewModel;

public abstract class MainMvvmBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout frameLayout;
    @NonNull
    public final LinearLayout fragmentContainer;

    /**
     * Written by subclass setters, which also mark the binding dirty; the getters just return
     * these fields.
     */
    @Bindable
    protected MainViewModel mVm;
    @Bindable
    protected Skin mSkin;

    protected MainMvvmBinding(DataBindingComponent _bindingComponent,
        View _root, int _localFieldCount, FrameLayout frameLayout, LinearLayout fragmentContainer) {
        // _localFieldCount sizes the table of observable slots that a subclass fills through
        // updateRegistration.
        super(_bindingComponent, _root, _localFieldCount);
        this.frameLayout = frameLayout;
        this.fragmentContainer = fragmentContainer;
    }
    public abstract void setVm(@Nullable MainViewModel vm);
    @Nullable
    public MainViewModel getVm() {
        return mVm;
    }
    public abstract void setSkin(@Nullable Skin skin);
    @Nullable
    public Skin getSkin() {
        return mSkin;
    }

    @NonNull
    public static MainMvvmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Falls back to the component set through DataBindingUtil.setDefaultComponent, which is
        // null if none was set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MainMvvmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (MainMvvmBinding)DataBindingUtil.inflate(inflater, R.layout.activity_main_mvvm, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static MainMvvmBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MainMvvmBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // A null root with attachToRoot false returns a detached view that gets no layout params
        // from a parent.
        return (MainMvvmBinding)DataBindingUtil.inflate(inflater, R.layout.activity_main_mvvm, null, false, bindingComponent);
    }
    public static MainMvvmBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static MainMvvmBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Wraps a view already inflated from activity_main_mvvm instead of inflating a new one.
        return (MainMvvmBinding)bind(bindingComponent, view, R.layout.activity_main_mvvm);
    }
}
