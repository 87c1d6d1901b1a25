/*
 * Backs the post detail screen. It holds a pager of posts built from the member and pet ids in
 * saved state and from the opened post, plus a comment list and a pet-tag list, and creates each
 * adapter lazily. The constructor either decodes the passed post and refreshes at once, or loads
 * the detail from a bare post id. Comment clicks update the shared comment input and are passed on
 * to a weakly held listener, and refreshPostDetail reloads the current item's detail.
 */
package com.garlador.client.ui.art;

import app.dispatch.ArtCommentListener;
import app.dispatch.ArtCommentAdapter;
import app.dispatch.ArtDetailDataConsumer;
import app.dispatch.ArtDetailPropertyCallback;
import app.dispatch.ArtListAdapter;
import app.dispatch.ArtsDiffCallback;
import app.dispatch.CommentRemoteMediator;
import app.dispatch.LoadStateDispatcher;
import app.dispatch.PetTagAdapter;
import app.dispatch.PetTagDiffCallback;
import app.dispatch.PostPagingSource;
import app.dispatch.ResultConsumer;

import app.query.DetailLoader;
import app.query.EntityFlatMapFunction;
import app.query.ResourceHelper;

import android.view.View;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.SavedStateHandle;
import androidx.paging.ExperimentalPagingApi;
import androidx.paging.PagingSource;

import app.util3.JsonUtils2;

import com.garlador.client.core.BasicViewModel;
import com.garlador.client.core.Paging3AdvancedViewModel;
import com.garlador.client.core.Paging3RemoteMediator;
import com.garlador.client.core.SimplePaging3Adapter;
import com.garlador.client.core.SingleLiveEvent;
import com.garlador.client.db.entity.PostDetail;
import com.garlador.client.db.entity.PostEntity;
import com.garlador.client.post.databinding.ItemArtImageBinding;
import com.garlador.client.ui.art.data.ArtDataRepository$PostsRemoteMediator;
import com.garlador.client.ui.post.PostCommentsViewModel;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.lang.ref.WeakReference;

@ExperimentalPagingApi
public class ArtDetailViewModel extends Paging3AdvancedViewModel<Integer, PostEntity, ArtsItemModel, ItemArtImageBinding> implements ArtCommentListener {

    /**
     * Decoded from the "params" JSON, and null when only a post id was passed. Each new paging
     * source receives it.
     */
    public PostEntity params;
    public PostDetail postDetail;

    public Long memberId;
    public Long petId;
    public int commentCount;
    /** Posts the pager holds after its last finished refresh; 0 shows the empty view (property 131). */
    public int itemCount;
    public CommentRemoteMediator commentMediator;
    /** What the comment input binds: the comment replied to, the typed text and the sending state. */
    public final PostCommentsViewModel commentsViewModel = new PostCommentsViewModel();

    /**
     * Built once, so it keeps the member and pet ids present at the first call.
     */
    @Override
    public final Paging3RemoteMediator getRemoteMediator() {
        if (remoteMediator == null) {
            remoteMediator = new ArtDataRepository$PostsRemoteMediator(memberId, petId, false);
        }
        return remoteMediator;
    }


    /**
     * Each call builds a fresh source from the current ids, the opened post and the page size of
     * the paging config.
     */
    @Override
    public final PagingSource createPagingSource() {
        return new PostPagingSource(memberId, petId, params, getPagingConfig().pageSize);
    }

    @Override
    public final BasicViewModel createItemViewModel(PostEntity data) {
        // No member or pet id is given here, so a post opened from this list passes neither filter
        // on.
        return new ArtsItemModel(data, null, null);
    }

    @Override
    public final SimplePaging3Adapter getPagingAdapter() {
        if (adapter == null) {
            adapter = new ArtListAdapter(new ArtsDiffCallback());
        }
        return adapter;
    }

    public final ArtCommentAdapter getPagingAdapter2() {
        if (pagingAdapter == null) {
            pagingAdapter = new ArtCommentAdapter(this);
            // Attached only when the adapter is created, so repeated calls don't stack listeners.
            pagingAdapter.addLoadStateListener(new LoadStateDispatcher(this, 0));
        }
        return pagingAdapter;
    }

    public final PetTagAdapter getFooterAdapter() {
        if (footerAdapter == null) {
            footerAdapter = new PetTagAdapter(new PetTagDiffCallback());
        }
        return footerAdapter;
    }

    public int pageIndex = 0;

