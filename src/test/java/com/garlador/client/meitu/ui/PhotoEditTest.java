package com.garlador.client.meitu.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ConfigurationInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import app.config2.AppConfig;
import app.db.query.CameraImageHelper;

import com.garlador.client.db.AppDatabase;
import com.garlador.client.meitu.R;
import com.garlador.client.meitu.databinding.ItemMeituEmojiListBindingImpl;
import com.garlador.client.ui.AppTestBase;
import com.garlador.client.ui.meitu.CalleRixShareActivity;

import java.io.ByteArrayOutputStream;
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
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.android.controller.ActivityController;

import sticker.TextSticker;
import sticker.UrlSticker;

/**
 * Photo editor: a chosen photo opens in the editor; the tool bar's crop opens the crop
 * panel; a filter row is picked in the filter panel, which renders the photo through it
 * (the saved picture carries the filter), a caption typed in the text panel (opened from the tool
 * bar) becomes a text sticker, and a sticker of the sticker panel (categories
 * v3/emoji/category/list, stickers v3/emoji/list) is downloaded and placed; saved, the edited photo
 * is written as a JPEG to the photo folder, uploaded (v1/file/upload) and handed to the share screen.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = PhotoEditTest.GpuPass.class, instrumentedPackages = "app.db.query")
public class PhotoEditTest extends AppTestBase {

    /**
     * The GPU's pass of the filter panel's picture (the host has no OpenGL): the picture through a
     * grey filter, each pixel at its luminance.
     */
    @Implements(CameraImageHelper.class)
    public static class GpuPass {
        @RealObject CameraImageHelper helper;

        @Implementation
        protected Bitmap renderBitmap() {
            Bitmap in = (Bitmap) helper.options;
            Bitmap out = Bitmap.createBitmap(in.getWidth(), in.getHeight(), Bitmap.Config.ARGB_8888);
            for (int x = 0; x < in.getWidth(); x++) {
                for (int y = 0; y < in.getHeight(); y++) {
                    int c = in.getPixel(x, y);
                    int l = (Color.red(c) * 299 + Color.green(c) * 587 + Color.blue(c) * 114) / 1000;
                    out.setPixel(x, y, Color.argb(Color.alpha(c), l, l, l));
                }
            }
            return out;
        }
    }

    /** The editor's panel (its nav host's page) once the tool bar's and the panel's animations ran. */
    private static Fragment panel(MeituMainActivity editor) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        return ((NavHostFragment) editor.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment))
                .getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /** The sticker panel's page of its (one) category, once the tabs are set up. */
    private static MeituEmojiChildFragment stickerPage(MeituEmojiFragment panel) {
        for (Fragment f : panel.getChildFragmentManager().getFragments()) {
            if (f instanceof MeituEmojiChildFragment && f.getView() != null) return (MeituEmojiChildFragment) f;
        }
        return null;
    }

    /**
     * The editor's intent for one photo, this picture saved as a PNG under name, with the backend's
     * sticker added (once more on a rerun: all stickers are this one).
     */
    private static Intent editorOpening(String name, Bitmap picture) throws IOException {
        ByteArrayOutputStream heart = new ByteArrayOutputStream();
        Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, heart);
        backend.addSticker("heart.png", heart.toByteArray());
        File photo = new File(RuntimeEnvironment.getApplication().getFilesDir(), name);
        try (FileOutputStream out = new FileOutputStream(photo)) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        ArrayList<Uri> images = new ArrayList<>();
        images.add(Uri.fromFile(photo));
        return new Intent(RuntimeEnvironment.getApplication(), MeituMainActivity.class).putParcelableArrayListExtra("images", images);
    }

    @Test
    public void memberFiltersCaptionsStickersAndSavesAPhoto() throws Exception {
        signInNewMember("5551611", "editor@example.com");
        AppDatabase.getInstance(); // the member's database, open as the home screen leaves it
        AppConfig.ossBaseUrl = backend.baseUrl() + "files/"; // the startup's image address, as the splash keeps it
        Bitmap red = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        red.eraseColor(Color.rgb(200, 40, 40));
        Intent open = editorOpening("dog.png", red);
        MeituMainActivity editor = Robolectric.buildActivity(MeituMainActivity.class, open).setup().get();
        assertTrue(await(() -> editor.viewModel.getCachedBitmap() != null));

        ConfigurationInfo gpu = new ConfigurationInfo();
        gpu.reqGlEsVersion = 0x20000; // the device's OpenGL ES 2.0
        shadowOf((ActivityManager) editor.getSystemService(Context.ACTIVITY_SERVICE)).setDeviceConfigurationInfo(gpu);
        // The crop panel (the tool bar's last tool), left by the back key.
        editor.binding.customToolBar.findViewById(R.id.iv_crop).performClick();
        assertTrue(panel(editor) instanceof MeituCropFragment);
        editor.getOnBackPressedDispatcher().onBackPressed();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000)); // the tool bar slides back

        // The filter panel (the tool bar's first tool): a filter row's tap renders the photo through it.
        editor.binding.customToolBar.findViewById(R.id.iv_ai).performClick();
        MeituFilterFragment filters = (MeituFilterFragment) panel(editor);
        assertTrue(await(() -> editor.viewModel.dataSource != null && editor.viewModel.dataSource.items != null && editor.viewModel.dataSource.items.size() > 2));
        MeituFilterItemModel row = (MeituFilterItemModel) editor.viewModel.dataSource.items.get(2);
        row.onItemClick(editor.binding.getRoot());
        assertEquals(row.filter.data, editor.viewModel.selectedFilter);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Done", filters.binding.button.getText().toString());
        filters.binding.button.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000)); // the tool bar slides back

        editor.binding.customToolBar.findViewById(R.id.iv_effect).performClick();
        MeituTextFragment text = (MeituTextFragment) panel(editor);
        text.binding.editText.setText("Good boy");
        text.binding.editText.append("\n"); // the return key commits the caption
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        assertEquals(1, editor.binding.stickerView.getStickerCount());
        assertEquals("Good boy", ((TextSticker) editor.viewModel.recentItems.get(0)).text);

        // The stickers' answer comes after the page has shown what it has stored.
        MeituEmojiChildFragment page = openHeld("v3/emoji/list", body -> !body.has("moreData"), () -> {
            editor.binding.customToolBar.findViewById(R.id.iv_sticker).performClick();
            MeituEmojiFragment stickers = (MeituEmojiFragment) panel(editor);
            assertTrue(await(() -> stickerPage(stickers) != null));
            return stickerPage(stickers);
        }, shown -> shown.viewModel.getPagingAdapter());
        assertTrue(await(() -> page.viewModel.getPagingAdapter().getItemCount() > 0));
        ((ItemMeituEmojiListBindingImpl) DataBindingUtil.getBinding(page.binding.recyclerView.findViewHolderForAdapterPosition(0).itemView))
                .emojiImage.performClick();
        // Downloaded to the sticker folder, then placed on the photo with the caption.
        assertTrue(await(() -> editor.viewModel.recentItems.size() == 2 && ((UrlSticker) editor.viewModel.recentItems.get(1)).drawable != null));
        assertEquals(AppConfig.cachePath + "heart.png", ((UrlSticker) editor.viewModel.recentItems.get(1)).url);
        assertTrue(new File(AppConfig.cachePath + "heart.png").exists());

        editor.onShare(editor.binding.getRoot());
        Intent share = awaitStarted(CalleRixShareActivity.class);
        assertNotNull(share);
        assertEquals("1", share.getStringExtra("f")); // an edited photo
        File saved = new File(share.getStringExtra("cache"));
        assertEquals(new File(AppConfig.photoDir), saved.getParentFile());
        Bitmap written = BitmapFactory.decodeFile(saved.getPath());
        assertEquals(40, written.getWidth());
        assertEquals(30, written.getHeight());
        // The filtered picture is the one saved: grey, where the photo was red.
        int pixel = written.getPixel(20, 15);
        assertTrue(Math.abs(Color.red(pixel) - Color.green(pixel)) < 8 && Math.abs(Color.red(pixel) - 87) < 8);
        assertNotNull(backend.uploadedFile(share.getStringExtra("url")));
        assertTrue(editor.isFinishing());
    }

    /** A caption too long for the sticker even at its smallest size is cut with "…" and keeps its width. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // lines wrap only with the native text measure
    public void overlongCaptionIsCutAndKeepsItsWidth() throws Exception {
        signInNewMember("5551615", "caption@example.com");
        AppDatabase.getInstance();
        Intent open = editorOpening("pup.png", Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888));
        MeituMainActivity editor = Robolectric.buildActivity(MeituMainActivity.class, open).setup().get();
        editor.binding.customToolBar.findViewById(R.id.iv_effect).performClick();
        MeituTextFragment text = (MeituTextFragment) panel(editor);
        text.binding.editText.setText("Good boy ".repeat(300));
        text.binding.editText.append("\n");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        TextSticker caption = (TextSticker) editor.viewModel.recentItems.get(0);
        assertTrue(caption.text.endsWith("…"));
        assertEquals(caption.layout.getWidth(), caption.getWidth());
    }

    /** The sticker panel's page, restored after the app's process was ended, lists its category's stickers again. */
    @Test
    public void stickerPageRestoredAfterProcessDeathListsItsStickers() throws Exception {
        signInNewMember("5551614", "stickers@example.com");
        AppDatabase.getInstance();
        Intent open = editorOpening("cat.png", Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888));
        ActivityController<MeituMainActivity> first = Robolectric.buildActivity(MeituMainActivity.class, open).setup();
        MeituEmojiChildFragment page = openHeld("v3/emoji/list", body -> !body.has("moreData"), () -> {
            first.get().binding.customToolBar.findViewById(R.id.iv_sticker).performClick();
            MeituEmojiFragment stickers = (MeituEmojiFragment) panel(first.get());
            assertTrue(await(() -> stickerPage(stickers) != null));
            return stickerPage(stickers);
        }, shown -> shown.viewModel.getPagingAdapter());
        assertTrue(await(() -> page.viewModel.getPagingAdapter().getItemCount() > 0));
        Bundle saved = new Bundle();
        first.pause().stop().saveInstanceState(saved).destroy();
        MeituMainActivity again = Robolectric.buildActivity(MeituMainActivity.class, open).setup(saved).get();
        MeituEmojiFragment stickers = (MeituEmojiFragment) panel(again);
        assertTrue(await(() -> stickerPage(stickers) != null && stickerPage(stickers).viewModel.getPagingAdapter().getItemCount() > 0));
    }
}
