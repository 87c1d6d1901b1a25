/*
 * On a share tap, disables the view, turns on the view model's loading flag, runs PhotoFileTask on
 * an io thread and delivers its result or error on the main thread to GenerateResultConsumer modes
 * 0 and 1, which both receive the view.
 */
package app.ui.click;

import android.view.View;

import com.garlador.client.meitu.ui.ai.CalleRixViewModel;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import app.analytics.Analytics;
import callerix.GenerateResultConsumer;
import app.db.query.PhotoFileTask;

public final class CalleRixShareListener implements View.OnClickListener {

    public CalleRixViewModel viewModel;

    @Override
    public void onClick(View view) {
        CalleRixViewModel viewModel = this.viewModel;
        // Block repeated taps until the share task has finished
        view.setEnabled(false);
        viewModel.loading.setValue(Boolean.TRUE);
        viewModel.addDisposable(Single.create(new PhotoFileTask(view, viewModel)).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new GenerateResultConsumer(viewModel, view, 0), new GenerateResultConsumer(viewModel, view, 1)));

        // The event is logged at the tap, before the task completes.
        Analytics.logEvent("event_ai_share");
    }
}
