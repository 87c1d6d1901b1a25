/*
 * Holds four tests on WalkMainActivity, each signing in a new member and building the screen with
 * Robolectric. Two of them use the screen's controls before and during a walk and read the results
 * from the view model, the popup fields and WalkRepository. The assertions take walkType 0 before
 * a walk, 1 while it runs and 3 once it is locked. The other two check the permission popups. They
 * grant permissions through the application shadow and start LocationService from the intent the
 * screen sent, destroying it in a finally block so it does not outlive the test.
 */
package com.garlador.client.ui.walk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import app.util3.LocationClient;

import com.garlador.client.R;
import com.garlador.client.businessCore.databinding.DialogChooseBinding;
import com.garlador.client.db.entity.PetEntity;
import com.garlador.client.services.LocationService;
import com.garlador.client.ui.pet.ChoosePetItemModel;
import com.garlador.client.ui.pet.ChoosePetViewModel;
import com.garlador.client.ui.camera.CameraActivity;
import com.garlador.client.ui.walk.data.WalkRecord;
import com.garlador.client.ui.walk.data.WalkRepository;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

import permission.PermissionActivity;

/**
 * The walk screen's own controls: before a walk the pet row opens the pet choice and the
 * camera button opens the camera; on a running walk the pee and poop counters record into the walk
 * and the lock button locks the screen. (The target row, which opens the walk target choice, is
 * tapped in WalkTargetTest.)
 */
@RunWith(RobolectricTestRunner.class)
public class WalkControlsTest extends WalkTestBase {

    @Test
    public void petRowAndCameraBeforeAWalk() throws Exception {
        signInNewMember("5552751", "walk.controls@example.com");
        PetEntity pet = addPet("Pip");
        WalkMainActivity walk = Robolectric.buildActivity(WalkMainActivity.class).setup().get();
        // Runs the screen's posted start-up work before the pet row is tapped.
        shadowOf(Looper.getMainLooper()).idle();

        // The row of the walk's pets opens the pet choice, which then only sets the pets.
        walk.binding.petContainer.performClick();
        assertTrue(walk.choosePetPopup.isShowing());
        assertFalse(walk.petSelectable);
        ChoosePetViewModel choice = (ChoosePetViewModel) walk.choosePetPopup.viewModel;
        assertTrue(await(() -> choice.adapter != null && choice.adapter.getItemCount() > 0));
        // Picks the first pet with peek, which reads the paging adapter's item without triggering
        // a load. Confirm then closes the popup.
        choice.onItemClick((ChoosePetItemModel) choice.adapter.peek(0), walk.binding.getRoot());
        ((DialogChooseBinding) walk.choosePetPopup.binding).confirmButton.performClick();
        assertFalse(walk.choosePetPopup.isShowing());
        // Before a walk, walkType stays 0, and Pip becomes the walk's first pet.
        assertEquals(0, walk.viewModel.walkType);
        assertEquals(pet.getPetId(), ((PetEntity) walk.viewModel.pets.get(0)).getPetId());

        walk.binding.backButton.performClick();
        // Before a walk, backButton starts CameraActivity.
        assertNotNull(awaitStarted(CameraActivity.class));
    }

    @Test
    public void runningWalkCountsPeeAndPoopAndLocks() throws Exception {
        signInNewMember("5552752", "walk.marks@example.com");
        PetEntity pet = addPet("Pip");
        WalkMainActivity walk = Robolectric.buildActivity(WalkMainActivity.class).setup().get();
        // The walk is started directly. The test waits for its record and for walkType 1.
        walk.startWalk();
        assertTrue(await(() -> walk.viewModel.walkRecord != null && walk.viewModel.walkType == 1));
        // Pending bindings are applied so that the visibility reflects the running walk.
        walk.binding.executePendingBindings();
        assertEquals(View.VISIBLE, walk.binding.dateText.getVisibility());

        walk.binding.dateText.performClick(); // pee
        walk.binding.petNameText.performClick(); // poop
        walk.binding.petNameText.performClick();
        // The first record in the walk result belongs to Pip. One pee tap and two poop taps give
        // counts of 1 and 2.
        WalkRecord record = WalkRepository.getWalkResult().list.get(0);
        assertEquals(pet.getPetId().longValue(), record.petId);
        assertEquals(1, record.pee.intValue());
        assertEquals(2, record.poop.intValue());

        walk.binding.shareButton.performClick(); // lock
        // Lock sets walkType 3. After rebinding, avatarImage shows and dateText is hidden.
        assertEquals(3, walk.viewModel.walkType);
        walk.binding.executePendingBindings();
        assertEquals(View.VISIBLE, walk.binding.avatarImage.getVisibility());
        assertEquals(View.GONE, walk.binding.dateText.getVisibility());
    }

