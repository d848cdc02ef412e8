/*
 * Service contract for memory watching, taking the Application in init and any object in watch.
 */
package com.norrerel.watlas.service.biz.memwatch;

import android.app.Application;

import com.norrerel.watlas.service.IWatlasServiceConstant;
import com.norrerel.watlas.service.core.IWatlasService;

public interface IMemWatchService extends IWatlasService {
    /**
     * Registered as IWatlasServiceConstant.SERVICE_MEM_WATCH.
     */
    String NAME = IWatlasServiceConstant.SERVICE_MEM_WATCH;

    void init(Application application);

    void watch(Object object);
}
