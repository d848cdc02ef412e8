/*
 * Concrete scanning screen: it lays out the camera surface, sizes the preview to the full screen
 * and returns the decoded text to its caller. The base class builds the capture handler once the
 * surface registered here is created, and it hands each result to handleDecodeResult.
 */
package com.quanonix.ticket.common.barcode;

import android.content.Intent;
import android.graphics.Point;
import android.os.Bundle;
import android.util.DisplayMetrics;

import androidx.databinding.DataBindingUtil;

import com.google.zxing.Result;
import com.quanonix.ticket.R;
import com.quanonix.ticket.binding.ActivityBarcodeBinding;
import com.quanonix.ticket.common.util.AppHelper;

public class BarCodeActivity extends BarcodeBaseActivity {
    public static final String BAR_CODE_RESULT_KEY = "KEY_BAR_CODE_RESULT";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The scan layout's viewfinder sets up the camera, and its surface reports to this screen.
        ActivityBarcodeBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_barcode);
        binding.barcodeSurface.getHolder().addCallback(this);
    }

    @Override
    public Point getPreviewSize() {
        //设置预览大小
        DisplayMetrics displayMetrics = AppHelper.getScreenMetrics();
        // Returns the full screen pixel size, which the base class reads once during its onCreate,
        // before this layout is set.
        return new Point(displayMetrics.widthPixels, displayMetrics.heightPixels);
    }

    @Override
    public void handleDecodeResult(Result result) {
        //处理结果
        Intent intent = new Intent();
        // The decoded text travels back under BAR_CODE_RESULT_KEY with RESULT_OK, then the screen
        // closes.
        intent.putExtra(BAR_CODE_RESULT_KEY, result.getText());
        setResult(RESULT_OK, intent);
        finish();
    }
}
