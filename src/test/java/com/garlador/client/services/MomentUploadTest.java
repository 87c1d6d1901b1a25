package com.garlador.client.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;

import androidx.lifecycle.SavedStateHandle;
import androidx.work.ListenableWorker;
import androidx.work.NetworkType;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import app.config2.AppConfig;

import com.garlador.client.data.PetRepository;
import com.garlador.client.databinding.ActivityImageUpdateBindingImpl;
import com.garlador.client.db.AppDatabase;
import com.garlador.client.db.entity.PetEntity;
import com.garlador.client.ui.AppTestBase;
import com.garlador.client.ui.camera.ImageUpdateActivity;
import com.garlador.client.ui.meitu.MeituShareActivity;
import com.garlador.client.ui.pet.AddPetViewModel;
import com.google.gson.JsonObject;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * An edited photo shared to the pet's moments: the share screen hands it to the
 * moment screen, whose submit reserves a moment (v1/community/alloc) and queues the photo as a
 * local moment and enqueues the UploadService worker; run as WorkManager runs it once online, the
 * worker uploads the photo (v1/file/upload), posts it (v1/community/add) and drops it from the queue.
 */
@RunWith(RobolectricTestRunner.class)
public class MomentUploadTest extends AppTestBase {

    private static Number count() {
        android.database.Cursor c = AppDatabase.getInstance().getOpenHelper().getReadableDatabase().query("SELECT COUNT(*) FROM LocalMoments");
        c.moveToFirst();
        int n = c.getInt(0);
        c.close();
        return n;
    }

    @Test
    public void sharedPhotoIsQueuedThenUploadedByTheWorker() throws Exception {
        signInNewMember("5551801", "moments@example.com");
        PetEntity pet = addPet("Momo");

        // The photo editor has saved the edited picture (and set its cache folder).
        AppConfig.cachePath = RuntimeEnvironment.getApplication().getFilesDir() + "/stickers/";
        File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "edited.jpg");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        Intent share = new Intent(RuntimeEnvironment.getApplication(), MeituShareActivity.class).putExtra("params", photo.getPath());
        MeituShareActivity shareScreen = Robolectric.buildActivity(MeituShareActivity.class, share).setup().get();
        shareScreen.onSharePetMoments(new View(shareScreen));
        Intent moments = shadowOf(shareScreen).getNextStartedActivity();

        ImageUpdateActivity post = Robolectric.buildActivity(ImageUpdateActivity.class, moments).setup().get();
        assertEquals(1, post.viewModel.images.size());
        post.viewModel.pet = pet; // chosen in the pet popup
        ((ActivityImageUpdateBindingImpl) post.binding).submitButton.performClick();
        assertTrue(await(() -> shadowOf(post).getResultCode() == 200));
        assertEquals(1, count().intValue());

        // The submit queued the upload as unique work that waits for a network.
        List<WorkInfo> queued = WorkManager.getInstance(RuntimeEnvironment.getApplication())
                .getWorkInfosForUniqueWork("UploadService").get();
        assertEquals(NetworkType.CONNECTED, queued.get(0).getConstraints().getRequiredNetworkType());
        // Online, WorkManager runs the worker.
        assertEquals(ListenableWorker.Result.success(), runQueuedWork("UploadService", UploadService.class));

        assertEquals(0, count().intValue());
        assertEquals(1, backend.moments("5551801").size());
        JsonObject posted = backend.moments("5551801").get(0);
        assertEquals(pet.getPetId().longValue(), posted.get("petId").getAsLong());
        assertTrue(backend.file(posted.get("image").getAsString()).length > 0);
    }
}
