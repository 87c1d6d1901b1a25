/*
 * Drives the settings screens under Robolectric after signing in a fresh member, and checks each
 * change both on screen and where it ends up: the application locale, the notification settings on
 * the server, the cached and served member profile, and the web view's address. A screen opened by
 * a tap is taken from the started-intent queue through next() and then built from that same
 * intent. Results that arrive asynchronously are checked through await conditions rather than read
 * at once.
 */
package com.garlador.client.ui.setting;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import androidx.appcompat.app.AppCompatDelegate;

import app.config2.AppConfig;

import com.alrilin.imageselector.ClipImageActivity;
import com.garlador.client.data.ApiSession;
import com.garlador.client.data.DataCache;
import com.garlador.client.databinding.ActivityAboutBindingImpl;
import com.garlador.client.databinding.ActivityNotificationsSettingBindingImpl;
import com.garlador.client.db.entity.UserEntity;
import com.garlador.client.ui.AppTestBase;
import com.garlador.client.ui.web.WebViewActivity;
import com.garlador.client.ui.web.WebViewViewModel;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

/** Settings: language, notifications, personal info with its avatar, and the about page's terms and privacy. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest extends AppTestBase {

    /**
     * Pops the oldest intent that the activity started and Robolectric recorded, so each call
     * returns the screen opened by the tap just before it; it is null if nothing was started.
     */
    private static Intent next(Activity from) {
        return shadowOf(from).getNextStartedActivity();
    }

    @Test
    public void languageChosenFromSettingsApplies() throws Exception {
        signInNewMember("13900130031", "language@example.com");
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        // The row says what it opens.
        assertEquals("Language", settings.binding.languageText.getText().toString());
        // The click alone starts nothing yet; the intent is only recorded after the main looper
        // has run past the row's delayed start.
        settings.binding.languageText.performClick();
        // The row opens the page after its slide animation.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        Intent open = next(settings);
        assertEquals(LanguageActivity.class.getName(), open.getComponent().getClassName());

        LanguageActivity screen = Robolectric.buildActivity(LanguageActivity.class, open).setup().get();
        screen.binding.german.performClick();
        // Choosing German sets the application locales through AppCompatDelegate, so the tag list
        // reads "de-DE" rather than the test's default.
        assertEquals("de-DE", AppCompatDelegate.getApplicationLocales().toLanguageTags());
        assertTrue(screen.binding.german.isChecked());
        assertFalse(screen.binding.followSystem.isChecked());
        // Clears the application locale chosen above so that the German setting does not carry
        // over into other tests run in the same process.
        AppCompatDelegate.setApplicationLocales(androidx.core.os.LocaleListCompat.getEmptyLocaleList());
    }

    @Test
    public void notificationSwitchIsSaved() throws Exception {
        signInNewMember("13900130032", "notify@example.com");
        NotificationsSettingActivity screen = Robolectric.buildActivity(NotificationsSettingActivity.class).setup().get();
        NotificationsSettingViewModel model = screen.viewModel;
        // The switch takes its first state from the settings loaded from the server, so the test
        // waits until the device flag has arrived as true before reading the switch.
        assertTrue(await(() -> model.settings != null && Boolean.TRUE.equals(model.settings.enableDevice)));
        ActivityNotificationsSettingBindingImpl switches = (ActivityNotificationsSettingBindingImpl) screen.binding;
        assertTrue(switches.deviceSwitch.isChecked());

        // Toggling sends the change; the model's flag turns false only once that update has been
        // applied, hence the wait below.
        switches.deviceSwitch.performClick();
        assertTrue(await(() -> Boolean.FALSE.equals(model.settings.enableDevice)));
        // The next screen reads the saved settings from the server.
        NotificationsSettingViewModel reloaded = new NotificationsSettingViewModel();
        assertTrue(await(() -> reloaded.settings != null && Boolean.FALSE.equals(reloaded.settings.enableDevice)));
        // The family flag is still true, showing that only the toggled setting changed on the
        // server.
        assertEquals(Boolean.TRUE, reloaded.settings.enableFamily);
    }

    @Test
    public void avatarIsUploadedAndProfileSaved() throws Exception {
        signInNewMember("13900130033", "avatar@example.com");
        PersonalInfoActivity screen = openFromView(PersonalInfoActivity::open, PersonalInfoActivity.class);
        // Save shows, and is enabled only once something changed.
        assertTrue(screen.binding.saveButton.isShown());
        // Save is visible from the start but stays disabled until a field differs from the loaded
        // profile.
        assertFalse(screen.binding.saveButton.isEnabled());
        // The spaces around the name are deliberate: the cache and the server are later expected
        // to hold it trimmed.
        screen.binding.nicknameInput.setText(" Rufus Keeper ");
        assertTrue(await(() -> screen.binding.saveButton.isEnabled()));

        // A small temporary file stands in for the picked image; the exact bytes are kept so the
        // upload can be compared with them.
        File picture = File.createTempFile("avatar", ".jpg");
        byte[] bytes = {(byte) 0xff, (byte) 0xd8, 1, 2, 3, 0, 13, 10, (byte) 0xff, (byte) 0xd9};
        Files.write(picture.toPath(), bytes);
        // The picker answers with a list of paths under the "select_result" extra, so the file's
        // path is wrapped in a one-element list.
        ArrayList<String> picked = new ArrayList<>();
        picked.add(picture.getPath());
        // The avatar opens the image picker; its answer is the cropped file.
        screen.binding.avatarImage.performClick();
        ShadowActivity.IntentForResult picker = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(ClipImageActivity.class.getName(), picker.intent.getComponent().getClassName());
        // Delivers RESULT_OK with the list to the request the avatar tap started, as if the
        // cropper had returned the file.
        shadowOf(screen).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().putStringArrayListExtra("select_result", picked));
        PersonalInfoViewModel model = screen.viewModel;
        // A profile URL on the model's user marks the end of the upload; the backend then returns
        // exactly the written bytes for that URL.
        assertTrue(await(() -> model.user.getProfileUrl() != null));
        assertArrayEquals(bytes, backend.uploadedFile(model.user.getProfileUrl()));

        screen.binding.saveButton.performClick();
        // The model clears its changed flag once the save has gone through, which is also when the
        // "Done" toast has been shown.
        assertTrue(await(() -> Boolean.FALSE.equals(model.dataChanged.getValue())));
        assertEquals("Done", ShadowToast.getTextOfLatestToast());
        // The signed-in member is cached under "onlineuser"; reading it back shows the trimmed
        // nickname was stored locally.
        UserEntity cached = (UserEntity) DataCache.getInstance().getObject("onlineuser", UserEntity.class);
        assertEquals("Rufus Keeper", cached.getNickName());
        // Fetches the member straight from the API with an empty request and blocks for the
        // answer, so the check sees what the server holds, not the cache.
        UserEntity served = (UserEntity) com.garlador.client.data.UserRepository.getInstance().api.getMember(new com.google.gson.JsonObject()).blockingGet().getData();
        assertEquals("Rufus Keeper", served.getNickName());
        assertEquals(model.user.getProfileUrl(), served.getProfileUrl());
    }

    @Test
    public void aboutOpensTermsAndPrivacyInTheWebView() throws Exception {
        signInNewMember("13900130034", "about@example.com");
        // The app's startup report gives the addresses of the terms and the privacy policy.
        ApiSession.getInstance().reportStartup();
        assertTrue(await(() -> (backend.baseUrl() + "pages/privacy").equals(AppConfig.serverPrivacyUrl)));
        AboutActivity about = Robolectric.buildActivity(AboutActivity.class).setup().get();
        // These arrays are read in step by index: row i shows words[i] and opens pages[i], with 0
        // the terms and 1 the privacy policy.
        String[] pages = {"pages/terms", "pages/privacy"};
        String[] words = {"Terms of use", "Privacy policy"};
        ActivityAboutBindingImpl rowsOf = (ActivityAboutBindingImpl) about.binding;
        android.view.View[] rows = {rowsOf.licenseText, rowsOf.privacyText};
        for (int i = 0; i < 2; i++) {
            assertEquals(words[i], ((android.widget.TextView) rows[i]).getText().toString());
            rows[i].performClick();
            // Each click starts exactly one web view, and next() consumes it, so the second turn
            // of the loop sees only the privacy page's intent.
            Intent open = next(about);
            assertEquals(WebViewActivity.class.getName(), open.getComponent().getClassName());
            WebViewActivity page = Robolectric.buildActivity(WebViewActivity.class, open).setup().get();
            // The web view takes every page over https.
            assertEquals(backend.baseUrl().replace("http://", "https://") + pages[i],
                    ((WebViewViewModel) page.viewModel).urlLiveData.getValue());
        }
    }
}
