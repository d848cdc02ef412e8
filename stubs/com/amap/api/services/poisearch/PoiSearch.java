/*
 * Stand-in for the AMap search SDK's PoiSearch: searches the points of interest of LocalPoiData by keyword,
 * typecode and city, or by distance from a bound's centre (nearest first), a page at a time. The result is
 * handed to the listener on the main thread, as the SDK does.
 */
package com.amap.api.services.poisearch;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.LocalPoiData;
import com.amap.api.services.core.PoiItem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

public class PoiSearch {

    public interface OnPoiSearchListener {
        void onPoiSearched(PoiResult result, int rCode);

        void onPoiItemSearched(PoiItem item, int rCode);
    }

    public static class Query {
        private final String query;
        private final String category;
        private final String city;
        private int pageSize = 20;
        private int pageNum;

        public Query(String query, String category, String city) {
            this.query = query;
            this.category = category;
            this.city = city;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }

        public void setPageNum(int pageNum) {
            this.pageNum = pageNum;
        }
    }

    public static class SearchBound {
        private final LatLonPoint center;
        private final int radius;

        public SearchBound(LatLonPoint center, int radiusInMeters) {
            this.center = center;
            this.radius = radiusInMeters;
        }
    }

    private final Query query;
    private SearchBound bound;
    private OnPoiSearchListener listener;

    public PoiSearch(Context context, Query query) {
        this.query = query;
    }

    public void setBound(SearchBound bound) {
        this.bound = bound;
    }

    public void setOnPoiSearchListener(OnPoiSearchListener listener) {
        this.listener = listener;
    }

    public void searchPOIAsyn() {
        // The filtering runs on the calling thread before the post. The SDK instead searches on
        // its own worker thread. The listener still gets the result later, on the main thread.
        final PoiResult result = search();
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                OnPoiSearchListener l = listener;
                if (l != null) {
                    l.onPoiSearched(result, AMapException.CODE_AMAP_SUCCESS);
                }
            }
        });
    }

    private PoiResult search() {
        ArrayList<PoiItem> found = new ArrayList<PoiItem>();
        for (PoiItem item : LocalPoiData.all()) {
            if (query.query != null && query.query.length() > 0 && !item.getTitle().contains(query.query)) {
                continue;
            }
            if (!LocalPoiData.codeMatches(query.category, item.getTypeCode())) {
                continue;
            }
            if (bound != null) {
                int distance = LocalPoiData.distance(bound.center, item.getLatLonPoint());
                if (distance > bound.radius) {
                    continue;
                }
                item.setDistance(distance);
            } else if (!LocalPoiData.codeMatches(query.city, item.getAdCode())) {
                continue;
            }
            found.add(item);
        }
        if (bound != null) {
            Collections.sort(found, new Comparator<PoiItem>() {
                @Override
                public int compare(PoiItem a, PoiItem b) {
                    return a.getDistance() - b.getDistance();
                }
            });
        }
        int size = Math.max(1, query.pageSize);
        int from = Math.min(found.size(), query.pageNum * size);
        int to = Math.min(found.size(), from + size);
        return new PoiResult(new ArrayList<PoiItem>(found.subList(from, to)), (found.size() + size - 1) / size);
    }
}
