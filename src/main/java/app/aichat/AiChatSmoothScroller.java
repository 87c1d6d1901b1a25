/*
 * Smooth scroller whose vertical snap is whatever the caller stores in snapPreference before
 * starting it. The value starts at 0, which is SNAP_TO_ANY.
 */
package app.aichat;

import android.content.Context;

import androidx.recyclerview.widget.LinearSmoothScroller;

public final class AiChatSmoothScroller extends LinearSmoothScroller {
    public int snapPreference;

    public AiChatSmoothScroller(Context context) {
        super(context);
    }

    @Override
    public int getVerticalSnapPreference() {
        return snapPreference;
    }
}
