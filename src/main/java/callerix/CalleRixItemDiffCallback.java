/*
 * Tells a list differ which rows are the same style and whether a row must be redrawn, comparing
 * CalleRixItemModel entries.
 */
package callerix;

import androidx.recyclerview.widget.DiffUtil;

import com.garlador.client.meitu.ui.ai.CalleRixItemModel;

import java.util.Objects;

public final class CalleRixItemDiffCallback extends DiffUtil.ItemCallback {
    @Override
    public boolean areContentsTheSame(Object oldObject, Object newObject) {
        CalleRixItemModel oldItem = (CalleRixItemModel) oldObject;
        CalleRixItemModel newItem = (CalleRixItemModel) newObject;
        // A row is redrawn when its selected flag or URL changes; Objects.equals treats two null
        // URLs as equal.
        return oldItem.selected == newItem.selected && Objects.equals(oldItem.getUrl(), newItem.getUrl());
    }

    @Override
    public boolean areItemsTheSame(Object oldObject, Object newObject) {
        CalleRixItemModel oldItem = (CalleRixItemModel) oldObject;
        CalleRixItemModel newItem = (CalleRixItemModel) newObject;
        // Identity is the style id alone, so a changed URL on the same style is an update rather
        // than a remove plus insert.
        return oldItem.getStyleId() == newItem.getStyleId();
    }
}
