/*
 * Forwards each click to the bound families list item model's onItemClick, passing the clicked
 * view.
 */
package app.listeners;

import android.view.View;

import com.garlador.client.ui.obtaZo.FamiliesListItemModel;

public final class FamiliesListItemClickListener implements View.OnClickListener {

    public FamiliesListItemModel familiesListItemModel;

    @Override
    public void onClick(View view) {
        familiesListItemModel.onItemClick(view);
    }
}
