package app.listeners;

import android.view.View;

import com.garlador.client.ui.businessCard.EditBusinessCardViewModel;

/**
 * Opens the picture picker for the card's avatar (small photo); EditBusinessCardActivity uploads the pick under request code 18.
 * value is the form's view model, set by the binding.
 */
public final class EditBusinessCardFlagThreeClickListener implements View.OnClickListener {
    public EditBusinessCardViewModel value;

    @Override
    public void onClick(View view) {
        EditBusinessCardDialogClickListener.openPicker(view, value, 18);
    }
}
