/*
 * Stand-in for the AMap 2D map SDK's Marker: a marker placed on a map (nothing is drawn).
 */
package com.amap.api.maps2d.model;

public final class Marker {
    private final MarkerOptions options;

    public Marker(MarkerOptions options) {
        this.options = options;
    }

    public void setPosition(LatLng position) {
        options.position = position;
    }
}
