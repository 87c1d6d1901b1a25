/*
 * Compares PetDetail rows for DiffUtil. Rows are the same item when their pet ids are equal and
 * have the same contents when isSameAs agrees.
 */
package app.family.ui;

import androidx.recyclerview.widget.DiffUtil;

import com.garlador.client.db.entity.PetDetail;

public final class PetDetailDiffCallback extends DiffUtil.ItemCallback<PetDetail> {
    @Override
    public final boolean areContentsTheSame(PetDetail petDetail, PetDetail petDetail2) {
        return petDetail.isSameAs(petDetail2);
    }

    @Override
    public final boolean areItemsTheSame(PetDetail petDetail, PetDetail petDetail2) {
        // Calls equals on the old id, so a null id on the old item throws NullPointerException
        // here.
        return petDetail.getPetId().equals(petDetail2.getPetId());
    }
}
