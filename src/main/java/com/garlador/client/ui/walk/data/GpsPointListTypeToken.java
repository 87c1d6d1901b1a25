/*
 * Captures the generic type ArrayList of GeoPoint so Gson can restore cached GPS point lists with
 * typed elements.
 */
package com.garlador.client.ui.walk.data;

import geo.GeoPoint;

import java.util.ArrayList;

class GpsPointListTypeToken extends com.google.gson.reflect.TypeToken<ArrayList<GeoPoint>> {
    public GpsPointListTypeToken() {
    }
}
