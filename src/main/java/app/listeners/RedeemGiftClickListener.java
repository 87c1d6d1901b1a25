/*
 * Forwards clicks on a redeem-gift item to owner.onViewClick with the tapped view.
 */
package app.listeners;

import android.view.View;

import com.garlador.client.ui.vip.RedeemGiftItemModel;

public final class RedeemGiftClickListener implements View.OnClickListener {

    public RedeemGiftItemModel owner;

    @Override
    public void onClick(View view) {
        owner.onViewClick(view);
    }
}
