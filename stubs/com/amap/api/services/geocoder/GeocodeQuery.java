/*
 * Stand-in for the AMap search SDK's GeocodeQuery: an address to turn into coordinates.
 */
package com.amap.api.services.geocoder;

public class GeocodeQuery {
    final String locationName;
    final String city;

    public GeocodeQuery(String locationName, String city) {
        this.locationName = locationName;
        this.city = city;
    }
}
