/*
 * Plain stand-in for an activity callback of the mediation ad SDK, which no registry serves. Only
 * the members the callers use, written from them.
 */
package app.media.ads;

import android.app.Activity;

/**
 * Told the activity an ad action runs over.
 */
public interface ActivityCallback {
    void onActivity(Activity activity);
}
