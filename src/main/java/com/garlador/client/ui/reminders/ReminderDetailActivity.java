/*
 * Hosts the screen for viewing, creating and editing one reminder, with `ReminderDetailViewModel`
 * holding the data and the rules. `onCreate` observes the view model's title and save events,
 * binds the pet picker to the view model's `petChooser`, and registers a back-press callback. The
 * date picker, the time picker, the wheel time picker and the repeat popup are each built on first
 * use and kept in fields. Later taps reuse them, and a tap returns early while one is already
 * shown. Picker results go straight to the view model, which is registered as their listener,
 * while `onOK` copies the chosen repeat option into the reminder.
 */
package com.garlador.client.ui.reminders;

import app.analytics.Analytics;
import app.analytics.UrlRouter;
import app.dispatch.DispatchObserver;
import app.dispatch.TypedPopup;
import app.reminder.OptionItem;
import app.reminder.ReminderParams;
import app.ui.reminders.PickerOpenListener;
import app.ui.reminders.ReminderDetailObserver;
import app.util3.JsonUtils2;

import picker.WheelTimePickerDialog;

import post.ui.BackPressCallback;

import android.os.Bundle;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.garlador.client.R;
import com.garlador.client.businessCore.databinding.DialogChooseBinding;
import com.garlador.client.core.ToolBarActivity;
import com.garlador.client.databinding.ActivityReminderDetailBinding;
import com.garlador.client.db.entity.PetEntity;
import com.garlador.client.db.entity.ReminderEntity;
import com.garlador.client.ui.dialog.DatePickerFragment;
import com.garlador.client.ui.dialog.TimePickerFragment;

import java.util.Calendar;

public class ReminderDetailActivity extends ToolBarActivity<ActivityReminderDetailBinding, ReminderDetailViewModel> {
    /**
     * Used as the pet id in the pet profile link when no pet is selected, so the link ends in
     * "petId=0".
     */
    public static final int DEFAULT_VALUE = 0;

    /**
     * Registered with the back dispatcher in `onCreate`; `goBack` switches it off for one
     * dispatch.
     */
    public BackPressCallback backCallback;
    public TimePickerFragment timePickerFragment;
    public DatePickerFragment datePickerFragment;
    public TypedPopup repeatOptionDialog;

    /**
     * Sends action "add" as JSON under the "params" key. The view model reads that key first, and
     * since the action is not "look" it opens in edit mode with a new reminder.
     */
    public static void openNew(View view) {
        ReminderParams params = new ReminderParams();
        params.action = "add";
        UrlRouter.openUrl("https://www.garlador.com/app/reminder/edit", "params", JsonUtils2.gson.toJson(params), view);
    }

    @Override
    public final Class<ReminderDetailViewModel> getViewModelClass() {
        return ReminderDetailViewModel.class;
    }

    @Override
    public final int getLayoutId() {
        return 2131558557;
    }

    /**
     * The dispatcher hands a back press to an enabled callback before the default handling.
     * Disabling `backCallback` lets this press reach the next handler instead of re-entering the
     * callback. The `finally` turns it back on even if dispatching throws.
     */
    public final void goBack() {
        backCallback.setEnabled(false);
        try {
            getOnBackPressedDispatcher().onBackPressed();
        } finally {
            backCallback.setEnabled(true);
        }
    }

    /**
     * A reminder with no id was never saved, so leaving it logs the add event with result 0.
     * `onSave` logs result 1 when it actually submits a new reminder.
     */
    public final void finishWithResult() {
        ReminderEntity reminderEntity = viewModel.reminder;
        if (reminderEntity.getRemindId() == null) {
            Bundle bundle = new Bundle();
            bundle.putInt("result", 0);
            Analytics.logEvent(bundle, "event_reminder_add");
        }

        setResult(201);
        goBack();
    }

    /**
     * Either popup may still be null if it was never opened, hence the checks.
     */
    public void onClose(View view) {
        if (repeatOptionDialog != null) {
            repeatOptionDialog.dismiss();
        }

        if (wheelTimePicker != null) {
            wheelTimePicker.dismiss();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both observers use this activity as lifecycle owner, so they stop receiving updates once
        // it is destroyed.
        viewModel.titleRes.observe(this, new ReminderDetailObserver(this, 0));
        viewModel.saveEvent.observe(this, new ReminderDetailObserver(this, 1));

        // `petChooser` exists only when the view model is not in view mode, so in look mode this
        // binds null.
        binding.petPicker.setViewModel(viewModel.petChooser);
        backCallback = new BackPressCallback(this, 2);

        // Passing the activity as owner ties the callback's registration to the activity's
        // lifecycle.
        getOnBackPressedDispatcher().addCallback(this, backCallback);
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // With a selected pet whose id is 42, the opened link ends in "petId=42"; the item is not
        // reported as consumed.
        if (item.getItemId() == R.id.menu_pet_profile) {
            PetEntity pet = viewModel.selectedPet;
            UrlRouter.openAnimated(binding.toolbar,
                    "https://www.garlador.com/app/reminder/info?petId="
                            + (pet == null ? DEFAULT_VALUE : pet.getPetId().longValue()));
            return false;
        }

        return super.onOptionsItemSelected(item);
    }


    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(2131689489, menu);
        return true;
    }

