/*
 * Wraps one liked-post entity for the list. On construction it loads cached data for the entity's
 * member on an io thread and delivers it to ActionConsumer kind 6 on the main thread, with errors
 * going to ResultConsumer(20).
 */
package com.garlador.client.ui.post;

import app.dispatch.ActionConsumer;
import app.dispatch.ResultConsumer;

import app.bean.CacheLoader;
import app.bean.SocialRepository;

import com.garlador.client.core.BasicItemModel;
import com.garlador.client.db.entity.PostLikedEntity;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class PostLikedItemModel extends BasicItemModel<PostLikedEntity> {

    /**
     * Supplied by the caller and kept apart from entity.getMemberId(), which is the key used for
     * the cache load.
     */
    public final long memberId;

    public String petName;

    public PostLikedItemModel(long memberId, PostLikedEntity entity) {
        super(entity);
        this.memberId = memberId;
        SocialRepository.getInstance();
        long likedMemberId = entity.getMemberId();
        addDisposable(Single.create(new CacheLoader(likedMemberId, 0)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ActionConsumer(this, 6), new ResultConsumer(20)));

    }

}
