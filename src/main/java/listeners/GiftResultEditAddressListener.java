package listeners;

import android.view.View;

import com.garlador.client.activity.lottery.GiftResultViewModel;

/**
 * Gift result screen: the end icon of the address row, shown while the gift is unused, opens the
 * address form with the gift's address. The binding repoints viewModel to its current view model.
 */
public final class GiftResultEditAddressListener implements View.OnClickListener {
    public GiftResultViewModel viewModel;

    @Override
    public final void onClick(View view) {
        viewModel.openAddress(view);
    }
}
