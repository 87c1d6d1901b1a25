/*
 * Delegates every click to EditBusinessCardViewModel.onAction with the clicked view, so one
 * listener instance can serve any control bound to that view model.
 */
package app.listeners;

import android.view.View;

import com.garlador.client.ui.businessCard.EditBusinessCardViewModel;

public final class EditBusinessCardActionListener implements View.OnClickListener {

    public EditBusinessCardViewModel viewModel;
    @Override
    public void onClick(View view) {
        EditBusinessCardViewModel viewModel = this.viewModel;
        viewModel.onAction(view);
    }
}
