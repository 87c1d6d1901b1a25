/*
 * Opens the weight-setting page for the owner's pet by its petId; when no pet is set, the click
 * does nothing.
 */
package app.listeners;

import android.view.View;

import com.garlador.client.db.entity.PetEntity;
import com.garlador.client.ui.testing.BCSRecordsViewModel;
import com.garlador.client.ui.testing.SetWeightActivity;

public final class BCSWeightClickListener implements View.OnClickListener {
    public BCSRecordsViewModel owner;

    @Override
    public void onClick(View view) {
        PetEntity entity = owner.pet;
        if (entity == null) {
            return;
        }
        SetWeightActivity.openWeightPage(view, entity.getPetId());
    }
}
