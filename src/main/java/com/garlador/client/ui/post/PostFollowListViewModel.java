/*
 * Backs a paged list of follow relations for one owner, read from the local PostFollowed table and
 * refilled through PostFollowRemoteMediator. The constructor wires two streams to
 * PostFollowConsumer: kind 0 listens on the repository's shared subject, and kind 1 gets a
 * one-shot cache load for the owner. Which status values are listed depends on showFollowed. Each
 * row gets its own item view model, which starts its own cache load for the row's member. The
 * adapter and mediator are made on first request and reused, and data subscription begins in
 * onActivityStart.
 */
package com.garlador.client.ui.post;

import app.dispatch.ActionConsumer;
import app.dispatch.LoadStateDispatcher;
import app.dispatch.ResultConsumer;

import post.ui.PostFollowDiffCallback;
import post.ui.PostFollowConsumer;
import post.ui.PostFollowRemoteMediator;
import post.ui.PostListAdapter;

import app.bean.CacheLoader;
import app.bean.SocialRepository;

import androidx.paging.ExperimentalPagingApi;
import androidx.paging.PagingSource;
import androidx.room.RoomRawQuery;

import com.garlador.client.core.BasicViewModel;
import com.garlador.client.core.Paging3AdvancedViewModel;
import com.garlador.client.core.Paging3RemoteMediator;
import com.garlador.client.core.SimplePaging3Adapter;
import com.garlador.client.db.AppDatabase;
import com.garlador.client.db.AppDatabase_Impl;
import com.garlador.client.db.entity.PostFollowDetail;
import com.garlador.client.db.entity.PostFollowEntity;
import com.garlador.client.post.databinding.ItemPostFollowListBinding;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.PublishSubject;

import app.db.query.LongBindFunction;
import app.db.query.PostRelationLoader;
import app.db.query.ResultPagingSource;

@ExperimentalPagingApi
public class PostFollowListViewModel extends Paging3AdvancedViewModel<Integer, PostFollowDetail, PostFollowItemView, ItemPostFollowListBinding> {

    public boolean isLoading = false;
    // Icon URL of the owner's last badge, read from the cache by PostFollowConsumer kind 1.
    public String badgeUrl;
    /**
     * Bound to the owner column in both queries and used as the key of the constructor's cache
     * load.
     */
    public final long ownerId;
    /**
     * True lists rows with statusFollowed 1 or 3, false lists 2 or 3, so a row with status 3
     * appears in both lists.
     */
    public final boolean showFollowed;

    public PostListAdapter adapter;
    public PostFollowRemoteMediator remoteMediator;

    public PostFollowListViewModel(long ownerId, boolean showFollowed) {
        this.ownerId = ownerId;
        this.showFollowed = showFollowed;
        SocialRepository repository = SocialRepository.getInstance();
        // The subject lives on the repository singleton and is made only if absent; replacing it
        // unconditionally would leave earlier subscribers on a subject that no longer receives
        // events.
        if (repository.subject == null) {
            repository.subject = PublishSubject.create();
        }
        // Events from the subject reach PostFollowConsumer kind 0 on the main thread, errors go to
        // ResultConsumer(20), and the subscription is registered through addDisposable.
        addDisposable(repository.subject.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new PostFollowConsumer(this, 0), new ResultConsumer(20)));

        SocialRepository.getInstance();
        // One-shot load keyed by ownerId on an io thread; the result reaches PostFollowConsumer
        // kind 1 on the main thread.
        addDisposable(Single.create(new CacheLoader(ownerId, 0)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new PostFollowConsumer(this, 1), new ResultConsumer(20)));
    }


    @Override
    public final void onActivityStart() {
        // Subscription to paged data starts when the activity starts, not in the constructor.
        subscribeData();
    }

    @Override
    public final PagingSource createPagingSource() {
        SocialRepository.getInstance();
        long ownerId = this.ownerId;
        // The two branches differ only in the status values and the integer tags given to
        // LongBindFunction and ResultPagingSource.
        if (showFollowed) {
            PostRelationLoader loader = (PostRelationLoader) AppDatabase.getInstance().postRelationDao();
            LongBindFunction binder = new LongBindFunction(ownerId, 13);
            RoomRawQuery query = new RoomRawQuery("SELECT * FROM PostFollowed WHERE owner = ? AND (statusFollowed = 1 OR statusFollowed = 3)",
                    binder);
            // Merchants is listed alongside PostFollowed although the query reads only
            // PostFollowed.
            String[] tables = {"Merchants", "PostFollowed"};
            AppDatabase_Impl database = loader.database;
            return new ResultPagingSource(loader, query, database, tables, 14);
        }
        PostRelationLoader loader = (PostRelationLoader) AppDatabase.getInstance().postRelationDao();
        LongBindFunction binder = new LongBindFunction(ownerId, 14);
        RoomRawQuery query = new RoomRawQuery("SELECT * FROM PostFollowed WHERE owner = ? AND (statusFollowed = 2 OR statusFollowed = 3)",
                binder);
        String[] tables = {"Merchants", "PostFollowed"};
        AppDatabase_Impl database = loader.database;
        return new ResultPagingSource(loader, query, database, tables, 15);
    }

    @Override
    public final Paging3RemoteMediator getRemoteMediator() {
        // Built on first call and then reused, so every caller gets the same mediator instance.
        if(null == remoteMediator) {
            remoteMediator = new PostFollowRemoteMediator(this);
        }
        return remoteMediator;
    }

    @Override
    public final BasicViewModel createItemViewModel(PostFollowDetail entity) {
        // PostFollowDetail is assignable to PostFollowEntity, so the row is used directly as the
        // entity.
        PostFollowEntity followEntity = entity;
        BasicViewModel itemView = new PostFollowItemView(followEntity);
        SocialRepository.getInstance();
        long memberId = followEntity.getMemberId();
        // Each row loads cached data for its own member id; the result goes to ActionConsumer kind
        // 5 and the disposable is held by the item, not by the list.
        itemView.addDisposable(Single.create(new CacheLoader(memberId, 0)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ActionConsumer(itemView, 5), new ResultConsumer(20)));
        return itemView;
    }

    @Override
    public final SimplePaging3Adapter getPagingAdapter() {
        // The adapter and its LoadStateDispatcher kind 3 listener are set up once; later calls
        // return the same adapter without adding another listener.
        if(null == adapter) {
            adapter = new PostListAdapter(new PostFollowDiffCallback());
            adapter.addLoadStateListener(new LoadStateDispatcher(this, 3));
        }
        return adapter;
    }
}
