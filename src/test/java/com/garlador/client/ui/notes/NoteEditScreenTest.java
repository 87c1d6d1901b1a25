/*
 * Drives the note screens end to end under Robolectric against the test backend. Each test signs
 * in a new member, adds a pet, and opens a note screen from the Plan tab with newNote. It then
 * types into bound views, clicks save, and reads the result back through the server search that
 * onlyNote wraps. The first test reuses the saved note's memo id to open its read-only page and,
 * from that page's menu popup, the edit screen. The vet visit tests check which typed field ends
 * up in the stored note text, and that saving is refused until defaultReminderDays is filled.
 */
package com.garlador.client.ui.notes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.text.TextUtils;

import app.analytics.UrlRouter;
import app.codec2.ReaderWriterHolder;

import com.garlador.client.R;
import com.garlador.client.businessCore.databinding.DialogFormOperateBinding;
import com.garlador.client.businessCore.databinding.DialogWheelTimePickerBinding;
import com.garlador.client.databinding.ActivityVetVisitReadOnlyBindingImpl;
import com.garlador.client.db.entity.NoteEntity;
import com.garlador.client.network.data.ResponseDataV2;
import com.garlador.client.ui.AppTestBase;
import com.garlador.client.ui.calendar.CalendarFragment;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * A note's edit screen: a note added from the Plan tab is written and saved on its
 * screen (v1/memo/add), then opened for editing from the note's page menu, changed and saved
 * again (v1/memo/edit).
 */
@RunWith(RobolectricTestRunner.class)
public class NoteEditScreenTest extends AppTestBase {

    /**
     * Saves a note from the Plan tab, then reopens it for editing and saves again. The final
     * onlyNote call proves the edit replaced the first note rather than adding a second: exactly
     * one type 9 note must exist, and its memo id is unchanged.
     */
    @Test
    public void noteIsAddedAndEditedOnItsScreen() throws Exception {
        signInNewMember("5552707", "note.screen@example.com");
        Long petId = addPet("Biscuit").getPetId();
        CalendarFragment plan = planWithPets();
        // The row chosen by the lambda must lead to the class given, because the result is used
        // directly as that screen.
        NoteOtherDetailActivity add = newNote(plan, rows -> rows.sixthRow, NoteOtherDetailActivity.class);
        add.binding.noteText.setText("Ate grass on the walk");
        // Idling the main looper lets anything the text change posted to the main thread run
        // before the button's enabled state is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(add.binding.button.isEnabled());
        add.binding.button.performClick();
        // The screen finishing is the sign that the save returned; reading the server before this
        // could find no note.
        assertTrue(await(add::isFinishing));
        // The note is looked up under type 9, the same type later passed as noteType to its page.
        // onlyNote fails unless exactly one such note exists for the pet.
        NoteEntity saved = onlyNote(petId, 9);
        assertEquals("Ate grass on the walk", saved.getNote());

        // The note's page, as a notes link opens it; its menu's edit opens the edit screen.
        Intent look = new Intent().putExtra("noteId", String.valueOf(saved.getMemoId())).putExtra("noteType", "9");
        NoteOtherReadOnlyActivity page = Robolectric.buildActivity(NoteOtherReadOnlyActivity.class, look).setup().get();
        // The page loads its note asynchronously, so the wait matches on the memo id before the
        // menu is used.
        assertTrue(await(() -> page.viewModel.note != null && saved.getMemoId().equals(page.viewModel.note.getMemoId())));
        shadowOf(page).clickMenuItem(R.id.action_more);
        ((DialogFormOperateBinding) page.popup.binding).confirmText.performClick();
        // startedScreen picks up the activity the click started. The edit screen must arrive with
        // the saved text already filled in.
        NoteOtherDetailActivity edit = startedScreen(NoteOtherDetailActivity.class);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Ate grass on the walk", edit.binding.noteText.getText().toString());
        edit.binding.noteText.setText("Ate grass, then was fine");
        shadowOf(Looper.getMainLooper()).idle();
        edit.binding.button.performClick();
        assertTrue(await(edit::isFinishing));
        NoteEntity edited = onlyNote(petId, 9);
        // An unchanged memo id shows the second save changed the existing note rather than
        // creating another.
        assertEquals(saved.getMemoId(), edited.getMemoId());
        assertEquals("Ate grass, then was fine", edited.getNote());
    }

