/*
 * Opens the VIP records screen from the clicked view. The view model is held but not read.
 */
package app.listeners;

import android.view.View;

import com.garlador.client.ui.vip.VIPRecordsActivity;
import com.garlador.client.ui.vip.VIPViewModel;

public final class VIPRecordsClickListener implements View.OnClickListener {

    public VIPViewModel viewModel;

    @Override
    public void onClick(View view) {
        View view2 = view;
        VIPRecordsActivity.open(view2);
    }
}
