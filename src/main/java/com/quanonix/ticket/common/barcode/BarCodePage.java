/*
 * Points the generic ActivityLauncher at the barcode scanning screen by returning it as the target
 * class.
 */
package com.quanonix.ticket.common.barcode;

import com.quanonix.ticket.common.intent.ActivityLauncher;

/**
 * 调转到二维码/条形码的activity
 */

public final class BarCodePage extends ActivityLauncher<BarCodePage> {


    @Override
    protected Class<BarCodeActivity> getTargetClass() {
        return BarCodeActivity.class;
    }
}
