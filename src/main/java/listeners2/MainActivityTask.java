/*
 * Runs one of two MainActivity startup steps, chosen by action. Action 0 stores first_start as -1
 * and enqueues the activity's permission popup controller. Any other value installs the navigation
 * host once, then replays a tab selection or router intent that arrived before the activity was
 * ready. MainFrameCallback posts the second kind with action 1.
 */
package listeners2;

import android.content.Intent;
import android.util.Log;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.navigation.ui.NavigationUI;

import app.ui.popup.ActivityPopupController;
import app.config2.PopupQueue;
import com.garlador.client.R;
import com.garlador.client.data.DataCache;
import com.garlador.client.ui.MainActivity;

import java.lang.ref.WeakReference;

public final class MainActivityTask implements Runnable {

    public final int action;
    public final MainActivity activity;

    public MainActivityTask(MainActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public void run() {
        switch (action) {
            case 0: {
                DataCache.getInstance().putInt("first_start", -1);
                // The controller is created lazily and reused, and it reaches the activity through
                // a WeakReference, so the queued popup does not keep the activity reachable by
                // itself.
                if (activity.permissionPopupHolder == null) {
                    activity.permissionPopupHolder = new ActivityPopupController();
                    activity.permissionPopupHolder.activityRef = new WeakReference<>(activity);
                }
                PopupQueue.enqueue(activity.permissionPopupHolder);
                break;
            }
            default: {
                // The ready flag makes the install run at most once; a null binding skips it and
                // leaves ready false, so a later run can retry.
                if (!activity.ready && activity.binding != null) {
                    Log.d("xxx", "MainActivity install nav host start");
                    NavHostFragment navHostFragment = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
                    // Reuses a NavHostFragment the fragment manager already holds; otherwise it
                    // creates one and commits synchronously, so the nav controller is available on
                    // the next line.
                    if (navHostFragment == null) {
                        navHostFragment = NavHostFragment.create(R.navigation.nav_graph_main);
                        activity.getSupportFragmentManager().beginTransaction().replace(R.id.nav_host_fragment, navHostFragment).setPrimaryNavigationFragment(navHostFragment).commitNowAllowingStateLoss();
                    }
                    NavController navController = navHostFragment.getNavController();
                    NavigationUI.setupWithNavController(activity.binding.bottomNav, navController);
                    activity.ready = true;
                    Log.d("xxx", "MainActivity install nav host finish");

                    // Each pending value is cleared before it is applied, so it is handled only
                    // once.
                    final Integer index = activity.pendingPageIndex;
                    if (index != null) {
                        int idx = index;
                        activity.pendingPageIndex = null;
                        activity.selectTab(idx);
                    }
                    final Intent intent = activity.pendingIntent;
                    if (intent != null) {
                        activity.pendingIntent = null;
                        activity.handleRouterIntent(intent);
                    }
                }


                break;
            }
        }
    }

}
