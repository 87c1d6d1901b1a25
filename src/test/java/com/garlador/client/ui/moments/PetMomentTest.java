package com.garlador.client.ui.moments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.SystemClock;
import android.view.MotionEvent;

import androidx.work.ListenableWorker;

import app.analytics.UrlRouter;
import app.config2.AppConfig;
import app.util3.JsonUtils2;

import com.alrilin.imageselector.ImageSelectorActivity;
import com.garlador.client.data.PetRepository;
import com.garlador.client.databinding.ActivityImageUpdateBindingImpl;
import com.garlador.client.db.entity.MomentDetail;
import com.garlador.client.db.entity.PetDetail;
import com.garlador.client.db.entity.PetEntity;
import com.garlador.client.services.UploadService;
import com.garlador.client.ui.AppTestBase;
import com.garlador.client.ui.camera.ImageUpdateActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * A moment from the pet's home (/app/pet/index): a tap on the publish button opens the
 * image picker, the photos picked go to the upload screen, whose submit reserves the moment
 * (v1/community/alloc) and queues the upload; once the worker has posted the photos, the pet's home
 * lists them (v2/community/list into Room) and a tap on one opens its preview (/app/pet/image_preview).
 * Opened by the pet's id (?petId=), the home loads the pet and knows its owner; its grid shows the
 * moments under their day's header.
 */
@RunWith(RobolectricTestRunner.class)
public class PetMomentTest extends AppTestBase {

    @Test
    public void momentPostedFromPetHomeIsPreviewed() throws Exception {
        signInNewMember("5551111", "moment.home@example.com");
        PetEntity pet = addPet("Kiki");
        // The moments' photo folder lies under this cache path, which only the photo editor sets.
        AppConfig.cachePath = RuntimeEnvironment.getApplication().getFilesDir() + "/stickers/";
        PetDetail detail = (PetDetail) PetRepository.getInstance().loadPet(pet.getPetId()).blockingGet();
        Intent open = new Intent().putExtra("params", JsonUtils2.gson.toJson(detail));
        PetHomeActivity home = Robolectric.buildActivity(PetHomeActivity.class, open).setup().get();

        // Until the member's publish quota has come back a tap only says how many are left.
        assertTrue(await(() -> home.viewModel.publishStats != null));
        long now = SystemClock.uptimeMillis();
        home.binding.bottomLayout.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 5, 5, 0));
        home.binding.bottomLayout.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 5, 5, 0));
        Intent picker = awaitStarted(ImageSelectorActivity.class);
        ArrayList<String> picked = new ArrayList<>();
        for (String name : new String[] {"a.jpg", "b.jpg"}) {
            File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
            try (FileOutputStream out = new FileOutputStream(photo)) {
                Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
            }
            picked.add(photo.getPath());
        }
        shadowOf(home).receiveResult(picker, Activity.RESULT_OK, new Intent().putStringArrayListExtra("select_result", picked));

        ImageUpdateActivity post = startedScreen(ImageUpdateActivity.class);
        assertEquals(2, post.viewModel.images.size());
        ((ActivityImageUpdateBindingImpl) post.binding).submitButton.performClick();
        assertTrue(await(() -> shadowOf(post).getResultCode() == 200));
        assertEquals(ListenableWorker.Result.success(), runQueuedWork("UploadService", UploadService.class));
        assertEquals(2, backend.moments("5551111").size());

        // Back on the pet's home its moments are the posted photos; a tap on the newest opens its
        // preview, which pages from it through the older ones.
        PetHomeActivity again = Robolectric.buildActivity(PetHomeActivity.class, open).setup().get();
        List<MomentDetail> shown = firstPage(again.viewModel.getRemoteMediator(), again.viewModel.createPagingSource());
        assertEquals(2, shown.size());
        again.viewModel.onMomentClick(again.binding.momentsList, shown.get(0));
        ImagesPreviewActivity preview = startedScreen(ImagesPreviewActivity.class);
        assertEquals(shown.get(0).getCommunityId(), preview.viewModel.detail.getCommunityId());
        List<MomentDetail> pages = firstPage(preview.viewModel.getRemoteMediator(), preview.viewModel.createPagingSource());
        assertEquals(2, pages.size());

        // Opened by the pet's id, the home loads the pet and knows the member owns it; its grid shows
        // the moments under their day's header.
        PetHomeActivity byId = openFromView(v -> UrlRouter.openUrl(
                "https://www.garlador.com/app/pet/index?petId=" + pet.getPetId(), null, null, v), PetHomeActivity.class);
        assertTrue(await(() -> byId.viewModel.isOwner));
        assertTrue(await(() -> byId.viewModel.getPagingAdapter().getItemCount() == 3));
        assertEquals(0, byId.viewModel.getPagingAdapter().getItemViewType(0));
    }
}
