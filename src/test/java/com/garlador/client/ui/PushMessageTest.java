package com.garlador.client.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import app.config2.PopupQueue;
import app.reminder.ReminderType;
import app.request.DataCallback;
import app.util3.JsonUtils2;
import app.util3.TimeFormatter;

import com.garlador.client.data.DataCache;
import com.garlador.client.databinding.DialogFirstAgreementBinding;
import com.garlador.client.databinding.DialogPetBirthdayBinding;
import com.garlador.client.db.entity.ReminderEntity;
import com.garlador.client.ui.dialog.PetBirthdayViewModel;
import com.garlador.client.ui.reminders.ReminderDetailActivity;
import com.garlador.client.ui.tarot.PetTarotActivity;
import com.umeng.message.PushAgent;
import com.umeng.message.UHandler;
import com.umeng.message.entity.UMessage;

import common.PushMessageHandler;

import java.time.Duration;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import ui.widget.PetBirthdayDialog;

/**
 * Push: a vendor push click lands on MfrMessageActivity, which hands the message's
 * extras to SplashActivity; the splash forwards its "router" to the tabs, which open that route.
 * A push arriving while the tabs are open (Umeng's message handler) pops a saved
 * reminder up when its router names one, with its View and Mark as done buttons. That
 * handler is the one the start gives Umeng's push agent once the user agrees at first launch.
 * A pushed birthday link with a pet's id pops the pet's birthday up on the tabs.
 */
@RunWith(RobolectricTestRunner.class)
public class PushMessageTest extends AppTestBase {

