/*
 * Diffs VIP record rows: rows match by cardId, and a matched row is rebound when its add, start or
 * end time or its using flag differs; changes in any other field do not rebind.
 */
package com.garlador.client.ui.vip;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;

import com.garlador.client.ui.vip.data.VIPRecordData;

public final class VipRecordDiffCallback extends DiffUtil.ItemCallback<VIPRecordData> {
    @Override
    public final boolean areItemsTheSame(@NonNull VIPRecordData oldItem, @NonNull VIPRecordData newItem) {
        return oldItem.cardId == newItem.cardId;
    }

    @Override
    public final boolean areContentsTheSame(@NonNull VIPRecordData oldItem, @NonNull VIPRecordData newItem) {
        return oldItem.timeAdd == newItem.timeAdd
                && oldItem.timeStart == newItem.timeStart
                && oldItem.timeEnd == newItem.timeEnd
                && oldItem.using == newItem.using;
    }
}
