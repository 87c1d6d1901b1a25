/*
 * A click passes the bound favorites list item's data, with the clicked view, to
 * ArticleActivity.shareArticle; itemModel must be assigned first.
 */
package app.listeners;

import android.view.View;

import com.garlador.client.ui.favorites.MyFavoritesListItemModel;
import com.garlador.client.ui.trivia.ArticleActivity;

public final class ArticleOpenListener implements View.OnClickListener {
    public MyFavoritesListItemModel itemModel;
    @Override
    public void onClick(View view) {
        MyFavoritesListItemModel itemModel = this.itemModel;
        ArticleActivity.shareArticle(view, itemModel.data);
    }
}
