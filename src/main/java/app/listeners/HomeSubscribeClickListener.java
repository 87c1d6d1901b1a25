/*
 * Sends a logged-out user to third-party login. Otherwise it disables the button and fetches
 * through the DialogHolder singleton. The result is observed on the main thread, and the
 * subscription is registered with the home view model.
 */
package app.listeners;

import android.view.View;

import app.analytics.UrlRouter;
import app.config2.AppConfig;
import app.session.UserSession;
import app.family.sync.DialogHolder;
import app.family.ui.ViewActionConsumer;

import com.garlador.client.ui.home.HomeViewModel;

import io.reactivex.android.schedulers.AndroidSchedulers;

public final class HomeSubscribeClickListener implements View.OnClickListener {

    public HomeViewModel viewModel;

    @Override
    public void onClick(View view) {
        if (!(UserSession.getCurrentUser() != null)) {
            UrlRouter.openThirdLogin(view, null);
            return;
        }
        // The view is disabled before the request so repeated taps do not start another fetch;
        // this listener never re-enables it, and both consumers receive the view.
        view.setEnabled(false);
        viewModel.addDisposable(DialogHolder.getInstance().fetch()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ViewActionConsumer(view, 23), new ViewActionConsumer(view, 24)));
    }
}
