/*
 * Screen hosting PetBirthdayItemModel with the activity_pet_birthday layout. On create it lowers
 * the toolbar by the status bar height, so it sits below the status bar, and hides the action
 * bar's title.
 */
package com.garlador.client.ui.family;

import app.util.DeviceIdProvider;

import android.os.Bundle;

import androidx.appcompat.app.ActionBar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.garlador.client.R;
import com.garlador.client.core.ToolBarActivity;
import com.garlador.client.databinding.ActivityPetBirthdayBinding;

public class PetBirthdayActivity extends ToolBarActivity<ActivityPetBirthdayBinding, PetBirthdayItemModel> {
    public static final int DEFAULT_FLAGS;

    static {
        DEFAULT_FLAGS = 0;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_pet_birthday;
    }

    @Override
    public final Class getViewModelClass() {
        return PetBirthdayItemModel.class;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        // Assumes the toolbar sits in a ConstraintLayout; any other parent makes this cast throw.
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) this.binding.toolbar.getLayoutParams();
        layoutParams.topMargin = DeviceIdProvider.getStatusBarHeight();

        ActionBar actionBar = getSupportActionBar();
        // Assumes the base activity has set a support action bar; a null here would throw.
        actionBar.setDisplayShowTitleEnabled(false);
    }
}