    /** Start without location granted explains it first; the popup's Allow goes on to ask for it. */
    @Test
    public void startAsksThroughAllow() throws Exception {
        // No location permission is granted in this test, so start shows authPopup first.
        signInNewMember("5554601", "walk.allow@example.com");
        WalkMainActivity walk = Robolectric.buildActivity(WalkMainActivity.class).setup().get();
        walk.binding.hintText.performClick();
        assertTrue(walk.authPopup.isShowing());
        TextView allow = walk.authPopup.getContentView().findViewById(R.id.picker);
        assertEquals("Allow", allow.getText().toString());
        allow.performClick();
        assertFalse(walk.authPopup.isShowing());
        // Allow closes the popup and leaves locationPending set.
        assertTrue(walk.locationPending);
    }

    /**
     * With the walk's location service running, the background location popup explains it (Allow,
     * Close); its Allow asks for it, and once granted the battery popup asks to leave battery
     * optimization (Allow, Close); Close closes it.
     */
    @Test
    public void backgroundLocationThenBatteryPopups() throws Exception {
        signInNewMember("5554602", "walk.background@example.com");
        Application app = RuntimeEnvironment.getApplication();
        // Every permission the walk uses except background location is granted, and a rationale is
        // flagged for background location.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACTIVITY_RECOGNITION, Manifest.permission.POST_NOTIFICATIONS);
        shadowOf(app.getPackageManager()).setShouldShowRequestPermissionRationale(Manifest.permission.ACCESS_BACKGROUND_LOCATION, true);
        LocationManager locations = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(locations).setLocationEnabled(true);
        shadowOf(locations).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        // The location client is cleared so that it is created afresh after the provider settings
        // above.
        LocationClient.instance = null;
        WalkMainActivity walk = Robolectric.buildActivity(WalkMainActivity.class).setup().get();
        walk.binding.hintText.performClick();
        // 300 ms of main-looper time lets start send the service intent checked next.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        // The system starts the location service the screen asked for; it ends with the test.
        ServiceController<LocationService> service = Robolectric.buildService(LocationService.class,
                shadowOf(app).getNextStartedService()).create().startCommand(0, 1);
        try {
            // A further 700 ms lets the started service run before the background popup is read.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(700));
            View background = walk.backgroundPermissionPopup.getContentView();
            assertEquals("Close", ((TextView) background.findViewById(R.id.close_button)).getText().toString());
            TextView allow = background.findViewById(R.id.checkbox);
            assertEquals("Allow", allow.getText().toString());
            allow.performClick();
            // Allow starts PermissionActivity. The test grants the permission and answers its
            // request with REQUEST_CODE, as the system would.
            PermissionActivity prompt = startedScreen(PermissionActivity.class);
            shadowOf(app).grantPermissions(Manifest.permission.ACCESS_BACKGROUND_LOCATION);
            prompt.onRequestPermissionsResult(PermissionActivity.REQUEST_CODE,
                    new String[] {Manifest.permission.ACCESS_BACKGROUND_LOCATION}, new int[] {PackageManager.PERMISSION_GRANTED});
            // Once background location is granted, its popup closes.
            assertFalse(walk.backgroundPermissionPopup.isShowing());

            // The battery popup is taken as the latest popup window the application shadow
            // recorded.
            PopupWindow battery = shadowOf(app).getLatestPopupWindow();
            assertTrue(battery.isShowing());
            assertEquals("Allow", ((TextView) battery.getContentView().findViewById(R.id.checkbox)).getText().toString());
            TextView close = battery.getContentView().findViewById(R.id.close_button);
            assertEquals("Close", close.getText().toString());
            close.performClick();
            assertFalse(battery.isShowing());
        } finally {
            // Runs in finally so that the service is destroyed even when an assertion fails.
            service.destroy();
        }
    }
}
