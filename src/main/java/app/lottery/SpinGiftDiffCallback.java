/*
 * Item callback for paged SpinGiftEntity lists. Items are matched by userId, and matched items'
 * contents count as unchanged.
 */
package app.lottery;

import androidx.recyclerview.widget.DiffUtil;

import com.garlador.client.db.entity.SpinGiftEntity;

import java.util.Objects;

public final class SpinGiftDiffCallback extends DiffUtil.ItemCallback<SpinGiftEntity> {
    @Override // androidx.recyclerview.widget.DiffUtil.ItemCallback
    public final boolean areContentsTheSame(SpinGiftEntity spinGiftEntity, SpinGiftEntity spinGiftEntity2) {
        // Returning true for every pair means a matched item is not rebound by the diff.
        return true;
    }

    @Override // androidx.recyclerview.widget.DiffUtil.ItemCallback
    public final boolean areItemsTheSame(SpinGiftEntity spinGiftEntity, SpinGiftEntity spinGiftEntity2) {
        // Objects.equals treats two null userIds as the same item.
        return Objects.equals(spinGiftEntity.userId, spinGiftEntity2.userId);
    }
}
