/*
 * Copies the coupon's code to the clipboard and shows a short toast. A missing data object, code
 * wrapper or code string ends the click silently.
 */
package app.listeners;

import android.view.View;
import android.widget.Toast;

import app.util3.AndroidUtils;
import com.garlador.client.db.entity.CouponDetails;
import com.garlador.client.ui.vip.CouponItemModel;

public final class CouponCopyClickListener implements View.OnClickListener {

    public CouponItemModel model;

    @Override
    public void onClick(View view) {
        // The cast assumes the item model holds CouponDetails. Each level is checked before the
        // code is read.
        CouponDetails data = (CouponDetails) model.data;
        if (data == null) return;

        if (data.getCouponCode() == null) return;

        if (data.getCouponCode().getCouponCode() == null) return;

        String couponCode = data.getCouponCode().getCouponCode();
        AndroidUtils.copyToClipboard(couponCode);
        Toast.makeText(view.getContext(), 2132018518, Toast.LENGTH_SHORT).show();
    }
}
