/*
 * Binds paged favorite articles to rows. Each item is wrapped in a MyFavoritesListItemModel
 * holding the ArticleEntity, with the list view model as its listener so row events reach it. Rows
 * are diffed with ArticleDiffCallback and all use one layout.
 */
package app.favorites;

import com.garlador.client.R;
import com.garlador.client.core.BasicItemModel;
import com.garlador.client.core.BasicViewModel;
import com.garlador.client.core.Paging3Adapter;
import com.garlador.client.db.entity.ArticleEntity;
import com.garlador.client.ui.favorites.MyFavoritesListItemModel;
import com.garlador.client.ui.favorites.MyFavoritesListViewModel;

public final class FavoritesAdapter extends Paging3Adapter {
    public final MyFavoritesListViewModel viewModel;

    public FavoritesAdapter(MyFavoritesListViewModel viewModel) {
        super(new ArticleDiffCallback());
        this.viewModel = viewModel;
    }

    @Override
    public final int getLayoutResId(int viewType) {
        return R.layout.item_favorites_list;
    }

    @Override
    public final BasicViewModel createViewModel(int position, Object item) {
        ArticleEntity article = (ArticleEntity) item;
        // The local named viewModel is the row's item model, while this.viewModel is the list view
        // model it reports to.
        BasicItemModel viewModel = new MyFavoritesListItemModel();
        viewModel.data = article;
        viewModel.listener = this.viewModel;
        return viewModel;
    }
}
