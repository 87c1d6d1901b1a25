/*
 * Backs a paged list of posts read from the local Room database and paired with a remote mediator.
 * The member and pet-tag filters come from the "params" JSON in the SavedStateHandle constructor,
 * and createPagingSource and getRemoteMediator both read all the filter fields to choose what to
 * load. subscribeData maps each paging snapshot on the io scheduler through two transforms and
 * delivers it to a PagingDataConsumer on the main thread. Item callbacks first select the post,
 * which moves the comments model to it, then forward to the weakly held view listener. Adapters
 * are created lazily and cached in fields.
 */
package com.garlador.client.ui.post;

import app.dispatch.ResultConsumer;

import post.ui.PostLikedDiffCallback;
import post.ui.PostLikedAdapter;
import post.ui.PostLikedRemoteMediator;
import post.ui.PostItemActionListener;
import post.ui.PostsLoadStateListener;
import post.ui.PagingDataConsumer;
import post.ui.PostsPagingTransform;
import post.ui.HeaderAdapter;
import post.ui.PostsItemDiffCallback;
import post.ui.PostsAdapter;
import post.ui.PostsViewModelDiffCallback;

import app.bean.UserProfile;
import app.bean.SocialRepository;

import app.session.UserSession;

import app.db.insert.BindLongFunction;

import android.util.Log;
import android.view.View;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.SavedStateHandle;
import androidx.paging.PagingSource;
import androidx.recyclerview.widget.ConcatAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.room.RoomRawQuery;

import app.util3.JsonUtils2;
import app.util3.AndroidUtils;

import com.garlador.client.core.Paging3AdvancedViewModel;
import com.garlador.client.core.Paging3RemoteMediator;
import com.garlador.client.core.SimplePaging3Adapter;
import com.garlador.client.core.SingleLiveEvent;
import com.garlador.client.db.AppDatabase;
import com.garlador.client.db.entity.MerchantEntity;
import com.garlador.client.db.entity.PostEntity;
import com.garlador.client.db.entity.PostPetTagsEntity;
import com.garlador.client.db.entity.UserEntity;
import com.garlador.client.post.databinding.ItemPostsListBinding;
import com.garlador.client.ui.family.FamilyViewModel;
import com.garlador.client.ui.post.data.PostsDataRepository$PostsRemoteMediator;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;

import app.config2.AppConfig;

import app.analytics.DisplayUtils;

import app.db.query.ResultPagingSource;
import app.db.query.LongPairBinder;
import app.db.query.PostRelationLoader;
import app.db.query.LongBindFunction;

