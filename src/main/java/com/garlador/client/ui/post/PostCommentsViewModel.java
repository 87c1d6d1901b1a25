/*
 * Paging 3 model for one post's comments. A Room query over PostComments, filtered by the post id
 * and ordered by sort, is the paging source. A single cached PostCommentsRemoteMediator fills the
 * table. A single cached PostCommentsAdapter reports load states to LoadStateDispatcher kind 2.
 * postItem must be set before createPagingSource and subscribeData run. subscribeData fixes
 * postId, which each PostCommentItemModel then receives together with this model. The remaining
 * methods derive the comment-count text and ownership from postItem, selectedComment and the
 * session user.
 */
package com.garlador.client.ui.post;

import post.ui.PostCommentDiffCallback;
import post.ui.PostCommentsAdapter;
import post.ui.PostCommentsRemoteMediator;

import app.session.UserSession;

import app.dispatch.LoadStateDispatcher;

import androidx.annotation.NonNull;
import androidx.paging.PagingSource;
import androidx.room.RoomRawQuery;

import app.util3.AndroidUtils;

import com.garlador.client.core.Paging3AdvancedViewModel;
import com.garlador.client.core.Paging3RemoteMediator;
import com.garlador.client.core.SimplePaging3Adapter;
import com.garlador.client.core.SingleLiveEvent;
import com.garlador.client.db.AppDatabase;
import com.garlador.client.db.AppDatabase_Impl;
import com.garlador.client.db.entity.PostCommentEntity;
import com.garlador.client.post.databinding.ItemPostsCommentBinding;

import java.lang.ref.WeakReference;

import app.config2.AppConfig;

import app.db.query.PostRelationLoader;
import app.db.query.ResultPagingSource;
import app.db.query.LongBindFunction;

public class PostCommentsViewModel extends Paging3AdvancedViewModel<Integer, PostCommentEntity, PostCommentItemModel, ItemPostsCommentBinding> {

    public final SingleLiveEvent<Boolean> loadingEvent = new SingleLiveEvent<>(false);
    /** True while a comment is being sent; the input dialog shows its progress bar then. */
    public final androidx.lifecycle.MutableLiveData<Boolean> loading = new androidx.lifecycle.MutableLiveData<>(false);
    public final SingleLiveEvent<Boolean> errorEvent = new SingleLiveEvent<>(false);
    public final SingleLiveEvent<Boolean> emptyEvent = new SingleLiveEvent<>(false);
    public int sortMode;

    public PostsItemModel postItem;
    public long postId;

    public WeakReference viewRef;
    public PostCommentsRemoteMediator remoteMediator;
    public PostCommentsAdapter adapter;
    public PostCommentItemModel selectedComment;
    public String filterText;

    @NonNull
    @Override
    public final PagingSource createPagingSource() {

        // postItem must be non-null here; the query is bound to its post id.
        long itemPostId = postItem.getPostId();

        var dao = (PostRelationLoader) AppDatabase.getInstance().postCommentDao();

        // The post id reaches the query through this binder rather than the SQL text, matching the
        // query's single ? placeholder.
        var binder = new LongBindFunction(itemPostId, 11);
        var query = new RoomRawQuery("SELECT * FROM PostComments WHERE postId =? ORDER BY sort ASC", binder);
        // Lists the table whose contents the paging source reads, so changes to PostComments can
        // be tied back to this source.
        String[] tables = {"PostComments"};
        AppDatabase_Impl database = dao.database;

        return new ResultPagingSource(dao, query, database, tables, 12);
    }


    @NonNull
    @Override
    public final Paging3RemoteMediator getRemoteMediator() {

        // Created once and cached so that every paging call gets the same mediator and its state.
        if (this.remoteMediator == null) {
            this.remoteMediator = new PostCommentsRemoteMediator(this);
        }

        return this.remoteMediator;
    }


    @Override
    public final void subscribeData() {
        // Set before super.subscribeData so that item models created from then on receive it. It
        // is the post's member id when postItem.post and that id exist; otherwise it is 1.
        this.postId = (postItem.post == null ? null : postItem.post.getMemberId()) != null ? postItem.post.getMemberId() : 1L;
        super.subscribeData();
    }

    @Override
    public final PostCommentItemModel createItemViewModel(@NonNull final PostCommentEntity data) {
        return new PostCommentItemModel(this.postId, data, this);
    }


    public static String getCurrentUserAvatarUrl() {
        var user = UserSession.getCurrentUser();

        // Without a signed-in user there is no avatar address, so the result is null.
        if (user == null) {
            return null;
        }
        return AppConfig.ossBaseUrl + user.getProfileUrl() + "_w150";
    }

    @NonNull
    @Override
    public final SimplePaging3Adapter getPagingAdapter() {
        // Built once, so the load-state listener is attached only a single time, however often the
        // adapter is requested.
        if (this.adapter == null) {
            this.adapter = new PostCommentsAdapter(new PostCommentDiffCallback());
            this.adapter.addLoadStateListener(new LoadStateDispatcher(this, 2));
        }
        return this.adapter;
    }

    /**
     * No postItem gives the default string. A null count gives a type-dependent string, with type
     * 9 getting its own text. Otherwise the count is formatted, in the app's locale, into a format
     * string chosen the same way.
     */
    public final String getCommentCountText() {
        if (postItem == null) {
            return AndroidUtils.getString(2132017497);
        }

        if (postItem.getCommentCount() == null) {
            return AndroidUtils.getString(postItem.getType() == 9 ? 2132019101 : 2132017497);
        }

        return String.format(AndroidUtils.getLocale(), AndroidUtils.getString(postItem.getType() == 9 ? 2132018619 : 2132017542), postItem.getCommentCount());
    }

    public final boolean isRootLevel() {
        return sortMode == 0;
    }

    /**
     * A selected comment takes precedence over the post. The result is true when the session user
     * wrote the selected comment, or the post if no comment is selected. It is false when no one
     * is signed in or both are absent. The session user's member id must be non-null.
     */
    public final boolean isOwnerOfPost() {

        var curUser = UserSession.getCurrentUser();

        if (curUser != null) {

            if (this.selectedComment != null) {
                return curUser.getMemberId().equals(this.selectedComment.data.getMemberId());
            } else if (this.postItem != null) {
                return curUser.getMemberId().equals(this.postItem.post == null ? null : this.postItem.post.getMemberId());
            }
        }
        return false;

    }

    /**
     * Raises data-binding property change 98 on this model so bound views re-read it.
     */
    public void notifyPostChanged() {
        this.notifyChange(98);

    }

    /**
     * True while the loaded comment list has no rows; the load-state listener (kind 2) keeps
     * itemCount and notifies property 86.
     */
    public final boolean isEmpty() {
        return itemCount == 0;
    }
}
