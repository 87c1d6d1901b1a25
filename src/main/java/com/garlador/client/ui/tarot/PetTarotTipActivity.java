/*
 * Shows the tarot tip screen from its layout and PetTarotTipViewModel, and hides the toolbar title
 * once the base activity has been created.
 */
package com.garlador.client.ui.tarot;

import android.os.Bundle;

import app.ui.listeners.ListenerAdapter;

import com.garlador.client.core.ToolBarActivity;
import com.garlador.client.gromore.databinding.ActivityPetTarotTipBinding;

public class PetTarotTipActivity extends ToolBarActivity<ActivityPetTarotTipBinding, PetTarotTipViewModel> {

    public PetTarotTipActivity() {
    }

    @Override
    public final int getLayoutId() {
        return 2131558542;
    }

    @Override
    public final Class getViewModelClass() {
        return PetTarotTipViewModel.class;
    }

    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.getSupportActionBar().setDisplayShowTitleEnabled(false);
        ListenerAdapter.getInstance().getClass();
    }
}
