/*
 * Drives the calendar screen: it sets up the calendar widget, the event list, the header views and
 * two popups, and hands data work to CalendarViewModel. onCreateView wires the listeners, picks
 * the week's first day from the locale, stores the selected day in the view model and, on the
 * first load only, starts its data subscription. loadCalendarEvents turns the month the widget
 * shows into a millisecond range for the view model. When the view model has no pets, the pet and
 * note actions either launch a login screen tagged with a request code or take a fallback path.
 * onLoginResult maps that code back to the matching action.
 */
package com.garlador.client.ui.calendar;

import app.analytics.DisplayUtils;

import app.calendar.CalendarCallbacks;
import app.calendar.CalendarClickListener;
import app.calendar.CalendarFragmentObserver;
import app.calendar.InsetsConsumer;
import app.calendar.ViewActionTask;

import com.alrilin.calendarview.CalendarDay;

import app.util.DeviceIdProvider;

import app.dispatch.ActionConsumer;
import app.dispatch.TypedPopup;

import app.listeners2.ListenerHub;

import lists.ListUtils;

import picker.YearMonthPickerDialog;

import post.ui.TaskRunnable;

import app.util3.AndroidUtils;
import app.util3.DialogHelper;
import app.util3.TimeFormatter;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.garlador.client.R;
import com.garlador.client.businessCore.databinding.DialogChooseBinding;
import com.garlador.client.core.BasicViewModel;
import com.garlador.client.core.BindEnableFragment;
import com.garlador.client.data.PetRepository;
import com.garlador.client.databinding.DialogAddNotesBinding;
import com.garlador.client.databinding.FragmentCalendarBinding;
import com.garlador.client.ui.login.ThirdLoginActivity;
import com.garlador.client.ui.pet.AddPetActivity;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.Calendar;
import java.util.List;

import app.config2.AppConfig;

import app.pet.handlers.ChoosePetDialog;

public class CalendarFragment extends BindEnableFragment<FragmentCalendarBinding, CalendarViewModel> implements View.OnClickListener {

