/*
 * Passes taps on a BLE search result cell straight to the item model's onItemClick with the view.
 */
package app.clicklisteners;

import android.view.View;

import com.garlador.client.collar.ui.BleSearchItemModel;

public final class BleSearchItemClickListener implements View.OnClickListener {

    public BleSearchItemModel viewModel;

    @Override
    public void onClick(View v) {
        viewModel.onItemClick(v);
    }
}
