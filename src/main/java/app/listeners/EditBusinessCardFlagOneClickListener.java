package app.listeners;

import android.view.View;

import com.garlador.client.ui.businessCard.EditBusinessCardViewModel;

/**
 * The "add custom field" row of the card editor: asks EditBusinessCardActivity (its observer of
 * visibilityLiveData, value 1) to open the field type chooser. model is the form's view model,
 * set by the binding.
 */
public final class EditBusinessCardFlagOneClickListener implements View.OnClickListener {
    public EditBusinessCardViewModel model;

    @Override
    public void onClick(View view) {
        // 1 then 0, as the view model does for its own requests, so a second tap is seen as a
        // change too.
        model.visibilityLiveData.setValue(1);
        model.visibilityLiveData.setValue(0);
    }
}
