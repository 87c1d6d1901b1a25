package clicks;

import android.view.View;

import com.garlador.client.activity.referrer.GiftAddressViewModel;

/**
 * Save button of the gift address form: hands the click to the view model's save.
 */
public final class SaveClickListener implements View.OnClickListener {
    public GiftAddressViewModel viewModel;

    @Override
    public void onClick(View view) {
        viewModel.onSave(view);
    }
}
