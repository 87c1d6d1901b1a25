/*
 * Forwards taps on a lighting effect cell to the item model's onItemClick, passing the tapped
 * view.
 */
package app.clicklisteners;

import android.view.View;

import com.garlador.client.collar.ui.LightingEffectsItemModel;

public final class LightingEffectsItemClickListener implements View.OnClickListener {

    public LightingEffectsItemModel viewModel;

    @Override
    public void onClick(View v) {
        viewModel.onItemClick(v);
    }
}
