/*
 * Wraps the walk record activity as a WalkRecordCallback and declares no methods of its own.
 */
package app.walk.callbacks;

import com.garlador.client.ui.walk.WalkRecordActivityV2;

public final class WalkRecordCallbackHolder implements WalkRecordCallback {
    public final WalkRecordActivityV2 activity;

    public WalkRecordCallbackHolder(WalkRecordActivityV2 activity) {
        this.activity = activity;
    }
}
