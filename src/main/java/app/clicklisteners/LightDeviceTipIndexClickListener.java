/*
 * Opens the app's index route from the light tip, then runs a TaskRunnable with the model and view
 * 300 ms later.
 */
package app.clicklisteners;

import android.os.Handler;
import android.view.View;

import com.garlador.client.collar.ui.LightDeviceTipViewModel;

import app.analytics.UrlRouter;
import app.task2.TaskRunnable;

public final class LightDeviceTipIndexClickListener implements View.OnClickListener {
    public LightDeviceTipViewModel viewModel;

    @Override
    public void onClick(View v) {
        viewModel.getClass();
        String url = "https://www.garlador.com/app/index";
        UrlRouter.openUrl(url, null, null, v);
        long delay = 300L;
        // new Handler() binds to the looper of the thread running onClick, so the task runs on
        // that same thread.
        new Handler().postDelayed(new TaskRunnable(22, viewModel, v), delay);
    }
}
