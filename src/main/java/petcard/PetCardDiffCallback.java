/*
 * Tells the list differ how to match pet card items: two items are the same item when their pet
 * ids match, and their contents are never reported equal.
 */
package petcard;

import androidx.recyclerview.widget.DiffUtil;

import com.garlador.client.core.BasicItemModel;
import com.garlador.client.db.entity.PetEntity;
import com.garlador.client.ui.device.card.PetCardItemModel;

public final class PetCardDiffCallback extends DiffUtil.ItemCallback {

    @Override
    public final boolean areContentsTheSame(Object oldValue, Object newValue) {
        PetCardItemModel oldItem = (PetCardItemModel) oldValue;
        PetCardItemModel newItem = (PetCardItemModel) newValue;
        // Returning false for every pair makes each kept item count as changed, so it is rebound
        // on every submitted list.
        return false;
    }

    @Override
    public final boolean areItemsTheSame(Object oldValue, Object newValue) {
        PetCardItemModel oldItem = (PetCardItemModel) oldValue;
        PetCardItemModel newItem = (PetCardItemModel) newValue;
        PetEntity entity = (PetEntity) ((BasicItemModel) oldItem).data;
        // An item with no pet entity is treated as id 0, so two such items match each other.
        Long valueOf = entity == null ? Long.valueOf(0L) : entity.getPetId();
        PetEntity entity2 = (PetEntity) ((BasicItemModel) newItem).data;
        Long valueOf2 = entity2 == null ? Long.valueOf(0L) : entity2.getPetId();
        return valueOf.equals(valueOf2);
    }
}
