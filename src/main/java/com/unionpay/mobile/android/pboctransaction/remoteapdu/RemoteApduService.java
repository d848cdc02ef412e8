package com.unionpay.mobile.android.pboctransaction.remoteapdu;

import android.content.Context;
import android.content.Intent;

import com.unionpay.mobile.tsm.connect.IRemoteApdu;
import com.unionpay.mobile.tsm.connect.IRemoteApduCallback;

/**
 * Connection to the remote APDU service app: on connect it registers the callback and starts the
 * service; the listener hears when the connection fails or drops.
 */
public class RemoteApduService {

    public interface Listener {
        void onError();
    }

    IRemoteApdu remoteApdu;
    final IRemoteApduCallback callback;
    final Listener listener;
    private final Context context;
    private final RemoteApduConnection connection = new RemoteApduConnection(this);

    public RemoteApduService(Context context, IRemoteApduCallback callback, Listener listener) {
        this.context = context;
        this.callback = callback;
        this.listener = listener;
    }

    public boolean bind(Intent serviceIntent) {
        return context.bindService(serviceIntent, connection, Context.BIND_AUTO_CREATE);
    }

    public void unbind() {
        context.unbindService(connection);
        remoteApdu = null;
    }

    public boolean isConnected() {
        return remoteApdu != null;
    }
}
