/*
 * Diff rules for prize items: items match when their image URLs are equal, and their contents are
 * never reported equal, so every matched prize is treated as changed.
 */
package app.telrovo.ui;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;

import com.garlador.client.activity.telroVo.TelroVoEventPrizeItemView;

public final class TelroVoEventPrizeDiffCallback extends DiffUtil.ItemCallback<TelroVoEventPrizeItemView> {

    @Override
    public final boolean areItemsTheSame(@NonNull TelroVoEventPrizeItemView oldItem, @NonNull TelroVoEventPrizeItemView newItem) {
        // equals is called on the old item's imageUrl, so that value must be non-null, while a
        // null new URL simply fails to match.
        return oldItem.imageUrl.equals(newItem.imageUrl);
    }

    @Override
    public final boolean areContentsTheSame(@NonNull TelroVoEventPrizeItemView oldItem, @NonNull TelroVoEventPrizeItemView newItem) {
        return false;
    }
}
