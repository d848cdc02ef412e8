package com.norrerel.watlas.commonui.ext.watlasservice.ut;

/**
 * A page that reports itself to UT: its page name, the spm of the page before it, and whether
 * it is left out of page tracking.
 */
public interface IUTFeature {

    /**
     * Asked on every resume and pause, so the answer may change between them.
     */
    boolean shouldSkipPage();

    String getUTPageName();

    String getUTPrePageSpm();
}
