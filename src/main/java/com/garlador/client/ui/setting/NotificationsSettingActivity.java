/*
 * Notification settings screen. It binds its layout to NotificationsSettingViewModel and sends
 * title clicks to a ViewClickDispatcher. On every resume it asks ActivityHelper whether
 * notifications are disabled, then shows or hides the four setting views to match. When that flag
 * has changed, it copies the flag into the view model.
 */
package com.garlador.client.ui.setting;

import app.businesscard.ViewClickDispatcher;

import android.os.Bundle;
import android.view.View;

import app.util3.ActivityHelper;

import com.garlador.client.R;
import com.garlador.client.core.ToolBarActivity;
import com.garlador.client.databinding.ActivityNotificationsSettingBinding;

import app.analytics.UrlRouter;

// Notifications settings
public class NotificationsSettingActivity
        extends ToolBarActivity<ActivityNotificationsSettingBinding, NotificationsSettingViewModel> {

    /**
     * Callers open this screen by passing its route URL and the given view to
     * UrlRouter.openAnimated, not by starting the activity themselves.
     */
    public static void open(View view) {
        UrlRouter.openAnimated(view, "https://www.garlador.com/app/setting/notification");
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_notifications_setting;
    }

    @Override
    public final Class<NotificationsSettingViewModel> getViewModelClass() {
        return NotificationsSettingViewModel.class;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Title clicks are handled by a ViewClickDispatcher built with this activity and tag 1.
        binding.titleText.setOnClickListener(new ViewClickDispatcher(this, 1));

    }

    @Override
    public final void onResume() {
        super.onResume();
        // This is checked on every resume, not once in onCreate, so the views follow the current
        // state each time the screen comes back to the foreground.
        boolean notificationsDisabled = ActivityHelper.isNotificationsDisabled(this);
        // GONE removes the views and the space they take up; otherwise all four are visible.
        int newVisibility = notificationsDisabled ? View.GONE : View.VISIBLE;
        binding.footerText.setVisibility(newVisibility);
        binding.descriptionText.setVisibility(newVisibility);
        binding.titleText.setVisibility(newVisibility);
        binding.divider.setVisibility(newVisibility);


        // The field is written and notifyChange(135) is called only when the flag really differs,
        // so a resume with an unchanged state triggers no binding refresh.
        if (viewModel.notificationsDisabled != notificationsDisabled) {
            viewModel.notificationsDisabled = notificationsDisabled;
            viewModel.notifyChange(135);
        }

    }
}
