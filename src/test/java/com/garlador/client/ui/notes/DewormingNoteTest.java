/*
 * Fills a deworming note on its detail screen, opened from the second row of the Plan tab's add
 * chip. It checks that each picked or typed value shows in its field and lands in the saved note.
 * The stored type list is awaited first, and then a type, a date two days back, a dose and a note
 * are entered in that order. The saved row is read back with onlyNote for note type 2.
 */
package com.garlador.client.ui.notes;

import static com.garlador.client.ui.notes.NoteEditScreenTest.onlyNote;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import app.db.query.DatabaseTask;
import app.dispatch.ModelListDataSource;
import app.util3.TimeFormatter;

import com.garlador.client.businessCore.databinding.DialogChooseBinding;
import com.garlador.client.databinding.ActivityDewormingDetailBinding;
import com.garlador.client.db.entity.NoteEntity;
import com.garlador.client.ui.AppTestBase;
import com.garlador.client.ui.calendar.CalendarFragment;

import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;

import java.util.Calendar;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The deworming note: a type picked through its popup, a picked date, a typed dose and
 * typed notes show in their own fields, and the note is saved with them.
 */
@RunWith(RobolectricTestRunner.class)
public class DewormingNoteTest extends AppTestBase {

    @Test
    public void pickedAndTypedFieldsShowAndAreSaved() throws Exception {
        signInNewMember("5554403", "deworming.picks@example.com");
        Long petId = addPet("Biscuit").getPetId();
        CalendarFragment plan = planWithPets();
        DewormingDetailActivity screen = newNote(plan, rows -> rows.secondRow, DewormingDetailActivity.class);
        ActivityDewormingDetailBinding form = screen.binding;

        // The types that the screen fetches on opening are stored before a user's tap reads them.
        assertTrue(await(() -> !Single.fromCallable(() -> (List<?>) ModelListDataSource.query(new DatabaseTask(6)))
                .subscribeOn(Schedulers.io()).blockingGet().isEmpty()));
        form.drugTypeView.performClick();
        RecyclerView types = ((DialogChooseBinding) screen.typePopup.binding).recyclerView;
        // laidOut is awaited until the popup's list has child views, so the first row can be
        // clicked.
        assertTrue(await(() -> laidOut(types).getChildCount() > 0));
        types.getChildAt(0).performClick();
        ((DialogChooseBinding) screen.typePopup.binding).confirmButton.performClick();
        // Idling the main looper runs the confirm's posted work before the type field is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Roundworm tablet", form.drugTypeView.getText().toString());

        Calendar picked = Calendar.getInstance();
        picked.add(Calendar.DAY_OF_MONTH, -2);
        String day = TimeFormatter.formatShortDate(picked.getTimeInMillis(), true);
        pickDate(form.drugTimeView, () -> screen.datePickerFragment, picked);
        assertEquals(day, form.drugTimeView.getText().toString());
        // The type is checked again after the date is picked, showing that the date pick leaves
        // the type field unchanged.
        assertEquals("Roundworm tablet", form.drugTypeView.getText().toString());

        // A typed dose stays when the notes are typed after it.
        form.drugUnitInput.setText("2 ml");
        form.noteInput.setText("Given with food");
        shadowOf(Looper.getMainLooper()).idle();
        // The dose is read again after the notes are typed and the looper is idled.
        assertEquals("2 ml", form.drugUnitInput.getText().toString());

        // On this screen btnDelete is the view that saves; it must be enabled once the fields are
        // filled.
        assertTrue(form.btnDelete.isEnabled());
        form.btnDelete.performClick();
        assertTrue(await(screen::isFinishing));
        // Note type 2 is also the kind that NoteDateTimeTest pairs with the deworming screen.
        NoteEntity saved = onlyNote(petId, 2);
        assertEquals("Roundworm tablet", saved.getMemoTypeName());
        assertEquals(day, TimeFormatter.formatShortDate(saved.getDate(), true));
        // The typed dose is stored in the note's flexText2.
        assertEquals("2 ml", saved.getFlexText2());
        assertEquals("Given with food", saved.getNote());
    }
}
