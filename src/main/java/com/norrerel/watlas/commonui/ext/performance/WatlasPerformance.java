/*
 * Records the load timeline of one page as offsets from a base start timestamp, then writes the
 * collected values to a log. Callers set the page name, url and start first; each later notify
 * method reads the current time from the Watlas config and stores its distance from start. The two
 * tab setters instead take an absolute time, keeping it and its offset from start. Offsets are
 * fixed when each call runs, so changing start afterwards does not update them. commit writes the
 * whole set as one log line. Getters expose the values, turning unset tab and render offsets into
 * null.
 */
package com.norrerel.watlas.commonui.ext.performance;

import android.text.TextUtils;

import com.ali.yulebao.utils.LogUtils;
import com.alibaba.mtl.appmonitor.AppMonitor;
import com.alibaba.mtl.appmonitor.model.DimensionSet;
import com.alibaba.mtl.appmonitor.model.DimensionValueSet;
import com.alibaba.mtl.appmonitor.model.Measure;
import com.alibaba.mtl.appmonitor.model.MeasureSet;
import com.alibaba.mtl.appmonitor.model.MeasureValueSet;
import com.norrerel.watlas.base.Watlas;
import com.norrerel.watlas.base.service.LogService;
import com.norrerel.watlas.service.biz.performance.BasePerformanceBean;
import com.norrerel.watlas.service.biz.performance.IPerformanceService;
import com.telrorex.obfuscator.ObfuscateKeepAll;

@ObfuscateKeepAll
public class WatlasPerformance extends BasePerformanceBean {
    private static final String TAG = "WatlasPerformance";
    private final String MODULE_NAME = "performance";
    private final String TABLE_NAME = "load";

    private static final String KEY_LOAD_START = "start";
    private static final String KEY_LOAD_CREATED = "created";
    private static final String KEY_LOAD_APPEARED = "appeared";
    private static final String KEY_LOAD_TAB_CREATED = "tabCreated";
    private static final String KEY_LOAD_TAB_APPEARED = "tabAppeared";
    private static final String KEY_LOAD_RENDER_STARTED = "renderStarted";
    private static final String KEY_LOAD_RENDER_FINISHED = "renderFinished";

    private static final String KEY_LOAD_DIMENSION_PAGE_NAME = "pageName";
    private static final String KEY_LOAD_DIMENSION_URL = "url";

    /**
     * Column names for the load table: seven measures and the two dimensions below.
     */
    private static final String[] measures = {
            KEY_LOAD_START,
            KEY_LOAD_CREATED,
            KEY_LOAD_APPEARED,
            KEY_LOAD_TAB_CREATED,
            KEY_LOAD_TAB_APPEARED,
            KEY_LOAD_RENDER_STARTED,
            KEY_LOAD_RENDER_FINISHED};
    private static final String[] dimensions = {KEY_LOAD_DIMENSION_PAGE_NAME, KEY_LOAD_DIMENSION_URL};
    private static boolean inited = false;


    private IPerformanceService performanceService;

    private String pageName;
    private String url;

    /**
     * Base timestamp that every offset below is subtracted from; while it is still 0, each offset
     * equals the raw time.
     */
    private long start;

    private long created;
    private long appeared;

    /**
     * Absolute times as passed in; tabCreated and tabAppeared hold these minus start.
     */
    private long tabActualCreated;
    private long tabActualAppeared;

    private long tabCreated;
    private long tabAppeared;

    private long renderStarted;
    private long renderFinished;



    public void setPageName(String pageName) {
        LogUtils.debug(TAG, pageName + "  setPageName");
        this.pageName = pageName;
    }

    public void setUrl(String url) {
        LogUtils.debug(TAG, this.pageName + "  setUrl");
        this.url = url;
    }


    /**
     * Offsets stored before this call keep the start value that was current when they were
     * computed.
     */
    public void setStart(long start) {
        LogUtils.debug(TAG, this.pageName + "  setStart:" + start);
        this.start = start;
    }

    public void setTabActualCreated(long tabActualCreated) {
        LogUtils.debug(TAG, this.pageName + "  setTabActualCreated");
        this.tabActualCreated = tabActualCreated;
        // With start 1000 and tabActualCreated 1350, tabCreated becomes 350.
        this.tabCreated = tabActualCreated - start;
    }

