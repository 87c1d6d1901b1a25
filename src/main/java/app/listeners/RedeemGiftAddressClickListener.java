/*
 * Opens the gift address screen with the chosen address and sets needsRefresh, but only when an
 * address exists and the coupon may still be used.
 */
package app.listeners;

import android.view.View;

import com.garlador.client.activity.referrer.GiftAddressActivity;
import com.garlador.client.db.entity.CouponEntity;
import com.garlador.client.ui.vip.RedeemGiftViewModel;

public final class RedeemGiftAddressClickListener implements View.OnClickListener {
    public RedeemGiftViewModel redeemGiftViewModel;

    @Override
    public void onClick(View view) {
        if (redeemGiftViewModel.dataCallback == null) {
            return;
        }

        CouponEntity detail = redeemGiftViewModel.couponDetails;
        // Null coupon details do not block the click; only a loaded coupon whose statusUse is not
        // 1 returns early, for example statusUse 2.
        if (detail != null && detail.getStatusUse() != 1) {
            return;
        }

        GiftAddressActivity.openWithParams(view, redeemGiftViewModel.dataCallback);
        redeemGiftViewModel.needsRefresh = true;
    }
}
