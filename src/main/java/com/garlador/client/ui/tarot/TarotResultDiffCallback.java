/*
 * Item callback for the result list: identity uses the models' equals, and content equality
 * compares only the text, so a change to another field such as rating does not count as a content
 * change here.
 */
package com.garlador.client.ui.tarot;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;

public final class TarotResultDiffCallback extends DiffUtil.ItemCallback<TarotResultItemModel> {

    @Override
    public final boolean areItemsTheSame(@NonNull TarotResultItemModel oldItem, @NonNull TarotResultItemModel newItem) {
        return oldItem.equals(newItem);
    }

    @Override
    public final boolean areContentsTheSame(@NonNull TarotResultItemModel oldItem, @NonNull TarotResultItemModel newItem) {
        // Only check if the text of the content has changed.
        return oldItem.text.equals(newItem.text);
    }
}
