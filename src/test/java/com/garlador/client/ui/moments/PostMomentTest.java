package com.garlador.client.ui.moments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;

import app.util3.JsonUtils2;

import com.alrilin.imageselector.ImageSelectorActivity;

import com.garlador.client.db.entity.MomentEntity;
import com.garlador.client.db.entity.PetEntity;
import com.garlador.client.ui.AppTestBase;
import com.garlador.client.ui.camera.ImageUpdateActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import moments.MomentsResponse;
import moments.ObjectAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Issue 11: posting a moment from the pet's home (/app/pet/index, its publish button): the two photos
 * picked go to the upload screen, whose submit reserves the moments (v1/community/alloc); the
 * upload work sends each photo (v1/file/upload) and adds it (v1/community/add); a moment opens the
 * full-screen preview (/app/pet/image_preview).
 */
@RunWith(RobolectricTestRunner.class)
public class PostMomentTest extends AppTestBase {

    @Test
    public void photosArePostedAndPreviewed() throws Exception {
        signInNewMember("5551105", "moments.pet@example.com");
        PetEntity pet = addPet("Figaro");

        Intent open = new Intent().putExtra("params", JsonUtils2.gson.toJson(pet));
        PetHomeActivity home = Robolectric.buildActivity(PetHomeActivity.class, open).setup().get();
        // The publish button (a tap on the bottom bar) opens the picker once the pet's quota is known.
        assertTrue(await(() -> home.viewModel.publishStats != null));
        long now = SystemClock.uptimeMillis();
        home.binding.bottomLayout.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 10, 0));
        home.binding.bottomLayout.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 10, 10, 0));
        Intent picker = awaitStarted(ImageSelectorActivity.class);
        assertNotNull(picker);
        ArrayList<String> photos = new ArrayList<>(List.of(photo("one", Color.RED), photo("two", Color.BLUE)));
        shadowOf(home).receiveResult(picker, Activity.RESULT_OK, new Intent().putStringArrayListExtra("select_result", photos));

        Intent upload = awaitStarted(ImageUpdateActivity.class);
        assertNotNull(upload);
        ImageUpdateActivity submit = Robolectric.buildActivity(ImageUpdateActivity.class, upload).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        ((com.garlador.client.databinding.ActivityImageUpdateBindingImpl) submit.binding).submitButton.performClick();
        List<MomentEntity>[] posted = new List[1];
        assertTrue(await(() -> (posted[0] = moments(pet)).size() == 2));
        assertTrue(posted[0].get(0).getImage().contains("/files/"));

        home.viewModel.onMomentClick(home.binding.getRoot(), JsonUtils2.gson.fromJson(
                JsonUtils2.gson.toJson(posted[0].get(0)), com.garlador.client.db.entity.MomentDetail.class));
        Intent preview = awaitStarted(ImagesPreviewActivity.class);
        assertNotNull(preview);
        ImagesPreviewActivity images = Robolectric.buildActivity(ImagesPreviewActivity.class, preview).setup().get();
        assertEquals(posted[0].get(0).getCommunityId(), images.viewModel.detail.getCommunityId());
    }

    private static List<MomentEntity> moments(PetEntity pet) {
        MomentsResponse page = (MomentsResponse) ((com.garlador.client.network.data.ResponseData)
                ObjectAdapter.getInstance().fetchPetsByIds(null, 20, pet.getPetId()).blockingGet()).getData();
        return page.list;
    }

    private static String photo(String name, int color) throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return file.getPath();
    }
}