    public void setTabActualAppeared(long tabActualAppeared) {
        LogUtils.debug(TAG, this.pageName + "  setTabActualAppeared");
        this.tabActualAppeared = tabActualAppeared;
        this.tabAppeared = tabActualAppeared - start;
    }

    public void notifyCreated() {
        // The clock comes from the Watlas config, not the system, so a set config time makes the
        // result repeatable.
        long now = Watlas.getConfig().getCurrentTime();
        LogUtils.debug(TAG, this.pageName + "  notifyCreated:" + now);
        // Example: start 1000 and a config time of 1800 give created 800.
        this.created = now - start;
    }

    public void notifyAppeared() {
        long now = Watlas.getConfig().getCurrentTime();
        LogUtils.debug(TAG, this.pageName + "  notifyAppeared:" + now);
        this.appeared = now - start;
    }

    public void notifyRenderStarted() {
        LogUtils.debug(TAG, this.pageName + "  notifyRenderStarted");
        // Same offset rule as notifyCreated: config time minus the current start.
        this.renderStarted = Watlas.getConfig().getCurrentTime() - start;
    }
    public void notifyRenderFinished() {
        LogUtils.debug(TAG, this.pageName + "  notifyRenderFinished");
        this.renderFinished = Watlas.getConfig().getCurrentTime() - start;
    }
    public void commit() {
        // Sends every field, including unset zeros, as one line through LogService.logError under
        // the tag watlas.
        LogService.logError("watlas", TAG, "pageName:" + pageName + "   url:" + url + "     start:" + start + "   created:" + created
                + "   appeared:" + appeared + "   tabCreated:" + tabCreated + "   tabAppeared:" + tabAppeared
                + "   renderStarted:" + renderStarted + "    renderFinished:" + renderFinished);
    }

    private void checkForTabContainerCase() {
        if (tabCreated > 0 && created - tabCreated > 2000) {
            LogUtils.warn(TAG, "should adjust data for tab container");
            renderFinished -= created;
            renderStarted -= created;
            appeared -= created;
            created = 0;
        }
    }


    private void clear() {
        pageName = null;
        url = null;
        start = 0;
    }

    private boolean isDataValid() {
        return !TextUtils.isEmpty(pageName) && start > 0;
    }

    private void setMeasureValue(MeasureValueSet measureValueSet, String key, double value) {
        if (measureValueSet != null && !TextUtils.isEmpty(key) && value > 0.0001) {
            measureValueSet.setValue(key, value);
        }
    }

    private void setDimenValue(DimensionValueSet dimensionValueSet, String key, String value) {
        if (dimensionValueSet != null && !TextUtils.isEmpty(key) && !TextUtils.isEmpty(value)) {
            dimensionValueSet.setValue(key, value);
        }
    }

    private void checkInit() {
        if (!inited) {
            DimensionSet dimens = DimensionSet.create();
            for(String dimen : dimensions) {
                dimens.addDimension(dimen);
            }
            MeasureSet measures = MeasureSet.create();
            for (String m : WatlasPerformance.measures) {
                measures.addMeasure(new Measure(m));
            }
            AppMonitor.register(MODULE_NAME, TABLE_NAME, measures, dimens);
            performanceService = (IPerformanceService) Watlas.getServiceRegistry().getService("watlas_performance");
            inited = true;
        }
    }

    public String getPageName() {
        return pageName;
    }

    public String getUrl() {
        return url;
    }

    public long getStart() {
        return start;
    }

    public long getCreated() {
        return created;
    }

    public long getAppeared() {
        return appeared;
    }

    /**
     * The tab and render getters return null for any offset of 0 or less, so an unset field reads
     * as absent; getCreated and getAppeared return the raw value even when it is 0.
     */
    public Long getTabCreated() {
        return tabCreated > 0 ? tabCreated : null;
    }

    public Long getTabAppeared() {
        return tabAppeared > 0 ? tabAppeared : null;
    }

    public Long getRenderStarted() {
        return renderStarted > 0 ? renderStarted : null;
    }

    public Long getRenderFinished() {
        return renderFinished > 0 ? renderFinished : null;
    }
}
