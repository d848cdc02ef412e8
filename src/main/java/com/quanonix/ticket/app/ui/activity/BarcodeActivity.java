/*
 * Scanning screen that passes decoded barcode text to a CouponScanViewModel. onCreate must keep
 * its order: the dialog callback and the text spans are handed to the view model's constructor as
 * values. If they were created after initViewModel, the view model would receive nulls. The
 * surface holder reports to this activity, and the preview size is the full screen.
 */
package com.quanonix.ticket.app.ui.activity;

import android.content.Intent;
import android.graphics.Point;
import android.os.Bundle;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.util.DisplayMetrics;

import androidx.databinding.DataBindingUtil;

import com.google.zxing.Result;
import com.quanonix.mvvm.BaseVM;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.presenter.viewmodel.CouponScanViewModel;
import com.quanonix.ticket.app.ui.widget.dialog.DialogManager;
import com.quanonix.ticket.app.ui.widget.dialog.SwitchLayoutCallBack;
import com.quanonix.ticket.binding.ActivityBarcodeBinding;
import com.quanonix.ticket.common.barcode.BarcodeBaseActivity;
import com.quanonix.ticket.common.util.AppHelper;

public class BarcodeActivity extends BarcodeBaseActivity {
    private ActivityBarcodeBinding binding;
    private AbsoluteSizeSpan titleSizeSpan;
    private AbsoluteSizeSpan subtitleSizeSpan;
    private ForegroundColorSpan textColorSpan;
    private SwitchLayoutCallBack switchCallback;

    private CouponScanViewModel viewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(
                this, R.layout.activity_barcode);
        createDecodeCallback();
        addDecodeFormats();
        initViewModel(savedInstanceState, getIntent());
    }

    @Override
    public BaseVM getVm() {
        return viewModel;
    }

    private void createDecodeCallback() {
        // Left restarts capture and right goes back through the view model. viewModel is read only
        // when the button is clicked, not when the callback is built, so creating the view model
        // later is fine.
        switchCallback = new SwitchLayoutCallBack() {

            @Override
            public void onClickLeft() {
                //重新扫码
                restartCapture();
            }

            @Override
            public void onClickRight() {
                //关闭Activity
                viewModel.clickBack();
            }
        };
    }

    private void initViewModel(Bundle savedInstanceState, Intent intent) {
        viewModel = new CouponScanViewModel(savedInstanceState, intent,
                switchCallback, titleSizeSpan, subtitleSizeSpan, textColorSpan);
        viewModel.setActivity(this);
        binding.setViewModel(viewModel);
    }

    private void addDecodeFormats() {
        // Registers this activity for the barcode surface's create, change and destroy callbacks.
        binding.barcodeSurface.getHolder().addCallback(this);

        // The sizes are given in dip and converted to pixels for this screen's density. At density
        // 2.0, for example, 16dip becomes 32px.
        titleSizeSpan = new AbsoluteSizeSpan(AppHelper.getInstance().dipToPx(16, this));
        subtitleSizeSpan = new AbsoluteSizeSpan(AppHelper.getInstance().dipToPx(13, this));
        textColorSpan = new ForegroundColorSpan(getResources().getColor(R.color.import_text));
    }

    @Override
    public void onPause() {
        // A loading dialog is dismissed here, so it does not stay up once the screen leaves the
        // foreground.
        DialogManager.getInstance().dismissLoading();
        super.onPause();
    }

    @Override
    public Point getPreviewSize() {
        DisplayMetrics metrics = AppHelper.getScreenMetrics();
        return new Point(metrics.widthPixels, metrics.heightPixels);
    }

    @Override
    public void handleDecodeResult(Result rawResult) {
        // A decode that arrives before initViewModel has run is dropped.
        if (null != viewModel)
            viewModel.onScan(rawResult.getText());
    }
}
