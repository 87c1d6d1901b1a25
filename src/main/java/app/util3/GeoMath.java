/*
 * Geographic helpers that give great-circle distances in kilometres or metres and thin a GeoPoint
 * path with Douglas-Peucker. simplifyPath measures every point between a range's endpoints against
 * the segment joining them, using distanceBetween. When the farthest point is beyond the
 * tolerance, it keeps that point and splits the range there, and it repeats this until no range
 * has such a point.
 */
package app.util3;

import app.session.UserSession;
import geo.GeoPoint;

import java.util.ArrayList;
import java.util.List;
import java.util.Stack;
import java.util.regex.Pattern;

public abstract class GeoMath {

  /**
   * Mean Earth radius in kilometres, used by distanceKm and approxDistanceKm; distanceBetween uses
   * its own value in metres.
   */
  private static final double EARTH_RADIUS = 6371.0;

  static {
    Pattern.compile("^\\s*([+-]?((([0-8]?\\d)(\\.\\d+)?)|(90(\\.0+)?)))\\s*,\\s*([+-]?((([0-9]?\\d|1[0-7]\\d)(\\.\\d+)?)|(180(\\.0+)?)))\\s*$");
  }

  /**
   * Here a plays the haversine role, and 2·atan2(√a, √(1−a)) turns it into a central angle in
   * radians, which EARTH_RADIUS scales to kilometres.
   */
  public static double distanceKm(double lat1, double lon1, double lat2, double lon2) {
    lat1 = Math.toRadians(lat1);
    lon1 = Math.toRadians(lon1);
    lat2 = Math.toRadians(lat2);
    lon2 = Math.toRadians(lon2);
    final double lon = lon2 - lon1;
    final double lat = lat2 - lat1;
    final double a = Math.pow(Math.sin(lon / 2), 2) + Math.cos(lon1) * Math.cos(lon2) * Math.pow(Math.sin(lat / 2), 2);
    return EARTH_RADIUS * (2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a)));
  }

  /**
   * Flat-plane estimate: both coordinate differences are scaled by the radius and combined with
   * Pythagoras, using only one cosine.
   */
  public static double approxDistanceKm(double lat1, double lon1, double lat2, double lon2) {
    lat1 = Math.toRadians(lat1);
    lon1 = Math.toRadians(lon1);
    lat2 = Math.toRadians(lat2);
    lon2 = Math.toRadians(lon2);
    final double l = Math.cos((lon1 + lon2) / 2) * EARTH_RADIUS * (lat2 - lat1);
    final double m = (lon2 - lon1) * EARTH_RADIUS;
    return Math.sqrt(l * l + m * m);
  }

  /**
   * Haversine distance in metres. Two points 1° of latitude apart on the same meridian give about
   * 111,195 m.
   */
  public static double distanceBetween(GeoPoint p1, GeoPoint p2) {
    final double lat1Rad = Math.toRadians(p1.latitude);
    final double lon1Rad = Math.toRadians(p1.longitude);
    final double lat2Rad = Math.toRadians(p2.latitude);
    final double lon2Rad = Math.toRadians(p2.longitude);
    final double latDiff = lat1Rad - lat2Rad;

    final double lonDiff = lon1Rad - lon2Rad;
    final double sin1 = Math.sin(latDiff * 0.5);
    final double sin2 = Math.sin(lonDiff * 0.5);
    final double cos1 = Math.cos(lat1Rad);
    final double cos2 = Math.cos(lat2Rad);
    final double a = cos2 * (cos1 * (sin2 * sin2)) + sin1 * sin1;

    return 2 * Math.asin(Math.sqrt(a)) * 6371009.0;
  }

  // Douglas-Peucker simplification with a tolerance of 5 meters.
  public static ArrayList<GeoPoint> simplifyPath(List<GeoPoint> polyline) {
    // The count is read before any edits to the list; the polygon swap below keeps the count
    // unchanged, so hit stays aligned with the list indices.
    final int originSize = polyline.size();
    int size = originSize;
    if (size < 1) {
      throw new IllegalArgumentException("Polyline must have at least 1 point");
    }
    // The path is treated as closed when its first point equals the value
    // UserSession.getFromEnd(1, polyline) yields.
    boolean polygon = polyline.get(0).equals(UserSession.getFromEnd(1, polyline)); // Check if Polygon
    GeoPoint point = null;
    if (polygon) {
      // The closing point is replaced by a copy offset by 1e-11 degrees in both coordinates, so it
      // is a distinct point from the first. The caller's list is edited here and restored after
      // the loop.
      point = (GeoPoint) UserSession.getFromEnd(1, polyline);
      polyline.remove(polyline.size() - 1);
      double lat = point.latitude;
      double lng = point.longitude;
      lat += 1.0E-11;
      lng += 1.0E-11;
      GeoPoint gmLatLng = new GeoPoint(lat, lng);
      polyline.add(gmLatLng);
    }
    // Each stack entry is a {start, end} index pair whose endpoints are already kept; a non-zero
    // hit value marks a point as kept.
    final Stack<int[]> stack = new Stack<>();
    final double[] hit = new double[size];
    hit[0] = 1;
    hit[size - 1] = 1;
    // With one or two points nothing lies between the endpoints, so all are returned. With one
    // point, both marks fall on index 0.
    if (size > 2) {
      stack.push(new int[]{0, (size - 1)});
      while (!stack.isEmpty()) {
        final int[] current = stack.pop();
        double maxDistance = 0.0;
        int maxIndex = 0;
        for (int i = current[0] + 1; i < current[1]; ++i) {
          GeoPoint pnt = polyline.get(i);
          GeoPoint l1 = polyline.get(current[0]);
          GeoPoint l2 = polyline.get(current[1]);
          double distance;
          // A segment whose ends are equal has no direction, so the distance is taken to that
          // endpoint.
          if (l1.equals(l2)) {
            distance = distanceBetween(l2, pnt);
          } else {
            double pntInRad_latitude = Math.toRadians(pnt.latitude);
            double pntInRad_longitude = Math.toRadians(pnt.longitude);
            double l1InRad_latitude = Math.toRadians(l1.latitude);
            double l1InRad_longitude = Math.toRadians(l1.longitude);
            double l2InRad_latitude = Math.toRadians(l2.latitude);
            double l2InRad_longitude = Math.toRadians(l2.longitude);
            // Projects pnt onto the segment in a local flat frame that scales longitude
            // differences by the cosine of l1's latitude. k gives the position along the segment,
            // 0 at l1 and 1 at l2. For example, l1 (0,0), l2 (0,2) and pnt (1,1) give k = 0.5, an
            // interior point.
            double a = Math.cos(l1InRad_latitude);
            double d = l2InRad_latitude - l1InRad_latitude;
            double e = (l2InRad_longitude - l1InRad_longitude) * a;
            double g = ((pntInRad_longitude - l1InRad_longitude) * a) * e + ((pntInRad_latitude - l1InRad_latitude) * d);
            double h = e * e + d * d;
            double k = g / h;

            if (k <= 0.0) {
              distance = distanceBetween(pnt, l1);

            } else if (k >= 1.0) {
              distance = distanceBetween(pnt, l2);
            } else {
              // For 0 < k < 1 the comparison point is built from l1, l2 and k through
              // scaleDifferenceAndAdd, and the distance in metres to it is measured.
              double lat = androidx.concurrent.futures.StringAndMathUtils.scaleDifferenceAndAdd(l2.latitude, l1.latitude, k, l1.latitude);
              double lng = androidx.concurrent.futures.StringAndMathUtils.scaleDifferenceAndAdd(l2.longitude, l1.longitude, k, l1.longitude);
              GeoPoint gmLatLngI = new GeoPoint(lat, lng);
              distance = distanceBetween(pnt, gmLatLngI);
            }
          }
          if (distance > maxDistance) {
            maxDistance = distance;
            maxIndex = i;
          }
        }

        // Storing the distance itself in hit marks the point as kept with a non-zero value. Both
        // new ranges share maxIndex as an endpoint.
        if (maxDistance > 5.0) {
          hit[maxIndex] = maxDistance;
          stack.push(new int[]{current[0], maxIndex});
          stack.push(new int[]{maxIndex, current[1]});
        }
      }
    }
    // Puts the saved closing point back in place of the offset copy, so the caller's list ends as
    // it began.
    if (polygon) {
      polyline.remove(polyline.size() - 1);
      polyline.add(point);
    }
    final ArrayList<GeoPoint> simplifiedPolyline = new ArrayList<>();

    size = 0;
    // Copies the kept points in their original order; the first and last are always among them.
    for (GeoPoint gmLatLng : polyline) {
      if (hit[size] != 0.0) {
        simplifiedPolyline.add(gmLatLng);
      }

      ++size;
    }
    return simplifiedPolyline;
  }
}
