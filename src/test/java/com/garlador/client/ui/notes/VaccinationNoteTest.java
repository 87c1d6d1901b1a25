/*
 * Builds a NotesDetailViewModel from saved-state arguments, gives it a category and text, and
 * saves it. It then checks the same note in two places: the server search and the local note table
 * read through the DAO. The memo id ties the two records together, showing both describe the one
 * saved note.
 */
package com.garlador.client.ui.notes;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;

import androidx.lifecycle.SavedStateHandle;

import app.codec2.ReaderWriterHolder;

import com.garlador.client.data.PetRepository;
import com.garlador.client.db.AppDatabase;
import com.garlador.client.db.entity.FixedDictImp;
import com.garlador.client.db.entity.NoteEntity;
import com.garlador.client.db.entity.PetEntity;
import com.garlador.client.network.data.ResponseDataV2;
import com.garlador.client.ui.AppTestBase;
import com.garlador.client.ui.pet.AddPetViewModel;

import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Notes: a signed-in member writes a vaccination note for a pet on the note screen's
 * view model; it is kept on the server (v1/memo/add, listed by v2/memo/list) and in the local database.
 */
@RunWith(RobolectricTestRunner.class)
public class VaccinationNoteTest extends AppTestBase {

    @Test
    public void vaccinationNoteIsSavedOnServerAndLocally() throws Exception {
        signInNewMember("5550117", "biscuit.notes@example.com");
        Long petId = addPet("Biscuit").getPetId();

        Map<String, Object> args = new HashMap<>();
        args.put("petId", String.valueOf(petId));
        args.put("noteType", "4");
        NotesDetailViewModel model = new NotesDetailViewModel(new SavedStateHandle(args));
        FixedDictImp rabies = new FixedDictImp();
        rabies.setId(3);
        rabies.setContent("Rabies");
        // The category's id, 3, is what the server later reports as the note's memo type.
        model.setCategory(rabies);
        model.setDescription("Booster, next due in a year");
        model.onSave(new View(Robolectric.buildActivity(Activity.class).setup().get()));
        // The await result is ignored here; the assertion below repeats the check, so an
        // unfinished save fails.
        await(() -> Boolean.TRUE.equals(model.finishEvent.getValue()));
        assertEquals(Boolean.TRUE, model.finishEvent.getValue());

        ArrayList<Long> pets = new ArrayList<>(List.of(petId));
        List<NoteEntity> server = ((ResponseDataV2<NoteEntity>) ReaderWriterHolder.getInstance()
                .createSearchRequest(null, 20, 4, pets, null, null).blockingGet()).getData().getList();
        assertEquals(1, server.size());
        assertEquals(Integer.valueOf(3), server.get(0).getMemoType());
        // The description is read back from getPlace on the server's record.
        assertEquals("Booster, next due in a year", server.get(0).getPlace());
        // The DAO call runs inside Single.fromCallable on the io scheduler, so the query leaves
        // the test thread, and blockingGet waits for its rows. The two long arguments, 0 and
        // Long.MAX_VALUE, are the widest values a long can take.
        List<NoteEntity> local = Single.fromCallable(() -> (List<NoteEntity>) AppDatabase.getInstance().getNoteDao()
                .queryNoteDetails(pets, 0, Long.MAX_VALUE)).subscribeOn(Schedulers.io()).blockingGet();
        assertEquals(1, local.size());
        assertEquals(server.get(0).getMemoId(), local.get(0).getMemoId());
        // Locally the note keeps the type it was opened with, 4, while the server's memo type
        // holds the category id, 3.
        assertEquals(4, local.get(0).getType());
    }
}
