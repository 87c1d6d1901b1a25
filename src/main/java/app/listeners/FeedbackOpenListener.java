/*
 * Opens FeedbackActivity from the clicked view. The home view model is checked for null first and
 * is not otherwise used by this listener.
 */
package app.listeners;

import android.view.View;

import com.garlador.client.ui.feedback.FeedbackActivity;
import com.garlador.client.ui.home.HomeViewModel;

import java.util.Objects;

public final class FeedbackOpenListener implements View.OnClickListener {

    public HomeViewModel viewModel;

    @Override
    public void onClick(View view) {
        HomeViewModel viewModel = this.viewModel;
        Objects.requireNonNull(viewModel);
        FeedbackActivity.open(view);
    }
}
