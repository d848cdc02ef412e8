/*
 * Points the generic ServiceLauncher base at APSService, so launching this target starts that
 * location service.
 */
package com.amap.api.location;

import com.quanonix.ticket.common.intent.ServiceLauncher;

/**
 * STarget实现定位
 */
public final class APSServiceSTarget extends ServiceLauncher<APSServiceSTarget> {
    @Override
    protected Class<APSService> getServiceClass() {
        return APSService.class;
    }
}
