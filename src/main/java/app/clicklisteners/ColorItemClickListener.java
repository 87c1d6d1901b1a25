/*
 * Forwards a tap on a color cell to the item model's onItemClick with the view.
 */
package app.clicklisteners;

import android.view.View;

import com.garlador.client.collar.ui.ColorItemModel;

public final class ColorItemClickListener implements View.OnClickListener {

    public ColorItemModel viewModel;

    @Override
    public void onClick(View v) {
        viewModel.onItemClick(v);
    }
}
