/*
 * Clears the pending click event, then reloads the selected favorite article by its knowledge id,
 * delivering results on the main thread.
 */
package app.listeners;

import android.view.View;

import com.garlador.client.ui.favorites.MyFavoritesListViewModel;

import app.bcs.ResultConsumer;
import app.data.store.PersistentCookieStore;
import io.reactivex.android.schedulers.AndroidSchedulers;

public final class FavoritesReloadClickListener implements View.OnClickListener {

    public MyFavoritesListViewModel viewModel;
    @Override
    public void onClick(View view) {
        MyFavoritesListViewModel viewModel = this.viewModel;
        viewModel.clickEvent.setValue(null);
        // selectedArticle must be non-null here. The subscription is added to the view model's
        // disposables, and false is passed unchanged to fetchFavoriteKnowledge.
        viewModel.addDisposable(PersistentCookieStore.getInstance()
                .fetchFavoriteKnowledge(viewModel.selectedArticle.getKnowledgeId(), false)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultConsumer(viewModel, 15), new app.dispatch.ResultConsumer(20)));
    }
}
