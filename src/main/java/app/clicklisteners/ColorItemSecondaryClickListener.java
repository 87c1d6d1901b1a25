/*
 * A second listener for color cells that likewise forwards the tap to the model's onItemClick.
 */
package app.clicklisteners;

import android.view.View;

import com.garlador.client.collar.ui.ColorItemModel;

public final class ColorItemSecondaryClickListener implements View.OnClickListener {
    public ColorItemModel viewModel;

    @Override
    public void onClick(View v) {
        viewModel.onItemClick(v);
    }
}
