/*
 * Works on NotesDetailViewModel directly, without its screen. newNote builds the view model from
 * saved-state arguments, and onSave is called with a View built on a bare Activity. Each test
 * checks both the view model's finishEvent and what the server lists through serverNotes. The
 * second test then opens the read-only screen with the saved memo id.
 */
package com.garlador.client.ui.notes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.lifecycle.SavedStateHandle;

import app.codec2.ReaderWriterHolder;

import com.garlador.client.data.PetRepository;
import com.garlador.client.db.entity.NoteEntity;
import com.garlador.client.db.entity.PetEntity;
import com.garlador.client.network.data.ResponseDataV2;
import com.garlador.client.ui.AppTestBase;
import com.garlador.client.ui.pet.AddPetViewModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * Notes: a typed note without its category is refused before anything is sent; an
 * "other" note needs none, is saved, and its read-only screen (opened from the note's link) shows it.
 */
@RunWith(RobolectricTestRunner.class)
public class NoteRulesTest extends AppTestBase {

    /**
     * Both arguments are put as strings. No category is set, so a type that needs one is refused
     * on save.
     */
    private static NotesDetailViewModel newNote(Long petId, int type, String description) {
        Map<String, Object> args = new HashMap<>();
        args.put("petId", String.valueOf(petId));
        args.put("noteType", String.valueOf(type));
        NotesDetailViewModel model = new NotesDetailViewModel(new SavedStateHandle(args));
        model.setDescription(description);
        return model;
    }

    /**
     * Lists one pet's notes of one type from the server, blocking until the response arrives.
     * Unlike onlyNote in NoteEditScreenTest, it leaves the count for the caller to check.
     */
    private static List<NoteEntity> serverNotes(Long petId, int type) {
        return ((ResponseDataV2<NoteEntity>) ReaderWriterHolder.getInstance().createSearchRequest(null, 20, type,
                new ArrayList<>(List.of(petId)), null, null).blockingGet()).getData().getList();
    }

    @Test
    public void vaccinationWithoutCategoryIsRefused() throws Exception {
        signInNewMember("5550172", "pepper.notes@example.com");
        Long petId = addPet("Pepper").getPetId();
        NotesDetailViewModel model = newNote(petId, 4, "Booster");
        // onSave is given a View attached to a plain, fully set up Activity.
        model.onSave(new View(Robolectric.buildActivity(Activity.class).setup().get()));
        assertEquals("Please choose a category", ShadowToast.getTextOfLatestToast());
        // finishEvent may be unset rather than false, so the check is only that it is not TRUE.
        assertFalse(Boolean.TRUE.equals(model.finishEvent.getValue()));
        // An empty server list shows nothing was stored for the refused note.
        assertEquals(0, serverNotes(petId, 4).size());
    }

    @Test
    public void otherNoteNeedsNoCategoryAndIsRead() throws Exception {
        signInNewMember("5550173", "olive.notes@example.com");
        Long petId = addPet("Olive").getPetId();
        NotesDetailViewModel model = newNote(petId, 9, "Ate a sock, seems fine");
        model.onSave(new View(Robolectric.buildActivity(Activity.class).setup().get()));
        // The await result is not asserted here; the size check below fails if the save did not
        // complete.
        await(() -> Boolean.TRUE.equals(model.finishEvent.getValue()));
        List<NoteEntity> server = serverNotes(petId, 9);
        assertEquals(1, server.size());

        // The note's link, /app/notes/details?noteType=9&noteId=..., opens the "other" read-only screen.
        NoteOtherReadOnlyActivity screen = Robolectric.buildActivity(NoteOtherReadOnlyActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), NoteOtherReadOnlyActivity.class)
                        .putExtra("noteType", "9")
                        .putExtra("noteId", String.valueOf(server.get(0).getMemoId()))).setup().get();
        await(() -> screen.viewModel.note != null && server.get(0).getMemoId().equals(screen.viewModel.note.getMemoId()));
        // The description given to the view model comes back through getPlace, not getNote.
        assertEquals("Ate a sock, seems fine", screen.viewModel.note.getPlace());
        assertEquals(9, screen.viewModel.note.getType());
    }
}
