/*
 * Opens the gift address screen for the view model's current shipping address and then sets
 * needsLoad. When there is no address, the click does nothing.
 */
package app.listeners;

import android.view.View;

import com.garlador.client.activity.referrer.GiftAddressActivity;
import com.garlador.client.data.FamilyTree;
import com.garlador.client.ui.orders.ConfirmOrderViewModel;

public final class ConfirmOrderAddressClickListener implements View.OnClickListener {

    public ConfirmOrderViewModel confirmOrderViewModel;

    @Override
    public void onClick(View view) {
        FamilyTree.ShippingAddress address = confirmOrderViewModel.goods;
        if (address == null) {
            return;
        }
        GiftAddressActivity.openWithParams(view, address);
        // The flag is set only after the screen is opened, never on the early return above.
        confirmOrderViewModel.needsLoad = true;
    }
}
