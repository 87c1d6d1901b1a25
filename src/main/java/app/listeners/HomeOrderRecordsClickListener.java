/*
 * Each click opens the order records screen directly, with no login check first.
 */
package app.listeners;

import android.view.View;

import com.garlador.client.ui.home.HomeViewModel;
import com.garlador.client.ui.orders.OrderRecordsActivity;

public final class HomeOrderRecordsClickListener implements View.OnClickListener {

    public HomeViewModel viewModel;

    @Override
    public void onClick(View view) {
        OrderRecordsActivity.open(view);
    }
}
