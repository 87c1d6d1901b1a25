/*
 * Turns server responses into results for post and walk features, with `kind` choosing the branch.
 * Kinds 0 and 1 store a page of comments or likes and yield a Paging MediatorResult. Kind 2 stores
 * a just-posted comment locally and yields a Single, and any other kind, set to 3 by its own
 * constructor, stores walk records. Each constructor fixes kind, payload and extra together, and
 * apply casts payload and extra to the types its constructor stored. The paging mediator passed as
 * payload is updated in place with the next cursor and sort counter, which links one page load to
 * the next.
 */
package post.ui;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.paging.LoadType;
import androidx.paging.PagingState;
import androidx.paging.RemoteMediator;
import androidx.room.util.DBUtil;

import com.google.gson.JsonObject;
import com.garlador.client.core.Paging3RemoteMediator;
import com.garlador.client.data.UserRepository;
import com.garlador.client.db.AppDatabase;
import com.garlador.client.db.entity.PostCommentEntity;
import com.garlador.client.db.entity.PostLikedEntity;
import com.garlador.client.db.entity.UserEntity;
import com.garlador.client.db.entity.WalkRecordEntity;
import com.garlador.client.network.data.ResponseData;
import com.garlador.client.network.data.ResponseDataV2;
import com.garlador.client.ui.walk.data.WalkRepository;

import app.db.query.ConnectionTask;
import app.db.query.DbOperation;
import app.db.query.PostRelationLoader;
import app.db.query.TagQueryHelper;
import app.bean.SocialRepository;
import app.query.DbWriteTask;
import app.walk.callbacks.WalkRecordRemoteMediator;

import io.reactivex.Single;
import io.reactivex.functions.Function;

import java.net.HttpURLConnection;
import java.util.List;

/**
 * Post response mapper class. Handles various mapping operations for post-related API
 * responses including comments, likes, walk records, and comment posting operations.
 */
public final class PostResponseMapper implements Function {
    // Mapper type identifier for different response types
    public final int           kind;

    // Object specific to the mapper type (the remote mediator, or the comment content)
    public final Object        payload;
    // Post or pet ID written to the mapped entities
    public final long          postId;

    // Additional data specific to the mapper type (LoadType, UserEntity, PagingState)
    public final Object        extra;

    /**
     * Paging constructor; kind must be 0 when comment is a PostCommentsRemoteMediator or 1 for a
     * PostLikedRemoteMediator, because apply casts payload to match.
     */
    public PostResponseMapper(Paging3RemoteMediator comment, LoadType loadType, long petId, int kind) {
        this.kind    = kind;
        this.payload = comment;
        this.extra   = loadType;
        this.postId  = petId;
    }

    /**
     * Walk record constructor; the paging state lets apply compare page size with the number of
     * records returned.
     */
    public PostResponseMapper(WalkRecordRemoteMediator remoteMediator, long petId, PagingState<Integer, WalkRecordEntity> pagingState) {
        kind         = 3;
        this.payload = remoteMediator;
        this.postId  = petId;
        extra = pagingState;
    }

    /**
     * Comment posting constructor; mentionMember may be null, in which case no mention is stored.
     */
    public PostResponseMapper(long petId, @NonNull String content, @Nullable UserEntity mentionMember) {
        kind         = 2;
        postId = petId;
        payload = content;
        extra = mentionMember;
    }

