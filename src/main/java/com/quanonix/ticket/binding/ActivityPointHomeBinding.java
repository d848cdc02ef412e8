/*
 * Abstract binding for the activity_point_home layout. It holds the layout's banner view plus a
 * bindable PointGiftViewModel and Skin, whose setters a concrete subclass must supply. The static
 * inflate overloads build the layout through DataBindingUtil. The bind overloads attach a binding
 * to a view already inflated from that layout. Overloads that take no component pass
 * DataBindingUtil's default one.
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

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.Skin;
import com.quanonix.ticket.app.presenter.viewmodel.PointGiftViewModel;
import com.quanonix.ticket.common.widget.banner.BannerView;

public abstract class ActivityPointHomeBinding extends ViewDataBinding {

    @NonNull
    public final BannerView mBanner;

    @Bindable
    protected PointGiftViewModel mViewModel;

    @Bindable
    protected Skin mSkin;

    /**
     * _localFieldCount is handed straight to ViewDataBinding as the number of observable slots the
     * subclass will register. The banner view is resolved by the subclass and only stored here.
     */
    protected ActivityPointHomeBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , BannerView mBanner) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mBanner = mBanner;
    }

    /**
     * The getter below only returns the protected field, so it reflects whatever an implementation
     * of this setter last stored, possibly null.
     */
    public abstract void setViewModel(@Nullable PointGiftViewModel ViewModel);

    @Nullable
    public PointGiftViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setSkin(@Nullable Skin Skin);

    @Nullable
    public Skin getSkin() {
        return mSkin;
    }

    @NonNull
    public static ActivityPointHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
            return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityPointHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
            // The cast succeeds only when the inflated layout maps to this binding type.
            // attachToRoot follows LayoutInflater: when true, the new view is added to root.
            return (ActivityPointHomeBinding)androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.activity_point_home, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityPointHomeBinding inflate(@NonNull LayoutInflater inflater) {
            return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityPointHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
            // A null parent and false are passed, so the view comes back detached, with no layout
            // params taken from a parent.
            return (ActivityPointHomeBinding)androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.activity_point_home, null, false, bindingComponent);
    }
    public static ActivityPointHomeBinding bind(@NonNull View view) {
            return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityPointHomeBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
            // Passes the layout id so the library can map the view to this layout's binding.
            return (ActivityPointHomeBinding)bind(bindingComponent, view, R.layout.activity_point_home);
    }
}
