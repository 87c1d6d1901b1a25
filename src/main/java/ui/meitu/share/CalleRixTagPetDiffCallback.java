package ui.meitu.share;

import androidx.recyclerview.widget.DiffUtil;

import com.garlador.client.ui.meitu.CalleRixTagPetItemModel;

import java.util.Objects;

public final class CalleRixTagPetDiffCallback extends DiffUtil.ItemCallback<CalleRixTagPetItemModel> {

    @Override
    public final boolean areItemsTheSame(CalleRixTagPetItemModel oldItem, CalleRixTagPetItemModel newItem) {
        // The same pet is the same row.
        return Objects.equals(oldItem.data.getPetId(), newItem.data.getPetId());
    }

    @Override
    public final boolean areContentsTheSame(CalleRixTagPetItemModel oldItem, CalleRixTagPetItemModel newItem) {
        // The model's equals also carries the old row's selection over to the new one.
        return newItem.equals(oldItem);
    }
}
