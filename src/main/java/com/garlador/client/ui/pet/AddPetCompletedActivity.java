package com.garlador.client.ui.pet;

import android.content.Intent;
import android.view.View;

import com.garlador.client.core.BindEnableActivity;
import com.garlador.client.databinding.ActivityAddPetCompletedBinding;

/**
 * Shown once the first pet has been added. Its done button (bound by the layout) shows the
 * progress bar and then leads on to the device scan.
 */
public class AddPetCompletedActivity extends BindEnableActivity<ActivityAddPetCompletedBinding, AddPetCompletedViewModel> {

    /**
     * The page has no route of its own, so it is started directly from the view's context.
     */
    public static void open(View view) {
        view.getContext().startActivity(new Intent(view.getContext(), AddPetCompletedActivity.class));
    }

    @Override
    public final int getLayoutId() {
        return 2131558431;
    }

    @Override
    public final Class<AddPetCompletedViewModel> getViewModelClass() {
        return AddPetCompletedViewModel.class;
    }
}
