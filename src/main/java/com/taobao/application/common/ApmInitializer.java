/*
 * Installs the ApplicationMonitorImpl singleton into ApmFacade, which turns on all of its
 * forwarding.
 */
package com.taobao.application.common;

import com.taobao.application.common.impl.ApplicationMonitorImpl;

public class ApmInitializer {
    public static void init(){
        ApmFacade.setMonitor(ApplicationMonitorImpl.getInstance());
    }
}
