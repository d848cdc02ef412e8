/*
 * Concrete ServiceLauncher whose target is the service class passed to setServiceClass, which must
 * be called before start or bind.
 */
package com.quanonix.ticket.common.intent;

import android.app.Service;

public class ServiceIntentBuilder extends ServiceLauncher<ServiceIntentBuilder> {

    Class<? extends Service> serviceClass;

    @Override
    protected Class<? extends Service> getServiceClass() {
        return serviceClass;
    }

    public ServiceIntentBuilder setServiceClass(Class<? extends Service> clazz) {
        serviceClass = clazz;
        return this;
    }
}
