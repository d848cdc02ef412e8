/*
 * Stand-in for the AMap search SDK's Photo: a picture of a point of interest.
 */
package com.amap.api.services.poisearch;

public class Photo {
    private final String url;

    public Photo(String title, String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }
}
