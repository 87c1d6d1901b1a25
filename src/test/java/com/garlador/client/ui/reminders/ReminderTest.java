/*
 * Tests reminders under Robolectric against the test backend, each test signing in a fresh member
 * first. The first test grants calendar permissions and registers CalendarStandIn for the calendar
 * authority. It then saves a reminder with calendar sync on and reads the resulting event and
 * alert back through the content resolver. Last, it opens the reminder read-only by id and edits
 * it through a form built from ReminderParams. The other tests cover the read-only screen's popup
 * for edit and delete, the dialog shown when notifications are off, and the form's pet profile
 * item when no pet is given.
 */
package com.garlador.client.ui.reminders;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.CalendarContract;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.SavedStateHandle;

import app.reminder.ReminderParams;
import app.reminder.ReminderRepository;
import app.reminder.ReminderType;
import app.util3.JsonUtils2;

import com.garlador.client.businessCore.databinding.DialogFormOperateBinding;
import com.garlador.client.data.PetRepository;
import com.garlador.client.db.entity.PetEntity;
import com.garlador.client.db.entity.ReminderDetail;
import com.garlador.client.db.entity.ReminderEntity;
import com.garlador.client.ui.AppTestBase;
import com.garlador.client.ui.pet.AddPetViewModel;
import com.google.gson.JsonObject;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * Reminders: a member adds a reminder for a pet on the reminder screen (v1/remind/add),
 * with the calendar switch on, so it is written to the phone's calendar as an event with an alert
 * at its time (how the reminder fires); opens it from its link (read from Room) and edits its note
 * (v1/remind/edit).
 */
@RunWith(RobolectricTestRunner.class)
public class ReminderTest extends AppTestBase {

    @Test
    public void reminderIsAddedFiresFromTheCalendarIsReadAndEdited() throws Exception {
        signInNewMember("5550171", "mochi.reminders@example.com");
        Long petId = addPet("Mochi").getPetId();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR);
        Robolectric.setupContentProvider(CalendarStandIn.class, CalendarContract.AUTHORITY);

        ReminderDetailActivity adding = openNewReminder(petId);
        ReminderDetailViewModel model = adding.viewModel;
        // onItemBound is called directly with the type that fromValue(2) gives, and the read-only
        // screen later reports that reminder's type as 2.
        model.onItemBound(new View(adding), ReminderType.fromValue(2), null);
        adding.binding.noteInput.setText("Heartworm pill");
        // syncedToCalendar is set on the view model directly rather than through the switch, so
        // the save also writes the calendar event.
        model.syncedToCalendar = true;
        adding.binding.saveButton.performClick();
        await(adding::isFinishing);
        // The saved reminder comes back as JSON in the result intent's params extra; its remindId
        // must be set, since the calendar and server lookups below depend on it.
        ReminderEntity saved = JsonUtils2.gson.fromJson(
                shadowOf(adding).getResultIntent().getStringExtra("params"), ReminderEntity.class);
        assertNotNull(saved.getRemindId());

        // The event is looked up under the reminder's own id, in both the URI and the selection,
        // so the test passes only if the event row's _id equals the remindId.
        Uri event = Uri.withAppendedPath(CalendarContract.Events.CONTENT_URI, String.valueOf(saved.getRemindId()));
        try (Cursor c = RuntimeEnvironment.getApplication().getContentResolver().query(event, null,
                CalendarContract.Events._ID + "=?", new String[]{String.valueOf(saved.getRemindId())}, null)) {
            c.moveToFirst();
            // dtstart must equal the reminder's timeStart, the title is the typed note, and
            // hasAlarm is 1.
            assertEquals((long) saved.getTimeStart(), c.getLong(c.getColumnIndexOrThrow(CalendarContract.Events.DTSTART)));
            assertEquals("Heartworm pill", c.getString(c.getColumnIndexOrThrow(CalendarContract.Events.TITLE)));
            assertEquals(1, c.getInt(c.getColumnIndexOrThrow(CalendarContract.Events.HAS_ALARM)));
        }
        // The alert row is linked by event_id and set to 0 minutes with the alert method, so it
        // fires at the event's start.
        try (Cursor c = RuntimeEnvironment.getApplication().getContentResolver().query(CalendarContract.Reminders.CONTENT_URI,
                null, "event_id=?", new String[]{String.valueOf(saved.getRemindId())}, null)) {
            c.moveToFirst();
            assertEquals(0, c.getInt(c.getColumnIndexOrThrow(CalendarContract.Reminders.MINUTES)));
            assertEquals(CalendarContract.Reminders.METHOD_ALERT, c.getInt(c.getColumnIndexOrThrow(CalendarContract.Reminders.METHOD)));
        }

