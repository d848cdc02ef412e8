/*
 * Service that submits performance panel data.
 */
package com.norrerel.watlas.service.biz.performance;

import com.norrerel.watlas.service.IWatlasServiceConstant;
import com.norrerel.watlas.service.core.IWatlasService;

public interface IPerformanceService extends IWatlasService {
    String NAME = IWatlasServiceConstant.SERVICE_PERFORMANCE;

    /**
     * 性能面板上报
     */
    void commitLog(BasePerformanceBean data);
}
