package app.listeners;

import android.view.View;

import app.analytics.UrlRouter;
import app.util3.JsonUtils2;

import com.garlador.client.ui.device.tag.TagViewModel;

/**
 * Opens the ID tag edit page with the current tag detail; TagMainActivity takes the edited detail
 * back from request 422.
 */
public final class TagBindEditClickListener implements View.OnClickListener {
    public TagViewModel viewModel;

    @Override
    public void onClick(View view) {
        UrlRouter.openForResult("https://www.garlador.com/app/device/id_tag/edit", "params",
                JsonUtils2.toJson(viewModel.detail), view, 422);
    }
}
