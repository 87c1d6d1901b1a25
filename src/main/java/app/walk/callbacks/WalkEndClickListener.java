/*
 * Handles the walk button by reading walkType and startTime from the activity's WalkMainViewModel.
 * It acts only when walkType is 1, disabling the button and opening one of two confirmation
 * dialogs. The dialogs' listeners receive the activity and the clicked view, and that is where
 * confirmation is handled. This method never re-enables the button itself.
 */
package app.walk.callbacks;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.garlador.client.core.BindEnableActivity;
import app.data.store.PersistentCookieStore;
import app.db.insert.ViewActionListener;
import com.garlador.client.ui.walk.WalkMainActivity;
import com.garlador.client.ui.walk.WalkMainViewModel;

import app.analytics.Analytics;
import app.util3.AndroidUtils;
import app.util3.DialogHelper;

/**
 * 散步功能按钮点击监听器。
 *
 * <p>当 walkType 为 1 时禁用按钮、记录事件并弹出确认对话框；
 * 距开始不足 5 分钟时使用另一条提示文案。其他状态无操作。
 */
public final class WalkEndClickListener implements View.OnClickListener {

    public final WalkMainActivity activity;

    public WalkEndClickListener(WalkMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        int width = WalkMainActivity.popupWidth;
        BindEnableActivity activity = this.activity;

        int status = ((WalkMainViewModel) activity.viewModel).walkType;

        if (status == 1) {
            // Disabled before the dialog opens, so a second tap cannot open another dialog.
            v.setEnabled(false);
            Analytics.logEvent("event_walking_start");
            long startTime = ((WalkMainViewModel) activity.viewModel).startTime;
            long elapsed = System.currentTimeMillis() - startTime;

            // A walk started 2 minutes ago (120000 ms elapsed) gets the first dialog and returns.
            // One started 6 minutes ago (360000 ms) falls through to the second.
            if (elapsed < 300000L) {
                AlertDialog dialog = DialogHelper.showConfirmDialog(v.getContext(), "", v.getContext().getString(2132018643),
                        new PersistentCookieStore(this.activity, v));
                androidx.datastore.preferences.core.AppHelpers.styleDialogButton(2131099713, dialog.getButton(-1), dialog, -1, 2132017228);
                // -1 and -2 are AlertDialog's positive and negative buttons. The positive one is
                // styled through styleDialogButton, while only the negative one's text is changed.
                dialog.getButton(-2).setText(2132017226);
                return;
            }

            AlertDialog dialog2 = DialogHelper.showConfirmDialog(v.getContext(), "", AndroidUtils.getString(2132018669),
                    new ViewActionListener(activity, v, 2));
            androidx.datastore.preferences.core.AppHelpers.styleDialogButton(2131099713, dialog2.getButton(-1), dialog2, -1, 2132017331);
            dialog2.getButton(-2).setText(2132017225);
        }
    }
}
