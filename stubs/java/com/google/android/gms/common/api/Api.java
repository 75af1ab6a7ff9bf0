/*
 * Stand-in for Api of play-services-base (com.google.android.gms.common.api), which came with play-services-location
 * and is replaced with it (see com.google.android.gms.location.LocationServices).
 */
package com.google.android.gms.common.api;

/** A Google Play services API a GoogleApiClient is built with, known by its name. */
public final class Api {

    private final String name;

    public Api(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
