/*
 * Handles MainActivity's bottom navigation and the result of a multiple-permission request.
 * Selecting a tab sets the status bar style and may stop the activity's pulsing animation.
 * Reselecting the art tab makes its view model reload. A permission result logs the notification
 * grant, starts location loading if a location permission was answered, and opens the StartupGate.
 */
package listeners2;

import android.Manifest;
import android.view.MenuItem;
import android.view.View;

import androidx.activity.result.ActivityResultCallback;
import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import com.google.android.material.navigation.NavigationBarView;
import com.garlador.client.R;
import com.garlador.client.data.DataCache;
import com.garlador.client.ui.MainActivity;
import com.garlador.client.ui.art.ArtFragment;
import com.garlador.client.ui.art.ArtViewModel;

import java.util.Map;

import app.analytics.Analytics;
import app.util3.DeferredTaskRunner;
import app.startup.StartupGate;

public final class MainNavigationListener implements NavigationBarView.OnItemSelectedListener, NavigationBarView.OnItemReselectedListener, ActivityResultCallback {

    public final MainActivity activity;

    public MainNavigationListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onActivityResult(Object obj) {
        // The map goes from permission name to granted flag, and each loop stops at its first
        // match. Location loading starts whenever fine or coarse location appears in the result,
        // whether or not it was granted.
        Map<String, Boolean> result = (Map<String, Boolean>) obj;
        for (Map.Entry<String, Boolean> entry : result.entrySet()) {
            if (entry.getKey().equals("android.permission.POST_NOTIFICATIONS")) {
                if (entry.getValue()) {
                    Analytics.logEvent("event_system_notification_on");
                } else {
                    Analytics.logEvent("event_system_notification_off");
                }
                break;
            }
        }
        for (Map.Entry<String, Boolean> entry : result.entrySet()) {
            if (entry.getKey().equals(Manifest.permission.ACCESS_FINE_LOCATION) || entry.getKey().equals(Manifest.permission.ACCESS_COARSE_LOCATION)) {
                activity.requestLocationAndLoad();
                break;
            }
        }
        DeferredTaskRunner.getInstance();
        activity.getApplicationContext();
        // Sets the gate's opened flag to true no matter which permissions were granted.
        StartupGate.getInstance().opened.getAndSet(true);
    }

    @Override
    public void onNavigationItemReselected(@NonNull MenuItem item) {
        int itemId = item.getItemId();
        if (itemId == R.id.mainTabArt) {
            // The host fragment is expected to be present; every ArtFragment among its children
            // gets refreshCount 2 and subscribes to its data again.
            final NavHostFragment hostFragment = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
            for (Fragment targetFragment : hostFragment.getChildFragmentManager().getFragments()) {
                if (targetFragment instanceof ArtFragment) {
                    ArtViewModel viewModel = ((ArtFragment) targetFragment).viewModel;
                    viewModel.refreshCount = 2;
                    viewModel.subscribeData();
                }
            }
        }
    }

    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
        int itemId = item.getItemId();
        // Returning true lets the bar show the item as selected; the diary item returns false, so
        // it is not shown as selected, and every tab not matched here gets a light status bar.
        if (itemId == R.id.fragment_profile) {
            activity.setDarkStatusBar();
            return true;
        } else if (itemId == 2131363251) {
            activity.setDarkStatusBar();
            // The animation started by MainConsumer is cancelled only if the activity still holds
            // it; in that case the animated view is hidden and guide_art_new is stored as 1.
            if (activity.animator != null) {
                activity.animator.cancel();
                activity.animator = null;
                activity.binding.animatedView.setVisibility(View.GONE);
                DataCache.getInstance().putInt("guide_art_new", 1);
            }
            return true;
        } else if (itemId == R.id.fragment_diary) {
            return false;
        } else {
            activity.setLightStatusBar();
            return true;
        }
    }

}
