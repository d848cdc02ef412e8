/*
 * Binds the activity_barcode layout to a CouponScanViewModel and exposes its barcode SurfaceView
 * and back icon as fields. Every static inflate and bind overload ends in DataBindingUtil with
 * this layout id, uses the default DataBindingComponent when none is given, and casts the result
 * to this type. A concrete subclass implements setViewModel and stores the model in the bindable
 * field that getViewModel returns.
 */
package com.quanonix.ticket.binding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.presenter.viewmodel.CouponScanViewModel;
import com.norrerel.watlas.widget.widget.IconFontTextView;

public abstract class ActivityBarcodeBinding extends ViewDataBinding {
    @NonNull
    public final SurfaceView barcodeSurface;
    @NonNull
    public final IconFontTextView iconBack;
    /**
     * Null until setViewModel runs, since the constructor never assigns it.
     */
    @Bindable
    protected CouponScanViewModel viewModel;

    /**
     * The int is passed on to ViewDataBinding as its count of observed fields. The two views
     * arrive already resolved from the inflated layout.
     */
    protected ActivityBarcodeBinding(DataBindingComponent dataBindingComponent, View view, int i, IconFontTextView iconfontTextView, SurfaceView surfaceView) {
        super(dataBindingComponent, view, i);
        this.iconBack = iconfontTextView;
        this.barcodeSurface = surfaceView;
    }

    @Nullable
    public CouponScanViewModel getViewModel() {
        return this.viewModel;
    }

    public abstract void setViewModel(@Nullable CouponScanViewModel couponScanViewModel);

    @NonNull
    public static ActivityBarcodeBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityBarcodeBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z, @Nullable DataBindingComponent dataBindingComponent) {
        return (ActivityBarcodeBinding) DataBindingUtil.inflate(layoutInflater, R.layout.activity_barcode, viewGroup, z, dataBindingComponent);
    }

    @NonNull
    public static ActivityBarcodeBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and without attaching, so the caller must place the root view
     * itself.
     */
    @NonNull
    public static ActivityBarcodeBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable DataBindingComponent dataBindingComponent) {
        return (ActivityBarcodeBinding) DataBindingUtil.inflate(layoutInflater, R.layout.activity_barcode, null, false, dataBindingComponent);
    }

    public static ActivityBarcodeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Wraps a view already inflated from activity_barcode. The layout id tells DataBindingUtil
     * which binding to create for it.
     */
    public static ActivityBarcodeBinding bind(@NonNull View view, @Nullable DataBindingComponent dataBindingComponent) {
        return (ActivityBarcodeBinding) bind(dataBindingComponent, view, R.layout.activity_barcode);
    }
}
