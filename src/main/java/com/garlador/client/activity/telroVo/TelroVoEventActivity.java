/*
 * Shows a walking event whose state comes from TelroVoEventViewModel. A one-second Timer runs only
 * while the event has not started and the activity is resumed. onResume starts it through
 * updateTimer, and onPause cancels and clears it. onCreate registers a property callback, wires
 * the action button and sets up the two lists; onDestroy unregisters the callback.
 */
package com.garlador.client.activity.telroVo;

import app.util.DeviceIdProvider;

import app.walk.callbacks.WalkTimerTask;

import app.telrovo.ui.TelroVoEventChangeCallback;

import android.os.Bundle;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import click.ActivityClickListener;

import app.util3.AndroidUtils;

import com.garlador.client.activities.R;
import com.garlador.client.activities.databinding.ActivityTelroVoEventBinding;
import com.garlador.client.core.ToolBarActivity;

import java.util.Timer;

import app.analytics.UrlRouter;

public class TelroVoEventActivity extends ToolBarActivity<ActivityTelroVoEventBinding, TelroVoEventViewModel> {
    public static final int DEFAULT_VALUE = 0;

    /**
     * Non-null from the moment updateTimer starts it until onPause clears it.
     */
    public Timer timer;

    public final TelroVoEventChangeCallback propertyCallback = new TelroVoEventChangeCallback(this);

    public static void open(View view) {
        UrlRouter.openUrl("https://www.garlador.com/app/walking/event", null, null, view);
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_pet_walk_event;
    }

    @Override
    public final Class getViewModelClass() {
        return TelroVoEventViewModel.class;
    }

    /**
     * Example: with status 1 and no timer, a new Timer fires WalkTimerTask at 0, 1000, 2000 ms and
     * so on. With status 3, an existing timer is cancelled. java.util.Timer runs its tasks on its
     * own background thread, not on the main thread.
     */
    public final void updateTimer() {

        int eventStatus = viewModel.getEventStatus();
        if (eventStatus != 1) {
            if (timer != null) {
                timer.cancel();
            }
        }

        // 活动未开始时每秒刷新一次
        if (timer == null && eventStatus == 1) {
            timer = new Timer();
            timer.schedule(new WalkTimerTask(this, 1), 0, 1000);
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        ((ConstraintLayout.LayoutParams) binding.topBar.getLayoutParams()).topMargin = DeviceIdProvider.getTopInset();

        // Paired with the removal in onDestroy, so a view model that outlives this activity does
        // not keep calling back into it.
        viewModel.addOnPropertyChangedCallback(propertyCallback);

        binding.btnAction.setOnClickListener(new ActivityClickListener(this, 25));

        // Event info scrolls horizontally, while the ranking uses the default vertical layout.
        binding.recyclerEventInfo.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        binding.recyclerRanking.setLayoutManager(new LinearLayoutManager(this));

        AndroidUtils.applyPaddingInsets(binding.contentView);
    }

    @Override
    public final void onDestroy() {

        viewModel.removeOnPropertyChangedCallback(propertyCallback);
        super.onDestroy();
    }


    @Override
    public final void onPause() {

        super.onPause();
        if (timer != null) {
            // Setting the field to null matters because a cancelled Timer cannot schedule again.
            // The next updateTimer must create a fresh one.
            timer.cancel();
            timer = null;
        }
    }

    @Override
    public final void onResume() {

        super.onResume();
        updateTimer();
    }

}
