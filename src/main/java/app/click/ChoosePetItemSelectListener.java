/*
 * Forwards clicks to ChoosePetItemModel.onSelected, the same target as the other two pet item
 * listeners; a null viewModel makes onClick throw.
 */
package app.click;

import android.view.View;

import com.garlador.client.ui.pet.ChoosePetItemModel;

public final class ChoosePetItemSelectListener implements View.OnClickListener {
    public ChoosePetItemModel viewModel;

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        this.viewModel.onSelected(view);
    }
}
