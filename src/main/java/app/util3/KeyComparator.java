/*
 * Orders provider name strings by the rank LocationClient.getProviderRank gives each one, passing
 * along the desc flag. Lower ranks sort first, and a non-String element fails with
 * ClassCastException.
 */
package app.util3;

import java.util.Comparator;

public final class KeyComparator implements Comparator {

  public final LocationClient locationClient;

  public final boolean desc;

  public KeyComparator(LocationClient locationClient, boolean desc) {
    this.locationClient = locationClient;
    this.desc = desc;
  }

  @Override
  public final int compare(Object o1, Object o2) {
    String fromKey = (String) o1;
    String toKey = (String) o2;

    int fromScore = LocationClient.getProviderRank(fromKey, this.desc);
    int toScore = LocationClient.getProviderRank(toKey, this.desc);
    return Integer.compare(fromScore, toScore);
  }
}
