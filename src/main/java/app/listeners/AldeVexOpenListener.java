/*
 * Opens AldeVexActivity from the clicked view. The home view model is only null-checked, so the
 * listener throws NullPointerException if it was never assigned.
 */
package app.listeners;

import android.view.View;

import com.garlador.client.aldevex.AldeVexActivity;
import com.garlador.client.ui.home.HomeViewModel;

import java.util.Objects;

public final class AldeVexOpenListener implements View.OnClickListener {

    public HomeViewModel viewModel;

    @Override
    public void onClick(View view) {
        HomeViewModel viewModel = this.viewModel;
        Objects.requireNonNull(viewModel);
        AldeVexActivity.open(view);
    }
}
