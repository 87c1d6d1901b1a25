/*
 * Handles popup dismissal. Mode 0 refreshes the activity's options menu, and any other mode clears
 * the background tint on the selected row, if there is one.
 */
package app.walk.callbacks;

import android.widget.PopupWindow;

import com.garlador.client.ui.walk.WalkRecordActivityV2;

public final class WalkRecordDismissListener implements PopupWindow.OnDismissListener {
    public final int mode;
    public final WalkRecordActivityV2 activity;

    public WalkRecordDismissListener(WalkRecordActivityV2 activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onDismiss() {
        switch (mode) {
            case 0:
                activity.invalidateOptionsMenu();
                break;
            default:
                // A null tint list removes the tint applied to the row. The null check covers the
                // case where no row is selected.
                if (activity.viewHolder != null) activity.viewHolder.itemView.setBackgroundTintList(null);
                break;
        }
    }
}
