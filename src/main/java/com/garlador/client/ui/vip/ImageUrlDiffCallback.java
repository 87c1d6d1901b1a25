/*
 * Counts any two URL strings as the same item with unchanged content, so a new list rebinds no
 * existing row; only a change in length adds or removes rows.
 */
package com.garlador.client.ui.vip;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;

public final class ImageUrlDiffCallback extends DiffUtil.ItemCallback<String> {
    @Override
    public final boolean areItemsTheSame(@NonNull String oldUrl, @NonNull String newUrl) {
        return true;
    }

    @Override
    public final boolean areContentsTheSame(@NonNull String oldUrl, @NonNull String newUrl) {
        return true;
    }
}
