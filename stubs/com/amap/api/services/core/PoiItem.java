/*
 * Stand-in for the AMap search SDK's PoiItem: one point of interest of a search result.
 */
package com.amap.api.services.core;

import com.amap.api.services.poisearch.Photo;
import com.amap.api.services.poisearch.PoiItemExtension;

import java.util.List;

public class PoiItem {
    private final String title;
    private final String snippet;
    private final LatLonPoint latLonPoint;
    private final String typeCode;
    private final String typeDes;
    private final String tel;
    private final String adCode;
    private final List<Photo> photos;
    private final PoiItemExtension poiExtension;
    private int distance = -1;

    public PoiItem(String title, String snippet, LatLonPoint latLonPoint, String typeCode, String typeDes,
                   String tel, String adCode, List<Photo> photos, PoiItemExtension poiExtension) {
        this.title = title;
        this.snippet = snippet;
        this.latLonPoint = latLonPoint;
        this.typeCode = typeCode;
        this.typeDes = typeDes;
        this.tel = tel;
        this.adCode = adCode;
        this.photos = photos;
        this.poiExtension = poiExtension;
    }

    public String getTitle() {
        return title;
    }

    public String getSnippet() {
        return snippet;
    }

    public LatLonPoint getLatLonPoint() {
        return latLonPoint;
    }

    public String getTypeCode() {
        return typeCode;
    }

    public String getTypeDes() {
        return typeDes;
    }

    public String getTel() {
        return tel;
    }

    public String getAdCode() {
        return adCode;
    }

    public List<Photo> getPhotos() {
        return photos;
    }

    public PoiItemExtension getPoiExtension() {
        return poiExtension;
    }

    public int getDistance() {
        return distance;
    }

    public void setDistance(int distance) {
        this.distance = distance;
    }
}
