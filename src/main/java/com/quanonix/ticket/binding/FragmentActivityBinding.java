/*
 * Declares the binding contract for the fragment_activity layout: a bridge web view and a progress
 * bar exposed as fields, plus an ActivityUrlVm and a Skin held as bindable variables whose setters
 * a subclass implements. All static inflate and bind methods delegate to DataBindingUtil with
 * R.layout.fragment_activity. The variants without a component pass the default one, and the
 * object the library builds for that layout is returned as this type.
 */
package com.quanonix.ticket.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.Skin;
import com.quanonix.ticket.app.presenter.viewmodel.ActivityUrlVm;

/**
 * 活动 webView
 */
public abstract class FragmentActivityBinding extends ViewDataBinding {
    @NonNull
    public final BridgeWebView webView;
    @NonNull
    public final ProgressBar progressBar;
    /**
     * getVm and getSkin read these back; only a subclass setter writes them, so they stay null
     * until setVm or setSkin is called.
     */
    @Bindable
    protected ActivityUrlVm mVm;
    @Bindable
    protected Skin mSkin;

    /**
     * _localFieldCount is the number of observable slots the subclass registers. The two views
     * come from the subclass's mapped binding array.
     */
    protected FragmentActivityBinding(DataBindingComponent _bindingComponent, View _root,
                                      int _localFieldCount, BridgeWebView webView, ProgressBar progressBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.webView = webView;
        this.progressBar = progressBar;
    }

    public abstract void setVm(@Nullable ActivityUrlVm vm);

    @Nullable
    public ActivityUrlVm getVm() {
        return mVm;
    }

    public abstract void setSkin(@Nullable Skin skin);

    @Nullable
    public Skin getSkin() {
        return mSkin;
    }

    @NonNull
    public static FragmentActivityBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentActivityBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return (FragmentActivityBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_activity, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With a null parent the root is not attached, and no container layout params are applied to
     * it.
     */
    @NonNull
    public static FragmentActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        return (FragmentActivityBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_activity, null, false, component);
    }

    public static FragmentActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Wraps a view already inflated from fragment_activity instead of inflating a new one.
     */
    public static FragmentActivityBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        return (FragmentActivityBinding) bind(component, view, R.layout.fragment_activity);
    }
}
