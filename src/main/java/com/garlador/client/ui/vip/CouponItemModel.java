/*
 * Coupon list row whose click acts only on coupons with statusUse 1.
 */
package com.garlador.client.ui.vip;

import android.view.View;

import com.garlador.client.core.BasicItemModel;
import com.garlador.client.db.entity.CouponDetails;

import app.util3.AndroidUtils;
import app.analytics.UrlRouter;

public class CouponItemModel extends BasicItemModel<CouponDetails> {

    public CouponItemModel(Object parent) {
        super(parent);
    }

    @Override
    public final void onItemClick(View v) {
        if (data.getStatusUse() == 1) {
            // Coupon type 2 opens the redeem screen with recordId, the key RedeemGiftViewModel
            // reads. Other types open the goods URL when one is set and do nothing otherwise.
            if (data.getCouponType() == 2) {
                int flag = RedeemGiftActivity.DEFAULT_FLAG;
                UrlRouter.openAnimated(v, "https://www.garlador.com/app/premium/coupons/redeem?recordId=" + data.getRecordId());
            } else if (data.getCouponCode().getGoodsUrl() != null) {
                AndroidUtils.openUri(v.getContext(), data.getCouponCode().getGoodsUrl());
            }
        }
    }
}
