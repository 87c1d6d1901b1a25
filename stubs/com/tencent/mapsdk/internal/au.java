/*
 * Plain stand-in for part of the Tencent map SDK 5.x internals (com.tencent.mapsdk), which no registry
 * serves. Only what the app calls (map.location.LocationCameraCallback), written from its caller.
 */
package com.tencent.mapsdk.internal;

/**
 * The map's location-layer notices; here only the callback that runs once the layer is ready to
 * follow the device's location.
 */
public final class au {
    private au() {
    }

    /** Runs when the location layer is ready. */
    public interface a_2 {
        void a();
    }
}