    /**
     * Built on the first showChooseDialog call and reused after that; it stays null until then.
     */
    public ChoosePetDialog chooseDialog;
    public YearMonthPickerDialog calendarView;
    /**
     * Built on the first addNewNote call and reused; its button listeners are attached only once.
     */
    public TypedPopup addNotesDialog;
    public AppCompatImageView imageView;
    /**
     * Registered during construction because AndroidX requires registerForActivityResult before
     * the fragment is started; results go to CalendarCallbacks.
     */
    public final ActivityResultLauncher thirdLoginLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
            new CalendarCallbacks(this));
    /**
     * Scratch instance reused by loadCalendarEvents; the millisecond field it zeroes there stays
     * zero for later set calls.
     */
    public final Calendar calendar = Calendar.getInstance();

    public boolean dirty = false;

    @Override
    public void onClick(View view) {
        if (viewModel.isPetListEmpty()) {
            if (!AppConfig.firstLaunch) {
                Intent intent = new Intent(requireActivity(), ThirdLoginActivity.class);
                // onLoginResult reads "1000" back and reopens the chooser.
                intent.putExtra("requestCode", "1000");
                thirdLoginLauncher.launch(intent);
                return;
            }
            AddPetActivity.open(view);
            return;
        }
        showChooseDialog();
    }

    public final void showChooseDialog() {

        // The popup and its confirm and close listeners are created together, so the listeners are
        // never attached twice.
        if (chooseDialog == null) {
            ChoosePetDialog dialog = new ChoosePetDialog(requireActivity());
            chooseDialog = dialog;
            CalendarClickListener confirmListener = new CalendarClickListener(this, 9);
            CalendarClickListener closeListener = new CalendarClickListener(this, 10);
            ((DialogChooseBinding) dialog.binding).confirmButton.setOnClickListener(confirmListener);
            ((DialogChooseBinding) dialog.binding).closeButton.setOnClickListener(closeListener);
        }

        // Returning here keeps an open popup from being shown a second time.
        if (chooseDialog.isShowing()) {
            return;
        }

        CalendarViewModel model = viewModel;
        // Null is passed when pets are not loaded; getPetIds also returns null when every pet is
        // selected, so null covers both cases.
        chooseDialog.updateSelection(model.pets == null ? null : model.getPetIds());
        chooseDialog.showAtLocation(binding.getRoot(), Gravity.TOP | Gravity.START, 0, 0);
        chooseDialog.clearSelection();
    }

    /**
     * Shows the add-note popup. All six rows share one listener and the close button has its own.
     */
    private void addNewNote(View view) {

        if (addNotesDialog == null) {
            TypedPopup dialog = new TypedPopup(requireActivity(), null, 25);
            addNotesDialog = dialog;
            CalendarClickListener listener = new CalendarClickListener(this, 7);
            CalendarClickListener closelistener = new CalendarClickListener(this, 8);
            ((DialogAddNotesBinding) dialog.binding).firstRow.setOnClickListener(listener);
            ((DialogAddNotesBinding) dialog.binding).secondRow.setOnClickListener(listener);
            ((DialogAddNotesBinding) dialog.binding).thirdRow.setOnClickListener(listener);
            ((DialogAddNotesBinding) dialog.binding).fourthRow.setOnClickListener(listener);
            ((DialogAddNotesBinding) dialog.binding).fifthRow.setOnClickListener(listener);
            ((DialogAddNotesBinding) dialog.binding).sixthRow.setOnClickListener(listener);
            ((DialogAddNotesBinding) dialog.binding).closeButton.setOnClickListener(closelistener);
        }
        if (addNotesDialog.isShowing()) {
            return;
        }

        addNotesDialog.showAtLocation(binding.getRoot(), Gravity.TOP | Gravity.START, 0, 0);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);

        // The top margin is 8 dp plus the status bar height, which pushes the head image below the
        // status bar; for example, at 3x density with a 72 px status bar it is 24 + 72 = 96 px.
        ViewGroup.MarginLayoutParams layoutParams = (ConstraintLayout.LayoutParams) binding.headImage.getRoot().getLayoutParams();
        int statusBarHeight = DeviceIdProvider.getStatusBarHeight();
        layoutParams.topMargin = DisplayUtils.dpToPx(8.0F) + statusBarHeight;
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        viewModel.loadingState3.observe(getViewLifecycleOwner(), new CalendarFragmentObserver(this, 0));

        binding.headImage.getRoot().setOnClickListener(this);
        binding.yearText.setOnClickListener(this);

        binding.dateText.setOnClickListener(new CalendarClickListener(this, 5));
        binding.weekText.setOnClickListener(new CalendarClickListener(this, 6));

        Calendar calendar = Calendar.getInstance();
        // Monday, Saturday and Sunday map to the matching widget setting; any other locale first
        // day falls back to Sunday.
        switch (calendar.getFirstDayOfWeek()) {
            case Calendar.MONDAY:
                binding.calendarView.setWeekStarWithMon();
                break;
            case Calendar.SATURDAY:
                binding.calendarView.setWeekStarWithSat();
                break;
            case Calendar.SUNDAY:
                binding.calendarView.setWeekStarWithSun();
                break;
            default:
                binding.calendarView.setWeekStarWithSun();
        }

        binding.calendarView.setOnViewChangeListener(new CalendarCallbacks(this));

        binding.calendarView.setSelectSingleMode();
        CalendarDay calendarDay = binding.calendarView.getSelectedCalendar();
        // selectedCalendar is null only until a view has stored a day in this view model, so
        // subscribeData and pendingCalendar are set once even if the view is recreated.
        boolean firstLoad = (viewModel.selectedCalendar == null);
        viewModel.selectedCalendar = calendarDay;
        viewModel.notifyPropertyChanged(107);
        if (firstLoad) {
            viewModel.pendingCalendar = calendarDay;
            viewModel.subscribeData();
        }

        binding.todayText.setVisibility(View.GONE);
        viewModel.dataLiveData.observe(getViewLifecycleOwner(), new CalendarFragmentObserver(this, 1));
        // The month label is formatted from the selected day's millis, so it matches the day just
        // stored.
        binding.monthText.setText(TimeFormatter.formatMonthYear(calendarDay.getTimeInMillis()));

        binding.monthText.setOnClickListener(new CalendarClickListener(this, 0));

        // Runs TaskRunnable 14 once, 500 ms later, on the looper of the thread creating the view.
        new Handler().postDelayed(new TaskRunnable(this, 14), 500L);
        binding.calendarView.setOnCalendarSelectListener(new ListenerHub(this, 2));

        binding.calendarView.setOnMonthChangeListener(new CalendarCallbacks(this));
        binding.todayText.setOnClickListener(new CalendarClickListener(this, 1));

        binding.nextIcon.setOnClickListener(new CalendarClickListener(this, 2));
        binding.todayIcon.setOnClickListener(new CalendarClickListener(this, 3));

        // Before Android 10 (API 29) the insets listener is not installed.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            return view;
        }

        // The list paddings and the two bottom margins are read before the listener is installed,
        // so the consumer receives the layout's starting values.
        int paddingLeft = binding.recyclerView.getPaddingLeft();
        int paddingTop = binding.recyclerView.getPaddingTop();
        int paddingRight = binding.recyclerView.getPaddingRight();
        int paddingBottom = binding.recyclerView.getPaddingBottom();
        int weekTextBottomMargin = ((ConstraintLayout.LayoutParams) binding.weekText.getLayoutParams()).bottomMargin;
        int dateTextBottomMargin = ((ConstraintLayout.LayoutParams) binding.dateText.getLayoutParams()).bottomMargin;

        AndroidUtils.setWindowInsetsListener(binding.recyclerView, new InsetsConsumer(this, paddingLeft, paddingTop, paddingRight, paddingBottom, weekTextBottomMargin, dateTextBottomMargin, 0));

        return view;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_calendar;
    }

    @Override
    public final Class getViewModelClass() {
        return CalendarViewModel.class;
    }

    //--------------------------------------------------------Calendar Methods--------------------------------------------------------

    public final void loadCalendarEvents() {

        // A null list means the widget has no month cells yet, and nothing is loaded.
        List<CalendarDay> list = binding.calendarView.getCurrentMonthCalendars();
        if (list == null) {
            return;
        }

        CalendarDay item = list.get(0);
        int startYear = item.year;
        int startMonth = item.month;
        int startDay = item.day;
        // Calendar months are zero-based, so a month value of 3 becomes index 2; hours, minutes
        // and seconds are zeroed to give local midnight.
        calendar.set(startYear, startMonth - 1, startDay, 0, 0, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        long start = calendar.getTimeInMillis();

        // The end day comes from the list item that ListUtils.getItemAt(1, list) returns.
        item = (CalendarDay) ListUtils.getItemAt(1, list);
        int endYear = item.year;
        int endMonth = item.month;
        int endDay = item.day;
        calendar.set(endYear, endMonth - 1, endDay, 0, 0, 0);
        // Adding one day makes the end exclusive and covers the whole end day; for example, day 30
        // becomes midnight of day 31, or the first of the next month through Calendar rollover.
        calendar.add(Calendar.DATE, 1);
        long end = calendar.getTimeInMillis();

        // clear is false, so a server query is made only when the cached load for this range is
        // missing or older than a minute; notifyResult is false.
        viewModel.loadEvents(start, end, false, false);
    }

    /**
     * Static form that takes the fragment explicitly. It uses the same no-pet gate as onClick but
     * tags the login with "2000"; otherwise it shows a confirm dialog with an empty title whose
     * confirm action runs ViewActionTask on the tapped view.
     */
    public static void onAddClick(CalendarFragment self, View view) {
        if (self.viewModel.isPetListEmpty()) {
            if (!AppConfig.firstLaunch) {
                Intent intent = new Intent(self.requireActivity(), ThirdLoginActivity.class);
                intent.putExtra("requestCode", "2000");
                self.thirdLoginLauncher.launch(intent);
                return;
            }
            final String title = "";
            DialogHelper.showConfirmDialog(view.getContext(), title, view.getContext().getString(2132018587), new ViewActionTask(view, 0));
            return;
        }
        self.addNewNote(view);
    }

    /**
     * Only result code 200 triggers any action.
     */
    public static void onLoginResult(CalendarFragment self, ActivityResult result) {
        if (result.getResultCode() == 200) {

            // On this path the request code is ignored: pets are counted on the repository and the
            // count goes to ActionConsumer 20 on the main thread.
            if (!AppConfig.notificationsEnabled) {
                BasicViewModel model = self.viewModel;
                PetRepository.getInstance();
                model.addDisposable(PetRepository.countPets(true).observeOn(AndroidSchedulers.mainThread()).subscribe(new ActionConsumer(self, 20)));
                return;
            }

            String requestCode = result.getData().getStringExtra("requestCode");
            if (requestCode == null) {
                return;
            }
            // "1000" comes from onClick and "2000" from onAddClick; "3000" adds a reminder on the
            // selected day.
            switch (requestCode) {
                case "1000":
                    self.showChooseDialog();
                    break;
                case "2000":
                    // weekText is passed only as the view the popup method receives.
                    self.addNewNote(self.binding.weekText);
                    break;
                case "3000":
                    long millis;
                    {
                        // The current time of day in millis is added to the selected day's millis;
                        // for example, 14:30 gives 14 × 3600000 + 30 × 60000 = 52200000.
                        Calendar timeCal = Calendar.getInstance();
                        //当前时间
                        millis = (timeCal.get(Calendar.HOUR_OF_DAY) * 3600000L + timeCal.get(Calendar.MINUTE) * 60000L);

                    }
                    self.viewModel.addReminder(self.binding.dateText, self.binding.calendarView.getSelectedCalendar().getTimeInMillis() + millis);
                    break;
            }
        }
    }
}
