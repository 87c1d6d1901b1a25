/*
 * Forwards each click to the day-stat view model's showPrevious, which takes no view; viewModel
 * must be set first.
 */
package click;

import android.view.View;

import com.garlador.client.ui.walk.WalkDayStatViewModel;

public final class WalkDayStatSecondClickListener implements View.OnClickListener {
    public WalkDayStatViewModel viewModel;

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        this.viewModel.showPrevious();
    }
}
