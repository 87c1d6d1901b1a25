/*
 * Closes a popup dialog kept in a DialogHolder when an item action fires. Kind 0 only dismisses
 * it; any other kind first logs an analytics event named after the popup's router path.
 */
package app.request;

import app.config2.ItemBinder;
import app.analytics.Analytics;
import app.family.sync.DialogHolder;

import android.net.Uri;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.garlador.client.db.entity.PopupEntity;

public final class PopupActionListener implements ItemBinder {

    public final DialogHolder dialog;
    public final int kind;

    public PopupActionListener(DialogHolder dialog, int kind) {
        this.kind = kind;
        this.dialog = dialog;
    }

    @Override
    public final void onItemBound(View view, Object item, Object data) {
        DialogHolder holder = this.dialog;
        // The item is cast before the switch, so it must be a PopupEntity even for kind 0.
        PopupEntity entity = (PopupEntity) item;
        switch (kind) {
            case 0:
                ((AlertDialog) holder.dialog).dismiss();
                return;
            default:
                String path = Uri.parse(entity.getRouter()).getPath();
                String filteredPath = path.replaceAll("[./]", "_");
                String sb = "event_popup_close_" + filteredPath;
                Analytics.logEvent(sb);
                AlertDialog dialog = (AlertDialog) holder.dialog;
                dialog.dismiss();
        }
    }
}
