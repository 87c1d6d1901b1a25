/*
 * Handles clicks on the walk screen's views, with mode choosing the action. Mode 0 dismisses the
 * walking-history guide and continues after a short delay. Any other mode opens the authorization
 * popup, but only when no walk is running.
 */
package app.walk.callbacks;

import android.os.Handler;
import android.view.View;

import com.garlador.client.data.DataCache;
import com.garlador.client.map.tencent.databinding.ActivityWalkMainBinding;
import com.garlador.client.ui.walk.WalkMainActivity;

/**
 * 散步主页面的视图点击监听器。
 *
 * <ul>
 *   <li>模式 0：关闭散步历史引导，记下已看过，250ms 后与已看过引导时一样继续。</li>
 *   <li>模式 1：未在散步时点击开始，禁用按钮并弹出授权说明。</li>
 * </ul>
 */
public final class WalkViewClickListener implements View.OnClickListener {

    public final WalkMainActivity activity;
    public final int mode;

    public WalkViewClickListener(WalkMainActivity activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public void onClick(View v) {
        WalkMainActivity activity = this.activity;
        switch (mode) {
            case 0: {
                // Storing 1 under this DataCache key records that the guide has been seen.
                DataCache.getInstance().putInt("guide_pet_walking_history_1", 1);
                ActivityWalkMainBinding binding = activity.binding;
                binding.timeText.setVisibility(View.GONE);
                binding.guideView.setVisibility(View.GONE);
                binding.stepText.setVisibility(View.GONE);
                // The follow-up runs as WalkMainRunnable mode 4, 250 ms after the guide views are
                // hidden, on a Handler bound to the looper of the thread that handles the click.
                new Handler().postDelayed(new WalkMainRunnable(activity, 4), 250L);
                break;
            }
            default:
                // Same start path as the quick start: only when no walk is running.
                if (activity.viewModel.walkType == 0) {
                    // The button is disabled before the popup is shown, so repeated taps cannot
                    // open more than one popup.
                    v.setEnabled(false);
                    activity.showAuthPopup(v);
                }
                break;
        }
    }
}
