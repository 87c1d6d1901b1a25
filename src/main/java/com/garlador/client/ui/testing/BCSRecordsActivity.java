/*
 * Shows a pet's BCS records in three view pager tabs, with a pet selector bound to the view
 * model's petChooser and a popup for picking how many months back to show. On start it loads the
 * current pet, or the pet from the id argument, but only when AppConfig.firstLaunch is set.
 * Picking a different range recomputes the start time and reruns the view model's subscriptions.
 * The popup is built once and reused, and onOK and onClose act only while it is showing.
 */
package com.garlador.client.ui.testing;

import app.dispatch.ResultConsumer;
import app.dispatch.TypedPopup;

import post.ui.DataTaskHandler;

import app.dispatch2.PagerFragmentAdapter;

import app.bcs.BcsRecordsConsumer;
import app.bcs.SwitchObserver;

import time.BcsTime;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;

import com.google.android.material.tabs.TabLayoutMediator;
import com.garlador.client.R;
import com.garlador.client.businessCore.databinding.DialogChooseBinding;
import com.garlador.client.core.ToolBarActivity;
import com.garlador.client.data.PetRepository;
import com.garlador.client.databinding.ActivityBcsrecordsBinding;
import com.garlador.client.db.entity.PetEntity;
import com.garlador.client.ui.testing.popup.BCSTimeViewModel;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.Calendar;

import app.config2.AppConfig;

import app.analytics.ColorUtils2;
import app.analytics.UrlRouter;

public class BCSRecordsActivity extends ToolBarActivity<ActivityBcsrecordsBinding, BCSRecordsViewModel> {
    public static final int DEFAULT_TYPE = 0;

    /**
     * Stays null until the first showTimeDialog call.
     */
    public TypedPopup timeDialog;

    /**
     * The screen is reached through a URL route rather than a direct intent.
     */
    public static void open(View view) {
        UrlRouter.openAnimated(view, "https://www.garlador.com/app/testing/bcs/records");
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_bcsrecords;
    }

    @Override
    public final Class<BCSRecordsViewModel> getViewModelClass() {
        return BCSRecordsViewModel.class;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding.viewPager.setAdapter(new PagerFragmentAdapter(getSupportFragmentManager(), getLifecycle(), 3));

        binding.petSelector.setViewModel(viewModel.petChooser);

        // With three pages, an offscreen limit of 2 keeps every page alive from any position, so
        // switching tabs does not recreate the fragments.
        binding.viewPager.setOffscreenPageLimit(2);

        new TabLayoutMediator(binding.tabLayout, binding.viewPager, new DataTaskHandler(10)).attach();

        // AppConfig.launchCount is used as the color int; unselected tab text uses the same color
        // at alpha 153 of 255, about 60 percent.
        binding.tabLayout.setSelectedTabIndicatorColor(AppConfig.launchCount);
        binding.tabLayout.setTabTextColors(ColorUtils2.withAlpha(AppConfig.launchCount, 153), AppConfig.launchCount);

    }

    @Override
    public final void onStart() {
        super.onStart();

        if (!AppConfig.firstLaunch) {
            return;
        }

        PetEntity pet = viewModel.pet;

        // The selected pet's id is used when there is one; otherwise the id passed to the screen.
        viewModel.addDisposable(PetRepository.getInstance().loadPet(pet == null ? viewModel.petIdArg : pet.getPetId())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BcsRecordsConsumer(viewModel, 0), new ResultConsumer(20)));
    }

    public void showTimeDialog(View view) {

        if (timeDialog == null) {
            // First use builds the popup: it loads its data, shows the select-time subtitle, hides
            // the title and observes the result through SwitchObserver.
            TypedPopup popup = new TypedPopup(this, null, 8);
            ((BCSTimeViewModel) popup.viewModel).subscribeData();
            ((DialogChooseBinding) popup.binding).subtitleText.setText(R.string.select_time);
            ((DialogChooseBinding) popup.binding).titleText.setVisibility(View.GONE);
            ((BCSTimeViewModel) popup.viewModel).resultLiveData.observe(this, new SwitchObserver(popup, 1));
            timeDialog = popup;
        }

        // A second tap while the popup is open does not reset its selection.
        if (timeDialog.isShowing()) {
            return;
        }

        int monthsRange = viewModel.monthsRange;

        // The popup opens with the current range preselected.
        BcsTime o = new BcsTime(monthsRange);
        ((BCSTimeViewModel) timeDialog.viewModel).selectSingle(o);

        timeDialog.showAtLocation(binding.getRoot(), Gravity.START | Gravity.TOP, 0, 0);

    }


    public void onOK(View view) {

        if (timeDialog == null || !timeDialog.isShowing()) {
            return;
        }

        // The cast assumes the popup offers only BcsTime options.
        BcsTime v = (BcsTime) ((BCSTimeViewModel) timeDialog.viewModel).getFirstSelected();

        // Nothing reloads when the same range is chosen again; for 6 months, the start time
        // becomes now minus six months and data is requested again.
        if (viewModel.monthsRange != v.months) {
            viewModel.monthsRange = v.months;

            Calendar startTime = Calendar.getInstance();
            startTime.add(Calendar.MONTH, -viewModel.monthsRange);
            viewModel.startTime = startTime.getTimeInMillis();

            // subscribeData returns early while no pet is selected, so only the range is stored in
            // that case.
            viewModel.subscribeData();

            viewModel.notifyChange(109);
            viewModel.notifyChange(355);

        }

        // The popup closes whether or not the range changed.
        timeDialog.dismiss();

    }

    public void onClose(View view) {
        if (timeDialog == null || !timeDialog.isShowing()) {
            return;
        }
        timeDialog.dismiss();
    }


}
