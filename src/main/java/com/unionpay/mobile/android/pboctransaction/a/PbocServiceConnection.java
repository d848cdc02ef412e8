/*
 * Links a WeexImageLoader to the bank service. On connect it stores the IBankService proxy, built
 * from the binder, in the session's service field and notifies its listener; on disconnect it
 * clears that field.
 */
package com.unionpay.mobile.android.pboctransaction.a;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

final class PbocServiceConnection implements ServiceConnection {
    final WeexImageLoader session;

    PbocServiceConnection(WeexImageLoader session) {
        this.session = session;
    }

    /**
     * 当和PBOC服务成功连接时执行
     */
    @Override
    public final void onServiceConnected(ComponentName className, IBinder service) {
        // An exception from the binder conversion, or from onServiceReady itself, leads to
        // onServiceError, so a listener can receive both calls.
        try {
            session.service = cn.gov.pbc.tsm.client.mobile.android.bank.service.IBankService.Stub.asInterface(service);
            if (session.listener != null) {
                session.listener.onServiceReady();
            }
        } catch (Exception e) {
            if (session.listener != null) {
                session.listener.onServiceError();
            }
        }
    }

    @Override
    public final void onServiceDisconnected(ComponentName name) {
        session.service = null;
    }
}
