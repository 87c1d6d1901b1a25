/*
 * Every click opens the gift address screen in add mode and sets needsRefresh on the redeem-gift
 * view model.
 */
package app.listeners;

import android.view.View;

import com.garlador.client.activity.referrer.GiftAddressActivity;
import com.garlador.client.ui.vip.RedeemGiftViewModel;

public final class RedeemGiftNewAddressClickListener implements View.OnClickListener {
    public RedeemGiftViewModel redeemGiftViewModel;

    @Override
    public void onClick(View view) {
        GiftAddressActivity.open2Add(view);
        redeemGiftViewModel.needsRefresh = true;
    }
}