    /**
     * Kinds 0, 1 and default return a MediatorResult, but kind 2 returns a Single, so its caller
     * gets a Single as the mapped value.
     */
    @Override
    public Object apply(@NonNull Object t) {
        return switch (kind) {
            case 0 -> {
                // Handle comment remote mediator response mapping
                ResponseDataV2<PostCommentEntity> body = (ResponseDataV2<PostCommentEntity>) t;
                PostCommentsRemoteMediator remoteMediator = (PostCommentsRemoteMediator) payload;
                RemoteMediator.MediatorResult result;
                // Any code other than 200 yields an Error result and leaves the mediator and the
                // database untouched.
                if (HttpURLConnection.HTTP_OK != body.getCode()) {
                    result = new RemoteMediator.MediatorResult.Error(new Throwable(body.getMessage()));
                } else {
                    // A null value marks the last page, which the Success result below reports as
                    // end of pagination.
                    remoteMediator.cursor = body.getData().getMoreData();
                    // A refresh restarts the sort order
                    if (extra == LoadType.REFRESH) {
                        remoteMediator.position = 0;
                    }

                    List<PostCommentEntity> commentsList = body.getData().getList();
                    for (PostCommentEntity b : commentsList) {
                        b.setPostId(postId);
                        // Sort values continue across pages; a first page of 20 gets 0 to 19, and
                        // the next page starts at 20.
                        b.setSort(remoteMediator.position++);
                        b.copyFromMember();
                    }

                    SocialRepository.getInstance();
                    boolean refresh = extra == LoadType.REFRESH;
                    // DbWriteTask keys its clear on the first item, so an empty refresh page only
                    // clears the post's cached comments.
                    if (!commentsList.isEmpty()) {
                        AppDatabase.getInstance().runInTransaction(new DbWriteTask(2, commentsList, refresh));
                    } else if (refresh) {
                        PostRelationLoader clearDao = (PostRelationLoader) AppDatabase.getInstance().postDao();
                        DBUtil.performBlocking(clearDao.database, false, true, new DbOperation(postId, 11));
                    }

                    // Notify the MediatorResult.Success with the endOfPaginationReached parameter
                    result = new RemoteMediator.MediatorResult.Success(remoteMediator.cursor == null);
                }

                yield result;

            }

            case 1 -> {
                // Handle liked paging mediator response mapping
                ResponseDataV2<PostLikedEntity> body = (ResponseDataV2<PostLikedEntity>) t;
                PostLikedRemoteMediator remoteMediator = (PostLikedRemoteMediator) payload;
                RemoteMediator.MediatorResult result;
                if (HttpURLConnection.HTTP_OK != body.getCode()) {
                    result = new RemoteMediator.MediatorResult.Error(new Throwable(body.getMessage()));
                } else {
                    remoteMediator.moreData = body.getData().getMoreData();
                    // A refresh restarts the sort order
                    if (extra == LoadType.REFRESH) {
                        // loadedCount plays the same part for likes that position plays for
                        // comments.
                        remoteMediator.loadedCount = 0;
                    }

                    List<PostLikedEntity> likedList = body.getData().getList();
                    for (PostLikedEntity b : likedList) {

                        b.setPostId(postId);
                        // Like entries get the post id and a running sort value but no member copy
                        // step.
                        b.setSort(remoteMediator.loadedCount++);
                    }

                    SocialRepository.getInstance();
                    boolean refresh = extra == LoadType.REFRESH;
                    if (!likedList.isEmpty()) {
                        AppDatabase.getInstance().runInTransaction(new DbWriteTask(3, likedList, refresh));
                    } else if (refresh) {
                        PostRelationLoader clearDao = (PostRelationLoader) AppDatabase.getInstance().postDao();
                        // Operation 14 clears this post's stored likes when a refresh comes back
                        // empty.
                        DBUtil.performBlocking(clearDao.database, false, true, new DbOperation(postId, 14));
                    }

                    // Notify the MediatorResult.Success with the endOfPaginationReached parameter
                    result = new RemoteMediator.MediatorResult.Success(remoteMediator.moreData == null);
                }

                yield result;

            }

            case 2 -> {
                // Handle comment posting response mapping
                ResponseData<JsonObject> body = (ResponseData<JsonObject>) t;

                Single<ResponseData<JsonObject>> resp;
                if (body.getCode() != HttpURLConnection.HTTP_OK) {
                    resp = Single.error(new Throwable(body.getMessage()));
                } else {
                    // A missing commentId throws, since get returns null and getAsLong is then
                    // called on it.
                    long commentId = body.getData().get("commentId").getAsLong();

                    // Insert comment into database
                    PostCommentEntity comment = new PostCommentEntity();
                    comment.setCommentId(commentId);
                    comment.setPostId(postId);
                    comment.setContent((String) payload);
                    UserEntity onlineMember = UserRepository.getInstance().getOnlineUser();
                    // Requires an online user; a null user throws NullPointerException here.
                    comment.setMemberId(onlineMember.getMemberId());
                    comment.setNickName(onlineMember.getNickName());
                    comment.setProfileUrl(onlineMember.getProfileUrl());
                    // The comment is stamped with the local clock, not a server time.
                    comment.setTimeComment(System.currentTimeMillis());
                    comment.setAvatarFrameUrl(onlineMember.getAvatarFrameUrl());
                    comment.setLevel(onlineMember.getLevel());
                    comment.setLevelName(onlineMember.getLevelName());
                    comment.setLevelIcon(onlineMember.getLevelIcon());
                    if (extra != null) {
                        comment.setMention((UserEntity) extra);
                    }
                    // Integer.MIN_VALUE is lower than any paged comment's sort value, since those
                    // start at 0, so the new comment sorts ahead of all of them.
                    comment.setSort(Integer.MIN_VALUE);
                    AppDatabase.getInstance().runInTransaction(new TaskRunnable(comment, 8));

                    // The original response is passed on unchanged after the local insert.
                    resp = Single.just(body);
                }

                yield resp;

            }

            default -> {
                // Handle walk record remote mediator response mapping
                ResponseDataV2<WalkRecordEntity> body = (ResponseDataV2<WalkRecordEntity>) t;
                WalkRecordRemoteMediator remoteMediator = (WalkRecordRemoteMediator) payload;
                RemoteMediator.MediatorResult result;
                if (HttpURLConnection.HTTP_OK != body.getCode()) {
                    result = new RemoteMediator.MediatorResult.Error(new Throwable(body.getMessage()));
                } else {
                    List<WalkRecordEntity> walkRecordEntities = body.getData().getList();
                    for (WalkRecordEntity w : walkRecordEntities) {
                        // Records are tagged with the pet id before storing, so they match queries
                        // made for that pet.
                        w.setPetId(postId);
                    }
                    // 保存分页cursor
                    remoteMediator.nextCursor = body.getData().getMoreData();

                    WalkRepository.getInstance();
                    TagQueryHelper walkRecordDao = AppDatabase.getInstance().walkRecordDao();
                    ConnectionTask callback = new ConnectionTask(19, walkRecordDao, walkRecordEntities);
                    // Writes run in a transaction with no refresh clearing, so stored records for
                    // the pet are not removed first.
                    DBUtil.performBlocking(walkRecordDao.database, false, true, callback);

                    // Notify the MediatorResult.Success with the endOfPaginationReached parameter
                    PagingState<Integer, WalkRecordEntity> pagingState = (PagingState<Integer, WalkRecordEntity>) extra;
                    // Paging ends when a page holds fewer records than pageSize, for example 7
                    // with a pageSize of 20; a full page of 20 asks for more even if it was the
                    // last.
                    result = new RemoteMediator.MediatorResult.Success(walkRecordEntities.size() < pagingState.getConfig().pageSize);
                }

                yield result;
            }
        };
    }
}
