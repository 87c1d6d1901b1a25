/*
 * Flips the favorite state of the post's linked knowledge item on the server and passes the
 * outcome to the row's consumers.
 */
package app.ui.listeners2;

import android.view.View;

import com.garlador.client.ui.post.PostsItemModel;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import app.data.store.PersistentCookieStore;
import app.dispatch.ResultConsumer;
import post.ui.TaggedConsumer;

public final class PostsItemFavoriteListener implements View.OnClickListener {
    public PostsItemModel model;

    @Override
    public void onClick(View v) {
        PostsItemModel model = this.model;
        // Rows with no linked place ignore the tap.
        if (model.petPlace == null) {
            return;
        }
        // The requested state is the opposite of the current one, so a favorited item sends false.
        // The call runs on IO and the result is handled on the main thread, with the subscription
        // tracked by the row model.
        model.addDisposable(PersistentCookieStore.getInstance().fetchFavoriteKnowledge(model.petPlace.getKnowledgeId(), !model.petPlace.getFavorite())
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new TaggedConsumer(model, 1), new ResultConsumer(2)));
    }
}
