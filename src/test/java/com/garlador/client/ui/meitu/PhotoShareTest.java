/*
 * Shares an edited photo through the share screen. The case writes a small JPEG and routes a share
 * link that opens CalleRixShareActivity. It then tags one of the member's pets, types a caption
 * and posts, and finally checks the post the backend received. The private row helper finds a
 * pet's entry in the screen's paging list by pet id.
 */
package com.garlador.client.ui.meitu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.view.View;

import app.analytics.UrlRouter;

import com.garlador.client.databinding.ActivityCallerixShareBinding;
import com.garlador.client.db.entity.PetEntity;
import com.garlador.client.ui.AppTestBase;
import com.google.gson.JsonObject;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Share an edited photo: the share screen the editor opens (/app/photo/ai/share with the
 * uploaded photo, its saved copy and f=1) posts it to the community with a text and a tagged pet
 * (v4/post/add) and closes.
 */
@RunWith(RobolectricTestRunner.class)
public class PhotoShareTest extends AppTestBase {

    /** The pet's row in the share screen's list of the member's pets, or null. */
    private static CalleRixTagPetItemModel row(CalleRixShareViewModel model, PetEntity pet) {
        // Walks the adapter's current snapshot, skipping null entries. The first row whose pet id
        // equals the given pet's id is returned.
        for (Object row : model.getPagingAdapter().snapshot()) {
            if (row != null && pet.getPetId().equals(((CalleRixTagPetItemModel) row).data.getPetId())) return (CalleRixTagPetItemModel) row;
        }
        return null;
    }

    @Test
    public void memberSharesAnEditedPhoto() throws Exception {
        signInNewMember("5551631", "photoshare@example.com");
        PetEntity pet = addPet("Bao");
        File photo = new File(RuntimeEnvironment.getApplication().getFilesDir(), "edited.jpg");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            // A 40 by 30 bitmap, so the posted image width of 40 traces back to this file.
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // A bare activity only provides a View for the router to start the share screen from.
        Activity editor = Robolectric.buildActivity(Activity.class).setup().get();
        // The link carries the uploaded url, the saved copy's path as cache, and f=1.
        UrlRouter.openAnimated(new View(editor), "https://www.garlador.com/app/photo/ai/share?url=u/edited.jpg&cache=" + photo.getPath() + "&f=1");
        CalleRixShareActivity share = startedScreen(CalleRixShareActivity.class);
        CalleRixShareViewModel model = share.viewModel;

        // The member's pets, Bao among them.
        assertTrue(await(() -> row(model, pet) != null));
        // Tapping the row tags this pet, and the post is later expected to carry its id as the
        // first entry of petTags.
        row(model, pet).onItemClick(share.binding.getRoot());
        ActivityCallerixShareBinding screen = share.binding;
        screen.contentInput.setText("Bao after the bath");
        screen.clearButton.performClick(); // post

        // The post is read from the backend only after the screen is finishing with RESULT_OK.
        assertTrue(await(share::isFinishing));
        assertEquals(Activity.RESULT_OK, shadowOf(share).getResultCode());
        JsonObject posted = backend.posts("5551631").get(0);
        assertEquals("Bao after the bath", posted.get("content").getAsString());
        assertEquals(3, posted.get("type").getAsInt()); // an edited photo
        assertEquals(pet.getPetId().longValue(), posted.getAsJsonArray("petTags").get(0).getAsJsonObject().get("petId").getAsLong());
        JsonObject image = posted.getAsJsonArray("images").get(0).getAsJsonObject();
        // The image url is the one passed in the link, while the width matches the file written
        // under cache.
        assertEquals("u/edited.jpg", image.get("url").getAsString());
        assertEquals(40, image.get("width").getAsInt());
    }
}
