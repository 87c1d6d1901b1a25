/*
 * Forwards taps on a light mode cell to the item model's onItemClick with the view.
 */
package app.clicklisteners;

import android.view.View;

import com.garlador.client.collar.ui.LightModeItemModel;

public final class LightModeItemClickListener implements View.OnClickListener {

    public LightModeItemModel viewModel;

    @Override
    public void onClick(View v) {
        viewModel.onItemClick(v);
    }
}
