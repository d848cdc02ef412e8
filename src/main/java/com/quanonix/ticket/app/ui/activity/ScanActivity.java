/*
 * Runs a barcode scanner screen registered under a router path. In onCreate a ScanResultCapture
 * wrapping the layout's barcode view is configured from the intent and saved state and told to
 * start decoding. After that it receives the activity's resume, pause, destroy and state-save
 * callbacks. A QrCodeScanViewModel is bound to the layout and returned through getVm.
 */
package com.quanonix.ticket.app.ui.activity;

import android.os.Bundle;
import android.view.KeyEvent;

import androidx.databinding.DataBindingUtil;

import butterknife.ButterKnife;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.journeyapps.barcodescanner.CaptureManager;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;
import com.quanonix.mvvm.BaseVM;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.TicketActivity;
import com.quanonix.ticket.app.presenter.viewmodel.QrCodeScanViewModel;
import com.quanonix.ticket.biz.common.ScanResultCapture;
import com.quanonix.ticket.binding.ActivityScanBinding;

@Route(path = "/yunzhi/qrCodeScan")
public final class ScanActivity extends TicketActivity<ActivityScanBinding> {

    QrCodeScanViewModel viewModel;

    @Override
    public BaseVM getVm() {
        return getViewModel();
    }

    private DecoratedBarcodeView barcodeView;
    private CaptureManager captureHelper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this,R.layout.activity_scan);
        viewModel = new QrCodeScanViewModel(this);
        binding.setViewModel(viewModel);
        ButterKnife.bind(this);
        barcodeView = (DecoratedBarcodeView) findViewById(R.id.zxing_barcode_scanner);
        captureHelper = new ScanResultCapture(this, barcodeView);
        // Reads scan settings from the intent and restores any state in savedInstanceState before
        // decode starts the scan.
        captureHelper.initializeFromIntent(getIntent(), savedInstanceState);
        captureHelper.decode();
    }

    public QrCodeScanViewModel getViewModel() {
        return viewModel;
    }

    @Override
    public void onResume() {
        super.onResume();
        captureHelper.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        captureHelper.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        captureHelper.onDestroy();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The capture manager writes its own state into the same bundle that initializeFromIntent
        // reads back when the activity is recreated.
        captureHelper.onSaveInstanceState(outState);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The barcode view gets the key event first, and only keys it does not consume reach the
        // default handling.
        return barcodeView.onKeyDown(keyCode, event) || super.onKeyDown(keyCode, event);
    }
}
