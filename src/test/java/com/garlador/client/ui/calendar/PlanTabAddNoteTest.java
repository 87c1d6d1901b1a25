/*
 * Opens the Plan tab for a member with one pet and walks the add-note popup's six rows in order.
 * Each goes through openRow, which reopens the popup, taps the row and checks the started note
 * screen's type code and pet id. Rows one to five map to types 1 to 5, and the sixth maps to type
 * 9. For the vaccination and vet-visit screens it also types into their fields and reads the
 * values back from the view model's note.
 */
package com.garlador.client.ui.calendar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.garlador.client.databinding.ActivityVaccinationDetailBinding;
import com.garlador.client.databinding.ActivityVetVisitDetailBinding;
import com.garlador.client.databinding.DialogAddNotesBinding;
import com.garlador.client.db.entity.PetEntity;
import com.garlador.client.ui.AppTestBase;
import com.garlador.client.ui.notes.CheckUpDetailActivity;
import com.garlador.client.ui.notes.DewormingDetailActivity;
import com.garlador.client.ui.notes.GroomingDetailActivity;
import com.garlador.client.ui.notes.NoteOtherDetailActivity;
import com.garlador.client.ui.notes.NotesDetailActivity;
import com.garlador.client.ui.notes.VaccinationDetailActivity;
import com.garlador.client.ui.notes.VetVisitDetailActivity;

import java.util.function.Function;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The Plan tab's add chip: each row of its popup opens the edit screen of its note type
 * (the row's tag), for the member's first pet, and the screen opens.
 */
@RunWith(RobolectricTestRunner.class)
public class PlanTabAddNoteTest extends AppTestBase {

    @Test
    public void eachAddNoteRowOpensItsNoteScreen() throws Exception {
        signInNewMember("5552706", "plan.add.note@example.com");
        // The pet is kept so each opened note can be checked against its id.
        PetEntity pet = addPet("Biscuit");
        CalendarFragment plan = planWithPets();

        openRow(plan, rows -> rows.firstRow, GroomingDetailActivity.class, 1, pet);
        openRow(plan, rows -> rows.secondRow, DewormingDetailActivity.class, 2, pet);
        openRow(plan, rows -> rows.thirdRow, CheckUpDetailActivity.class, 3, pet);
        // The two screens' text fields write into the note as the user types.
        VaccinationDetailActivity vaccination = (VaccinationDetailActivity) openRow(plan, rows -> rows.fourthRow, VaccinationDetailActivity.class, 4, pet);
        ((ActivityVaccinationDetailBinding) vaccination.binding).valueInput.setText("Rabies booster");
        // valueInput feeds the note's place and titleInput feeds its note text.
        assertEquals("Rabies booster", vaccination.viewModel.note.getPlace());
        ((ActivityVaccinationDetailBinding) vaccination.binding).titleInput.setText("Oak Street clinic");
        assertEquals("Oak Street clinic", vaccination.viewModel.note.getNote());
        VetVisitDetailActivity vetVisit = (VetVisitDetailActivity) openRow(plan, rows -> rows.fifthRow, VetVisitDetailActivity.class, 5, pet);
        ((ActivityVetVisitDetailBinding) vetVisit.binding).location.setText("Oak Street clinic");
        assertEquals("Oak Street clinic", vetVisit.viewModel.note.getNote());
        // The sixth row's type is 9, not 6.
        openRow(plan, rows -> rows.sixthRow, NoteOtherDetailActivity.class, 9, pet);
    }

    /**
     * Returns the started screen so callers can cast it and reach its own binding.
     */
    private static NotesDetailActivity<?> openRow(CalendarFragment plan, Function<DialogAddNotesBinding, View> row,
                                Class<? extends NotesDetailActivity> screen, int type, PetEntity pet) throws Exception {
        plan.binding.weekText.performClick();
        assertTrue(plan.addNotesDialog.isShowing());
        // The caller's function picks the row from the popup's binding, e.g. rows ->
        // rows.firstRow.
        row.apply((DialogAddNotesBinding) plan.addNotesDialog.binding).performClick();
        NotesDetailActivity<?> note = startedScreen(screen);
        // type is the code the row must set, e.g. 4 for VaccinationDetailActivity.
        assertEquals(type, note.viewModel.note.getType());
        assertEquals(pet.getPetId(), note.viewModel.note.getPetId());
        return note;
    }
}
