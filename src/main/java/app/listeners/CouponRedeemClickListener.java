/*
 * Opens the coupon redeem web page only for coupons whose use status is 2 and whose type is 2. Any
 * other coupon ignores the click.
 */
package app.listeners;

import android.view.View;

import app.analytics.UrlRouter;
import com.garlador.client.db.entity.CouponDetails;
import com.garlador.client.ui.vip.CouponItemModel;

public final class CouponRedeemClickListener implements View.OnClickListener {

    public CouponItemModel model;

    @Override
    public void onClick(View view) {
        CouponDetails data = (CouponDetails) model.data;
        boolean validUse = data.getStatusUse() == 2;
        boolean isGift = data.getCouponType() == 2;

        if (!validUse) return;

        if (!isGift) return;

        // The coupon's record id is appended as the recordId query value.
        UrlRouter.openUrl(view, "https://www.garlador.com/app/premium/coupons/redeem?recordId=" + data.getRecordId());
    }
}
