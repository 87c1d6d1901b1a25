/*
 * Holds the article screen's state, read once from the navigation arguments: the decoded article
 * URL, the numeric article id and the starting favorite flag. When a post id is also given, it
 * loads the related post from cache first and then from the repository.
 */
package com.garlador.client.ui.trivia;

import app.bean.CacheLoader;
import app.bean.SocialRepository;

import app.bcs.ResultConsumer;

import android.net.Uri;

import androidx.lifecycle.SavedStateHandle;

import com.garlador.client.core.SingleLiveEvent;
import com.garlador.client.ui.post.PostCommentsViewModel;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class ArticleViewModel extends PostCommentsViewModel {
    public final SingleLiveEvent<Boolean> isFavorite = new SingleLiveEvent<>(Boolean.FALSE);
    public final String articleUrl;
    public long articleId;

    public ArticleViewModel(SavedStateHandle savedStateHandle) {
        articleUrl = Uri.decode(savedStateHandle.get("url"));

        // A missing id leaves articleId at 0, and a non-numeric one makes Long.parseLong throw
        // from the constructor.
        String articleIdString = savedStateHandle.get("id");
        if (articleIdString != null) {
            this.articleId = Long.parseLong(articleIdString);
        }

        if (savedStateHandle.get("f") != null) {
            // Boolean.valueOf gives true only for "true" in any letter case; any other text sets
            // false.
            this.isFavorite.setValue(Boolean.valueOf((String) savedStateHandle.get("f")));
        }
        String postId = savedStateHandle.get("postId");
        if (postId != null) {
            try {
                SocialRepository repository = SocialRepository.getInstance();
                // A non-numeric postId is caught below and just skips the post load.
                long parsedPostId = Long.parseLong(postId);
                // Cached post first, then the fresh copy from the repository
                addDisposable(Observable.concat(Observable.create(new CacheLoader(parsedPostId, 5)),
                                repository.likePost(parsedPostId).toObservable())
                        .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new ResultConsumer(this, 4)));
            } catch (NumberFormatException ignored) {
            }
        }
    }

    @Override
    public final void notifyPostChanged() {
        notifyChange(98);
        notifyChange(85);
    }
}
