/*
 * Starts the barcode scanning screen for a result, ignoring a null activity.
 */
package com.quanonix.ticket.common.barcode;

import android.app.Activity;
import android.content.Intent;

public class BarCodeLauncher {
    /**
     * Request code passed to startActivityForResult; the scan result returns to the launching
     * activity's onActivityResult with this code.
     */
    public static final int REQUEST_CODE_BAR_CODE = 1001;


    /**
     * 跳转到条形码扫描的页面
     * @param activity
     */
    public static void startBarCodeScan(Activity activity) {
        if (activity == null) {
            return;
        }
        activity.startActivityForResult(new Intent(activity, BarCodeActivity.class), REQUEST_CODE_BAR_CODE);
    }
}
