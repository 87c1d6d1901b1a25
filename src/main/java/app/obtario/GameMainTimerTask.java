/*
 * A Timer runs tasks on a background thread, so this TimerTask posts its work to the UI thread.
 * Action 0 posts UiTaskRunnable kind 6 and any other id posts kind 7, each with this task.
 */
package app.obtario;

import com.garlador.client.ui.obtaRio.GameMainActivity;

import app.lottery.UiTaskRunnable;

import java.util.TimerTask;

public final class GameMainTimerTask extends TimerTask {
    public final int actionId;
    public final GameMainActivity activity;

    public GameMainTimerTask(GameMainActivity activity, int actionId) {
        this.actionId = actionId;
        this.activity = activity;
    }

    @Override
    public final void run() {
        switch (actionId) {
            case 0:
                activity.runOnUiThread(new UiTaskRunnable(this, 6));
                break;
            default:
                activity.runOnUiThread(new UiTaskRunnable(this, 7));
                break;
        }
    }
}
