/*
 * Handles config for the group named by getGroups. When the map carries a non-null "tpk" value, it
 * passes it to AnalyticsCore and then stores the core's getTpkMd5 result under "tpk_md5" through
 * ConfigUtils.
 */
package com.alibaba.analytics.core.config;

import com.alibaba.analytics.core.AnalyticsCore;

import java.util.Map;

public class BusinessConfigHandler extends ConfigHandler{

    @Override
    public void handleConfig(String group, Map<String,String> map ) {
        if (map.containsKey("tpk")) {
            String tpk = map.get("tpk");
            // A key can be present yet map to null, so both checks are needed before setTpk is
            // called.
            if(tpk != null){
                AnalyticsCore.getInstance().setTpk(tpk);
                ConfigUtils.putValue("tpk_md5", AnalyticsCore.getInstance().getTpkMd5());
            }
        }

    }

    @Override
    public void onConfigUpdated(String group) {
        super.onConfigUpdated(group);
    }

    @Override
    public String[] getGroups() {
        return new String[]{"ut_bussiness"};
    }

}
