/*
 * Supplies FutureResourceDownloadService as the service class for the ServiceLauncher base, which
 * is typed on this manager class.
 */
package com.quanonix.ticket.app.presenter.service;

import com.quanonix.ticket.common.intent.ServiceLauncher;

public final class FutureResourceDownloadServiceManager extends ServiceLauncher<FutureResourceDownloadServiceManager> {
    @Override
    protected Class<FutureResourceDownloadService> getServiceClass() {
        return FutureResourceDownloadService.class;
    }
}
