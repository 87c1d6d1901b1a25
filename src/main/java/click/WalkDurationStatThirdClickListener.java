/*
 * Forwards each click to the duration-stat view model's shareRecord with the clicked view;
 * viewModel must be set before any click.
 */
package click;

import android.view.View;

import com.garlador.client.ui.walk.WalkDurationStatViewModel;

public final class WalkDurationStatThirdClickListener implements View.OnClickListener {
    public WalkDurationStatViewModel viewModel;

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        this.viewModel.shareRecord(view);
    }
}
