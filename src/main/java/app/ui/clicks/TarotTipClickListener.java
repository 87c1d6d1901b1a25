/*
 * A click marks the tarot tip model as loading, then after 3000 ms runs TarotDispatchRunnable mode
 * 2 with the model and clicked view, on the looper of the clicking thread.
 */
package app.ui.clicks;

import android.os.Handler;
import android.view.View;

import com.garlador.client.ui.tarot.PetTarotTipViewModel;
import com.garlador.client.ui.tarot.TarotDispatchRunnable;

public final class TarotTipClickListener implements View.OnClickListener {

    public PetTarotTipViewModel viewModel;

    @Override
    public void onClick(View view) {
        PetTarotTipViewModel viewModel = this.viewModel;
        viewModel.loading.setValue(Boolean.TRUE);
        new Handler().postDelayed(new TarotDispatchRunnable(2, viewModel, view), 3000);
    }
}
