package com.garlador.client.meitu.ui.ai;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import app.config2.AppConfig;

import com.alrilin.imageselector.ImageSelectorActivity;
import com.garlador.client.meitu.R;
import com.garlador.client.meitu.ui.MeituCropFragment;
import com.garlador.client.meitu.ui.MeituMainActivity;
import com.garlador.client.ui.AppTestBase;
import com.google.gson.JsonArray;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

/**
 * AI photo: the AI page opens the image selector; the chosen photo goes through the
 * editor (mode 1) and back; a style is picked and the picture started: the photo is uploaded
 * (v1/file/upload), a task made for it (v3/ai/photo/task/create) and polled
 * (v3/ai/photo/task/result) until its picture is downloaded; the result page then shows.
 */
@RunWith(RobolectricTestRunner.class)
public class AiPhotoTest extends AppTestBase {

    /** The AI photo screen, with a width x height photo written to file and chosen in the image selector it opens. */
    private static CalleRixActivity choosePhoto(File photo, int width, int height) throws IOException {
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        CalleRixActivity screen = Robolectric.buildActivity(CalleRixActivity.class).setup().get();
        ShadowActivity shadow = shadowOf(screen);
        ShadowActivity.IntentForResult selector = shadow.getNextStartedActivityForResult();
        assertEquals(ImageSelectorActivity.class.getName(), selector.intent.getComponent().getClassName());
        ArrayList<String> chosen = new ArrayList<>();
        chosen.add(photo.getPath());
        shadow.receiveResult(selector.intent, Activity.RESULT_OK, new Intent().putStringArrayListExtra("select_result", chosen));
        return screen;
    }

    private static Fragment page(CalleRixActivity screen) {
        shadowOf(Looper.getMainLooper()).idle();
        return ((NavHostFragment) screen.getSupportFragmentManager().findFragmentById(R.id.bcs_nav_host))
                .getChildFragmentManager().getPrimaryNavigationFragment();
    }

    @Test
    public void memberMakesAnAiPictureOfAChosenPhoto() throws Exception {
        signInNewMember("5551612", "aiphoto@example.com");
        AppConfig.ossBaseUrl = backend.baseUrl() + "files/"; // the startup's image address, as the splash keeps it
        JsonArray tips = new JsonArray();
        tips.add("Brushing the whiskers...");
        backend.putConfig("AI_WAIT_TIPS", tips);
        File photo = new File(RuntimeEnvironment.getApplication().getFilesDir(), "cat.png");
        CalleRixActivity screen = choosePhoto(photo, 40, 30);
        ShadowActivity shadow = shadowOf(screen);

        // The chosen photo opens in the editor (mode 1), whose save hands it back.
        ShadowActivity.IntentForResult edit = shadow.getNextStartedActivityForResult();
        assertEquals(MeituMainActivity.class.getName(), edit.intent.getComponent().getClassName());
        MeituMainActivity editor = Robolectric.buildActivity(MeituMainActivity.class, edit.intent).setup().get();
        assertTrue(await(() -> editor.viewModel.getCachedBitmap() != null));
        editor.onShare(editor.binding.getRoot());
        assertTrue(editor.isFinishing());
        shadow.receiveResult(edit.intent, shadowOf(editor).getResultCode(), shadowOf(editor).getResultIntent());
        assertEquals(photo.getPath(), screen.viewModel.imageArg);

        CalleRixMainFragment main = (CalleRixMainFragment) page(screen);
        assertTrue(await(() -> screen.viewModel.getAdapter().getItemCount() == 4)); // the photo, then three styles
        CalleRixItemModel cartoon = (CalleRixItemModel) screen.viewModel.adapter.getItem(2);
        cartoon.onItemClick(main.binding.button);
        assertEquals(2, screen.viewModel.selectedItem.getStyleId());

        main.binding.button.performClick();
        assertTrue(await(() -> page(screen) instanceof CalleRixResultFragment));
        assertTrue(screen.viewModel.imageData.endsWith("_style2.jpg"));
        assertTrue(screen.viewModel.imageFile.exists());
    }

    /** A photo of no standard ratio (50x30) loads in the AI editor, which opens the crop for it. */
    @Test
    public void aPhotoOfNoStandardRatioOpensTheCrop() throws Exception {
        signInNewMember("5551613", "aicrop@example.com");
        CalleRixActivity screen = choosePhoto(new File(RuntimeEnvironment.getApplication().getFilesDir(), "wide.png"), 50, 30);

        MeituMainActivity editor = Robolectric.buildActivity(MeituMainActivity.class, shadowOf(screen).getNextStartedActivityForResult().intent).setup().get();
        assertTrue(await(() -> editor.viewModel.getCachedBitmap() != null));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500)); // the tool bar's animation
        NavHostFragment host = (NavHostFragment) editor.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        assertTrue(host.getChildFragmentManager().getPrimaryNavigationFragment() instanceof MeituCropFragment);
    }
}
