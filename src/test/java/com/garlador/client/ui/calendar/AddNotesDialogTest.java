package com.garlador.client.ui.calendar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.garlador.client.databinding.DialogAddNotesBinding;
import com.garlador.client.ui.AppTestBase;
import com.garlador.client.ui.notes.NotesListActivity;
import com.garlador.client.ui.notes.VetVisitDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Issue 27: the Plan tab's add chip opens the add-note popup (dialog_add_notes) once the member has
 * a pet, and its close button closes it. The notes list's add button opens the same kinds.
 */
@RunWith(RobolectricTestRunner.class)
public class AddNotesDialogTest extends AppTestBase {

    @Test
    public void addChipOpensTheNoteKinds() throws Exception {
        signInNewMember("5552705", "plan.add@example.com");
        addPet("Tofu");
        CalendarFragment plan = planWithPets();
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
        list.addNotePopup.binding.getRoot().findViewWithTag("5").performClick();
        assertFalse(list.addNotePopup.isShowing());
        startedScreen(VetVisitDetailActivity.class);
    }
}
