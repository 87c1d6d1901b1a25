/*
 * Calls setPrivacy on the rank view model with the clicked view and the fixed value true, the same
 * on every click.
 */
package click;

import android.view.View;

import com.garlador.client.ui.walk.WalkRankViewModel;

public final class WalkRankClickListener implements View.OnClickListener {
    public WalkRankViewModel viewModel;

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        this.viewModel.setPrivacy(view, true);
    }
}
