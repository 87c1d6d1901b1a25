/*
 * Stores a list of posts and their related records through Room, with the path chosen by kind.
 * Kind 0 treats the list as PostFollowDetail items. On refresh it first runs an owner-keyed step
 * chosen by merge, then adds missing merchants and every member badge, and finally batch-inserts
 * the whole list. Any other kind treats the list as PostDetail items. A refresh without merge
 * first runs three steps with fixed codes. Then merge either updates or inserts each post, or the
 * whole list is inserted at once, and afterwards each post's pet tags, knowledge article,
 * merchant, badges, tags and images are written.
 */
package app.bean;

import androidx.room.util.DBUtil;

import com.garlador.client.db.AppDatabase;
import com.garlador.client.db.entity.MemberBadgesEntity;
import com.garlador.client.db.entity.MerchantEntity;
import com.garlador.client.db.entity.PostDetail;
import com.garlador.client.db.entity.PostEntity;
import com.garlador.client.db.entity.PostFollowDetail;
import com.garlador.client.model.ArticleItem;

import java.util.ArrayList;
import java.util.List;

import app.db.insert.RoomInsertAction;
import app.db.query.BatchEntityTask;
import app.db.query.BlockDao;
import app.db.query.ConnectionTask;
import app.db.query.DbOperation;
import app.db.query.ListInsertDao;
import app.db.query.PostDao;
import app.db.query.PostRelationLoader;
import app.db.query.SqlActionRunner;
import app.db.ops.DbStatementAction;

/**
 * The meaning of merge depends on kind. In kind 0 it only chooses which owner step runs on
 * refresh. Elsewhere it chooses per-post upsert over bulk insert and also skips the three
 * preliminary steps.
 */
public final class PostSaveTask implements Runnable {

