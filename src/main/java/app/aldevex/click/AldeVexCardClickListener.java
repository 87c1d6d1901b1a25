/*
 * Opens the walk page on tap; the getClass call on viewModel throws NullPointerException first if
 * the field was never set.
 */
package app.aldevex.click;

import android.view.View;

import com.garlador.client.aldevex.AldeVexViewModel;
import com.garlador.client.ui.walk.WalkMainViewModel;

public final class AldeVexCardClickListener implements View.OnClickListener {
   public AldeVexViewModel viewModel;

   @Override
   public void onClick(View view) {
      this.viewModel.getClass();
      WalkMainViewModel.openWalkPage(view);
   }
}
