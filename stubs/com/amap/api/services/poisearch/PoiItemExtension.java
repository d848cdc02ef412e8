/*
 * Stand-in for the AMap search SDK's PoiItemExtension: the extra data of a point of interest (its rating).
 */
package com.amap.api.services.poisearch;

public class PoiItemExtension {
    private final String mRating;

    public PoiItemExtension(String rating) {
        this.mRating = rating;
    }

    public String getmRating() {
        return mRating;
    }
}
