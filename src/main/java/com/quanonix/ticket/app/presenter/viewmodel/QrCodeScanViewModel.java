/*
 * View model for the QR code scan activity, exposing a toolbar header built when the view model is
 * created.
 */
package com.quanonix.ticket.app.presenter.viewmodel;

import android.app.Activity;

import com.quanonix.mvvm.ActivityViewModel;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.TicketApplication;

public final class QrCodeScanViewModel extends ActivityViewModel {

    public HeaderVo toolbar;

    public QrCodeScanViewModel(Activity activity) {
        super(activity);
        // Both header texts are looked up as string resources through TicketApplication when the
        // view model is constructed.
        toolbar = new HeaderVo(0, TicketApplication.getStr(R.string.iconf_xiangzuojiantou), 8, null,
                TicketApplication.getStr(R.string.qr_code_scan));
    }
}
