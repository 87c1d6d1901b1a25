package com.garlador.client.ui.walk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.util.Log;

import androidx.appcompat.app.AlertDialog;

import app.util3.LocationClient;

import com.garlador.client.data.DataCache;
import com.garlador.client.db.entity.PetEntity;
import com.garlador.client.services.LocationService;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

/**
 * The review prompt: each finished walk opens its summary; the first two are counted
 * ("review_walking"), and from the third on the walk screen asks Play's review API for the review
 * flow (ReviewManagerFactory, no Play Store here, so Play answers with a failed request and no
 * sheet is shown) while the walk screen goes on.
 */
@RunWith(RobolectricTestRunner.class)
public class WalkReviewTest extends WalkTestBase {

    private static boolean reviewRequested() {
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("PlayCore")) {
            if (item.msg.contains("requestInAppReview")) return true;
        }
        return false;
    }

    /** The location service the walk screen started, run as the system runs it, with one fix fed in. */
    private static ServiceController<LocationService> serviceWithAFix() throws InterruptedException {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        Intent started;
        do {
            started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        } while (started != null && !LocationService.class.getName().equals(started.getComponent().getClassName()));
        assertNotNull(started);
        ServiceController<LocationService> service = Robolectric.buildService(LocationService.class, started).create().startCommand(0, 1);
        LocationManager locations = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        // The service asks for updates on its own thread.
        assertTrue(await(() -> shadowOf(locations).getLocationUpdateListeners().contains(LocationClient.getInstance().updateListener)));
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(48.85);
        fix.setLongitude(2.35);
        fix.setAccuracy(5f);
        fix.setTime(System.currentTimeMillis());
        shadowOf(locations).simulateLocation(fix);
        return service;
    }

    @Test
    public void thirdFinishedWalkAsksForAReview() throws Exception {
        signInNewMember("5551810", "review.5551810@example.com");
        PetEntity pet = addPet("Bo");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACTIVITY_RECOGNITION,
                Manifest.permission.POST_NOTIFICATIONS);
        ShadowLog.setLoggable("PlayCore", Log.INFO);
        LocationManager locations = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        shadowOf(locations).setLocationEnabled(true);
        shadowOf(locations).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        LocationClient.instance = null;

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WalkMainActivity.class)
                .putExtra("quick", "true").putExtra("petId", String.valueOf(pet.getPetId()));
        WalkMainActivity walk = Robolectric.buildActivity(WalkMainActivity.class, intent).setup().get();
        for (int finished = 1; finished <= 3; finished++) {
            // The first walk starts by itself (quick start); later ones from the start button.
            if (finished > 1) walk.binding.hintText.performClick();
            ServiceController<LocationService> service = serviceWithAFix();
            assertTrue(await(() -> walk.viewModel.walkType == 1 && walk.viewModel.walkRecord != null));
            // A walk of under a second is not kept (no summary).
            Thread.sleep(1100);
            WalkFinishViewModel.walkResult = null;
            walk.binding.speedText.performClick();
            ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
            assertTrue(await(() -> WalkFinishViewModel.walkResult != null));
            service.destroy(); // the system ends the service the screen stopped
            assertNotNull(awaitStarted(WalkFinishActivity.class));
            assertEquals(Math.min(finished, 2), DataCache.getInstance().getInt("review_walking"));
            assertEquals(finished == 3, reviewRequested());
        }
        // Without the Play Store the request fails and nothing is shown: the walk screen goes on.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(walk.isFinishing());
        assertEquals(0, walk.viewModel.walkType);
    }
}
