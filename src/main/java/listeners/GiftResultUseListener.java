package listeners;

import android.view.View;

import com.garlador.client.activity.lottery.GiftResultViewModel;

/**
 * Gift result screen: the use button uses the gift (a gift to be shipped asks for an address
 * first). The binding repoints viewModel to its current view model.
 */
public final class GiftResultUseListener implements View.OnClickListener {
    public GiftResultViewModel viewModel;

    @Override
    public final void onClick(View view) {
        viewModel.useGift(view);
    }
}
