/*
 * Bridges service binding to the owning RemoteApduService: on connect it stores the IRemoteApdu
 * proxy on the owner, registers the owner's callback, then calls init(); failures and disconnects
 * reach the owner's listener.
 */
package com.unionpay.mobile.android.pboctransaction.remoteapdu;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.unionpay.mobile.android.utils.LogUtil;
import com.unionpay.mobile.tsm.connect.IRemoteApdu;

final class RemoteApduConnection implements ServiceConnection {
    final RemoteApduService owner;

    RemoteApduConnection(RemoteApduService service) {
        owner = service;
    }

    @Override // android.content.ServiceConnection
    public final void onServiceConnected(ComponentName name, IBinder service) {
        LogUtil.log("plugin-tsm", "mConnection.onServiceConnected()");
        // Any exception from proxy conversion, registration or init() becomes listener.onError();
        // a null listener drops it.
        try {
            owner.remoteApdu = IRemoteApdu.Stub.asInterface(service);
            owner.remoteApdu.registerCallback(owner.callback);
            owner.remoteApdu.init();
        } catch (Exception e) {
            if (owner.listener != null) {
                owner.listener.onError();
            }
        }
    }

    @Override // android.content.ServiceConnection
    public final void onServiceDisconnected(ComponentName name) {
        LogUtil.log("plugin-tsm", "mConnection.onServiceDisconnected()");
        // Clearing the proxy stops the owner from reaching a dead binder.
        owner.remoteApdu = null;
        if (owner.listener != null) {
            owner.listener.onError();
        }
    }
}
