/*
 * Supplies an activity's created and appeared timestamps as long values.
 */
package com.norrerel.watlas.commonui.ext.performance;

public interface IPerformanceActivityInfo {
    long getCreatedTime();
    long getAppearTime();
}
