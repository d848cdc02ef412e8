/*
 * Stand-in for the AMap location SDK's AMapLocationListener: receives each located position.
 */
package com.amap.api.location;

public interface AMapLocationListener {
    void onLocationChanged(AMapLocation location);
}
