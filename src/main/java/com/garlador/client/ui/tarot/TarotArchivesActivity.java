/*
 * Shows the list of saved tarot readings. The screen is drawn edge-to-edge under a translucent
 * status bar, so the toolbar is pushed below the status bar and the recycler view gets inset
 * padding.
 */
package com.garlador.client.ui.tarot;

import android.os.Bundle;

import androidx.activity.EdgeToEdge;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.util3.AndroidUtils;

import com.garlador.client.core.ToolBarActivity;
import com.garlador.client.databinding.ActivityTarotArchivesBinding;

import app.util.DeviceIdProvider;

public class TarotArchivesActivity extends ToolBarActivity<ActivityTarotArchivesBinding, TarotArchivesViewModel> {
    public static final int NONE = 0;

    @Override
    public final int getLayoutId() {
        return 2131558575;
    }

    @Override
    public final Class getViewModelClass() {
        return TarotArchivesViewModel.class;
    }

    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        enableTranslucentStatusBar();
        EdgeToEdge.enable(this);

        ((ConstraintLayout.LayoutParams)this.binding.toolbar.getLayoutParams()).topMargin = DeviceIdProvider.getStatusBarHeight();
        // The recycler view gets padding from the window insets, so its last items are not hidden
        // behind system bars.
        AndroidUtils.applyPaddingInsets(this.binding.recyclerView);
    }

}
