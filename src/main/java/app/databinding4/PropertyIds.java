/*
 * Holds a fixed table that turns integer property ids into their names. It is built once in a
 * static initialiser and read through the public SparseArray.
 */
package app.databinding4;

import android.util.SparseArray;

public abstract class PropertyIds {

  /**
   * A capacity of 61 matches the keys 0 through 60 put below, so filling the table needs no
   * growth.
   */
  public static final SparseArray<String> propertyNames = new SparseArray<>(61);

  static {
    // Id 0 is the catch-all _all entry, and the remaining names follow alphabetical order, so
    // adapter is 1 and volume, last alphabetically, is 60.
    propertyNames.put(0, "_all");
    propertyNames.put(1, "adapter");
    propertyNames.put(2, "antiLost");
    propertyNames.put(3, "background");
    propertyNames.put(4, "badgeImage");
    propertyNames.put(5, "bannerCount");
    propertyNames.put(6, "batteryIcon");
    propertyNames.put(7, "batteryText");
    propertyNames.put(8, "brightness");
    propertyNames.put(9, "buttonText");
    propertyNames.put(10, "canDelete");
    propertyNames.put(11, "checked");
    propertyNames.put(12, "claimedBusiness");
    propertyNames.put(13, "closeEnable");
    propertyNames.put(14, "color");
    propertyNames.put(15, "colors");
    propertyNames.put(16, "commentCountStr");
    propertyNames.put(17, "content");
    propertyNames.put(18, "customName");
    propertyNames.put(19, "detail");
    propertyNames.put(20, "deviceModel");
    propertyNames.put(21, "deviceName");
    propertyNames.put(22, "empty");
    propertyNames.put(23, "enable");
    propertyNames.put(24, "favorite");
    propertyNames.put(25, "firmwareVersion");
    propertyNames.put(26, "followStatus");
    propertyNames.put(27, "icon");
    propertyNames.put(28, "image2");
    propertyNames.put(29, "image3");
    propertyNames.put(30, "image4");
    propertyNames.put(31, "image5");
    propertyNames.put(32, "liked");
    propertyNames.put(33, "likedCountStr");
    propertyNames.put(34, "name");
    propertyNames.put(35, "note");
    propertyNames.put(36, "online");
    propertyNames.put(37, "optional");
    propertyNames.put(38, "pawprints");
    propertyNames.put(39, "petAvatar");
    propertyNames.put(40, "petName");
    propertyNames.put(41, "petTagCount");
    propertyNames.put(42, "reason");
    propertyNames.put(43, "retailer");
    propertyNames.put(44, "retailerAddress");
    propertyNames.put(45, "retailerDistance");
    propertyNames.put(46, "retailerIcon");
    propertyNames.put(47, "retailerName");
    propertyNames.put(48, "selected");
    propertyNames.put(49, "serialNumber");
    propertyNames.put(50, "speed");
    propertyNames.put(51, "src");
    propertyNames.put(52, "thumbnail");
    propertyNames.put(53, "time");
    propertyNames.put(54, "title");
    propertyNames.put(55, "toLeft");
    propertyNames.put(56, "translationContent");
    propertyNames.put(57, "url");
    propertyNames.put(58, "valid");
    propertyNames.put(59, "vip");
    // Because put replaces the value of an existing key, reusing an id here would silently drop
    // the earlier name.
    propertyNames.put(60, "volume");
  }
}
