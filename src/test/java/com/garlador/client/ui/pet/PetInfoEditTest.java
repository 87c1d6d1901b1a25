/*
 * Edits a pet through `PetInfoActivity` and checks the result both on the backend and on
 * reopening. The test types a name and two ID fields, picks an avatar by answering the image
 * selector's result with a temp file, and waits for that file's upload. It then taps save and
 * compares the stored pet's fields. Last, it reads the pet back from `PetRepository` and opens the
 * screen again to check that the two ID inputs are refilled.
 */
package com.garlador.client.ui.pet;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;


import app.util3.JsonUtils2;

import com.garlador.client.data.PetRepository;
import com.garlador.client.db.entity.PetEntity;
import com.garlador.client.ui.AppTestBase;
import com.google.gson.JsonObject;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The pet edit screen (/app/pet/edit, params = the pet): a new avatar chosen through the
 * image selector is uploaded (v1/file/upload), and save sends the new name with it (v1/pet/edit).
 * The licence and microchip typed are saved each in its own field, and shown so on reopening.
 */
@RunWith(RobolectricTestRunner.class)
public class PetInfoEditTest extends AppTestBase {

    @Test
    public void newNameAndAvatarAreSaved() throws Exception {
        signInNewMember("5551003", "edit.pet@example.com");
        PetEntity pet = addPet("Mochi");

        // The pet entity, serialized with the app's Gson, is the screen's "params" extra.
        Intent open = new Intent().putExtra("params", JsonUtils2.gson.toJson(pet));
        // Built without `visible()`; the bindings are driven directly instead of through a
        // laid-out window.
        PetInfoActivity screen = Robolectric.buildActivity(PetInfoActivity.class, open).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        screen.binding.nameInput.setText("Mochi Bun");
        // Typed into `noteInput`, this value is expected back as the pet's "microchip". The
        // `markInput` value below is expected back as "licence".
        screen.binding.noteInput.setText("985112000123456");
        screen.binding.markInput.setText("LIC-7");

        // The avatar opens the image selector; its answer is the cropped file.
        File avatar = File.createTempFile("avatar", ".jpg");
        // These bytes are written to the temp file and later compared byte for byte with what the
        // backend received.
        byte[] image = {(byte) 0xff, (byte) 0xd8, 1, 2, 3, (byte) 0xff, (byte) 0xd9};
        Files.write(avatar.toPath(), image);
        screen.binding.avatarImage.performClick();
        // The avatar tap starts the selector. Its intent is captured here so a result can be
        // delivered to it.
        Intent selector = shadowOf(screen).getNextStartedActivity();
        ArrayList<String> chosen = new ArrayList<>(List.of(avatar.getPath()));
        // Answers the selector with RESULT_OK and a one-item "select_result" list holding the temp
        // file's path.
        shadowOf(screen).receiveResult(selector, Activity.RESULT_OK, new Intent().putStringArrayListExtra("select_result", chosen));
        // The profile URL is set on the view model only once the upload has answered, so the test
        // waits for it.
        assertTrue(await(() -> screen.viewModel.pet.getProfileUrl() != null));
        // The backend's copy stored under that URL must match the bytes written.
        assertArrayEquals(image, backend.uploadedFile(screen.viewModel.pet.getProfileUrl()));

        ((com.garlador.client.databinding.ActivityPetInfoBindingImpl) screen.binding).mboundView25.performClick();
        // The backend keys saved pets by member, so the member id is needed to read the pet back.
        long memberId = memberId();
        // Waits for the save by polling until the stored nickname equals the new name.
        assertTrue(await(() -> "Mochi Bun".equals(backend.pet(memberId, pet.getPetId()).get("nickName").getAsString())));
        JsonObject saved = backend.pet(memberId, pet.getPetId());
        assertNotNull(saved.get("profileUrl"));
        // The saved profile URL must be the one the upload returned, not just any value.
        assertEquals(screen.viewModel.pet.getProfileUrl(), saved.get("profileUrl").getAsString());
        assertEquals("LIC-7", saved.get("licence").getAsString());
        assertEquals("985112000123456", saved.get("microchip").getAsString());

        // Reads the pet list through the repository. The member has added a single pet, so the
        // first entry is the edited one.
        PetEntity kept = ((List<PetEntity>) PetRepository.getInstance().fetchPetList(false).blockingGet()).get(0);
        open = new Intent().putExtra("params", JsonUtils2.gson.toJson(kept));
        // Reopening with the stored entity checks that the licence and microchip come back into
        // the same inputs they were typed into.
        PetInfoActivity again = Robolectric.buildActivity(PetInfoActivity.class, open).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("LIC-7", again.binding.markInput.getText().toString());
        assertEquals("985112000123456", again.binding.noteInput.getText().toString());
    }
}
