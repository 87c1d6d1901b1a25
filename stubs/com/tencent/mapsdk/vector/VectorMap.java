/*
 * Plain stand-in for the Tencent map SDK 5.x vector map (com.tencent.mapsdk.vector), which no registry
 * serves. Only what the app calls (map.location.LocationCameraCallback), written from its caller; the
 * map engine is not rebuilt: the map keeps its my-location layer state, the latest fix its location
 * source delivered, and the camera update it was last asked to move to.
 */
package com.tencent.mapsdk.vector;

import android.location.Location;

import com.tencent.tencentmap.mapsdk.maps.CameraUpdate;
import com.tencent.tencentmap.mapsdk.maps.LocationSource;

public final class VectorMap {

    /** The my-location layer: whether it is on. */
    public static final class MyLocationLayer {
        private boolean enabled;

        public boolean isMyLocationEnabled() {
            return enabled;
        }
    }

    private final LocationSource locationSource;
    private final MyLocationLayer layer = new MyLocationLayer();
    private final LocationSource.OnLocationChangedListener listener = location -> myLocation = location;
    private Location myLocation;
    private CameraUpdate camera;

    /** A map whose my-location layer takes its fixes from the given source (may be null). */
    public VectorMap(LocationSource locationSource) {
        this.locationSource = locationSource;
    }

    /** Restarts the location source of an enabled layer, so that a fresh fix is delivered. */
    public static void a(VectorMap map) {
        if (map.layer.enabled && map.locationSource != null) {
            map.locationSource.deactivate();
            map.locationSource.activate(map.listener);
        }
    }

    /** The map's my-location layer. */
    public static MyLocationLayer b(VectorMap map) {
        return map.layer;
    }

    /** Turns the layer on (the source starts delivering fixes) or off (it stops; the fix is dropped). */
    public void setMyLocationEnabled(boolean enabled) {
        layer.enabled = enabled;
        if (locationSource == null) {
            return;
        }
        if (enabled) {
            locationSource.activate(listener);
        } else {
            locationSource.deactivate();
            myLocation = null;
        }
    }

    /** The latest fix while the layer is on; null when there is none. */
    public Location getMyLocation() {
        return layer.enabled ? myLocation : null;
    }

    /** Moves the camera: the update becomes the map's current camera target. */
    public void animateCamera(CameraUpdate update) {
        camera = update;
    }
}
