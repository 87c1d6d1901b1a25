/*
 * Drives the lost-pet flow end to end under Robolectric. The private helper signs a new member in,
 * adds a pet, fills the edit form of the requested type and returns the intent that the form's
 * submit button starts for the expected screen. One case feeds that intent to the report screen,
 * declines the location prompt, commits, and then reads the member's own lost records. Another
 * feeds it to the flyer screen and checks the saved image. A third opens the form from the
 * Discover tab with no pet at all.
 */
package com.garlador.client.ui.lose;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.View;

import com.garlador.client.R;
import com.garlador.client.databinding.ActivityLoseEditBindingImpl;
import com.garlador.client.databinding.ActivityReportLostBindingImpl;
import com.garlador.client.databinding.FragmentDiscoverBinding;
import com.garlador.client.db.entity.LostPetEntity;
import com.garlador.client.ui.AppTestBase;
import com.garlador.client.ui.discover.DiscoverFragment;
import com.garlador.client.ui.pet.AddPetViewModel;

import app.util3.TimeFormatter;

import java.io.File;
import java.util.Calendar;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/**
 * Lost pets: the owner fills in the lost-pet form, then either posts the report
 * (v3/post/lost/add), which is listed in their lost records (v3/post/lost/my/list into Room), or
 * makes a flyer of it and saves the flyer as an image.
 */
@RunWith(RobolectricTestRunner.class)
public class LostPetTest extends AppTestBase {