    /**
     * 0 selects the follow-detail path; every other value, negative ones included, selects the
     * post-detail path.
     */
    public final int kind;
    /**
     * Example for a non-zero kind: refresh true with merge true skips the three preliminary steps
     * but still upserts each post by id.
     */
    public final boolean refresh,merge;
    /**
     * A raw list whose element type depends on kind: PostFollowDetail for kind 0 and PostDetail
     * otherwise. The wrong type fails with ClassCastException once the elements are read.
     */
    public final List posts;

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                List list = posts;
                // With refresh set, the owner is read from element 0, so an empty list throws
                // IndexOutOfBoundsException. Without refresh, an empty list skips the loop, and
                // the batch insert gets an empty copy.
                if (refresh) {
                    // merge chooses DbOperation code 15 over 16. Both are keyed by the first
                    // item's owner only, so all items are assumed to share that owner.
                    if (merge) {
                        PostDao dao = AppDatabase.getInstance().getDaoB();
                        long ownerId = ((PostFollowDetail) list.get(0)).getOwner();
                        PostRelationLoader loader = (PostRelationLoader) dao;
                        DbOperation ownerOperation = new DbOperation(ownerId, 15);
                        ((Integer) DBUtil.performBlocking(loader.database, false, true, ownerOperation)).intValue();
                    } else {
                        PostDao dao = AppDatabase.getInstance().getDaoB();
                        long ownerId = ((PostFollowDetail) list.get(0)).getOwner();
                        PostRelationLoader loader = (PostRelationLoader) dao;
                        DbOperation ownerOperation = new DbOperation(ownerId, 16);
                        ((Integer) DBUtil.performBlocking(loader.database, false, true, ownerOperation)).intValue();
                    }
                }
                for (PostFollowDetail detail : (List<PostFollowDetail>) list) {
                    // The lookup below passes the flags true and false, which ask Room for a
                    // read-only call outside a transaction. The insert that follows uses a
                    // writable call in a transaction.
                    if (detail.getMerchant() != null) {
                        PostDao merchantDao = AppDatabase.getInstance().getDaoB();
                        long memberId = detail.getMemberId();
                        PostRelationLoader loader = (PostRelationLoader) merchantDao;
                        DbOperation merchantQuery = new DbOperation(memberId, 7);
                        // Only store the merchant when it is not saved yet.
                        if (((MerchantEntity) DBUtil.performBlocking(loader.database, true, false, merchantQuery)) == null) {
                            merchantDao = AppDatabase.getInstance().getDaoB();
                            MerchantEntity merchant = detail.getMerchant();
                            loader = (PostRelationLoader) merchantDao;
                            ConnectionTask insertMerchant = new ConnectionTask(3, loader, merchant);
                            DBUtil.performBlocking(loader.database, false, true, insertMerchant);
                        }
                    }
                    // getMember() is dereferenced without a null check, so every detail must carry
                    // a member.
                    if (detail.getMember().getBadges() != null) {
                        // A single MemberBadgesEntity is reused, with both fields reset before
                        // each insertMemberBadges call. For member 5 with badges a and b, the
                        // calls see (5, a) and then (5, b).
                        MemberBadgesEntity badges = new MemberBadgesEntity();
                        for (String badge : detail.getMember().getBadges()) {
                            badges.setMemberId(detail.getMemberId());
                            badges.setBadgeImg(badge);
                            ((PostRelationLoader) AppDatabase.getInstance().getDaoB()).insertMemberBadges(badges);
                        }
                    }
                }
                PostDao postDao = AppDatabase.getInstance().getDaoB();
                // The batch insert gets a new ArrayList holding the same elements, not the
                // caller's list object.
                ArrayList arrayList = new ArrayList(list);
                PostRelationLoader relationLoader = (PostRelationLoader) postDao;
                BatchEntityTask batchInsert = new BatchEntityTask(relationLoader, arrayList, 1);
                DBUtil.performBlocking(relationLoader.database, false, true, batchInsert);
                break;
            default:
                // The three preliminary steps run only on a refresh that is not a merge. A merging
                // refresh keeps the stored posts so the loop below can find and update them.
                if (refresh && !merge) {
                    BlockDao blockDao = AppDatabase.getInstance().getDaoCore();
                    DbStatementAction clearStatement = new DbStatementAction(3);
                    DBUtil.performBlocking(blockDao.database, false, true, clearStatement);
                    PostDao clearDao = AppDatabase.getInstance().getDaoB();
                    SqlActionRunner clearPosts = new SqlActionRunner(10);
                    ((Integer) DBUtil.performBlocking(((PostRelationLoader) clearDao).database, false, true, clearPosts)).intValue();
                    clearDao = AppDatabase.getInstance().getDaoB();
                    SqlActionRunner clearRelations = new SqlActionRunner(12);
                    ((Integer) DBUtil.performBlocking(((PostRelationLoader) clearDao).database, false, true, clearRelations)).intValue();
                }
                list = posts;
                if (merge) {
                    // Each post is looked up by id. A stored row is updated and then handled
                    // according to its stored type; a post with no row is inserted with
                    // insertPost.
                    for (PostDetail detail : (List<PostDetail>) list) {
                        // This assignment compiles only because PostDetail is a subtype of
                        // PostEntity.
                        PostEntity post = detail;
                        PostDao dao = AppDatabase.getInstance().getDaoB();
                        long postId = post.getPostId();
                        PostEntity existing = ((PostRelationLoader) dao).getPostById(postId);
                        if (existing != null) {
                            dao = AppDatabase.getInstance().getDaoB();
                            // The update is built from the incoming post, while the switch below
                            // reads the type of the stored row, not of the incoming one.
                            PostEntity.Update update = new PostEntity.Update(post);
                            PostRelationLoader loader = (PostRelationLoader) dao;
                            ConnectionTask updateTask = new ConnectionTask(7, loader, update);
                            ((Integer) DBUtil.performBlocking(loader.database, false, true, updateTask)).intValue();
                            // After the update, types 2 and 5 need nothing more. Type 4 runs an
                            // extra step through the block DAO, and every other type calls
                            // updateLikeAndCommentCount, whose result is ignored.
                            switch (existing.getType()) {
                                case 2:
                                case 5:
                                    break;
                                case 4:
                                    BlockDao blockDao = AppDatabase.getInstance().getDaoCore();
                                    long existingId = existing.getPostId();
                                    androidx.room.support.SingleIdStatement postQuery = new androidx.room.support.SingleIdStatement(existingId, 3);
                                    DBUtil.performBlocking(blockDao.database, false, true, postQuery);
                                    break;
                                default:
                                    dao = AppDatabase.getInstance().getDaoB();
                                    long staleId = existing.getPostId();
                                    loader = (PostRelationLoader) dao;
                                    loader.updateLikeAndCommentCount(staleId);
                                    break;
                            }
                            // continue skips insertPost, so a post that already has a row is not
                            // inserted a second time.
                            continue;
                        }
                        ((PostRelationLoader) AppDatabase.getInstance().getDaoB()).insertPost(post);
                    }
                } else {
                    // Without merge, all posts go in through one ListInsertDao call with selector
                    // 0, made on a copy of the list.
                    postDao = AppDatabase.getInstance().getDaoB();
                    arrayList = new ArrayList(list);
                    relationLoader = (PostRelationLoader) postDao;
                    ListInsertDao listInsert = new ListInsertDao(relationLoader, arrayList, 0);
                    DBUtil.performBlocking(relationLoader.database, false, true, listInsert);
                }
                // Runs on both the merge and non-merge paths, after the posts themselves are
                // stored, and writes each post's related records.
                for (PostDetail detail : (List<PostDetail>) list) {
                    if (detail.getPetTags() != null) {
                        postDao = AppDatabase.getInstance().getDaoB();
                        arrayList = detail.getPetTagsCopy();
                        ((PostRelationLoader) postDao).deletePosts(arrayList);
                    }
                    // The knowledge article is written through the DAO from getDaoCore, not the
                    // post DAO.
                    if (detail.getKnowledge() != null) {
                        BlockDao blockDao = AppDatabase.getInstance().getDaoCore();
                        ArticleItem knowledge = detail.getKnowledge();
                        RoomInsertAction insertKnowledge = new RoomInsertAction(11, blockDao, knowledge);
                        DBUtil.performBlocking(blockDao.database, false, true, insertKnowledge);
                    }
                    // Unlike kind 0, this path inserts the merchant whenever one is present, with
                    // no lookup first.
                    if (detail.getMerchant() != null) {
                        postDao = AppDatabase.getInstance().getDaoB();
                        MerchantEntity merchant = detail.getMerchant();
                        relationLoader = (PostRelationLoader) postDao;
                        ConnectionTask insertMerchant = new ConnectionTask(3, relationLoader, merchant);
                        DBUtil.performBlocking(relationLoader.database, false, true, insertMerchant);
                    }
                    if (detail.getMember().getBadges() != null) {
                        MemberBadgesEntity badges = new MemberBadgesEntity();
                        for (String badge : detail.getMember().getBadges()) {
                            // Here the badge's member id comes from
                            // detail.getMember().getMemberId(), whereas kind 0 uses
                            // detail.getMemberId().
                            badges.setMemberId(detail.getMember().getMemberId());
                            badges.setBadgeImg(badge);
                            ((PostRelationLoader) AppDatabase.getInstance().getDaoB()).insertMemberBadges(badges);
                        }
                    }
                    // Tags and images use ListInsertDao with selectors 3 and 1. A null list skips
                    // its insert, while an empty list still makes the call.
                    if (detail.getTags() != null) {
                        postDao = AppDatabase.getInstance().getDaoB();
                        List tags = detail.getTags();
                        relationLoader = (PostRelationLoader) postDao;
                        ListInsertDao insertTags = new ListInsertDao(relationLoader, tags, 3);
                        DBUtil.performBlocking(relationLoader.database, false, true, insertTags);
                    }
                    if (detail.getImages() != null) {
                        postDao = AppDatabase.getInstance().getDaoB();
                        List images = detail.getImages();
                        relationLoader = (PostRelationLoader) postDao;
                        ListInsertDao insertImages = new ListInsertDao(relationLoader, images, 1);
                        DBUtil.performBlocking(relationLoader.database, false, true, insertImages);
                    }
                }
                break;
        }
    }

    /**
     * The arguments come in the order refresh, merge, list, kind. The list is stored without
     * copying, so only kind 0 and the non-merge path hand a copy to their bulk insert.
     */
    public PostSaveTask(boolean refresh, boolean merge, List list, int i) {
        kind = i;
        this.refresh = refresh;
        this.merge = merge;
        posts = list;
    }
}
