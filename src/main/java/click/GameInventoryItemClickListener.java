/*
 * Forwards each click to the item model's onItemClick with the clicked view; viewModel must be set
 * before the first click.
 */
package click;

import android.view.View;

import com.garlador.client.ui.obtaRio.popup.GameInventoryItemModel;

public final class GameInventoryItemClickListener implements View.OnClickListener {
    public GameInventoryItemModel viewModel;

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        this.viewModel.onItemClick(view);
    }
}
