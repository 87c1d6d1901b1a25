/*
 * A binding popup with three modes, each fixed by its constructor: 0 for a business card, 1 for a
 * walk day-stat calendar, 2 for a device-name editor. getLayoutId and getViewModelClass switch on
 * kindOr(mode), while each constructor passes withKind(activity, kind) to the superclass with the
 * same kind. Mode 0 toggles the BlurView kept in content around showAsDropDown and onDismiss. Mode
 * 1 wires the calendar to its view model. Mode 2 opens the keyboard-ready name input and starts a
 * follow-up task after showing.
 */
package app.ui.popups;

import app.bcs.SwitchObserver;

import ui.widget.DialogClickHandler;

import app.walk.dialog.DayStatClickListener;

import app.ui.handlers2.ActionClickListener;

import app.dispatch2.SwitchListener;

import app.editor.BlurView;

import app.config2.BasePopupBinding;

import com.garlador.client.data.BindingListener;

import android.view.View;
import android.view.WindowManager;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.FragmentActivity;

import com.garlador.client.collar.databinding.DialogDeviceNameBinding;
import com.garlador.client.collar.popup.DeviceNameViewModel;
import com.garlador.client.core.BasicViewModel;
import com.garlador.client.telroVo.databinding.DialogWalkStatDaySelectionBinding;
import com.garlador.client.ui.businessCard.BusinessCardViewModel;
import com.garlador.client.ui.walk.WalkDayStatViewModel;
import com.tencent.mapsdk.internal.FollowUpTask;

import java.util.Calendar;

public final class ModePopup extends BasePopupBinding {

    public static final int DEFAULT_MODE = 0;

    public final int mode;

    @Override
    public final int getLayoutId() {
        // Mode 0 and mode 1 have their own layouts; mode 2 uses the default one.
        switch (kindOr(mode)) {
            default ->
                    {
                        return 2131558638;
                    }
            case DEFAULT_MODE ->
                    {return 2131558630; }
            case 1 ->
                    {return 2131558684; }
        }
    }

    @Override
    public final Class getViewModelClass() {
        // Mode 2 resolves to DeviceNameViewModel even though its constructor passes a null view
        // model.
        switch (kindOr(mode)) {
            default ->
                    {
                        return DeviceNameViewModel.class;
                    }
            case DEFAULT_MODE ->
                    {return BusinessCardViewModel.class; }
            case 1 ->
                    {return WalkDayStatViewModel.class; }
        }
    }

    /**
     * In mode 0 this must hold a BlurView before showing or dismissing, since both paths cast it.
     * Mode 1 stores the Calendar taken at construction; in mode 2 the blinker puts its after-save
     * listener here.
     */
    public Object content;

    /** Mode 2: told once the new device name has been saved. */
    public android.view.View.OnClickListener confirmListener;

    /**
     * Only the mode is set here; the BlurView must be put into content by the caller.
     */
    public ModePopup(ComponentActivity activity, BasicViewModel viewModel) {
        super(withKind(activity, DEFAULT_MODE), viewModel);
        mode = DEFAULT_MODE;
    }

    public ModePopup(FragmentActivity activity, WalkDayStatViewModel viewModel) {
        super(withKind(activity, 1), viewModel);
        mode = 1;
        // The Calendar taken here is both kept in content and used as the upper bound of the
        // selectable range.
        Calendar calendar = Calendar.getInstance();
        content = calendar;
        // The results are observed with the activity as lifecycle owner, so updates stop when the
        // activity is destroyed.
        setAnimationStyle(2132082703);
        ((WalkDayStatViewModel) this.viewModel).resultsLiveData.observe(activity, new SwitchObserver(this, 14));
        ((DialogWalkStatDaySelectionBinding) binding).calendarView.setRange(2023, 5, 19, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DAY_OF_MONTH));
        // The first day of the week follows the default locale. Calendar.MONDAY is 2 and SATURDAY
        // is 7; any other value, such as SUNDAY's 1, starts weeks on Sunday.
        int firstDayOfWeek = Calendar.getInstance().getFirstDayOfWeek();
        switch (firstDayOfWeek) {
            case 2 -> ((DialogWalkStatDaySelectionBinding) binding).calendarView.setWeekStarWithMon();
            case 7 -> ((DialogWalkStatDaySelectionBinding) binding).calendarView.setWeekStarWithSat();
            default -> ((DialogWalkStatDaySelectionBinding) binding).calendarView.setWeekStarWithSun();
        }
        ((DialogWalkStatDaySelectionBinding) binding).calendarView.setOnCalendarSelectListener(new BindingListener(this, 7));
        ((DialogWalkStatDaySelectionBinding) binding).calendarView.setOnMonthChangeListener(new SwitchListener(this, 17));
        ((DialogWalkStatDaySelectionBinding) binding).calendarView.setSelectSingleMode();
        ((DialogWalkStatDaySelectionBinding) binding).backButton.setOnClickListener(new DayStatClickListener(this, 0));
        ((DialogWalkStatDaySelectionBinding) binding).titleText.setOnClickListener(new DayStatClickListener(this, 1));
    }

    /**
     * Mode 2 needs the input method, so the keyboard can open over the popup, and resize mode lets
     * the layout shrink above it.
     */
    public ModePopup(ComponentActivity activity) {
        super(withKind(activity, 2), null);
        mode = 2;
        setInputMethodMode(INPUT_METHOD_NEEDED);
        setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        setAnimationStyle(2132082703);
        ((DialogDeviceNameBinding) binding).titleLabel.setOnClickListener(new ActionClickListener(this, 12));
        ((DialogDeviceNameBinding) binding).subtitleLabel.setOnClickListener(new DialogClickHandler(12, this, activity));
    }

    @Override
    public void onDismiss() {
        // In mode 0 the blur is hidden before the superclass dismiss; other modes dismiss
        // directly.
        switch (mode) {
            default -> super.onDismiss();
            case DEFAULT_MODE -> {
                ((BlurView) content).setVisibility(View.GONE);
                super.onDismiss();
            }
        }
    }

    @Override
    public void showAtLocation(View parent, int gravity, int x, int y) {
        switch (mode) {
            default -> super.showAtLocation(parent, gravity, x, y);
            // After showing, FollowUpTask 12 is posted on nameInput, which runs it on the UI
            // thread about 310 ms later.
            case 2 -> {
                super.showAtLocation(parent, gravity, x, y);
                ((DialogDeviceNameBinding) binding).nameInput.postDelayed(new FollowUpTask(this, 12), 310);
            }
        }
    }

    @Override
    public void showAsDropDown(View anchor) {
        // Only this one-argument overload shows the blur; showAtLocation in mode 0 leaves it as it
        // was.
        switch (mode) {
            default -> super.showAsDropDown(anchor);
            case DEFAULT_MODE -> {
                ((BlurView) content).setVisibility(View.VISIBLE);
                super.showAsDropDown(anchor);
            }
        }
    }
}