    /** Signs in with a pet and fills in the lost-pet form of the given type, then taps its button. */
    private Intent fillInAndContinue(String phone, String type, Class<? extends Activity> next) throws Exception {
        // Sign-in and a pet must come first, because the form's view model loads the member's pet
        // and the wait below looks for that pet's name.
        signInNewMember(phone, "biscotti." + phone + "@example.com");
        addPet("Biscotti");
        // The form's kind comes in as the "type" extra. The callers pass "report" when they expect
        // the report screen and null when they expect the flyer screen.
        LoseEditActivity edit = Robolectric.buildActivity(LoseEditActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), LoseEditActivity.class).putExtra("type", type)).setup().get();
        LoseEditViewModel model = edit.viewModel;
        // The form fills its data asynchronously. The entity is only read and written once
        // model.data exists and already carries the pet added above.
        await(() -> model.data != null && "Biscotti".equals(model.data.getPetName()));
        LostPetEntity lost = model.data;
        // The picture path is set directly on the entity, so the form gets an image URL without
        // going through any picker.
        lost.setUrl("lost/biscotti.jpg");
        ActivityLoseEditBindingImpl form = (ActivityLoseEditBindingImpl) edit.binding;
        // The pet's name opens the pet picker; the date field opens the date picker and shows the day picked.
        form.petAgeView.performClick();
        assertTrue(edit.popupWindow.isShowing());
        // Closes the pet picker before the date is picked. The name check below shows that closing
        // it keeps the pet already chosen.
        edit.onClose(form.petAgeView);
        // Two days back from today. The expected date text is formatted from the same millis the
        // picker gets, so it matches whatever day the test runs.
        Calendar picked = Calendar.getInstance();
        picked.add(Calendar.DAY_OF_MONTH, -2);
        pickDate(form.dateText, () -> edit.datePickerFragment, picked);
        assertEquals(TimeFormatter.formatShortDate(picked.getTimeInMillis(), true), form.dateText.getText().toString());
        assertEquals("Biscotti", form.petAgeView.getText().toString());
        form.nameEdit.setText("Red collar, shy with strangers");
        lost.setLostLocation("Riverside Park");
        lost.setContactPhone(phone);
        lost.setRewards(50);
        // Values set straight on the entity are followed by notifyChange with this binding field
        // id. wasValid is then asserted before the submit tap.
        model.notifyChange(288);
        assertTrue(model.wasValid);
        form.submitButton.performClick();
        // A one-slot array lets the lambda below store the match, because a lambda can only
        // capture effectively final locals.
        Intent[] opened = new Intent[1];
        await(() -> {
            // Each poll drains every started activity and keeps the last one whose component class
            // is the expected screen. A poll that finds none leaves the slot null, so the wait
            // tries again.
            for (Intent i; (i = shadowOf(edit).getNextStartedActivity()) != null; ) {
                if (i.getComponent() != null && i.getComponent().getClassName().equals(next.getName())) opened[0] = i;
            }
            return opened[0] != null;
        });
        assertNotNull(opened[0]);
        return opened[0];
    }

    /** A member with no pet opens the form from Discover; the blank pet row shows its word and opens the pet choice. */
    @Test
    public void petRowShowsItsWordBeforeAnyPet() throws Exception {
        signInNewMember("5550179", "no.pet.lost@example.com");
        FragmentDiscoverBinding tools = ((DiscoverFragment) openTab(R.id.mainTabFriend)).binding;
        // Idling lets the Discover tab finish its pending work. Clearing the started-activity
        // queue afterwards means startedScreen finds the form opened by this tap, not an earlier
        // screen.
        shadowOf(Looper.getMainLooper()).idle();
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        tools.lostReportView.performClick();
        LoseEditActivity edit = startedScreen(LoseEditActivity.class);
        assertTrue(await(() -> edit.viewModel.data != null));
        ActivityLoseEditBindingImpl form = (ActivityLoseEditBindingImpl) edit.binding;
        // Runs pending bindings so the pet row's text and hint reflect the loaded data before they
        // are read.
        form.executePendingBindings();
        // With no pet the row's text is empty, and the word comes from the hint instead.
        assertEquals("", form.petAgeView.getText().toString());
        assertEquals("Choose pet", String.valueOf(form.petAgeView.getHint()));
        form.petAgeView.performClick();
        assertTrue(edit.popupWindow.isShowing());
    }

    @Test
    public void reportedLostPetIsInTheRecords() throws Exception {
        // Type "report" makes submit open ReportLostActivity. The returned intent is passed on
        // unchanged, so the report screen receives what the form sent.
        Intent commit = fillInAndContinue("5550177", "report", ReportLostActivity.class);
        ActivityController<ReportLostActivity> screen = Robolectric.buildActivity(ReportLostActivity.class, commit).setup();
        ReportLostActivity report = screen.get();
        // Without location the screen asks for it once; back from the prompt answered no, it does not ask again.
        Intent prompt = shadowOf(report).getNextStartedActivity();
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, prompt.getAction());
        // The result is delivered between pause and resume. After the resume, the null check
        // confirms that no second permission prompt was started.
        screen.pause();
        // The names are copied from the prompt, and both results are denied.
        shadowOf(report).receiveResult(prompt, Activity.RESULT_OK, new Intent()
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, prompt.getStringArrayExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES))
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED}));
        screen.resume();
        assertNull(shadowOf(report).getNextStartedActivity());
        ((ActivityReportLostBindingImpl) report.binding).commitButton.performClick();
        // The records are opened only after the report screen is finishing.
        await(report::isFinishing);

        // The "mine" extra set to "true" opens the member's own records. The adapter is then
        // expected to hold exactly the one report just committed.
        LostRecordsActivity records = Robolectric.buildActivity(LostRecordsActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), LostRecordsActivity.class).putExtra("mine", "true")).setup().get();
        LostRecordsViewModel model = records.viewModel;
        assertTrue(await(() -> model.adapter.getItemCount() == 1));
        List<LostPetEntity> shown = model.adapter.snapshot().getItems();
        assertEquals("Biscotti", shown.get(0).getPetName());
        assertEquals("Riverside Park", shown.get(0).getLostLocation());
        assertNotNull(shown.get(0).getPostId());
    }

    @Test
    public void flyerIsMadeAndSaved() throws Exception {
        // A null type makes submit open the flyer screen rather than the report screen.
        Intent flyerIntent = fillInAndContinue("5550178", null, PetFlyerActivity.class);
        PetFlyerActivity flyer = Robolectric.buildActivity(PetFlyerActivity.class, flyerIntent).setup().get();
        assertEquals("Red collar, shy with strangers", flyer.viewModel.data.getDescription());
        // secondButton saves the flyer. Both the toast text and a non-empty .png in the cache
        // directory are checked.
        flyer.binding.secondButton.performClick();
        assertEquals(flyer.getString(com.garlador.client.R.string.flyer_saved), ShadowToast.getTextOfLatestToast());
        File[] images = flyer.getCacheDir().listFiles((dir, name) -> name.endsWith(".png"));
        // Exactly one .png must exist in the cache directory, so any extra image file there fails
        // this check.
        assertEquals(1, images.length);
        assertTrue(images[0].length() > 0);
    }
}
