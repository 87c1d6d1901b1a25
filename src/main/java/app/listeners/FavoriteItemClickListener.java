/*
 * Forwards a click on a favorites list entry to the bound MyFavoritesListItemModel's onItemClick,
 * together with the clicked view.
 */
package app.listeners;

import android.view.View;

import com.garlador.client.ui.favorites.MyFavoritesListItemModel;

public final class FavoriteItemClickListener implements View.OnClickListener {
    public MyFavoritesListItemModel itemModel;
    @Override
    public void onClick(View view) {
        MyFavoritesListItemModel itemModel = this.itemModel;
        itemModel.onItemClick(view);
    }
}
