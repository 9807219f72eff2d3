package com.elbebex.feed.core.model;

/**
 * A location as the request envelope sends it: latitude and longitude as text, and the source
 * that gave them.
 */
public class LocationInfo {

    private String latitude;
    private String longitude;
    private String mapProvider;

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public String getMapProvider() {
        return mapProvider;
    }

    public void setMapProvider(String mapProvider) {
        this.mapProvider = mapProvider;
    }
}
