/*
 * Forwards each click to the bound hot-breed item model's onItemClick, passing the clicked view.
 */
package app.listeners;

import android.view.View;

import com.garlador.client.ui.pet.ChooseHotBreedItemModel;

public final class ChooseHotBreedClickListener implements View.OnClickListener {
    public ChooseHotBreedItemModel chooseHotBreedItemModel;

    @Override
    public void onClick(View view) {
        chooseHotBreedItemModel.onItemClick(view);
    }
}
