package com.garlador.client.ui.notes;

import static com.garlador.client.ui.notes.NoteEditScreenTest.onlyNote;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.garlador.client.databinding.ActivityGroomingDetailBinding;
import com.garlador.client.db.entity.FixedDictImp;
import com.garlador.client.db.entity.NoteEntity;
import com.garlador.client.ui.AppTestBase;
import com.garlador.client.ui.calendar.CalendarFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * A grooming note's temperature and amount, typed on its screen, show in the view
 * model's number format (one fraction digit) once their field is left; its brand and its note,
 * typed in their two fields, each keep their own text and are saved as the note's brand and note.
 */
@RunWith(RobolectricTestRunner.class)
public class GroomingNoteTest extends AppTestBase {

    @Test
    public void groomingNoteShowsItsNumbersFormattedAndSavesBrandAndNote() throws Exception {
        signInNewMember("5554401", "grooming.note@example.com");
        Long petId = addPet("Biscuit").getPetId();
        CalendarFragment plan = planWithPets();
        GroomingDetailActivity screen = newNote(plan, rows -> rows.firstRow, GroomingDetailActivity.class);
        ActivityGroomingDetailBinding form = screen.binding;
        form.temperatureInput.requestFocus();
        form.temperatureInput.setText("38.56");
        shadowOf(Looper.getMainLooper()).idle();
        form.remarkInput.requestFocus();
        form.remarkInput.setText("12.34");
        shadowOf(Looper.getMainLooper()).idle();
        form.nameInput.requestFocus();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("38.6", form.temperatureInput.getText().toString());
        assertEquals("12.3", form.remarkInput.getText().toString());

        form.nameInput.setText("Oat shampoo");
        form.payDateInput.setText("Calm through the bath");
        FixedDictImp service = new FixedDictImp();
        service.setId(1);
        service.setContent("Bath");
        // As the services popup's OK does.
        screen.viewModel.setCategory(service);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Oat shampoo", form.nameInput.getText().toString());
        assertEquals("Calm through the bath", form.payDateInput.getText().toString());
        form.saveButton.performClick();
        assertTrue(await(screen::isFinishing));
        NoteEntity saved = onlyNote(petId, 1);
        assertEquals("Oat shampoo", saved.getBrand());
        assertEquals("Calm through the bath", saved.getNote());
    }
}
