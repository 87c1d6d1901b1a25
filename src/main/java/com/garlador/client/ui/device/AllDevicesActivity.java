/*
 * Shows the user's devices in a paged grid and lets the user narrow it to chosen pets. A toolbar
 * menu item lazily builds a pet-choosing popup, seeds it with the view model's current selectedIds
 * and shows it. The popup's OK handler collects the picked pet ids and writes them into both the
 * view model and its remote mediator. It then refreshes the paging adapter, so the next load uses
 * the new filter. The layout and view model reach the base activity through getLayoutId and
 * getViewModelClass.
 */
package com.garlador.client.ui.device;

import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.paging.ExperimentalPagingApi;
import androidx.recyclerview.widget.GridLayoutManager;

import app.analytics.DisplayUtils;
import app.analytics.UrlRouter;
import app.pet.handlers.ChoosePetDialog;
import app.util3.AndroidUtils;

import com.garlador.client.R;
import com.garlador.client.core.ToolBarActivity;
import com.garlador.client.databinding.ActivityAllDevicesBinding;
import com.garlador.client.db.entity.PetEntity;
import com.garlador.client.device.data.DeviceDataRepository$DeviceRemoteMediator;

import java.util.ArrayList;
import java.util.List;

public class AllDevicesActivity extends ToolBarActivity<ActivityAllDevicesBinding, AllDevicesViewModel> {
    public static final int defaultIndex;

    static {
        defaultIndex = 0;
    }

    public ChoosePetDialog filterPopup;

    /**
     * Opens this screen through the app router with an animated transition; the view is the only
     * input passed to the router.
     */
    public static void open(View view) {
        UrlRouter.openAnimated(view, "https://www.garlador.com/app/device/all");
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_all_devices;
    }

    @Override
    public final Class<AllDevicesViewModel> getViewModelClass() {
        return AllDevicesViewModel.class;
    }

    /**
     * Calling this before the popup has ever been created does nothing, because a null popup is
     * ignored.
     */
    public void onClose(View view) {
        if (filterPopup == null) {
            return;
        }
        filterPopup.dismiss();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Narrow screens get 4 columns and other screens 2, as decided by
        // DisplayUtils.isNarrowScreen.
        GridLayoutManager layoutManager = new GridLayoutManager(this, DisplayUtils.isNarrowScreen() ? 4 : 2);
        binding.recyclerView.setLayoutManager(layoutManager);

        AndroidUtils.applyPaddingInsets(binding.recyclerView);

        // On Android 10 and later the list draws into its own padding, so rows can scroll under
        // the insets applied just above.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            binding.recyclerView.setClipToPadding(false);
        }
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.menu_all_devices, menu);
        return true;
    }

    @ExperimentalPagingApi
    public void onOK(View view) {
        // An empty selection is rejected with a hint and the popup stays open, so the list is
        // never filtered down to zero pets.
        if (((ArrayList) filterPopup.getSelectedPets()).isEmpty()) {
            Toast.makeText(
                    this,
                    R.string.hint_select_one_pet,
                    Toast.LENGTH_SHORT
            ).show();
        } else {
            List<Long> petIds = new ArrayList<>();

            for (Object p : (ArrayList) filterPopup.getSelectedPets()) {
                petIds.add(((PetEntity) p).getPetId());
            }

            // The ids go to the view model, whose selectedIds is read whenever a new paging source
            // is created. They also go to the mediator if it already exists. Both are set before
            // the refresh, so local and remote loads use the same filter.
            viewModel.selectedIds = petIds;

            DeviceDataRepository$DeviceRemoteMediator remoteMediator = viewModel.remoteMediator;
            if (remoteMediator != null) {
                remoteMediator.petIds = petIds;
            }

            viewModel.getPagingAdapter().refresh();
            filterPopup.dismiss();
        }
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.menu_item_filter) {
            // The popup is created once on first use and reused for later taps.
            if (filterPopup == null) {
                filterPopup = new ChoosePetDialog(this);
                filterPopup.setLocked(false);
            }

            // A tap while the popup is already visible does nothing. Otherwise the popup is given
            // the current selectedIds before it is shown.
            if (!filterPopup.isShowing()) {
                filterPopup.updateSelection(viewModel.selectedIds);
                filterPopup.showAtLocation(binding.getRoot(), Gravity.TOP | Gravity.START, 0, 0);
                filterPopup.clearSelection();
            }
            return true;
        }

        // The toolbar home button goes through the back dispatcher, so registered back callbacks
        // run just as for a system back press.
        if (item.getItemId() == android.R.id.home) {
            getOnBackPressedDispatcher().onBackPressed();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }
}
