/*
 * Runs one of two delayed actions on a Timer thread, chosen by kind. Kind 0 forwards a view to the
 * registration screen's UI thread. Any other kind moves an image preview to the previous index and
 * stops its timer.
 */
package app.login.callbacks;

import android.view.View;

import com.garlador.client.ui.login.RegisterActivity;
import com.garlador.client.ui.moments.ImagesPreviewViewModel;

import app.task2.TaskRunnable;

import java.util.Timer;
import java.util.TimerTask;

public final class DelayedUiTask extends TimerTask {
    public final int kind;
    public final Object target;
    public final Object payload;

    public DelayedUiTask(int i, Object target, Object payload) {
        this.kind = i;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                // TimerTask.run executes on the Timer's background thread. The work is therefore
                // posted through runOnUiThread, because views may only be touched on the main
                // thread.
                TaskRunnable taskRunnable = new TaskRunnable(13, this, (View) this.payload);
                ((RegisterActivity) this.target).runOnUiThread(taskRunnable);
                return;
            default:
                // The payload must be an Integer. For example, a payload of 3 sets the current
                // index to 2.
                int intValue = ((Integer) this.payload).intValue() - 1;
                ImagesPreviewViewModel imagesPreviewViewModel = (ImagesPreviewViewModel) this.target;
                imagesPreviewViewModel.setCurrentIndex(intValue);
                Timer timer = imagesPreviewViewModel.timer;
                // Cancelling from inside a running task lets this run finish and stops any later
                // runs. Clearing the field lets the view model tell that no timer is active.
                if (timer != null) timer.cancel();
                imagesPreviewViewModel.timer = null;
                return;
        }
    }
}
