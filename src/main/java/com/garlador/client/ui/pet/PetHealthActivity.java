/*
 * Screen for a pet's health document; it inflates the shared pet-document layout over
 * PetHealthViewModel. It routes back presses through a callback it can switch off for one pass,
 * and it observes the view model's selection events. It holds the conditions and allergies option
 * popups and handles their close and OK buttons, writing confirmed selections into the view
 * model's entity.
 */
package com.garlador.client.ui.pet;

import post.ui.BackPressCallback;

import android.os.Bundle;
import android.view.View;

import app.lost.ChangeObserver;

import com.garlador.client.R;
import com.garlador.client.core.ToolBarActivity;
import com.garlador.client.databinding.ActivityPetDocBinding;
import com.garlador.client.ui.pet.popup.PetDocOptionsViewModel;

import app.petdoc.OptionPopup;

import java.util.ArrayList;

public class PetHealthActivity extends ToolBarActivity<ActivityPetDocBinding, PetHealthViewModel> {
    public static final int defaultIndex = 0;

    public static final int DEFAULT_VALUE = 0;

    public OptionPopup conditionsPopup;
    public OptionPopup allergiesPopup;
    public BackPressCallback backPressCallback;

    @Override
    public final int getLayoutId() {
        return R.layout.activity_pet_doc;
    }

    @Override
    public final Class<PetHealthViewModel> getViewModelClass() {
        return PetHealthViewModel.class;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        backPressCallback = new BackPressCallback(this, 18);
        // Registering with this activity as lifecycle owner ties the callback to the activity's
        // lifecycle.
        getOnBackPressedDispatcher().addCallback(this, backPressCallback);

        getSupportActionBar().setTitle(2132018779);

        // observe event triggered in viewModel to execute
        viewModel.selectionEvents.observe(this, new ChangeObserver(this, 15));
    }

    public final void goBack() {
        // With the callback disabled, the dispatcher's onBackPressed skips it and runs the next
        // handler; the finally block turns it back on so that later back presses are caught again,
        // even if the back handling throws.
        backPressCallback.setEnabled(false);
        try {
            getOnBackPressedDispatcher().onBackPressed();
        } finally {
            backPressCallback.setEnabled(true);
        }
    }

    /**
     * dismiss the option popup that is showing
     */
    public void onClose(View view) {
        // Only one popup is handled per call: when the conditions popup is showing, it is
        // dismissed and the allergies popup is not checked.
        if (conditionsPopup != null && conditionsPopup.isShowing()) {
            conditionsPopup.dismiss();
            return;
        }
        if (allergiesPopup != null && allergiesPopup.isShowing()) {
            allergiesPopup.dismiss();
        }
    }

    /**
     * apply the popup's checked items to the entity and refresh item list
     */
    public void onOK(View view) {
        if (conditionsPopup != null && conditionsPopup.isShowing()) {
            PetHealthViewModel healthViewModel = viewModel;
            PetDocOptionsViewModel popupViewModel = (PetDocOptionsViewModel) conditionsPopup.viewModel;
            ArrayList newConditions = popupViewModel.getSelectedCopy();
            // The entity is changed only when the new selection differs, so confirming an
            // unchanged list neither rebuilds the items nor marks the form dirty; the popup is
            // dismissed in both cases.
            if (healthViewModel.entity.isConditionsDifferent(newConditions)) {
                healthViewModel.entity.setConditions(newConditions);
                // Items are rebuilt after setConditions so that the option rows match the new
                // list.
                healthViewModel.loadItems();
                healthViewModel.setDirty(true);
            }
            conditionsPopup.dismiss();
            // Returning here means an allergies popup that is also showing stays open until the
            // next tap.
            return;
        }
        if (allergiesPopup != null && allergiesPopup.isShowing()) {
            PetHealthViewModel healthViewModel = viewModel;
            PetDocOptionsViewModel popupViewModel = (PetDocOptionsViewModel) allergiesPopup.viewModel;
            ArrayList newAllergies = popupViewModel.getSelectedCopy();
            if (healthViewModel.entity.isAllergiesDifferent(newAllergies)) {
                healthViewModel.entity.setAllergies(newAllergies);
                healthViewModel.loadItems();
                healthViewModel.setDirty(true);
            }
            allergiesPopup.dismiss();
        }
    }

}
