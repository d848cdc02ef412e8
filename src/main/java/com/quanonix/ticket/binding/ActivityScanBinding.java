/*
 * Declares the typed binding for the activity_scan layout: it holds the barcode scanner view taken
 * from that layout and two bindable variables, a QrCodeScanViewModel and a Skin. Every static
 * inflate and bind method goes through DataBindingUtil with R.layout.activity_scan and uses the
 * default DataBindingComponent when none is given. The setters are abstract, and a subclass must
 * store each value in the protected field that the matching getter returns.
 */
package com.quanonix.ticket.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quanonix.ticket.app.base.Skin;
import com.quanonix.ticket.app.presenter.viewmodel.QrCodeScanViewModel;

public abstract class ActivityScanBinding extends ViewDataBinding {
    @NonNull
    public final com.journeyapps.barcodescanner.DecoratedBarcodeView barcodeView;

    @Bindable
    protected QrCodeScanViewModel mViewModel;

    @Bindable
    protected Skin mSkin;

    /**
     * _localFieldCount tells the base class how many observable slots to reserve for change
     * listeners.
     */
    protected ActivityScanBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , com.journeyapps.barcodescanner.DecoratedBarcodeView barcodeView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.barcodeView = barcodeView;
    }
    public abstract void setViewModel(@Nullable QrCodeScanViewModel viewModel);
    @Nullable
    public QrCodeScanViewModel getViewModel() {
        return mViewModel;
    }
    public abstract void setSkin(@Nullable Skin skin);
    @Nullable
    public Skin getSkin() {
        return mSkin;
    }
    @NonNull
    public static ActivityScanBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityScanBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable androidx.databinding.DataBindingComponent component) {
        // With attachToRoot false, root only supplies layout parameters; with true, the inflated
        // tree is also added to root.
        return androidx.databinding.DataBindingUtil.<ActivityScanBinding>inflate(inflater, com.quanonix.ticket.R.layout.activity_scan, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityScanBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityScanBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable androidx.databinding.DataBindingComponent component) {
        // Inflates with no parent, so the caller must attach the returned root view itself.
        return androidx.databinding.DataBindingUtil.<ActivityScanBinding>inflate(inflater, com.quanonix.ticket.R.layout.activity_scan, null, false, component);
    }
    public static ActivityScanBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityScanBinding bind(@NonNull android.view.View view, @Nullable androidx.databinding.DataBindingComponent component) {
        // Returns the binding for a view already inflated from activity_scan; the cast relies on
        // the view coming from that layout.
        return (ActivityScanBinding)bind(component, view, com.quanonix.ticket.R.layout.activity_scan);
    }
}
