/*
 * Forwards clicks on a tag scan record item to owner.onViewClick with the tapped view.
 */
package app.listeners;

import android.view.View;

import com.garlador.client.ui.device.tag.TagScanRecordItemModel;

public final class TagScanRecordClickListener implements View.OnClickListener {

    public TagScanRecordItemModel owner;

    @Override
    public void onClick(View view) {
        owner.onViewClick(view);
    }
}