public class PostsViewModel extends Paging3AdvancedViewModel<Integer, PostEntity, PostsItemModel, ItemPostsListBinding>
        implements PostItemActionListener {
    /**
     * Shows comments for the selected post; selectItem points it at a new post and resubscribes
     * it.
     */
    public final PostCommentsViewModel commentsViewModel = new PostCommentsViewModel();
    public final SingleLiveEvent<Boolean> emptyStateEvent = new SingleLiveEvent<>(false);
    public final SingleLiveEvent<Boolean> errorEvent = new SingleLiveEvent<>(false);
    public final SingleLiveEvent<Boolean> loadingEvent = new SingleLiveEvent<>(false);
    public final SingleLiveEvent<Boolean> shareOpened = new SingleLiveEvent<>(false);
    public String avatarUrl;
    public Integer avatarPlaceholderRes;
    public Integer badgeRes;
    /**
     * createPagingSource matches this value against activityIds, and the mediator receives it in
     * the same argument position.
     */
    public Long petId;
    public Long postIdFilter;
    public Integer activityTypeFilter;
    /**
     * A positive value selects that type; zero or a negative value excludes its negation, so -9
     * gives type != 9 and 0 gives type != 0.
     */
    public Integer typeFilter;
    /**
     * Held weakly so the model does not keep the view alive; each forwarding call checks that it
     * is still there.
     */
    public WeakReference<PostItemActionListener> viewListener;
    public UserEntity currentUser;
    public PostPetTagsEntity petTag;
    public MerchantEntity merchant;
    /**
     * Used as the LIMIT of the sort-ordered query, not as a sort key.
     */
    public Integer sortFilter;
    public int scrollPosition = 0;
    public PostsItemModel selectedItem;
    /**
     * Built once on the first getRemoteMediator call; filter fields changed after that are not
     * seen by it.
     */
    public PostsDataRepository$PostsRemoteMediator remoteMediator;
    public Disposable loadDisposable;
    public PostsAdapter itemAdapter;
    public boolean isRefreshing = false;
    public int pendingCount = 0;
    /**
     * Only the latest paging subscription is kept; subscribeData disposes this one before
     * replacing it.
     */
    public Disposable refreshDisposable2;
    /**
     * Set by the SavedStateHandle constructor; the no-argument constructor leaves it null, and
     * getSearchAdapter then shows the paged list alone.
     */
    public HeaderAdapter headerItem;
    public ConcatAdapter concatAdapter;
    public PostLikedAdapter headerAdapterCache;
    public PostLikedRemoteMediator likedMediator;

    public PostsViewModel() {
        super();
    }

    /**
     * Like, comment, more and share taps all follow one pattern: select the row, then pass the tap
     * to the view listener if it is still alive.
     */
    @Override
    public final void onLikeClick(View view, PostsItemModel item) {
        selectItem(item);
        if (viewListener != null && viewListener.get() != null) {
            viewListener.get().onLikeClick(view, item);
        }
    }

    /**
     * A tap on a row selects its post, so the comment and like panels follow it.
     */
    public final void onItemClick(View view, PostsItemModel item) {
        selectItem(item);
    }

    @Override
    public final void onCommentClick(View view, PostsItemModel item) {
        selectItem(item);
        if (viewListener != null && viewListener.get() != null) {
            viewListener.get().onCommentClick(view, item);
        }
    }

    @Override
    public void onActivityStart() {
        // Clearing endReached lets the mediator load again after onActivityStop set it.
        if (remoteMediator != null) {
            remoteMediator.endReached = false;
        }
        // FamilyViewModel subclasses skip the automatic subscription here.
        if (!(this instanceof FamilyViewModel)) {
            subscribeData();
        }
        // Avatar and badge follow the signed-in user only when no member filter is set; each is
        // changed and announced only when its value differs, e.g. a session url "a" against a
        // cached null sets avatarUrl and notifies the two avatar properties once.
        if (currentUser == null) {
            UserEntity me = UserSession.getCurrentUser();
            if (me != null) {
                if (me.getProfileUrl() != null && !me.getProfileUrl().equals(avatarUrl)) {
                    avatarUrl = me.getProfileUrl();
                    notifyPropertyChanged(421);
                    notifyPropertyChanged(304);
                } else if (me.getProfileUrl() == null && avatarUrl != null) {
                    avatarUrl = null;
                    notifyPropertyChanged(421);
                    notifyPropertyChanged(304);
                }
                // The badge is set for a VIP level above 0 and cleared for a null or 0 level; a
                // negative level leaves the badge as it was.
                if (badgeRes == null && me.getVipLevel() != null && me.getVipLevel() > 0) {
                    badgeRes = 2131231580;
                    notifyPropertyChanged(432);
                } else if (badgeRes != null && (me.getVipLevel() == null || me.getVipLevel() == 0)) {
                    badgeRes = null;
                    notifyPropertyChanged(432);
                }
            } else {
                // With no signed-in user both avatar and badge are cleared, again only if they
                // were set.
                if (avatarUrl != null) {
                    avatarUrl = null;
                    notifyPropertyChanged(421);
                    notifyPropertyChanged(304);
                }
                if (badgeRes != null) {
                    badgeRes = null;
                    notifyPropertyChanged(432);
                }
            }
        }
    }

    @Override
    public void onActivityStop() {
        // Stays set until the next onActivityStart clears it.
        if (remoteMediator != null) {
            remoteMediator.endReached = true;
        }
    }

    /**
     * With neither member nor pet tag, the first non-null of postIdFilter, sortFilter, typeFilter
     * and petId wins, in that order, and with none the whole table is read by sort. A member
     * filter comes next, optionally narrowed by type; otherwise the pet tag is used. Each source
     * lists the tables whose changes invalidate it.
     */
    @Override
    public final PagingSource createPagingSource() {
        SocialRepository.getInstance();
        Long postId = postIdFilter;
        Long memberId = currentUser != null ? currentUser.getMemberId() : null;
        // A missing pet tag gives null here, which hands the choice to the other filters.
        Long tagPetId = petTag != null ? Long.valueOf(petTag.getPetId()) : null;
        Integer limit = sortFilter;
        Integer type = typeFilter;
        Long activityId = petId;
        Integer activityType = activityTypeFilter;
        // The first filter that is set decides which query feeds the list
        if (memberId == null && tagPetId == null) {
            if (postId != null) {
                PostRelationLoader dao = (PostRelationLoader) AppDatabase.getInstance().postDao();
                RoomRawQuery query = new RoomRawQuery("SELECT * FROM Posts WHERE postId = ?",
                        new LongBindFunction(postId, 5));
                return new ResultPagingSource(dao, query, dao.database, new String[]{"Posts"}, 0);
            }
            // sortFilter becomes the row count, e.g. 5 returns the first five posts by sort,
            // highest postId first among equal sorts.
            if (limit != null) {
                PostRelationLoader dao = (PostRelationLoader) AppDatabase.getInstance().postDao();
                RoomRawQuery query = new RoomRawQuery("SELECT * FROM Posts ORDER BY sort ASC, postId DESC LIMIT ?",
                        new BindLongFunction(limit, 2));
                return new ResultPagingSource(dao, query, dao.database, new String[]{"Posts"}, 2);
            }
            if (type != null) {
                if (type.intValue() > 0) {
                    PostRelationLoader dao = (PostRelationLoader) AppDatabase.getInstance().postDao();
                    RoomRawQuery query = new RoomRawQuery("SELECT * FROM Posts WHERE type = ? ORDER BY sort ASC, postId DESC",
                            new BindLongFunction(type, 3));
                    return new ResultPagingSource(dao, query, dao.database, new String[]{"Posts"}, 3);
                }
                PostRelationLoader dao = (PostRelationLoader) AppDatabase.getInstance().postDao();
                RoomRawQuery query = new RoomRawQuery("SELECT * FROM Posts WHERE type != ? ORDER BY sort ASC, postId DESC",
                        new BindLongFunction(-type.intValue(), 4));
                return new ResultPagingSource(dao, query, dao.database, new String[]{"Posts"}, 4);
            }
            // Matches when the id is a whole entry of activityIds, starting it or after a comma, and directly followed by a comma.
            // activityTypeFilter 2 sorts oldest first, 3 sorts by likes, and any other value sorts
            // newest first. activityTypeFilter must be non-null here for the unboxing.
            if (activityId != null) {
                int order = activityType;
                if (order == 2) {
                    PostRelationLoader dao = (PostRelationLoader) AppDatabase.getInstance().postDao();
                    RoomRawQuery query = new RoomRawQuery("SELECT * FROM Posts WHERE ',' || activityIds LIKE '%,' || ? || ',%' ORDER BY timePost ASC, postId DESC",
                            new LongBindFunction(activityId, 8));
                    return new ResultPagingSource(dao, query, dao.database, new String[]{"Posts"}, 7);
                }
                if (order == 3) {
                    PostRelationLoader dao = (PostRelationLoader) AppDatabase.getInstance().postDao();
                    RoomRawQuery query = new RoomRawQuery("SELECT * FROM Posts WHERE ',' || activityIds LIKE '%,' || ? || ',%' ORDER BY likedCount DESC, postId DESC",
                            new LongBindFunction(activityId, 6));
                    return new ResultPagingSource(dao, query, dao.database, new String[]{"Posts"}, 5);
                }
                PostRelationLoader dao = (PostRelationLoader) AppDatabase.getInstance().postDao();
                RoomRawQuery query = new RoomRawQuery("SELECT * FROM Posts WHERE ',' || activityIds LIKE '%,' || ? || ',%' ORDER BY timePost DESC, postId DESC",
                        new LongBindFunction(activityId, 7));
                return new ResultPagingSource(dao, query, dao.database, new String[]{"Posts"}, 6);
            }
            PostRelationLoader dao = (PostRelationLoader) AppDatabase.getInstance().postDao();
            RoomRawQuery query = new RoomRawQuery("SELECT * FROM Posts ORDER BY sort ASC, postId DESC");
            return new ResultPagingSource(dao, query, dao.database, new String[]{"Posts"}, 1);
        }
        // Member posts, with typeFilter read as in the unfiltered case: a positive value matches,
        // any other excludes its negation.
        if (memberId != null) {
            if (type != null) {
                if (type.intValue() > 0) {
                    PostRelationLoader dao = (PostRelationLoader) AppDatabase.getInstance().postDao();
                    RoomRawQuery query = new RoomRawQuery("SELECT * FROM Posts WHERE memberId =? AND type =? ORDER BY sort ASC, postId DESC",
                            new LongPairBinder(memberId, type.intValue(), 0));
                    return new ResultPagingSource(dao, query, dao.database, new String[]{"Posts"}, 9);
                }
                PostRelationLoader dao = (PostRelationLoader) AppDatabase.getInstance().postDao();
                RoomRawQuery query = new RoomRawQuery("SELECT * FROM Posts WHERE memberId =? AND type !=? ORDER BY sort ASC, postId DESC",
                        new LongPairBinder(memberId, -type.intValue(), 1));
                return new ResultPagingSource(dao, query, dao.database, new String[]{"Posts"}, 10);
            }
            PostRelationLoader dao = (PostRelationLoader) AppDatabase.getInstance().postDao();
            RoomRawQuery query = new RoomRawQuery("SELECT * FROM Posts WHERE memberId =? ORDER BY sort ASC, postId DESC",
                    new LongBindFunction(memberId, 9));
            return new ResultPagingSource(dao, query, dao.database, new String[]{"Posts"}, 8);
        }
        // Reached only with a pet tag and no member; the tag table is listed too so tag changes
        // also refresh the list.
        PostRelationLoader dao = (PostRelationLoader) AppDatabase.getInstance().postDao();
        RoomRawQuery query = new RoomRawQuery("SELECT * FROM Posts WHERE postId IN (SELECT postId FROM PostPetTags WHERE petId = ?) ORDER BY sort ASC, postId DESC",
                new LongBindFunction(tagPetId, 10));
        return new ResultPagingSource(dao, query, dao.database, new String[]{"Posts", "PostPetTags"}, 11);
    }

    @Override
    public final Paging3RemoteMediator getRemoteMediator() {
        // Built with the filters as they are now; the member and pet ids follow the same null
        // rules as createPagingSource.
        if (remoteMediator == null) {
            remoteMediator =
                    new PostsDataRepository$PostsRemoteMediator(postIdFilter, currentUser != null ? currentUser.getMemberId() : null,
                            (petTag != null ? petTag.getPetId() : null), sortFilter, petId, activityTypeFilter);
        }
        return remoteMediator;
    }

    @Override
    public final void subscribeData() {
        Log.d("xxx", "launchItemData post");

        // Disposing and untracking the old subscription first keeps two flows from feeding the
        // list, since onActivityStart calls this on every start.
        if (refreshDisposable2 != null && !refreshDisposable2.isDisposed()) {
            refreshDisposable2.dispose();
            removeDisposable(refreshDisposable2);
        }
        // Both map steps run on the io scheduler; only the final subscribe switches to the main
        // thread, and errors go to a ResultConsumer.
        refreshDisposable2 = getPagingFlowable()
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .map(new PostsPagingTransform(this, 0))
                .map(new PostsPagingTransform(this, 1))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new PagingDataConsumer(this, 1), new ResultConsumer(20));
        addDisposable(refreshDisposable2);
    }

    @Override
    public final SimplePaging3Adapter getPagingAdapter() {
        if (itemAdapter == null) {
            itemAdapter = new PostsAdapter(new PostsItemDiffCallback());
            // Item width is the screen width less 32 dp, halved after taking off 10 dp more on a
            // narrow screen, e.g. 1080 px at density 3 gives 984, then (984 - 30) / 2 = 477.
            itemAdapter.itemWidth = DisplayUtils.displayMetrics.widthPixels - DisplayUtils.dpToPx(32.0F);

            if (DisplayUtils.isNarrowScreen()) {
                itemAdapter.itemWidth = (itemAdapter.itemWidth - DisplayUtils.dpToPx(10.0F)) / 2;
            }

            itemAdapter.attachLifecycleOwner(getLifecycleOwner());
            itemAdapter.addLoadStateListener(new PostsLoadStateListener(this, 0));
        }
        return itemAdapter;
    }

    @Override
    public RecyclerView.Adapter getSearchAdapter() {

        // Created once: the header adapter, when present, goes before the paged rows; a header set
        // later does not change the cached ConcatAdapter.
        if (concatAdapter == null) {
            if (headerItem != null) {
                concatAdapter = new ConcatAdapter(headerItem, getPagingAdapter());
            } else {
                concatAdapter = new ConcatAdapter(getPagingAdapter());
            }
        }
        return concatAdapter;
    }

    @Override
    public final PostsItemModel createItemViewModel(PostEntity it) {
        // Each row receives the current member and pet ids, the placeholder and this model, and
        // shares the model's lifecycle owner.
        PostsItemModel model = new PostsItemModel(it,
                currentUser != null ? currentUser.getMemberId() : null,
                petTag != null ? petTag.getPetId() : null, avatarPlaceholderRes, this);
        model.setLifecycleOwner(getLifecycleOwner());
        return model;
    }

    public final String getTitleText() {
        // With nothing selected the count shown is 0; otherwise type 9 picks one format string and
        // any other type the second, filled with the post's like count or 0 when it has no post.
        if(selectedItem==null)
            return String.format(AndroidUtils.getLocale(),
                    AndroidUtils.getString(2132017939), 0);
        return String.format(AndroidUtils.getLocale(),
                AndroidUtils.getString(selectedItem.getType() == 9? 2132018617 : 2132018618),
                selectedItem.post != null ? selectedItem.post.getLikedCount() : 0);
    }

    public final String getUrl() {
        // Null without an avatar; otherwise AppConfig.ossBaseUrl, the stored path and the _150x150
        // suffix, e.g. path a/b gives the base plus a/b_150x150.
        if (avatarUrl == null) return null;
        return AppConfig.ossBaseUrl + avatarUrl + "_150x150";
    }

    public final PostLikedAdapter getHeaderAdapter() {
        if (headerAdapterCache == null) {
            headerAdapterCache = new PostLikedAdapter(new PostLikedDiffCallback());
        }
        return headerAdapterCache;
    }

    public final void selectItem(PostsItemModel item) {
        // item must not be null, since equals is called on it. Selecting the same row again does
        // nothing; the comments model is resubscribed only when it is not already on this post.
        if (!item.equals(selectedItem)) {
            selectedItem = item;
            if (!item.equals(commentsViewModel.postItem)) {
                commentsViewModel.postItem = item;
                commentsViewModel.subscribeData();
            }
            notifyPropertyChanged(99);
        }
    }

    public boolean isSameItem(PostsItemModel o, PostsItemModel n,
                              ArrayList<PostsItemModel> list) {
        // True only when both rows exist, the list is not empty and the old row's post has a sort
        // whose remainder by 8 is 2, e.g. sort 10; a row without a post gives false.
        if (o != null && n != null) {
            if (!list.isEmpty()) {
                if (o.post == null) {
                    return 1 % 8 == 2;
                }
                return o.post.getSort() % 8 == 2;
            }
        }
        return false;
    }

    @Override
    public final void onMoreClick(View view, PostsItemModel item) {
        selectItem(item);
        if (viewListener != null && viewListener.get() != null) {
            viewListener.get().onMoreClick(view, item);
        }
    }

    @Override
    public final void onShareClick(View view, PostsItemModel item) {
        selectItem(item);
        if (viewListener != null && viewListener.get() != null) {
            viewListener.get().onShareClick(view, item);
        }
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // After the base class takes the owner, the header adapter gets it and shows this model as
        // its single item, then the comments model and liked header adapter get it too.
        super.setLifecycleOwner(lifecycleOwner);
        if (headerItem != null) {
            headerItem.attachLifecycleOwner(lifecycleOwner);
            headerItem.submitList(Collections.singletonList(this));
        }
        commentsViewModel.setLifecycleOwner(lifecycleOwner);
        getHeaderAdapter().attachLifecycleOwner(lifecycleOwner);
    }

    public PostsViewModel(SavedStateHandle savedStateHandle) {
        // The params JSON is tried three ways: as a user with a member id, then as a pet tag with
        // a non-zero pet id, then as a profile whose member and merchant are taken. Without params
        // none of these filters is set.
        Log.d("xxx", "PostsViewModel init");
        String paramsJson = savedStateHandle.get("params");
        if (paramsJson != null) {
            currentUser = JsonUtils2.gson.fromJson(paramsJson, UserEntity.class);
            if (currentUser != null && currentUser.getMemberId() != null) {
                avatarUrl = currentUser.getProfileUrl();
                if (currentUser.getVipLevel() != null && currentUser.getVipLevel() > 0) {
                    badgeRes = 2131231580;
                }
            } else {
                petTag = JsonUtils2.gson.fromJson(paramsJson, PostPetTagsEntity.class);
                if (petTag != null && petTag.getPetId() != 0) {
                    avatarUrl = petTag.getProfileUrl();
                } else {
                    // This last branch needs a member in the JSON, as its profile url is read
                    // without a null check.
                    UserProfile userProfile = JsonUtils2.gson.fromJson(paramsJson, UserProfile.class);
                    currentUser = userProfile.getMember();
                    merchant = userProfile.merchant;
                    avatarUrl = currentUser.getProfileUrl();
                    if (currentUser.getVipLevel() != null && currentUser.getVipLevel() > 0) {
                        badgeRes = 2131231580;
                    }
                }
            }
        }
        headerItem = new HeaderAdapter(new PostsViewModelDiffCallback());
    }
    /**
     * Posts between two feed ads. AdSeparatorFunction asks shouldInsertAd for each pair of
     * neighbouring rows and takes the next ad from adIndex when it answers true.
     */
    public static final int AD_INTERVAL = 6;
    // Next ad to show; AdSeparatorFunction wraps it to 0 at the end of the list.
    public int adIndex = 0;
    // Post pairs seen since the last ad; kept here so the spacing carries over between pages.
    public int postsSinceAd = 0;

    /**
     * True when an ad goes between before and after: there are ads, both rows are posts (not the
     * list edges and not an ad already), and AD_INTERVAL posts have passed since the last ad.
     */
    public boolean shouldInsertAd(PostsItemModel before, PostsItemModel after, ArrayList adList) {
        if (adList == null || adList.isEmpty() || before == null || after == null
                || before instanceof PostsAdItemModel || after instanceof PostsAdItemModel) {
            return false;
        }
        // Example: from 0 the first five qualifying pairs count up to 5 and return false; the
        // sixth reaches 6, returns true and resets to 0, so the next ad needs six more pairs. Edge
        // and ad-adjacent pairs return earlier and do not count.
        postsSinceAd++;
        if (postsSinceAd < AD_INTERVAL) {
            return false;
        }
        postsSinceAd = 0;
        return true;
    }
}
