package app.listeners;

import android.view.View;

import com.garlador.client.ui.device.tag.IDTagBindViewModel;

/**
 * Save button of the ID tag binding screen: forwards the click to the view model's onSave.
 */
public final class IdTagSaveListener implements View.OnClickListener {

    public IDTagBindViewModel value;

    @Override
    public void onClick(View view) {
        value.onSave(view);
    }
}
