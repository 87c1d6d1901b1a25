/*
 * Shows one lost-pet report and, for the report's owner, a menu whose item opens a popup. While
 * visible, the screen tracks location. Each resume starts LocationClient updates when fine or
 * coarse location is granted, or else asks for both permissions through the launcher. Each stop
 * removes the updates, so the next resume starts over. Delete goes through a confirmation dialog
 * whose positive button runs a RequestTask.
 */
package com.garlador.client.ui.lose;

import android.Manifest;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import permission.PermissionRequest;
import app.lost.ChangeObserver;
import app.ui.popups.ConfigurablePopup;
import app.db.query.RequestTask;
import app.util3.DialogHelper;
import app.util3.LocationClient;

import com.google.android.material.navigation.MultiCaseCallback;
import com.garlador.client.core.ToolBarActivity;
import com.garlador.client.databinding.ActivityReportLostBinding;

public class ReportLostActivity extends ToolBarActivity<ActivityReportLostBinding, ReportLostViewModel> {
    public static final int defaultResult = RESULT_CANCELED;

    /**
     * Registered in a field initializer, so the launcher exists before the activity starts, as
     * AndroidX requires; results go to MultiCaseCallback.
     */
    public final ActivityResultLauncher<String[]> permissionLauncher = registerForActivityResult(
            new ActivityResultContracts.RequestMultiplePermissions(),
            new MultiCaseCallback(this, 3));
    public ConfigurablePopup popupWindow;
    public LocationClient locationManager;
    /**
     * Set on the first request and never cleared, so a denied permission is asked for at most once
     * per activity instance.
     */
    private boolean permissionRequested;

    @Override
    public final Class getViewModelClass() {
        return ReportLostViewModel.class;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        viewModel.updateEvent.observe(this, new ChangeObserver(this, 0));

        String status = getIntent().getStringExtra("status");
        // Only REPORT_VIEW changes the title; other statuses keep the default.
        if ("REPORT_VIEW".equals(status)) {
            getSupportActionBar().setTitle(2132017961);
        }
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        // The menu is inflated only when the view model finds the current user is the owner.
        if (viewModel.isOwner()) {
            getMenuInflater().inflate(2131689491, menu);
        }

        return true;
    }

    @Override
    public final int getLayoutId() {
        return 2131558561;
    }

    @Override
    public final void onResume() {
        super.onResume();

        // Runs on every resume and either starts updates or asks for permission once.
        startLocationUpdates();
    }

    @Override
    public final void onStop() {
        super.onStop();
        // Clearing the field on stop lets the next resume request updates again, because
        // startLocationUpdates starts them only while the field is null.
        if (locationManager != null) {
            locationManager.removeUpdates(null);
            locationManager = null;
        }
    }

    public final void startLocationUpdates() {
        // Either permission is enough to start updates.
        if (PermissionRequest.isGranted(Manifest.permission.ACCESS_FINE_LOCATION)
                || PermissionRequest.isGranted(Manifest.permission.ACCESS_COARSE_LOCATION)) {
            // A non-null client means updates are already running, so a repeated resume does not
            // request them twice.
            if (locationManager == null) {
                locationManager = LocationClient.getInstance();

                locationManager.requestUpdates(null, null);
            }
        } else {
            String[] permissions = new String[]{
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION
            };

            if (!permissionRequested) {
                permissionRequested = true;
                permissionLauncher.launch(permissions);
            }
        }
    }

    public void menuOnDelete(View view) {
        // The dialog has an empty title; the positive button is recoloured on the dialog that the
        // helper returns.
        DialogHelper.showConfirmDialog(this, "",
                        getResources().getString(2132018532), new RequestTask(this, view, 3))
                .getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(getResources().getColor(2131099713));
    }

    public void onClose(View view) {
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == 2131361877) {
            // The popup is built once. Each selection shows it with the top part visible and the
            // bottom part hidden, anchored at the root's top-left, and returns false.
            if (popupWindow == null) {
                popupWindow = new ConfigurablePopup((ComponentActivity) this, 5);
            }
            popupWindow.setBottomVisible(false);
            popupWindow.setTopVisible(true);
            popupWindow.showAtLocation(binding.getRoot(), Gravity.TOP | Gravity.START, 0, 0);
            return false;
        }
        return super.onOptionsItemSelected(item);
    }
}
