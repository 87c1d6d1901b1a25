package map.location;

import android.location.Location;

import com.tencent.mapsdk.internal.au;
import com.tencent.mapsdk.vector.VectorMap;
import com.tencent.tencentmap.mapsdk.maps.CameraUpdateFactory;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;

public final class LocationCameraCallback implements au.a_2 {
   public final VectorMap map;

   public LocationCameraCallback(VectorMap map) {
      this.map = map;
   }

   @Override
   public final void a() {
      // Re-enable the my-location layer if it is on, then move the camera to the current location.
      VectorMap.a(map);
      // setMyLocationEnabled(true) runs only when the layer is already enabled, so a disabled
      // layer stays off.
      if (VectorMap.b(map).isMyLocationEnabled()) {
         map.setMyLocationEnabled(true);
      }
      Location l = map.getMyLocation();
      // When there is no location fix, the camera stays where it is.
      if (l != null) {
         map.animateCamera(CameraUpdateFactory.newLatLng(new LatLng(l.getLatitude(), l.getLongitude())));
      }
   }
}
