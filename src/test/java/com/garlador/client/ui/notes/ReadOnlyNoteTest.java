/*
 * Saves a categorised type 4 note through NotesDetailViewModel and finds its memo id with a server
 * search. It then opens the read-only screen through UrlRouter and reads the row titles from the
 * generated binding. Saving and showing are chained, so a failure in either stops the test before
 * the rows are checked.
 */
package com.garlador.client.ui.notes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import androidx.lifecycle.SavedStateHandle;

import app.analytics.UrlRouter;
import app.codec2.ReaderWriterHolder;

import com.garlador.client.databinding.ActivityVaccinationReadOnlyBindingImpl;
import com.garlador.client.db.entity.FixedDictImp;
import com.garlador.client.db.entity.NoteEntity;
import com.garlador.client.network.data.ResponseDataV2;
import com.garlador.client.ui.AppTestBase;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * A vaccination note opened read-only by its link (/app/vaccination?noteId=…) loads the
 * note and then shows its category and text.
 */
@RunWith(RobolectricTestRunner.class)
public class ReadOnlyNoteTest extends AppTestBase {

    @Test
    public void readOnlyNoteShowsItsCategoryAndText() throws Exception {
        signInNewMember("5552805", "read.only.note@example.com");
        Long petId = addPet("Juniper").getPetId();
        // Both saved-state values are strings, as in the other note tests.
        NotesDetailViewModel writer = new NotesDetailViewModel(new SavedStateHandle(Map.of("petId", String.valueOf(petId), "noteType", "4")));
        FixedDictImp distemper = new FixedDictImp();
        distemper.setId(2);
        distemper.setContent("Distemper");
        // The entry's content, not its id, is what the category row is later checked against.
        writer.setCategory(distemper);
        writer.setDescription("Second dose given");
        writer.onSave(new View(Robolectric.buildActivity(Activity.class).setup().get()));
        assertTrue(await(() -> Boolean.TRUE.equals(writer.finishEvent.getValue())));
        // notes.get(0) below relies on the search finding the saved note; an empty list would
        // throw there instead of failing an assertion.
        List<NoteEntity> notes = ((ResponseDataV2<NoteEntity>) ReaderWriterHolder.getInstance()
                .createSearchRequest(null, 20, 4, new ArrayList<>(List.of(petId)), null, null).blockingGet()).getData().getList();

        UrlRouter.openUrl("https://www.garlador.com/app/vaccination", "noteId", String.valueOf(notes.get(0).getMemoId()), null);
        VaccinationReadOnlyActivity note = startedScreen(VaccinationReadOnlyActivity.class);
        // The cast through Object reaches the generated binding implementation, whose memoItem and
        // valueItem rows carry the title fields read below.
        ActivityVaccinationReadOnlyBindingImpl rows = (ActivityVaccinationReadOnlyBindingImpl) (Object) note.binding;
        // Waiting on the text row covers the note loading; the category row is then read once
        // without waiting.
        assertTrue(await(() -> "Second dose given".equals(rows.memoItem.title)));
        assertEquals("Distemper", rows.valueItem.title);
    }
}
