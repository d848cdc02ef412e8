package com.unionpay.mobile.android.pboctransaction.a;

import android.content.Context;
import android.content.Intent;

/**
 * Session with the bank's PBOC service app: bind() connects, and the listener hears whether the
 * service became usable.
 */
public final class WeexImageLoader {

    public interface Listener {
        void onServiceReady();

        void onServiceError();
    }

    cn.gov.pbc.tsm.client.mobile.android.bank.service.IBankService service;
    Listener listener;
    private final Context context;
    /**
     * One connection object, so unbind releases the binding that bind made.
     */
    private final PbocServiceConnection connection = new PbocServiceConnection(this);

    public WeexImageLoader(Context context, Listener listener) {
        this.context = context;
        this.listener = listener;
    }

    /** Connects to the service app named by the intent; false when none answers it. */
    public boolean bind(Intent serviceIntent) {
        return context.bindService(serviceIntent, connection, Context.BIND_AUTO_CREATE);
    }

    public void unbind() {
        // Unbinds only while service is set and then clears it, so a second unbind does nothing.
        if (service != null) {
            context.unbindService(connection);
            service = null;
        }
    }
}
