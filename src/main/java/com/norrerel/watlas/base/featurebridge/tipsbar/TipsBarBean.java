package com.norrerel.watlas.base.featurebridge.tipsbar;

import com.telrorex.obfuscator.ObfuscateKeepAll;

/**
 * Content of the tips bar: its text, and whether tapping it refreshes the page. Filled from JSON
 * by the H5 and Weex bridges.
 */
@ObfuscateKeepAll
public class TipsBarBean {

    /**
     * Field and accessor names are the JSON keys the bridges fill; renaming one breaks them.
     */
    private String tips;

    /**
     * Stays false when the JSON leaves it out.
     */
    private boolean refreshable;

    public String getTips() {
        return tips;
    }

    public void setTips(String tips) {
        this.tips = tips;
    }

    public boolean isRefreshable() {
        return refreshable;
    }

    public void setRefreshable(boolean refreshable) {
        this.refreshable = refreshable;
    }
}
