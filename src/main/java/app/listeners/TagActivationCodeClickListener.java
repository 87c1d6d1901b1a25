package app.listeners;

import android.view.View;

import com.garlador.client.ui.device.tag.TagActivationCodeViewModel;

/**
 * Confirm button of the tag activation screen: submits the entered code through the view model.
 */
public final class TagActivationCodeClickListener implements View.OnClickListener {

    public TagActivationCodeViewModel viewModel;

    @Override
    public void onClick(View view) {
        viewModel.submitActivationCode(view);
    }
}
