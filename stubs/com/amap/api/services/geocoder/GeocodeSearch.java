/*
 * Stand-in for the AMap search SDK's GeocodeSearch, answering from the addresses of LocalPoiData: an address
 * query finds the entries whose address contains it (or is contained in it); a coordinate query gives the
 * address of the nearest entry within the radius, or no address. Results reach the listener on the main
 * thread, as the SDK does.
 */
package com.amap.api.services.geocoder;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LocalPoiData;
import com.amap.api.services.core.PoiItem;

import java.util.ArrayList;
import java.util.List;

public class GeocodeSearch {
    public static final String AMAP = "autonavi";

    public interface OnGeocodeSearchListener {
        void onRegeocodeSearched(RegeocodeResult result, int rCode);

        void onGeocodeSearched(GeocodeResult result, int rCode);
    }

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private OnGeocodeSearchListener listener;

    public GeocodeSearch(Context context) {
    }

    public void setOnGeocodeSearchListener(OnGeocodeSearchListener listener) {
        this.listener = listener;
    }

    public void getFromLocationNameAsyn(GeocodeQuery query) {
        List<GeocodeAddress> found = new ArrayList<GeocodeAddress>();
        // The city is ignored here, unlike AMap, which limits matches to it.
        String name = query.locationName == null ? "" : query.locationName.trim();
        if (name.length() > 0) {
            for (PoiItem item : LocalPoiData.all()) {
                if (item.getSnippet().contains(name) || name.contains(item.getSnippet())) {
                    found.add(new GeocodeAddress(item.getLatLonPoint(), item.getSnippet()));
                }
            }
        }
        final GeocodeResult result = new GeocodeResult(found);
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onGeocodeSearched(result, AMapException.CODE_AMAP_SUCCESS);
                }
            }
        });
    }

    public void getFromLocationAsyn(RegeocodeQuery query) {
        PoiItem nearest = null;
        int best = Integer.MAX_VALUE;
        // latLonType is ignored here, unlike AMap, which converts GPS coordinates first.
        for (PoiItem item : LocalPoiData.all()) {
            int d = LocalPoiData.distance(query.point, item.getLatLonPoint());
            if (d <= query.radius && d < best) {
                best = d;
                nearest = item;
            }
        }
        final RegeocodeResult result = new RegeocodeResult(new RegeocodeAddress(nearest == null ? null : nearest.getSnippet()));
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onRegeocodeSearched(result, AMapException.CODE_AMAP_SUCCESS);
                }
            }
        });
    }
}
