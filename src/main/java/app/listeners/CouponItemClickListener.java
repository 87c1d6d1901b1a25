/*
 * Forwards the click and its view to the coupon item model's onItemClick.
 */
package app.listeners;

import android.view.View;

import com.garlador.client.ui.vip.CouponItemModel;

public final class CouponItemClickListener implements View.OnClickListener {

    public CouponItemModel model;

    @Override
    public void onClick(View view) {
        ((CouponItemModel) model).onItemClick(view);
    }
}
