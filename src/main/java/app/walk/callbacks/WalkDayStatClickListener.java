/*
 * Handles clicks on the walk day-statistics screen, with the mode picking the action. Mode 0 opens
 * a calendar popup on the day being viewed and loads that month's stats. Mode 1 opens a popup for
 * choosing a daily walk goal. Any other mode is set on that popup's confirm button and sends the
 * chosen goal to the server. Both popups are built on first use and kept on the fragment, so later
 * clicks only refresh and reshow them.
 */
package app.walk.callbacks;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.material.badge.BadgeDrawable;
import com.google.gson.JsonObject;
import com.garlador.client.data.ResponseMapper;
import com.garlador.client.telroVo.databinding.DialogWalkStatDaySelectionBinding;
import com.garlador.client.telroVo.databinding.DialogWalkStatDayTargetBinding;
import com.garlador.client.ui.walk.WalkDayStatFragment;
import com.garlador.client.ui.walk.WalkDayStatViewModel;
import com.garlador.client.ui.walk.data.WalkRepository;
import com.garlador.client.ui.walk.data.WalkTarget;
import com.garlador.client.ui.walk.popup.WalkStatDayTargetViewModel;

import app.bcs.SwitchObserver;
import app.businesscard.ViewClickDispatcher;
import app.config2.BasePopup;
import app.config2.BasePopupBinding;
import app.util.DeviceIdProvider;
import app.dispatch.ResultConsumer;
import app.dispatch.TypedPopup;
import app.family.ui.FamilyConsumer;
import app.ui.popups.ModePopup;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Calendar;

public final class WalkDayStatClickListener implements View.OnClickListener {
    public final int mode;
    public final WalkDayStatFragment fragment;

    public WalkDayStatClickListener(WalkDayStatFragment walkDayStatFragment, int i) {
        this.mode = i;
        this.fragment = walkDayStatFragment;
    }

    @Override
    public final void onClick(View v) {
        switch (mode) {
            case 0: {
                final WalkDayStatFragment fragment = this.fragment;
                // The calendar popup is cached in chartHelper, so it is built once per fragment
                // and reused on every later click.
                if (fragment.chartHelper == null) {
                    fragment.chartHelper = new ModePopup(fragment.requireActivity(), fragment.viewModel);
                }
                // A click while the popup is already showing does nothing, so it is never shown
                // twice.
                if (!fragment.chartHelper.isShowing()) {
                    ModePopup selectionPopup = fragment.chartHelper;
                    long dateMillis = ((WalkDayStatViewModel) selectionPopup.viewModel).startTime;

                    // The popup's content is a reused Calendar; setting it from startTime gives
                    // the year, month and day to scroll to.
                    Calendar calendar = (Calendar) selectionPopup.content;
                    // Calendar.MONTH is zero-based, so one is added before scrolling: March gives
                    // 2 and is passed as 3. The monthly stats for the same date are requested
                    // next.
                    calendar.setTimeInMillis(dateMillis);
                    ((DialogWalkStatDaySelectionBinding) selectionPopup.binding).calendarView.scrollToCalendar(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DAY_OF_MONTH), false, false);
                    ((WalkDayStatViewModel) selectionPopup.viewModel).loadMonthlyStats(dateMillis);
                    fragment.chartHelper.showAtLocation(v, BadgeDrawable.TOP_START, 0, 0);
                    return;
                }
                return;
            }
            case 1: {
                final WalkDayStatFragment fragment = this.fragment;
                // The goal popup is cached in statViewModelFactory. Its data subscription, result
                // observer and button listeners are set up only on this first build.
                if (fragment.statViewModelFactory == null) {
                    AppCompatActivity activity;
                    TypedPopup targetPopup = new TypedPopup(activity = (AppCompatActivity) fragment.requireActivity(), null, 12);
                    ((WalkStatDayTargetViewModel) targetPopup.viewModel).subscribeData();
                    ((WalkStatDayTargetViewModel) targetPopup.viewModel).resultLiveData.observe(activity, new SwitchObserver(targetPopup, 15));
                    ((DialogWalkStatDayTargetBinding) targetPopup.binding).closeButton.setOnClickListener(new ViewClickDispatcher(targetPopup, 23));
                    // The confirm button gets a listener of this class in mode 2, which reads the
                    // selection back through this field. The field is set before the popup can be
                    // shown.
                    fragment.statViewModelFactory = targetPopup;
                    ((DialogWalkStatDayTargetBinding) targetPopup.binding).confirmButton.setOnClickListener(new WalkDayStatClickListener(fragment, 2));
                }
                if (!fragment.statViewModelFactory.isShowing()) {
                    BasePopupBinding basePopupBinding = fragment.statViewModelFactory;
                    // targetDuration is in seconds and the picker works in whole minutes, so the
                    // value is divided by 60 and truncated: 1830 seconds preselects 30.
                    WalkTarget currentTarget = new WalkTarget((int) (fragment.viewModel.targetDuration / 60L), 2);
                    ((WalkStatDayTargetViewModel) basePopupBinding.viewModel).selectSingle(currentTarget);

                    // The popup title is the view model's title, which WalkDayStatConsumer fills
                    // with the walk tip when a suggestion arrives.
                    BasePopup basePopup = fragment.statViewModelFactory;
                    ((DialogWalkStatDayTargetBinding) basePopup.binding).titleText.setText(fragment.viewModel.title);
                    fragment.statViewModelFactory.showAtLocation(v, BadgeDrawable.TOP_START, 0, 0);
                    return;
                }
                return;
            }
            default: {
                WalkDayStatFragment fragment = this.fragment;
                WalkDayStatViewModel viewModel = fragment.viewModel;
                // The first selected target is in minutes and is turned back into seconds for the
                // request: 45 becomes 2700.
                int selectedSeconds = ((WalkTarget) ((WalkStatDayTargetViewModel) fragment.statViewModelFactory.viewModel).getFirstSelected()).value * 60;
                viewModel.getClass();

                WalkRepository walkRepository = WalkRepository.getInstance();
                long petId = viewModel.petId;
                walkRepository.getClass();
                // The request body carries the device id, the pet id and the goal duration in
                // seconds.
                JsonObject object = new JsonObject();
                object.addProperty("uuid", DeviceIdProvider.getDeviceId());
                object.addProperty("petId", petId);
                object.addProperty("duration", Long.valueOf(selectedSeconds));
                // The request runs on the io scheduler and its mapped result is delivered on the
                // main thread to a FamilyConsumer that is given the chosen seconds. Errors go to a
                // ResultConsumer, and the subscription is registered with the view model.
                viewModel.addDisposable(walkRepository.api.setWalkGoal(object).subscribeOn(Schedulers.io()).observeOn(Schedulers.io()).flatMap(new ResponseMapper(21)).observeOn(AndroidSchedulers.mainThread()).subscribe(new FamilyConsumer(viewModel, selectedSeconds, 1), new ResultConsumer(25)));
                // The popup closes right away, without waiting for the request to finish.
                fragment.statViewModelFactory.dismiss();
                return;
            }
        }
    }
}
