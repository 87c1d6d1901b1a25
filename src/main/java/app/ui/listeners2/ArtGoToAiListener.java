/*
 * Forwards a click on the bound view to the art view model's onGo2AI handler, passing the clicked
 * view along.
 */
package app.ui.listeners2;

import android.view.View;

import com.garlador.client.ui.art.ArtViewModel;

public final class ArtGoToAiListener implements View.OnClickListener {
    public ArtViewModel viewModel;

    @Override
    public void onClick(View v) {
        viewModel.onGo2AI(v);
    }
}