    /** The next screen of this class the app opens, letting the app's clock run. */
    private static Intent opened(Class<?> screen) throws InterruptedException {
        Intent[] found = new Intent[1];
        await(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Intent n;
            while ((n = next()) != null) {
                if (n.getComponent() != null && n.getComponent().getClassName().equals(screen.getName())) found[0] = n;
            }
            return found[0] != null;
        });
        return found[0];
    }

    private static Intent next() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void pushedRouteOpensThroughTheSplash() throws Exception {
        DataCache.getInstance().putString("guide", "true");
        String route = "https://www.garlador.com/app/tarot";
        UMessage message = new UMessage(new JSONObject("{\"msg_id\":\"m1\",\"display_type\":\"notification\","
                + "\"body\":{\"title\":\"Tarot\",\"text\":\"A new reading\",\"after_open\":\"go_app\"},"
                + "\"extra\":{\"router\":\"" + route + "\"}}"));
        MfrMessageActivity landing = Robolectric.buildActivity(MfrMessageActivity.class).setup().get();
        // The vendor SDK parses the click and hands the message to the activity's listener.
        landing.clickListener.onMessage(message);
        assertTrue(landing.isFinishing());
        Intent toSplash = next();
        assertEquals(SplashActivity.class.getName(), toSplash.getComponent().getClassName());
        assertEquals(route, toSplash.getStringExtra("router"));

        Robolectric.buildActivity(SplashActivity.class, toSplash).setup();
        Intent toMain = opened(MainActivity.class);
        assertEquals(route, toMain.getStringExtra("router"));

        Robolectric.buildActivity(MainActivity.class, toMain).setup();
        assertTrue(opened(PetTarotActivity.class) != null);
    }

    /** A push message as Umeng hands it to the app's message handler. */
    private static UMessage push(String router) throws Exception {
        return new UMessage(new JSONObject("{\"msg_id\":\"m2\",\"display_type\":\"notification\","
                + "\"body\":{\"title\":\"Reminder\",\"text\":\"Time for it\",\"after_open\":\"go_app\"},"
                + "\"extra\":{\"router\":\"" + router + "\"}}"));
    }

    /** The texts of the shown dialogs. */
    private static String dialogTexts() {
        StringBuilder out = new StringBuilder();
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing()) texts(dialog.getWindow().getDecorView(), out);
        }
        return out.toString();
    }

    private static void texts(View view, StringBuilder out) {
        if (view instanceof TextView) out.append(((TextView) view).getText()).append('\n');
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) texts(((ViewGroup) view).getChildAt(i), out);
        }
    }

    @Test
    public void reminderPushShowsItsPopupOnTheTabs() throws Exception {
        // A first launch: once the user agrees, the start sets Umeng up with the app's handler.
        PushAgent agent = PushAgent.getInstance(RuntimeEnvironment.getApplication());
        agent.setMessageHandler(null);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        ((DialogFirstAgreementBinding) splash.agreementDialog.binding).agreementText.performClick();
        assertTrue(await(() -> agent.getMessageHandler() instanceof PushMessageHandler));
        UHandler handler = agent.getMessageHandler();

        signInNewMember("5553202", "push.reminder@example.com");
        Long petId = addPet("Pepper").getPetId();
        ReminderDetailActivity adding = openNewReminder(petId);
        adding.viewModel.onItemBound(new View(adding), ReminderType.fromValue(2), null);
        adding.binding.noteInput.setText("Flea drops");
        adding.binding.saveButton.performClick();
        await(adding::isFinishing);
        ReminderEntity saved = JsonUtils2.gson.fromJson(
                shadowOf(adding).getResultIntent().getStringExtra("params"), ReminderEntity.class);

        openTabsInANewProcess();
        handler.handleMessage(RuntimeEnvironment.getApplication(), push("https://www.garlador.com/app/reminder"));
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialogTexts().contains("Flea drops"));

        handler.handleMessage(RuntimeEnvironment.getApplication(),
                push("https://www.garlador.com/app/reminder?remindId=" + saved.getRemindId()));
        assertTrue(await(() -> dialogTexts().contains("Flea drops")));
        String popup = dialogTexts();
        assertTrue(popup, popup.contains("Pepper") && popup.contains(TimeFormatter.formatMonthDayTime(saved.getTimeNext())));
        assertTrue(popup, popup.contains("\nView\nMark as done\n"));
    }

    /**
     * A new process with the tabs open: no popup queued or shown, no message posted yet;
     * notifications and location allowed, so the tabs ask for nothing first.
     */
    private static void openTabsInANewProcess() {
        PopupQueue.current = null;
        PopupQueue.pendingQueue.clear();
        DataCallback.instance = null;
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        DataCache.getInstance().putString("guide", "true");
        Robolectric.buildActivity(MainActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    /** The birthday popup showing, or null. */
    private static PetBirthdayDialog shownBirthday() {
        PopupWindow latest = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        return latest instanceof PetBirthdayDialog && latest.isShowing() ? (PetBirthdayDialog) latest : null;
    }

    @Test
    public void birthdayPushShowsThePetsPopupOnTheTabs() throws Exception {
        signInNewMember("5553203", "push.birthday@example.com");
        Long first = addPet("Biscuit").getPetId();
        Long second = addPet("Mochi").getPetId();
        openTabsInANewProcess();
        UHandler handler = new PushMessageHandler();
        String birthday = "https://www.garlador.com/app/dialog/birthday?petId=";

        // The first pet's popup shows; the second's waits in the popup queue behind it.
        handler.handleMessage(RuntimeEnvironment.getApplication(), push(birthday + first));
        assertTrue(await(() -> shownBirthday() != null));
        PetBirthdayDialog shown = shownBirthday();
        assertEquals("Biscuit", ((PetBirthdayViewModel) shown.viewModel).petDetail.getNickName());
        handler.handleMessage(RuntimeEnvironment.getApplication(), push(birthday + second));
        assertTrue(await(() -> PopupQueue.pendingQueue.size() == 1));

        // Close dismisses it and its backdrop, and the queue shows the next one.
        ((DialogPetBirthdayBinding) shown.binding).buttonClose.performClick();
        assertFalse(shown.isShowing());
        assertEquals(View.GONE, shown.dimView.getVisibility());
        PetBirthdayDialog next = shownBirthday();
        assertTrue(next != null && next != shown);
        assertEquals("Mochi", ((PetBirthdayViewModel) next.viewModel).petDetail.getNickName());
        ((DialogPetBirthdayBinding) next.binding).buttonClose.performClick();
        assertNull(PopupQueue.current);

        // A wrong id: the pet's load fails with its message, and nothing is queued or shown.
        ShadowToast.reset();
        handler.handleMessage(RuntimeEnvironment.getApplication(), push(birthday + 999999));
        assertTrue(await(() -> ShadowToast.getLatestToast() != null));
        assertNull(PopupQueue.current);
        assertNull(shownBirthday());
    }
}
