package app.walk.callbacks;

import androidx.paging.PagingDataAdapter;

import com.garlador.client.activity.telroVo.TelroVoEventActivity;
import com.garlador.client.ui.feedback.FeedbackViewModel;
import com.garlador.client.ui.walk.WalkMainActivity;
import com.garlador.client.widget.box2d.GravityBox;

import java.util.TimerTask;

import app.lottery.UiTaskRunnable;
import post.ui.TaskRunnable;

/**
 * 定时任务。
 *
 * <p>支持以下模式：
 * <ul>
 *   <li><b>模式 0</b> - 在 {@link WalkMainActivity} 的 UI 线程上执行任务。</li>
 *   <li><b>模式 1</b> - 在 {@link TelroVoEventActivity} 的 UI 线程上执行任务。</li>
 *   <li><b>模式 2</b> - 刷新 {@link FeedbackViewModel} 的分页适配器。</li>
 *   <li><b>其他模式</b> - 向 {@link GravityBox} 投递任务。</li>
 * </ul>
 */
public final class WalkTimerTask extends TimerTask {

    public final int mode;
    public final Object target;

    /**
     * target must match mode: WalkMainActivity for 0, TelroVoEventActivity for 1,
     * FeedbackViewModel for 2 and GravityBox otherwise. A mismatch throws ClassCastException when
     * the task runs.
     */
    public WalkTimerTask(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void run() {
        // TimerTask.run executes on the Timer thread, so view work is handed to the UI thread or
        // posted to the view.
        switch (mode) {
            case 0:
                TaskRunnable timerTask = new TaskRunnable(this, 27);
                WalkMainActivity activity = (WalkMainActivity) target;
                activity.runOnUiThread(timerTask);
                break;
            case 1:
                UiTaskRunnable refreshTask = new UiTaskRunnable(this, 9);
                TelroVoEventActivity eventActivity = (TelroVoEventActivity) target;
                eventActivity.runOnUiThread(refreshTask);
                break;
            case 2:
                FeedbackViewModel feedbackVm = (FeedbackViewModel) target;
                PagingDataAdapter adapter = feedbackVm.adapter;
                // With no adapter yet, this tick does nothing.
                if (adapter != null) {
                    adapter.refresh();
                }
                break;
            default:
                GravityBox gravityBox = (GravityBox) target;
                // Each tick asks for a layout pass on the UI thread; onLayout steps the physics
                // world and moves the child views.
                gravityBox.post(gravityBox::requestLayout);
                break;
        }
    }
}
