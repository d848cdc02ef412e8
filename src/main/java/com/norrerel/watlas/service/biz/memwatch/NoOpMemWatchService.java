/*
 * Memory watch service that does nothing.
 */
package com.norrerel.watlas.service.biz.memwatch;

import android.app.Application;

public class NoOpMemWatchService implements IMemWatchService {

    /**
     * Both init and watch ignore their arguments.
     */
    @Override
    public void init(Application application) {

    }

    @Override
    public void watch(Object object) {

    }

    @Override
    public void notifyServiceRegistered(String name) {

    }

    @Override
    public String getServiceName() {
        // Shares the interface name so it can stand in for a real one.
        return NAME;
    }
}
