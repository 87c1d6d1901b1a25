/*
 * Picks the row layout by list size: one layout when the list holds more than one item, another
 * otherwise.
 */
package com.garlador.client.ui;

import com.garlador.client.ui.pet.ChoosePetViewModel;

public final class ChoosePetTypeAdapter extends ChoosePetViewModel.InnerAdapter {

    @Override
    public final int getLayoutResId(int viewType) {
        if (getItemCount() > 1) {
            return 2131559227;
        }
        return 2131559228;
    }
}
