package com.garlador.client.ui.walk.data;

import geo.GeoPoint;

import java.util.ArrayList;

/**
 * Carries the generic type ArrayList<GeoPoint>; getGpsPoints passes its b field to the cache
 * lookup.
 */
class GpsPointListTypeToken extends U2.a_2<ArrayList<GeoPoint>> {
    public GpsPointListTypeToken() {
    }
}
