/*
 * Responds to a pet row being chosen in the all-pets list: it records the row as the activity's
 * selected holder, tints the row, and 300 ms later runs a PetMenuTask with the pet's owner member
 * id and the signed-in user.
 */
package app.pet.handlers;

import android.content.res.ColorStateList;

import com.garlador.client.core.BindEnableAdapter;
import com.garlador.client.db.entity.UserEntity;
import com.garlador.client.ui.home.PetItemModel;
import com.garlador.client.ui.pet.AllPetsActivity;

import app.session.UserSession;

public final class AllPetsItemSelectListener implements OnPetItemSelectListener {
    public final AllPetsActivity activity;

    public AllPetsItemSelectListener(AllPetsActivity activity) {
        this.activity = activity;
    }

    public final void onPetItemSelected(BindEnableAdapter.ViewHolder viewHolder) {
        int spacing = AllPetsActivity.SPACING_SMALL;
        AllPetsActivity allPetsActivity = this.activity;
        Long ownMemberId = ((PetItemModel) viewHolder.item).pet.getOwnMemberId();
        UserEntity currentUser = UserSession.getCurrentUser();
        // selectedHolder is what PetDeleteListener later reads to find the pet to act on.
        allPetsActivity.selectedHolder = viewHolder;
        viewHolder.itemView.setBackgroundTintList(ColorStateList.valueOf(-1513240));
        viewHolder.itemView.postDelayed(new PetMenuTask(allPetsActivity, viewHolder, ownMemberId, currentUser), 300L);
    }
}
