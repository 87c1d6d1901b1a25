/*
 * Click handler for the two buttons of a daily stats popup. Type 0 only dismisses the popup. Any
 * other type first reloads monthly stats for the current time and then dismisses, which needs the
 * popup's viewModel to be a WalkDayStatViewModel or the cast throws.
 */
package app.walk.dialog;

import android.view.View;

import app.ui.popups.ModePopup;
import com.garlador.client.ui.walk.WalkDayStatViewModel;

/**
 * 每日统计弹窗的按钮监听
 */
public final class DayStatClickListener implements View.OnClickListener {
    public final int type;
    public final ModePopup dialog;

    public DayStatClickListener(ModePopup d, int tp) {
        this.type = tp;
        this.dialog = d;
    }

    @Override
    public final void onClick(View v) {
        if (type == 0) {
            // 关闭
            dialog.dismiss();
        } else {
            // 以当前时间更新后关闭
            ((WalkDayStatViewModel) dialog.viewModel).loadMonthlyStats(System.currentTimeMillis());
            dialog.dismiss();
        }
    }
}
