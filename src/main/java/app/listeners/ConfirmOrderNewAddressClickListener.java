/*
 * Every click opens the gift address screen in add mode and sets needsLoad on the confirm-order
 * view model, whether or not an address already exists.
 */
package app.listeners;

import android.view.View;

import com.garlador.client.activity.referrer.GiftAddressActivity;
import com.garlador.client.ui.orders.ConfirmOrderViewModel;

public final class ConfirmOrderNewAddressClickListener implements View.OnClickListener {

    public ConfirmOrderViewModel confirmOrderViewModel;

    @Override
    public void onClick(View view) {
        GiftAddressActivity.open2Add(view);
        confirmOrderViewModel.needsLoad = true;
    }
}
