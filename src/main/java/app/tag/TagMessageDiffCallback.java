/*
 * DiffUtil callback for TagMessageItemModel items. Both checks cast the items and then return
 * false for every pair, so DiffUtil reports each old item as removed and each new one as inserted.
 */
package app.tag;

import androidx.recyclerview.widget.DiffUtil;

import com.garlador.client.ui.device.tag.TagMessageItemModel;

public final class TagMessageDiffCallback extends DiffUtil.ItemCallback {
    @Override
    public final boolean areContentsTheSame(Object oldItem, Object newItem) {
        TagMessageItemModel item = (TagMessageItemModel) oldItem;
        item = (TagMessageItemModel) newItem;
        return false;
    }

    @Override
    public final boolean areItemsTheSame(Object oldItem, Object newItem) {
        TagMessageItemModel item = (TagMessageItemModel) oldItem;
        item = (TagMessageItemModel) newItem;
        return false;
    }
}