    /**
     * Raises change notifications for six bound property ids so the views bound to them re-read
     * their values.
     */
    public final void initPrompts() {
        notifyChange(214);
        notifyChange(304);
        notifyChange(213);
        notifyChange(238);
        notifyChange(254);
        notifyChange(253);
    }

    public Disposable detailSubscription;
    public final SingleLiveEvent loadingEvent = new SingleLiveEvent<>(false);
    public final SingleLiveEvent errorEvent = new SingleLiveEvent<>(false);
    public Disposable loadSubscription;
    /**
     * Held weakly so this view model doesn't keep the listener reachable; it is cast to
     * ArtCommentListener when a click is forwarded.
     */
    public WeakReference listenerRef;
    public ArtListAdapter adapter;
    public ArtCommentAdapter pagingAdapter;
    public PetTagAdapter footerAdapter;
    public ArtsItemModel item;
    public ArtDataRepository$PostsRemoteMediator remoteMediator;
    public final SingleLiveEvent likeEvent = new SingleLiveEvent<>(false);
    public final SingleLiveEvent followEvent = new SingleLiveEvent<>(false);

    public ArtDetailViewModel(SavedStateHandle handle) {
        // Field initializers run before the constructor body, so pagingHelper is already set here
        // even though it is declared below.
        commentsViewModel.addOnPropertyChangedCallback(pagingHelper);
        // These are the same keys as the string extras ArtsItemModel puts on the detail intent; a
        // non-numeric value makes Long.valueOf throw.
        String memberIdStr = handle.get("memberId");
        if (memberIdStr != null) {
            memberId = Long.valueOf(memberIdStr);
        }
        String petIdStr = handle.get("petId");
        if (petIdStr != null) {
            petId = Long.valueOf(petIdStr);
        }

        String params = handle.get("params");
        // A full post lets paging start at once, and a bare post id needs the detail load below.
        // With neither key, nothing loads.
        if (params != null) {
            this.params = JsonUtils2.gson.fromJson(params, PostEntity.class);
            refresh();
        } else {
            String postId = handle.get("postId");
            if (postId != null) {

                final ResourceHelper helper = ResourceHelper.getInstance();
                long id = Long.parseLong(postId);
                // Loads on the io scheduler and expands the result through EntityFlatMapFunction
                // with the same id. It then delivers on the main thread to ArtDetailDataConsumer,
                // variant 0 on success and variant 1 on error.
                addDisposable(Single.create(new DetailLoader(id, 1))
                        .subscribeOn(Schedulers.io())
                        .observeOn(Schedulers.io())
                        .flatMap(new EntityFlatMapFunction(helper, id, 0))
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new ArtDetailDataConsumer(this, 0), new ArtDetailDataConsumer(this, 1)));
            }
        }
    }

    public final ArtDetailPropertyCallback pagingHelper = new ArtDetailPropertyCallback(this);

    public final void refreshPostDetail() {
        // The previous load is disposed and untracked first, so an older result can't land after a
        // newer one and tracked disposables don't pile up.
        if (loadSubscription != null) {
            loadSubscription.dispose();
            removeDisposable(loadSubscription);
        }

        final ResourceHelper helper = ResourceHelper.getInstance();
        // item must be set before this runs, because it is dereferenced unchecked. In the load
        // below, concat subscribes to the remote fetch only after the local loader completes, so
        // variant 3 can receive two results, local then remote.
        long id = item.getPostId();
        // Local copy first, then the remote one.
        addDisposable(loadSubscription = Observable.concat(Observable.create(new DetailLoader(id, 0)),
                        helper.fetchPostById(id).toObservable())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ArtDetailDataConsumer(this, 3), new ResultConsumer(20)));
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The getters create any missing adapters, so both adapters are bound to the owner even
        // before they are used.
        if (getPagingAdapter2() != null) {
            getPagingAdapter2().attachLifecycleOwner(lifecycleOwner);
        }

        if (getFooterAdapter() != null) {
            getFooterAdapter().attachLifecycleOwner(lifecycleOwner);
        }
    }

    @Override
    public final void onItemClick(View view, ArtCommentItemModel itemModel) {
        notifyChange(182);
        commentsViewModel.selectedComment = itemModel;
        commentsViewModel.notifyChange(182);
        // The click is forwarded only while the listener is still reachable.
        if (listenerRef != null && listenerRef.get() != null) {
            ((ArtCommentListener) listenerRef.get()).onItemClick(view, itemModel);
        }
    }
}
