/*
 * Routes a guide tap by the view model's position: the first entry, position 0, opens a fixed web
 * page with an animated transition, and every other position opens the scan screen.
 */
package app.aldevex.click;

import android.view.View;

import com.garlador.client.aldevex.AldeVexGuideViewModel;
import com.garlador.client.aldevex.AldeVexScanActivity;

import app.analytics.UrlRouter;

public final class AldeVexGuideClickListener implements View.OnClickListener {
   public AldeVexGuideViewModel viewModel;

   @Override
   public void onClick(View view) {
      if (this.viewModel.position == 0) {
         UrlRouter.openAnimated(view, "https://www.garlador.com/app/pet/list");
      } else {
         AldeVexScanActivity.open(view);
      }

   }
}
