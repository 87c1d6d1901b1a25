package listeners;

import android.view.View;

import com.garlador.client.activity.referrer.ReferMainViewModel;

/**
 * Refer screen: the recipient line (name, phone, address) opens the shipping address form. The binding repoints value to its current view model.
 */
public final class NameListener implements View.OnClickListener {
    public ReferMainViewModel value;

    @Override
    public final void onClick(View view) {
        AddressListener.openAddressForm(view, value);
    }
}
