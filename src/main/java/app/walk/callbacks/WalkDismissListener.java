package app.walk.callbacks;

import android.widget.PopupWindow;

import com.garlador.client.ui.walk.WalkMainActivity;

/**
 * 散步主页面弹窗关闭监听器。
 *
 * <p>模式 0：用户自行关闭授权说明弹窗（未走授权流程）时，重新启用开始按钮。
 */
public final class WalkDismissListener implements PopupWindow.OnDismissListener {

    public final WalkMainActivity activity;
    public final int mode;

    public WalkDismissListener(WalkMainActivity activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public void onDismiss() {
        WalkMainActivity activity = this.activity;
        // The popup may close while the activity is being torn down.
        if (activity.binding != null) {
            activity.binding.hintText.setEnabled(true);
        }
    }
}
