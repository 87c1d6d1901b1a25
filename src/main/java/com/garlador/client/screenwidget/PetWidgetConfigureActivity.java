/*
 * Runs the pet widget configuration screen. It reads the widget id from the launching intent and
 * finishes at once if the id is missing. Otherwise it loads pets through the view model, first
 * opening a routed screen for result when no online user is cached. Selecting any item enables the
 * confirm button. The result of the routed screen decides whether loading starts or the activity
 * closes.
 */
package com.garlador.client.screenwidget;

import app.ui.handlers2.ActionClickListener;

import android.appwidget.AppWidgetManager;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.OptIn;
import androidx.paging.ExperimentalPagingApi;

import app.analytics.UrlRouter;
import app.pet.handlers.ChoosePetListener;

import com.garlador.client.core.ToolBarActivity;
import com.garlador.client.data.DataCache;
import com.garlador.client.db.entity.UserEntity;
import com.garlador.client.screenwdget.R;
import com.garlador.client.screenwdget.databinding.ActivityPetWidgetConfigureBinding;
import com.garlador.client.ui.pet.ChoosePetItemModel;

@OptIn(markerClass = ExperimentalPagingApi.class)
public class PetWidgetConfigureActivity
        extends ToolBarActivity<ActivityPetWidgetConfigureBinding, PetWidgetConfigureViewModel>
        implements ChoosePetListener {

    /**
     * Fallback for a missing extra. It equals AppWidgetManager.INVALID_APPWIDGET_ID, which is 0,
     * so the check below also catches an explicitly invalid id.
     */
    public static final int DEFAULT_VALUE = 0;
    public int appWidgetId = AppWidgetManager.INVALID_APPWIDGET_ID;

    @Override
    public final int getLayoutId() {
        return R.layout.activity_pet_widget_configure;
    }

    @Override
    public final Class<PetWidgetConfigureViewModel> getViewModelClass() {
        return PetWidgetConfigureViewModel.class;
    }

    @Override
    public final void onItemClick(ChoosePetItemModel item, View view) {
        // Any selection enables confirm, and nothing in this class disables it again.
        binding.button.setEnabled(true);
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // 8080 matches the request code passed to openThirdLoginForResult in onCreate. A result
        // code other than 200 closes the screen instead of loading data.
        if (requestCode == 8080) {

            if (resultCode != 200) {
                finish();
            } else {
                viewModel.subscribeData();
            }
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Set before subscribeData can run, on either the cached-user path or the result path, so
        // the flag is in place when the list loads.
        viewModel.multiSelect = true;

        // Confirm stays disabled until onItemClick reports a selection.
        binding.button.setEnabled(false);
        viewModel.setSelectionListener(this);

        // Setting this first means every early finish, including the missing-id branch below,
        // reports a cancelled result to the widget host.
        setResult(RESULT_CANCELED);

        // Find the widget id from the intent.
        Intent intent = getIntent();
        Bundle extras = intent.getExtras();
        if (extras != null) {
            appWidgetId = extras.getInt(AppWidgetManager.EXTRA_APPWIDGET_ID, DEFAULT_VALUE);
        }

        // If this activity was started with an intent without an app widget ID, finish with an error.
        if (appWidgetId == DEFAULT_VALUE) {
            finish();
            return;
        }

        binding.button.setOnClickListener(new ActionClickListener(this, 15));

        // With no cached online user, loading is deferred until onActivityResult receives request
        // 8080 with result 200.
        if (DataCache.getInstance().getObject("onlineuser", UserEntity.class) == null) {
            UrlRouter.openThirdLoginForResult(8080, binding.getRoot());
        } else {
            // Load the data for the app to use.
            viewModel.subscribeData();
        }
    }
}
