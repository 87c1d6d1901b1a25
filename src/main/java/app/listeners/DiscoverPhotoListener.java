package app.listeners;

import android.view.View;

import com.garlador.client.ui.meitu.ArtMainActivity;
import com.garlador.client.ui.discover.DiscoverViewModel;

/**
 * Opens the art (photo) feed from the discover tools.
 */
public final class DiscoverPhotoListener implements View.OnClickListener {
    public DiscoverViewModel viewModel;

    @Override
    public void onClick(View view) {
        ArtMainActivity.open(view);
    }
}
