/*
 * Base for builders that start or bind a service: both paths take IntentBuilder's prepared intent,
 * point it at getServiceClass and pass it to the Context.
 */
package com.quanonix.ticket.common.intent;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;

public abstract class ServiceLauncher<T> extends IntentBuilder<T> {

    protected abstract Class<? extends Service> getServiceClass();

    public void start(Context context) {
        Intent intent = prepare(context);
        intent.setClass(context, getServiceClass());
        context.startService(intent);
    }

    public void bind(Context context, ServiceConnection connection, int flags) {
        Intent intent = prepare(context);
        intent.setClass(context, getServiceClass());
        // The connection and flags go to bindService unchanged; the caller must later unbind using
        // the same connection.
        context.bindService(intent, connection, flags);
    }
}
