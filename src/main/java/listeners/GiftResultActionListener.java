package listeners;

import android.view.View;

import com.garlador.client.activity.lottery.GiftResultViewModel;

/**
 * Gift result screen: the add-address row, shown while the gift has no address, opens the empty
 * address form. The binding repoints viewModel to its current view model.
 */
public final class GiftResultActionListener implements View.OnClickListener {
    public GiftResultViewModel viewModel;

    @Override
    public final void onClick(View view) {
        viewModel.openAddress(view);
    }
}
