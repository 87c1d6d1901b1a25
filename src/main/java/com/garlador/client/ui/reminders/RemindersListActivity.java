/*
 * Shows all reminders in a two-page tabbed pager and lets the user filter them by pet. The pet
 * button opens a ChoosePetDialog with its selection updated from the first RemindersListFragment's
 * pet ids. onOK turns the chosen pets into an id list, gives it to every such fragment and to any
 * view model already created, and refreshes their paging adapters. A result of 200 for request 125
 * triggers a refresh through the view model.
 */
package com.garlador.client.ui.reminders;

import app.dispatch.DispatchObserver;

import post.ui.DataTaskHandler;

import app.dispatch2.PagerFragmentAdapter;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.paging.ExperimentalPagingApi;

import com.google.android.material.tabs.TabLayoutMediator;
import com.garlador.client.R;
import com.garlador.client.core.BasicViewModel;
import com.garlador.client.core.ToolBarActivity;
import com.garlador.client.databinding.ActivityRemindersListBinding;
import com.garlador.client.db.entity.PetEntity;

import java.util.ArrayList;
import java.util.List;

import app.config2.AppConfig;

import app.pet.handlers.ChoosePetDialog;

import app.analytics.Analytics;
import app.analytics.ColorUtils2;
import app.analytics.UrlRouter;

/**
 * 所有提醒
 */
public class RemindersListActivity extends ToolBarActivity<ActivityRemindersListBinding, RemindersListViewModel> {
    public static final int DEFAULT_FLAG = 0;

    public static void open(View view) {
        // The analytics event is logged after the animated route has been started.
        UrlRouter.openAnimated(view, "https://www.garlador.com/app/reminder/index");
        Analytics.logEvent("event_reminder");
    }

    @Override
    public final int getLayoutId() {
        return 2131558560;
    }

    @Override
    public final Class getViewModelClass() {
        return RemindersListViewModel.class;
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request 125 returning 200 refreshes, with the root view passed as the click source.
        if (125 == requestCode && resultCode == 200) {
            viewModel.onRefreshClick(binding.getRoot());
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding.pager.setAdapter(new PagerFragmentAdapter(getSupportFragmentManager(), getLifecycle(), 2));
        binding.pager.setOffscreenPageLimit(2);
        new TabLayoutMediator(binding.tabLayout, binding.pager, new DataTaskHandler(5)).attach();

        viewModel.isRefreshing.observe(this, new DispatchObserver(this, 16));
        // The indicator and selected tab text take AppConfig.launchCount as their color.
        // Unselected text uses that color passed through withAlpha with 153.
        binding.tabLayout.setSelectedTabIndicatorColor(AppConfig.launchCount);
        binding.tabLayout.setTabTextColors(ColorUtils2.withAlpha(AppConfig.launchCount, 153), AppConfig.launchCount);
    }

    public ChoosePetDialog popupWindow;

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(2131689487, menu);
        return true;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_menu_dog) {
            // The dialog is created and unlocked once; later taps reuse it.
            if (popupWindow == null) {
                popupWindow = new ChoosePetDialog(this);
                popupWindow.setLocked(false);
            }
            // A tap while the dialog is already showing does nothing but is still reported as
            // handled.
            if (popupWindow.isShowing()) {
                return true;
            }
            List<Fragment> fragments = getSupportFragmentManager().getFragments();
            // Only the first RemindersListFragment found passes its pet ids to updateSelection.
            // onOK gives every list fragment the same list, which keeps them equal.
            for (int i = 0; i < fragments.size(); i++) {
                if (fragments.get(i) instanceof RemindersListFragment) {
                    RemindersListFragment remindersListFragment = (RemindersListFragment) fragments.get(i);
                    RemindersListFragmentViewModel viewModel = remindersListFragment.viewModel;
                    popupWindow.updateSelection(viewModel.petIds);
                    break;
                }
            }
            popupWindow.showAtLocation(binding.getRoot(), Gravity.TOP | Gravity.START, 0, 0);
            popupWindow.clearSelection();
            return true;
        } else if (item.getItemId() == android.R.id.home) {
            // Home goes through the back dispatcher, so registered back callbacks run just as they
            // do for the back key.
            getOnBackPressedDispatcher().onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @ExperimentalPagingApi
    public void onOK(View view) {
        List<PetEntity> selectedPets = popupWindow.getSelectedPets();
        // An empty choice shows a toast and returns, leaving the dialog open and every filter
        // unchanged.
        if (selectedPets.isEmpty()) {
            Toast.makeText(this, 2132018585, Toast.LENGTH_SHORT).show();
            return;
        }
        ArrayList<Long> petList = new ArrayList<>();
        // Example: choosing pets with ids 4 and 7 gives [4, 7], in the dialog's order.
        for (int i = 0, size = selectedPets.size(); i < size; i++) {
            petList.add(selectedPets.get(i).getPetId());
        }
        List<Fragment> fragments = getSupportFragmentManager().getFragments();
        for (int i = 0; i < fragments.size(); i++) {
            // Every list fragment gets the same list object. Its view model is updated and
            // refreshed only if it already exists; otherwise createViewModelFactory reads the
            // fragment's petList when it first builds the factory.
            if (fragments.get(i) instanceof RemindersListFragment) {
                RemindersListFragment fragment = (RemindersListFragment) fragments.get(i);
                fragment.petList = petList;
                BasicViewModel testV = fragment.viewModel;
                if (testV != null) {
                    RemindersListFragmentViewModel model = (RemindersListFragmentViewModel) testV;
                    model.petIds = petList;
                    // refresh reloads the paged data so the new petIds take effect.
                    model.getPagingAdapter().refresh();
                }
            }
        }
        // The dialog is dismissed only after a non-empty choice has been applied.
        popupWindow.dismiss();
    }

    public void onClose(View view) {
        // The dialog does not exist until the pet button has been tapped once.
        if (popupWindow == null) {
            return;
        }
        popupWindow.dismiss();
    }
}