    /**
     * The fragment gets the view model as listener and the shared calendar, so a chosen date lands
     * in `onEvent` and edits the same calendar. An already added fragment makes the tap a no-op.
     * Otherwise only the opening animation is started here, and its listener receives this
     * activity.
     */
    public void showDatePickerDialog(View view) {
        if (datePickerFragment == null) {
            datePickerFragment = new DatePickerFragment(viewModel, viewModel.calendar);
        }

        if (datePickerFragment.isAdded()) {
            return;
        }

        Animation animation = AnimationUtils.loadAnimation(view.getContext(), 2130772009);
        animation.setAnimationListener(new PickerOpenListener(this, 1));
        view.startAnimation(animation);
    }

    /**
     * Same flow as the date picker, but the view model receives `onTimeSet`, which forwards to
     * `updateTime`.
     */
    public void showTimePickerDialog(View view) {
        if (timePickerFragment == null) {
            TimePickerFragment fragment = new TimePickerFragment(0);
            fragment.listener = viewModel;
            fragment.calendar = viewModel.calendar;
            timePickerFragment = fragment;
        }
        if (timePickerFragment.isAdded()) {
            return;
        }

        Animation animation = AnimationUtils.loadAnimation(view.getContext(), 2130772009);
        animation.setAnimationListener(new PickerOpenListener(this, 0));
        view.startAnimation(animation);
    }

    /**
     * Built on first use in `showWheelTimePickerDialog` and dismissed in `onClose`.
     */
    public WheelTimePickerDialog wheelTimePicker;

    /**
     * The wheel is reseeded from the calendar's hour and minute on every open, so it shows the
     * reminder's current time rather than the last wheel position. The view model's
     * `onTimeChanged` receives the changes.
     */
    public void showWheelTimePickerDialog(View view) {
        if (wheelTimePicker == null) {
            wheelTimePicker = new WheelTimePickerDialog(this);
            wheelTimePicker.listener = viewModel;
        }

        if (wheelTimePicker.isShowing()) {
            return;
        }

        Calendar calendar = viewModel.calendar;
        wheelTimePicker.setTime(calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE));
        wheelTimePicker.showAtLocation(binding.getRoot(), Gravity.TOP | Gravity.START, 0, 0);
    }

    /**
     * On first use the popup is built once: its option data is subscribed, its subtitle is set,
     * its title and container are hidden, and its result is observed. On every open the option
     * matching the reminder's repeat string is preselected before the popup is shown at the tapped
     * view.
     */
    public void showRepeatOption(View view) {
        if (repeatOptionDialog == null) {
            TypedPopup popup = new TypedPopup(this, null, 3);
            RepeatOptionViewModel repeatDialog = (RepeatOptionViewModel) popup.viewModel;
            repeatDialog.subscribeData();
            ((DialogChooseBinding) popup.binding).subtitleText.setText(2132018331);
            ((DialogChooseBinding) popup.binding).titleText.setVisibility(View.GONE);
            ((DialogChooseBinding) popup.binding).container.setVisibility(View.GONE);
            repeatDialog.resultLiveData.observe(this, new DispatchObserver(popup, 17));
            repeatOptionDialog = popup;
        }

        if (repeatOptionDialog.isShowing()) {
            return;
        }

        OptionItem optionItem = OptionItem.fromValue(viewModel.reminder.getRepeat());
        ((RepeatOptionViewModel) repeatOptionDialog.viewModel).selectSingle(optionItem);
        repeatOptionDialog.showAtLocation(view, Gravity.TOP | Gravity.START, 0, 0);
    }

    /**
     * Acts only while the repeat popup is visible. The first selected option's value becomes the
     * reminder's repeat. Because 323 is not 5, 320 or 427, the `notifyChange` call marks
     * `hasPendingChanges`, which lets `onSave` send an edit.
     */
    public void onOK(View view) {
        if (repeatOptionDialog != null && repeatOptionDialog.isShowing()) {
            ReminderDetailViewModel viewModel = this.viewModel;
            RepeatOptionViewModel repeatViewModel = (RepeatOptionViewModel) repeatOptionDialog.viewModel;
            OptionItem optionItem = (OptionItem) repeatViewModel.getFirstSelected();
            viewModel.reminder.setRepeat(optionItem.value);
            viewModel.notifyChange(323);
            repeatOptionDialog.dismiss();
        }
    }
}
