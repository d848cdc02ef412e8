/*
 * Replaces the barcode library's default result handling: when a scan yields non-empty text, it
 * wraps the text in H5QRCodeScanResultModel, turns that into JSON, puts it on the activity's
 * launching intent and sets that as the OK result, then always closes the activity.
 */
package com.quanonix.ticket.biz.common;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import com.google.zxing.integration.android.IntentIntegrator;
import com.google.zxing.integration.android.IntentResult;
import com.journeyapps.barcodescanner.BarcodeResult;
import com.journeyapps.barcodescanner.CaptureManager;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;
import com.quanonix.ticket.biz.model.extend.H5QRCodeScanResultModel;
import com.quanonix.ticket.common.util.GsonUtils;

public class ScanResultCapture extends CaptureManager {
    private Activity activity;

    public ScanResultCapture(Activity activity, DecoratedBarcodeView barcodeView) {
        super(activity, barcodeView);
        this.activity = activity;
    }

    @Override
    protected void returnResult(BarcodeResult rawResult) {
        // parseActivityResult returns null unless the request code matches the integrator's own,
        // and -1 equals Activity.RESULT_OK.
        IntentResult scanResult = IntentIntegrator.parseActivityResult(49374,
                -1, resultIntent(rawResult, null));

        if (scanResult != null && !TextUtils.isEmpty(scanResult.getContents())) {
            Intent toResultIntent = this.activity.getIntent();
            H5QRCodeScanResultModel resultModel = new H5QRCodeScanResultModel(scanResult.getContents());

            String text = GsonUtils.toJson(resultModel);
            toResultIntent.putExtra("com.norrerel.watlas.navigator.EXTRA_RESULT_DATA", text);
            // Must come before closeAndFinish so the result is delivered; with no text, the caller
            // gets any earlier result, or RESULT_CANCELED.
            this.activity.setResult(-1, toResultIntent);
        }

        closeAndFinish();
    }
}
