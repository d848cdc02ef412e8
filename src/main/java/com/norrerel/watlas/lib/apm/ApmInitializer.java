package com.norrerel.watlas.lib.apm;

import android.app.Application;

import com.norrerel.watlas.base.Watlas;
import com.norrerel.watlas.lib.security.SecurityStore;
import com.norrerel.watlas.util.AppVersionUtil;
import com.taobao.monitor.adapter.OtherAppApmInitiator;
import com.taobao.monitor.log.ApmLogger;
import com.ut.device.UTDevice;

import java.util.HashMap;

/**
 * Builds the parameter map for the APM monitor and starts it for the whole application.
 */
public class ApmInitializer {
    /**
     * Reads Watlas.getConfig() and SecurityStore, so both must be ready before this runs.
     */
    public static void init(Application application) {
        HashMap<String, Object> initParams = new HashMap<String, Object>();

        initParams.put("deviceId", UTDevice.getUtdid(application));
        initParams.put("onlineAppKey", SecurityStore.getAppKey());
        initParams.put("appVersion", AppVersionUtil.getAppVersionName(application));
        // The ttid slot takes the same channel value that the crash reporter and HA use as
        // channel.
        initParams.put("ttid", Watlas.getConfig().getChannel());

        OtherAppApmInitiator initiator = new OtherAppApmInitiator();
        initiator.init(application, initParams);

        // The logger switch runs only in debug builds, and only after the
        // initiator has been started.
        if (Watlas.getConfig().isDebug()) {
            ApmLogger.setEnabled(true);
        }
    }
}
