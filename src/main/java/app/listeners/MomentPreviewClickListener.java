/*
 * Passes a tap, with the item's detail, to the moment click listener held by the bound item model;
 * when no listener is set, nothing happens.
 */
package app.listeners;

import android.view.View;

import com.garlador.client.ui.moments.MomentsItemModel;

import app.moments.ui.MomentClickListener;

public final class MomentPreviewClickListener implements View.OnClickListener {
    public MomentsItemModel itemModel;
    @Override
    public void onClick(View view) {
        MomentsItemModel itemModel = this.itemModel;
        MomentClickListener listener = itemModel.listener;
        if (listener != null) {
            listener.onMomentClick(view, itemModel.detail);
        }
    }
}
