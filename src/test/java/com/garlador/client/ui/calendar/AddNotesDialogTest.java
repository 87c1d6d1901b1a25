/*
 * Checks the add-note popup from two entry points: the Plan tab's add chip (weekText) and the
 * notes list's "Add note" button. With a pet, the list's row tagged "5" closes the popup and
 * starts VetVisitDetailActivity. Without one, the same row raises an AlertDialog whose positive
 * button starts AddPetActivity.
 */
package com.garlador.client.ui.calendar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.garlador.client.databinding.DialogAddNotesBinding;
import com.garlador.client.ui.AppTestBase;
import com.garlador.client.ui.notes.NotesListActivity;
import com.garlador.client.ui.notes.VetVisitDetailActivity;
import com.garlador.client.ui.pet.AddPetActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * The Plan tab's add chip opens the add-note popup (dialog_add_notes) once the member has
 * a pet, and its close button closes it. The notes list's add button opens the same kinds.
 */
@RunWith(RobolectricTestRunner.class)
public class AddNotesDialogTest extends AppTestBase {

    @Test
    public void addChipOpensTheNoteKinds() throws Exception {
        signInNewMember("5552705", "plan.add@example.com");
        // The pet is added before the tab opens, since the popup appears only for a member with a
        // pet.
        addPet("Tofu");
        CalendarFragment plan = planWithPets();
        // weekText is the add-note chip, not a week label.
        plan.binding.weekText.performClick();
        assertTrue(plan.addNotesDialog.isShowing());
        ((DialogAddNotesBinding) plan.addNotesDialog.binding).closeButton.performClick();
        assertFalse(plan.addNotesDialog.isShowing());
    }

    @Test
    public void notesListAddButtonOpensAKind() throws Exception {
        signInNewMember("5552706", "notes.add@example.com");
        addPet("Miso");
        NotesListActivity list = openFromView(NotesListActivity::open, NotesListActivity.class);
        assertEquals("Add note", list.binding.button.getText().toString());
        list.binding.button.performClick();
        assertTrue(list.addNotePopup.isShowing());
        // Rows are found by tag; tag "5" is the vet-visit kind, as the screen started below shows.
        list.addNotePopup.binding.getRoot().findViewWithTag("5").performClick();
        assertFalse(list.addNotePopup.isShowing());
        startedScreen(VetVisitDetailActivity.class);
    }

    /** With no pet yet, a note kind asks for one (the words name what OK does); OK opens the add-pet screen. */
    @Test
    public void notesListWithNoPetAsksForOne() throws Exception {
        signInNewMember("5554801", "notes.nopet@example.com");
        NotesListActivity list = openFromView(NotesListActivity::open, NotesListActivity.class);
        list.binding.button.performClick();
        // No pet was added in this test, so choosing a kind leads to the prompt instead of a note
        // screen.
        list.addNotePopup.binding.getRoot().findViewWithTag("5").performClick();
        // The prompt may appear after the click returns, so the latest dialog is polled until it
        // is an AlertDialog.
        assertTrue(await(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog));
        AlertDialog ask = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("You have no pets yet. Add one now?",
                ((TextView) ask.findViewById(android.R.id.message)).getText().toString());
        ask.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        startedScreen(AddPetActivity.class);
    }
}