        // The calendar event's link, https://p.garlador.com/app/reminder?remindId=...
        ReminderReadOnlyActivity reading = Robolectric.buildActivity(ReminderReadOnlyActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ReminderReadOnlyActivity.class)
                        .putExtra("remindId", String.valueOf(saved.getRemindId()))).setup().get();
        // The test waits until reminder is a ReminderDetail, which marks the load by remindId as
        // done; nickName then carries the pet's name.
        await(() -> reading.viewModel.reminder instanceof ReminderDetail);
        ReminderDetail read = (ReminderDetail) reading.viewModel.reminder;
        assertEquals("Heartworm pill", read.getTitle());
        assertEquals(2, read.getType());
        assertEquals("Mochi", read.nickName);

        // The edit form gets a ReminderParams with action edit and the loaded detail, serialised
        // into the params extra in the same form the popup's edit entry uses.
        ReminderParams edit = new ReminderParams();
        edit.action = "edit";
        edit.reminder = read;
        ReminderDetailActivity editing = Robolectric.buildActivity(ReminderDetailActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ReminderDetailActivity.class)
                        .putExtra("params", JsonUtils2.gson.toJson(edit))).setup().get();
        editing.binding.noteInput.setText("Heartworm pill, with food");
        editing.binding.saveButton.performClick();
        await(editing::isFinishing);
        JsonObject get = new JsonObject();
        get.addProperty("remindId", saved.getRemindId());
        // The server copy is fetched through the repository's API and blocked on, which shows the
        // edit was saved and the pet id kept.
        ReminderEntity onServer = (ReminderEntity) ReminderRepository.getInstance().api.getReminder(get).blockingGet().getData();
        assertEquals("Heartworm pill, with food", onServer.getTitle());
        assertEquals(petId, onServer.getPetId());
    }

    /** A reminder's read-only "more" opens its popup; edit opens its form, delete removes it. */
    @Test
    public void moreEditsAndDeletesTheReminder() throws Exception {
        signInNewMember("5553902", "reminder.more@example.com");
        ReminderDetailActivity adding = openNewReminder(addPet("Mochi").getPetId());
        adding.viewModel.onItemBound(new View(adding), ReminderType.fromValue(2), null);
        adding.binding.noteInput.setText("Flea drops");
        adding.binding.saveButton.performClick();
        await(adding::isFinishing);
        // The remindId is taken from the add form's result, as in the first test.
        Long remindId = JsonUtils2.gson.fromJson(
                shadowOf(adding).getResultIntent().getStringExtra("params"), ReminderEntity.class).getRemindId();
        ReminderReadOnlyActivity reading = Robolectric.buildActivity(ReminderReadOnlyActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ReminderReadOnlyActivity.class)
                        .putExtra("remindId", String.valueOf(remindId))).setup().get();
        await(() -> reading.viewModel.reminder instanceof ReminderDetail);

        // tapMenuItem opens the read-only screen's popup; its confirmText entry starts the form
        // with action edit and this reminder's id.
        tapMenuItem(reading);
        DialogFormOperateBinding menu = (DialogFormOperateBinding) reading.popupWindow.binding;
        menu.confirmText.performClick();
        ReminderParams edit = JsonUtils2.gson.fromJson(awaitStarted(ReminderDetailActivity.class).getStringExtra("params"), ReminderParams.class);
        assertEquals("edit", edit.action);
        assertEquals(remindId, edit.reminder.getRemindId());

        // The popup is opened again, and its titleText entry asks for confirmation in an
        // AlertDialog; the positive button deletes the reminder and the screen finishes.
        tapMenuItem(reading);
        menu.titleText.performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        assertTrue(await(reading::isFinishing));
        JsonObject get = new JsonObject();
        get.addProperty("remindId", remindId);
        // Once the reminder is deleted, the server's lookup must answer with a code other than
        // 200.
        assertNotEquals(200, ReminderRepository.getInstance().api.getReminder(get).blockingGet().getCode());
    }

    /** A reminder saved while the app's notifications are off: the dialog says so, and Got it opens their settings. */
    @Test
    public void savedWithNotificationsOffOffersTheirSettings() throws Exception {
        signInNewMember("5554802", "reminder.muted@example.com");
        // With the app's notifications turned off, systemScreen is given the settings component
        // and the ACTION_APP_NOTIFICATION_SETTINGS action that the dialog's button starts.
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class)).setNotificationsEnabled(false);
        systemScreen(new ComponentName("com.android.settings", "com.android.settings.Settings$AppNotificationSettingsActivity"),
                Settings.ACTION_APP_NOTIFICATION_SETTINGS);
        ReminderDetailActivity adding = openNewReminder(addPet("Mochi").getPetId());
        adding.viewModel.onItemBound(new View(adding), ReminderType.fromValue(2), null);
        adding.binding.noteInput.setText("Ear drops");
        adding.binding.saveButton.performClick();
        // Saving shows the dialog instead of finishing at once. The form finishes only after the
        // positive button, and the next started intent must carry the notification settings
        // action.
        assertTrue(await(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog));
        AlertDialog ask = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Notifications are off, so this reminder can't alert you. Turn them on in settings.",
                ((TextView) ask.findViewById(android.R.id.message)).getText().toString());
        ask.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        assertTrue(await(adding::isFinishing));
        assertEquals(Settings.ACTION_APP_NOTIFICATION_SETTINGS, shadowOf(adding).getNextStartedActivity().getAction());
    }

    /** With no pet, the new reminder's "Pet profile" opens the reminder info page. */
    @Test
    public void petProfileWithNoPetOpensTheInfoPage() throws Exception {
        signInNewMember("5554803", "reminder.nopet@example.com");
        // With action add and no pet set, the menu item reads Pet profile, and tapping it starts
        // RemindersInfoActivity with petId "0" as a string.
        ReminderParams add = new ReminderParams();
        add.action = "add";
        ReminderDetailActivity adding = Robolectric.buildActivity(ReminderDetailActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ReminderDetailActivity.class)
                        .putExtra("params", JsonUtils2.gson.toJson(add))).setup().get();
        assertEquals("Pet profile", tapMenuItem(adding));
        assertEquals("0", awaitStarted(RemindersInfoActivity.class).getStringExtra("petId"));
    }
}
