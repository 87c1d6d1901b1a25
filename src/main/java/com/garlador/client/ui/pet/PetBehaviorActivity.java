/*
 * Toolbar screen showing the pet doc layout with a PetBehaviorViewModel. onCreate sets the title
 * and registers a back-press callback, and goBack steps around that callback to run the default
 * back handling.
 */
package com.garlador.client.ui.pet;

import post.ui.BackPressCallback;

import android.os.Bundle;

import com.garlador.client.R;
import com.garlador.client.core.ToolBarActivity;
import com.garlador.client.databinding.ActivityPetDocBinding;

public class PetBehaviorActivity extends ToolBarActivity<ActivityPetDocBinding, PetBehaviorViewModel> {

    public static final int defaultCode = 0;

    public BackPressCallback backCallback;

    @Override
    public final int getLayoutId() {
        return R.layout.activity_pet_doc;
    }

    public final void goBack() {
        // The callback is switched off while the dispatcher handles the press, so the callback
        // does not intercept that press. The finally block switches it back on even if handling
        // throws. This relies on onCreate having created the callback.
        backCallback.setEnabled(false);
        try {
            this.getOnBackPressedDispatcher().onBackPressed();
        } finally {
            backCallback.setEnabled(true);
        }
    }

    @Override
    public final Class getViewModelClass() {
        return PetBehaviorViewModel.class;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        backCallback = new BackPressCallback(this, 15);
        this.getOnBackPressedDispatcher().addCallback(this, backCallback);
        getSupportActionBar().setTitle(R.string.doc);
    }

}