    /**
     * The vet visit's picked time stays out of its diagnosis. A diagnosis typed keeps
     * through a picked time; a new visit opens with none and, saved so, keeps none.
     */
    @Test
    public void vetVisitTimeStaysOutOfItsDiagnosis() throws Exception {
        signInNewMember("5554402", "vet.time@example.com");
        Long petId = addPet("Biscuit").getPetId();
        CalendarFragment plan = planWithPets();
        // The same fifthRow selector is used in both vet visit tests to reach
        // VetVisitDetailActivity.
        VetVisitDetailActivity typed = newNote(plan, rows -> rows.fifthRow, VetVisitDetailActivity.class);
        typed.binding.location.setText("Mild ear infection");
        // Clicking airTravel brings up the wheel time picker dialog; idling lets it show so its
        // binding can be read.
        typed.binding.airTravel.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        DialogWheelTimePickerBinding wheel = (DialogWheelTimePickerBinding) typed.wheelTimePickerDialog.binding;
        // onItemSelected is called directly on the hour and minute pickers with positions 7 and
        // 15, instead of scrolling the wheels.
        wheel.wheelTimePicker.onItemSelected(wheel.wheelTimePicker.hourPicker, 7, 7);
        wheel.wheelTimePicker.onItemSelected(wheel.wheelTimePicker.minutePicker, 15, 15);
        wheel.confirmBtn.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The diagnosis text typed before the pick must still be there after confirmBtn.
        assertEquals("Mild ear infection", typed.binding.location.getText().toString());

        // A second screen from the same row starts with an empty location field, so nothing
        // carries over from the first screen, which is never saved.
        VetVisitDetailActivity add = newNote(plan, rows -> rows.fifthRow, VetVisitDetailActivity.class);
        assertEquals("", add.binding.location.getText().toString());
        add.binding.defaultReminderDays.setText("Scratching its ear");
        shadowOf(Looper.getMainLooper()).idle();
        // Attendees is the save control. The saved vet visit is listed under type 5, and with no
        // diagnosis typed its note text must be empty, whether null or "".
        add.binding.Attendees.performClick();
        assertTrue(await(add::isFinishing));
        assertTrue(TextUtils.isEmpty(onlyNote(petId, 5).getNote()));
    }

    /**
     * A vet visit from the Plan tab is refused without its reason; with reason, clinic and
     * diagnosis typed it is saved, and its page (the vet_visit link) shows all three.
     */
    @Test
    public void vetVisitNeedsItsReasonAndKeepsItsFields() throws Exception {
        signInNewMember("5553902", "vet.visit@example.com");
        Long petId = addPet("Biscuit").getPetId();
        CalendarFragment plan = planWithPets();
        VetVisitDetailActivity add = newNote(plan, rows -> rows.fifthRow, VetVisitDetailActivity.class);
        add.binding.Vet.setText("Oak Street clinic");
        add.binding.location.setText("Mild ear infection");
        shadowOf(Looper.getMainLooper()).idle();
        // performClick still reaches the click handler on a disabled view. The handler answers
        // with the toast and leaves the screen open.
        assertFalse(add.binding.Attendees.isEnabled());
        add.binding.Attendees.performClick();
        assertEquals("Please enter a destination", ShadowToast.getTextOfLatestToast());
        assertFalse(add.isFinishing());
        // Filling defaultReminderDays is what turns the save control on.
        add.binding.defaultReminderDays.setText("Scratching its ear");
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(add.binding.Attendees.isEnabled());
        add.binding.Attendees.performClick();
        assertTrue(await(add::isFinishing));

        // Its link opens its page, which shows the three fields once the note is loaded.
        UrlRouter.openUrl("https://www.garlador.com/app/vet_visit", "noteId", String.valueOf(onlyNote(petId, 5).getMemoId()), null);
        VetVisitReadOnlyActivity page = startedScreen(VetVisitReadOnlyActivity.class);
        // Casting through Object reaches the generated binding implementation, whose mboundView
        // fields hold the rows the page fills.
        ActivityVetVisitReadOnlyBindingImpl rows = (ActivityVetVisitReadOnlyBindingImpl) (Object) page.binding;
        // Waiting on the reason row covers the note loading; the other two rows are then read
        // without waiting.
        assertTrue(await(() -> "Scratching its ear".equals(rows.mboundView5.title)));
        assertEquals("Oak Street clinic", rows.mboundView6.title);
        assertEquals("Mild ear infection", rows.mboundView7.title);
    }

    /**
     * Searches the server for one pet's notes of one type, blocking until the response arrives. It
     * asserts exactly one note, so a duplicate or missing save fails here rather than later.
     */
    static NoteEntity onlyNote(Long petId, int type) {
        ArrayList<Long> pets = new ArrayList<>(List.of(petId));
        List<NoteEntity> notes = ((ResponseDataV2<NoteEntity>) ReaderWriterHolder.getInstance()
                .createSearchRequest(null, 20, type, pets, null, null).blockingGet()).getData().getList();
        assertEquals(1, notes.size());
        return notes.get(0);
    }
}
