/*
 * Row model for one pet in a chooser: it holds the pet and a selected flag, and notifies bindings
 * only when the selection actually changes. It also builds a sized profile image address from the
 * configured base and forwards taps to the listener given at construction.
 */
package com.garlador.client.ui.pet;

import android.view.View;

import androidx.databinding.library.baseAdapters.BR;

import com.garlador.client.core.BasicViewModel;
import com.garlador.client.db.entity.PetEntity;

import app.config2.AppConfig;

import app.pet.handlers.ChoosePetListener;

public class ChoosePetItemModel extends BasicViewModel {

    public final ChoosePetListener listener;
    public final PetEntity pet;
    public boolean selected = false;

    public ChoosePetItemModel(PetEntity pet, ChoosePetListener singleSelectionDialog) {
        this.pet = pet;
        this.listener = singleSelectionDialog;
    }

    public final void setSelected(boolean selected) {
        if (this.selected != selected) {
            this.selected = selected;
            this.notifyChange(BR.selected);
        }
    }

    public final String getUrl() {
        if (null != pet.getProfileUrl()) {
            // The size suffix is appended to the stored profile path; a pet without a path gives
            // null.
            return AppConfig.ossBaseUrl + pet.getProfileUrl() + "_150x150";
        } else {
            return null;
        }
    }

    public void onSelected(View view) {

        if (null != listener) {
            listener.onItemClick(this, view);
        }
    }
}
