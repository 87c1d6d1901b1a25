/*
 * Static helpers that apply a 22 dp outline radius and a color-resource background tint to fixed
 * views of widget RemoteViews.
 */
package app.ble2;

import android.widget.RemoteViews;

public abstract class RemoteViewsHelper {
    public static void setOutlineRadius(RemoteViews remoteViews) {
        remoteViews.setViewOutlinePreferredRadius(2131362234, 22.0F, 1);
    }
    public static void setBackgroundTint(RemoteViews remoteViews, int color) {
        remoteViews.setColorStateList(2131362313, "setBackgroundTintList", color);
    }
}
