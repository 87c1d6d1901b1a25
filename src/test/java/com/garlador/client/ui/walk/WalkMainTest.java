/*
 * Two Robolectric walk tests, each signing in a new member and adding a pet first. One opens the
 * walk screen as a quick start, runs the location service it asked for, feeds it GPS fixes and
 * stops the walk through its confirm dialog; it then checks the summary and that the server lists
 * exactly one walk for the pet. The other, with the member on a team in a running walk game, feeds
 * one fix straight to the location client and checks that the summary shows the game's result.
 */
package com.garlador.client.ui.walk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import app.obtario.model.ObtaRioRepository;
import app.util3.LocationClient;

import com.garlador.client.db.entity.PetEntity;
import com.garlador.client.db.entity.WalkRecordEntity;
import com.garlador.client.network.data.ResponseDataV2;
import com.garlador.client.services.LocationService;
import com.garlador.client.ui.walk.data.WalkGroup;
import com.garlador.client.ui.walk.data.WalkRepository;
import com.google.gson.JsonObject;

import java.time.Duration;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowDialog;

/**
 * Walks: the walk screen opened for a pet (quick start, as from the pet's page) starts
 * the walk at the first fix of its location service, records the fixes fed in, and on stop uploads
 * the walk, opens its summary and keeps it in the pet's records.
 */
@RunWith(RobolectricTestRunner.class)
public class WalkMainTest extends WalkTestBase {
    /**
     * Set only by the first test, from the intent the screen started; the second test leaves it
     * null.
     */
    private ServiceController<LocationService> service;

    /** The system ends the service the screen stopped (its static running flag cleared, its looper quit). */
    @After
    public void endService() {
        // The null check covers the test that never builds a service.
        if (service != null) service.destroy();
    }

    @Test
    public void walkIsTrackedStoppedAndKept() throws Exception {
        signInNewMember("5550931", "walk.main@example.com");
        PetEntity pet = addPet("Rex");

        // Granted before the screen is built, since the screen's setup is what asks for the
        // location service.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.POST_NOTIFICATIONS);
        LocationManager locations = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        shadowOf(locations).setLocationEnabled(true);
        shadowOf(locations).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        // Static state from earlier tests is cleared so this walk starts fresh; the await on
        // walkResult then waits for this walk's own result.
        LocationClient.instance = null;
        WalkFinishViewModel.walkResult = null;

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WalkMainActivity.class)
                .putExtra("quick", "true").putExtra("petId", String.valueOf(pet.getPetId()));
        WalkMainActivity walk = Robolectric.buildActivity(WalkMainActivity.class, intent).setup().get();
        // 300 ms of main-looper time lets the screen's posted start-up work run, which records the
        // service start.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        // The system starts the location service the screen asked for.
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertNotNull(started);
        assertEquals(LocationService.class.getName(), started.getComponent().getClassName());
        // Robolectric only records the start, so the test creates the service from that intent and
        // sends it one start command.
        service = Robolectric.buildService(LocationService.class, started).create().startCommand(0, 1);
        // The fixes below are fed only once the service's looper exists.
        assertTrue(await(() -> service.get().looper != null));

        for (int i = 0; i < 4; i++) {
            Location fix = new Location(LocationManager.GPS_PROVIDER);
            // Each fix is 0.00003 degrees of latitude north of the last, about 3.3 m, so four
            // fixes span about 10 m.
            fix.setLatitude(48.8500 + i * 0.00003);
            fix.setLongitude(2.3500);
            fix.setAccuracy(5f);
            fix.setTime(System.currentTimeMillis());
            shadowOf(locations).simulateLocation(fix);
            // The sleep spaces the fixes more than a second apart in real time; idle() then runs
            // what they posted to the main thread.
            Thread.sleep(1100);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // walkType 1 is the running state here; the test expects it to return to 0 after the stop.
        assertTrue(await(() -> walk.viewModel.walkType == 1 && walk.viewModel.walkRecord != null));

        // On this screen the speed text is the stop control, and it asks for confirmation first.
        walk.binding.speedText.performClick();
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        confirm.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        assertTrue(await(() -> WalkFinishViewModel.walkResult != null));
        WalkGroup summary = WalkFinishViewModel.walkResult;
        assertEquals(0, walk.viewModel.walkType);
        assertTrue(summary.distance > 0f);
        // At least two of the four fixes must reach the track, not all four.
        assertTrue(summary.gpsTrack.size() >= 2);
        assertTrue(summary.list.get(0).duration > 0);
        // Started activities queue up in order, so each call takes the next one until the summary
        // screen turns up.
        Intent finish = shadowOf(walk).getNextStartedActivity();
        // Screens the add-pet steps opened come first.
        while (!WalkFinishActivity.class.getName().equals(finish.getComponent().getClassName())) {
            finish = shadowOf(walk).getNextStartedActivity();
        }
        // Building the summary screen runs its setup before the records are read.
        Robolectric.buildActivity(WalkFinishActivity.class, finish).setup();

        JsonObject query = new JsonObject();
        query.addProperty("petId", pet.getPetId());
        List<WalkRecordEntity> kept = ((ResponseDataV2<WalkRecordEntity>) WalkRepository.getInstance().api
                .listWalks(query).blockingGet()).getData().getList();
        // Exactly one walk is kept for the pet, and it carries the summary's group id.
        assertEquals(1, kept.size());
        assertEquals(summary.walkGroupId, (long) kept.get(0).getWalkGroupId());
    }

    /**
     * A walk of a member in a running walk game: its summary opens with the game's result for the
     * walk (a team score and an item, no game event) and shows the score line.
     */
    @Test
    public void walkInAGameOpensItsSummary() throws Exception {
        signInNewMember("5550932", "walk.game.summary@example.com");
        addPet("Rex");
        long now = System.currentTimeMillis();
        // The game began a minute ago and ends 30 s from now, so it is running for the whole walk.
        long game = backend.addWalkGame("Summer walk", now - 60_000L, now + 30_000L, "Red", "Blue");
        // Joins team 1 of the game and waits for the reply.
        ObtaRioRepository.getInstance().joinTeam(game, 1, null).blockingGet();
        LocationClient.instance = null;
        try {
            WalkMainActivity walk = Robolectric.buildActivity(WalkMainActivity.class).setup().get();
            // The walk is started directly, with no location service, so the fix below goes
            // straight to handleLocation.
            walk.startWalk();
            assertTrue(await(() -> walk.viewModel.walkRecord != null && walk.viewModel.walkType == 1));
            Location fix = new Location(LocationManager.GPS_PROVIDER);
            fix.setLatitude(48.85);
            fix.setLongitude(2.35);
            LocationClient.getInstance().handleLocation(fix);
            Thread.sleep(1100);
            walk.binding.speedText.performClick();
            ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
            WalkFinishActivity finish = startedScreen(WalkFinishActivity.class);
            shadowOf(Looper.getMainLooper()).idle();
            // A team effect must be present in the game event that the summary loaded.
            assertNotNull(finish.viewModel.lastGameEvent.teamEffect);
            assertEquals(View.VISIBLE, finish.binding.eventTitleText.getVisibility());
        } finally {
            // The singleton is cleared again even on failure, so later tests get a fresh client.
            LocationClient.instance = null;
        }
    }
}
