/*
 * Row-click callback for the pet chooser; ChoosePetDialog implements it.
 */
package app.pet.handlers;

import android.view.View;

import com.garlador.client.ui.pet.ChoosePetItemModel;

public interface ChoosePetListener {
    void onItemClick(ChoosePetItemModel item, View view);
}
