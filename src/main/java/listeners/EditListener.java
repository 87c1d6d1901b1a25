package listeners;

import android.view.View;

import com.garlador.client.activity.referrer.ReferMainViewModel;

/**
 * Refer screen: edits the gift shipping address (the form opens with the saved one). The binding repoints value to its current view model.
 */
public final class EditListener implements View.OnClickListener {
    public ReferMainViewModel value;

    @Override
    public final void onClick(View view) {
        AddressListener.openAddressForm(view, value);
    }
}
