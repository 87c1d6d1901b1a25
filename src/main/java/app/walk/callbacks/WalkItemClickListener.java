/*
 * Routes a click on a list row to the item model bound to its view holder; type 0 rows hold walk
 * records and rows of any other type hold pets.
 */
package app.walk.callbacks;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.garlador.client.core.BindEnableAdapter;
import com.garlador.client.db.entity.PetEntity;
import com.garlador.client.ui.home.PetItemModel;
import com.garlador.client.ui.moments.PetHomeActivity;
import com.garlador.client.ui.walk.WalkRecordItemModel;

/**
 * Click listener for walk record items (type 0) and pet items (other types).
 */
public final class WalkItemClickListener implements View.OnClickListener {
    public final BindEnableAdapter.ViewHolder holder;
    public final int type;

    public WalkItemClickListener(BindEnableAdapter.ViewHolder holder, int type) {
        this.holder = holder;
        this.type = type;
    }

    @Override
    public void onClick(View v) {
        switch (type) {
            case 0:
                int index = holder.getBindingAdapterPosition();
                // NO_POSITION means the holder is being removed or is not yet bound, so the click
                // is dropped rather than acting on a stale item.
                if (index != RecyclerView.NO_POSITION) {
                    ((WalkRecordItemModel) holder.item).onItemClick(v);
                }
                break;
            default:
                int index1 = holder.getBindingAdapterPosition();
                if (index1 != RecyclerView.NO_POSITION) {
                    PetItemModel item = (PetItemModel) holder.item;
                    // Pets with status 1 don't open the pet home page
                    PetEntity pet = item.pet;
                    // Only pets whose status is not 1 open their home page; a click on a status-1
                    // pet does nothing.
                    if (pet.getStatus() != 1) {
                        PetHomeActivity.openWithPet(v, pet);
                    }
                }
                break;
        }
    }
}
