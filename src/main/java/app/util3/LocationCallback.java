/*
 * Adapts Android's LocationListener to a LocationClient. It passes fixes to handleLocation and
 * reaches into the client's location manager, provider, update listener and callback list. The
 * mode set at construction decides only what onLocationChanged does; the provider enabled,
 * disabled and status callbacks do nothing in any mode.
 */
package app.util3;

import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;

import java.util.ArrayList;

public final class LocationCallback implements LocationListener {

  public final int mode;

  public final LocationClient locationClient;

  public LocationCallback(LocationClient locationClient, int i) {
    this.mode = i;
    this.locationClient = locationClient;
  }

  // Mode 0 forwards every fix; otherwise a single fix is taken and periodic updates resume while callbacks wait
  @Override
  public final void onLocationChanged(Location location) {
    switch (this.mode) {
      case 0:
        this.locationClient.handleLocation(location);
        return;
      default:
        LocationClient locationClient = this.locationClient;
        ((LocationManager) locationClient.locationManager).removeUpdates(this);
        locationClient.handleLocation(location);
        if (!((ArrayList) locationClient.callbacks).isEmpty()) {
          ((LocationManager) locationClient.locationManager).removeUpdates((LocationCallback) locationClient.updateListener);
          ((LocationManager) locationClient.locationManager).requestLocationUpdates((String) locationClient.provider, 5000, 3.0f, (LocationCallback) locationClient.updateListener);
          return;
        }
        return;
    }
  }

  private final void ignoreKey(String key) {
  }

  private final void ignoreValue(String value) {
  }

  private final void ignoreName(String name) {
  }

  private final void ignoreEvent(String event) {
  }

  private final void ignoreStatus(String status, int code, Bundle extras) {
  }

  private final void ignoreExtras(String providerName, int status, Bundle extras) {
  }

  @Override
  public final void onProviderEnabled(String str) {
    switch (this.mode) {
      default:
        return;
    }
  }

  @Override
  public final void onProviderDisabled(String str) {
    switch (this.mode) {
      default:
    }
  }

  @Override
  public final void onStatusChanged(String str, int i, Bundle bundle) {
    switch (this.mode) {
      default:
        return;
    }
  }
}
