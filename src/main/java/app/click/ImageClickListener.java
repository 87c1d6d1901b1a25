/*
 * Routes a click to ImageViewModel.onClick with the clicked view; the public viewModel field has
 * to be assigned before clicks arrive.
 */
package app.click;

import android.view.View;

import com.garlador.client.widget.albums.ImageViewModel;

public final class ImageClickListener implements View.OnClickListener {
    public ImageViewModel viewModel;

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        this.viewModel.onClick(view);
    }
}
