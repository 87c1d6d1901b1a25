package listeners;

import android.view.View;

import com.garlador.client.activity.lottery.GiftResultViewModel;

/**
 * Gift result screen: the coupon code line copies the code to the clipboard. The binding repoints
 * viewModel to its current view model.
 */
public final class GiftResultCopyCodeListener implements View.OnClickListener {
    public GiftResultViewModel viewModel;

    @Override
    public final void onClick(View view) {
        viewModel.copyCouponCode();
    }
}
