/*
 * Each click opens the subscription page from the coupon screen, with no login check.
 */
package app.listeners;

import android.view.View;

import com.garlador.client.ui.vip.CouponViewModel;
import com.garlador.client.ui.vip.VIPActivity;

public final class CouponVipClickListener implements View.OnClickListener {

    public CouponViewModel couponViewModel;

    @Override
    public void onClick(View view) {
        // Uses VIPActivity.openSubscribePage with the "coupon" label.
        VIPActivity.openSubscribePage(view, "coupon");
    }
}
