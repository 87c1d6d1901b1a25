/*
 * Opens TagReplacementActivity from the clicked view after checking that the home view model is
 * bound; a missing one throws NullPointerException.
 */
package app.listeners;

import android.view.View;

import com.garlador.client.activity.replacement.TagReplacementActivity;
import com.garlador.client.ui.home.HomeViewModel;

import java.util.Objects;

public final class TagReplacementOpenListener implements View.OnClickListener {

    public HomeViewModel viewModel;

    @Override
    public void onClick(View view) {
        HomeViewModel viewModel = this.viewModel;
        Objects.requireNonNull(viewModel);
        TagReplacementActivity.open(view);
    }
}
