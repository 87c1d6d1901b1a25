/*
 * Delegates a save tap in the image preview to ImagesPreviewViewModel.onSave, passing the clicked
 * view; viewModel must be set.
 */
package app.listeners;

import android.view.View;

import com.garlador.client.ui.moments.ImagesPreviewViewModel;

public final class ImagesPreviewSaveListener implements View.OnClickListener {

    public ImagesPreviewViewModel viewModel;
    @Override
    public void onClick(View view) {
        ImagesPreviewViewModel viewModel = this.viewModel;
        viewModel.onSave(view);
    }
}
