/*
 * Forwards a click, with the clicked view, to the item model's onItemClick; model must be set
 * before the first click.
 */
package app.listeners;

import android.view.View;

import com.garlador.client.ui.family.FamilyPetItemModel;

public final class FamilyPetClickListener implements View.OnClickListener {

    public FamilyPetItemModel model;

    @Override
    public void onClick(View v) {
        model.onItemClick(v);
    }
}
