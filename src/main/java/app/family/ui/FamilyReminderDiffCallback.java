/*
 * Compares reminder item models for DiffUtil. Two rows are the same entry when their remind ids
 * are equal, and they have the same contents when the models are equal.
 */
package app.family.ui;

import androidx.recyclerview.widget.DiffUtil;

import com.garlador.client.ui.family.FamilyReminderItemModel;

import java.util.Objects;

public final class FamilyReminderDiffCallback extends DiffUtil.ItemCallback {
    @Override
    public final boolean areContentsTheSame(Object oldItem, Object newItem) {
        return ((FamilyReminderItemModel) oldItem).equals((FamilyReminderItemModel) newItem);
    }

    @Override
    public final boolean areItemsTheSame(Object oldItem, Object newItem) {
        Object firstId;
        FamilyReminderItemModel familyReminderItemModel = (FamilyReminderItemModel) oldItem;
        FamilyReminderItemModel familyReminderItemModel2 = (FamilyReminderItemModel) newItem;
        Object secondId = null;
        // Objects.equals treats two null ids as equal, so reminders without an id all match each
        // other as the same item.
        if (familyReminderItemModel.data.getRemindId() == null) {
            firstId = null;
        } else {
            firstId = familyReminderItemModel.data.getRemindId();
        }
        if (familyReminderItemModel2.data.getRemindId() != null) {
            secondId = familyReminderItemModel2.data.getRemindId();
        }
        return Objects.equals(firstId, secondId);
    }
}
