/*
 * Stand-in for the AMap location SDK's AMapLocationClient. There is no location service here: the device's
 * position comes from the system property "amap.location", written as
 *     latitude,longitude,city,cityCode,adCode        e.g. 31.2304,121.4737,上海市,021,310115
 * Like a continuous locator, startLocation() hands an AMapLocation to the listener on the main thread, then
 * again every option interval (at least one second) until stopLocation(). Without the property (or with a
 * malformed one) the listener gets a location with no city and no coordinates: no fix.
 */
package com.amap.api.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class AMapLocationClient {
    public static final String LOCATION_PROPERTY = "amap.location";

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private AMapLocationListener listener;
    private AMapLocationClientOption option;
    private boolean started;

    public AMapLocationClient(Context context) {
    }

    public void setLocationOption(AMapLocationClientOption option) {
        this.option = option;
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    public void unRegisterLocationListener(AMapLocationListener listener) {
        if (this.listener == listener) {
            this.listener = null;
        }
    }

    public boolean isStarted() {
        return started;
    }

    public void startLocation() {
        started = true;
        // one chain of fixes: a restart within an interval drops the earlier one
        mainHandler.removeCallbacksAndMessages(null);
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                AMapLocationListener l = listener;
                if (started && l != null) {
                    l.onLocationChanged(readLocation());
                    // Unset interval means one second here; the SDK option defaults to 2000 ms.
                    mainHandler.postDelayed(this, Math.max(1000, option == null ? 0 : option.getInterval()));
                }
            }
        });
    }

    public void stopLocation() {
        started = false;
    }

    public void onDestroy() {
        started = false;
        listener = null;
    }

    static AMapLocation readLocation() {
        AMapLocation location = new AMapLocation("lbs");
        String value = System.getProperty(LOCATION_PROPERTY);
        String[] parts = value == null ? new String[0] : value.split(",");
        try {
            if (parts.length != 5) {
                throw new IllegalArgumentException(value);
            }
            location.setLatitude(Double.parseDouble(parts[0].trim()));
            location.setLongitude(Double.parseDouble(parts[1].trim()));
            location.setCity(parts[2].trim());
            location.setCityCode(parts[3].trim());
            location.setAdCode(parts[4].trim());
        } catch (IllegalArgumentException e) {
            location = new AMapLocation("lbs");
        }
        return location;
    }
}
