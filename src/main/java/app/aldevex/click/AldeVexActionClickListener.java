/*
 * Opens the scan screen on tap; the getClass call on viewModel throws NullPointerException first
 * if the field was never set.
 */
package app.aldevex.click;

import android.view.View;

import com.garlador.client.aldevex.AldeVexScanActivity;
import com.garlador.client.aldevex.AldeVexViewModel;

public final class AldeVexActionClickListener implements View.OnClickListener {
   public AldeVexViewModel viewModel;

   @Override
   public void onClick(View view) {
      this.viewModel.getClass();
      AldeVexScanActivity.open(view);
   }
}
