/*
 * Holds a single WalkMainActivity reference in a final field so it can be handed around as one
 * object.
 */
package app.walk.callbacks;

import com.garlador.client.ui.walk.WalkMainActivity;

/**
 * 持有 {@link WalkMainActivity} 引用。
 */
public final class WalkActivityHolder {

    public final WalkMainActivity activity;

    public WalkActivityHolder(WalkMainActivity activity) {
        this.activity = activity;
    }
}
