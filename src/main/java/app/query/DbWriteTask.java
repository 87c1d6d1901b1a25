/*
 * Writes a batch of entities to the Room database on whichever thread runs it, with kind choosing
 * the table family and the DAO taken from the AppDatabase singleton. When replaceFirst is set,
 * each branch first runs one or more preliminary statements and then inserts the list. Several
 * branches also insert child rows taken from each item: member badges, coupon codes, coupon goods
 * or order goods. Every database step is a separate DBUtil.performBlocking call with the read-only
 * flag false and the transaction flag true. The steps of one branch therefore commit one at a time
 * unless run() is called inside an enclosing transaction.
 */
package app.query;

import androidx.room.support.SingleIdStatement;
import androidx.room.util.DBUtil;

import com.garlador.client.db.AppDatabase;
import com.garlador.client.db.AppDatabase_Impl;
import com.garlador.client.db.entity.CouponDetails;
import com.garlador.client.db.entity.MemberBadgesEntity;
import com.garlador.client.db.entity.OrderDetail;
import com.garlador.client.db.entity.PetCacheEntity;
import com.garlador.client.db.entity.PostCommentEntity;
import com.garlador.client.db.entity.PostLikedEntity;
import com.garlador.client.db.entity.TagRecordEntity;

import app.db.query.BlockDao;
import app.db.query.BluetoothScanRepository;
import app.db.query.PetQueryHolder;
import app.db.query.DatabaseTask;
import app.db.query.CouponDao;
import app.db.query.DbActionCallback;
import app.db.query.DbOperation;
import app.db.query.FontCharStringParser;
import app.db.query.EntityInsertTask;
import app.db.query.BatchInsertTask;
import app.db.query.RelationLoader;
import dao.PetDao;
import app.db.query.RequestTask;
import app.db.query.ListInsertDao;
import app.db.query.PostRelationLoader;
import app.db.query.DeepLinkHandler;
import app.db.query.DeviceDaoImpl;

import app.db.insert.RoomInsertAction;

import app.db.ops.DbStatementAction;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class DbWriteTask implements Runnable {
    /**
     * Selects the branch in run(): 0 to 11 each have their own case, and any other value, negative
     * ones included, falls to the order branch. The element type of items must match the branch,
     * because each branch casts elements to its own entity class.
     */
    public final int kind;
    /**
     * When true, a preliminary statement runs before the insert. In branches 0 to 4, which key it
     * by the first item's id, items must then hold at least one element, or get(0) throws.
     */
    public final boolean replaceFirst;
    /**
     * Passed straight to the insert helpers. Branch 7 skips its insert when this is null, while
     * branches 2, 3, 6 and the default iterate it directly.
     */
    public final List items;

    public DbWriteTask(int kind, List items, boolean replaceFirst) {
        this.kind = kind;
        this.replaceFirst = replaceFirst;
        this.items = items;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                // The preliminary operation is keyed by the post id of the first comment only, so
                // if the list mixes posts, only that first post is targeted.
                if (this.replaceFirst) {
                    PostRelationLoader clearDao = (PostRelationLoader) AppDatabase.getInstance().postDao();
                    DBUtil.performBlocking(clearDao.database, false, true, new DbOperation(((PostCommentEntity)this.items.get(0)).getPostId(), 11));
                }

                PostRelationLoader commentDao = (PostRelationLoader) AppDatabase.getInstance().postDao();
                DBUtil.performBlocking(commentDao.database, false, true, new ListInsertDao(commentDao, this.items, 5));
                return;
            case 1:
                if (this.replaceFirst) {
                    PostRelationLoader clearDao = (PostRelationLoader) AppDatabase.getInstance().postDao();
                    // Here the key is the member id of the first pet cache entry, yet both steps
                    // still go through the post DAO, as they do for comments.
                    DBUtil.performBlocking(clearDao.database, false, true, new DbOperation(((PetCacheEntity)this.items.get(0)).getMemberId(), 12));
                }

                PostRelationLoader petCacheDao = (PostRelationLoader) AppDatabase.getInstance().postDao();
                DBUtil.performBlocking(petCacheDao.database, false, true, new ListInsertDao(petCacheDao, this.items, 4));
                return;
            // Repeats the two steps of branch 0 with the same arguments, then writes member badge
            // rows for each comment whose member carries a badge array.
            case 2:
                if (this.replaceFirst) {
                    PostRelationLoader clearDao = (PostRelationLoader) AppDatabase.getInstance().postDao();
                    DBUtil.performBlocking(clearDao.database, false, true, new DbOperation(((PostCommentEntity)this.items.get(0)).getPostId(), 11));
                }

                PostRelationLoader commentListDao = (PostRelationLoader) AppDatabase.getInstance().postDao();
                DBUtil.performBlocking(commentListDao.database, false, true, new ListInsertDao(commentListDao, this.items, 5));
                Iterator commentIterator = this.items.iterator();

                while(true) {
                    PostCommentEntity item1;
                    // The do-while skips comments whose member has a null badge array and returns
                    // once the iterator is exhausted. Each comment's member must be non-null,
                    // since getMember() is dereferenced without a check.
                    do {
                        if (!commentIterator.hasNext()) {
                            return;
                        }

                        item1 = (PostCommentEntity)commentIterator.next();
                    } while(item1.getMember().getBadges() == null);

                    // One entity is created per comment and then overwritten and inserted once per
                    // badge, so every insert call for that comment receives the same instance with
                    // new field values.
                    MemberBadgesEntity badgesEntity = new MemberBadgesEntity();
                    String[] badges = item1.getMember().getBadges();
                    int badgeCount = badges.length;

                    // For a member with badges {"a", "b"}, the loop makes two direct
                    // insertMemberBadges calls, both carrying that member's id, one with image "a"
                    // and one with "b". An empty array inserts nothing.
                    for(int badgeIndex = 0; badgeIndex < badgeCount; ++badgeIndex) {
                        String badge = badges[badgeIndex];
                        badgesEntity.setBadgeImg(badge);
                        badgesEntity.setMemberId(item1.getMember().getMemberId());
                        ((PostRelationLoader) AppDatabase.getInstance().postDao()).insertMemberBadges(badgesEntity);
                    }
                }
            // Same shape as branch 2, but for likes: the preliminary operation is keyed by the
            // first like's post id. Badges and member id come straight from each like rather than
            // from a nested member, and likes with null badges are skipped.
            case 3:
                if (this.replaceFirst) {
                    PostRelationLoader clearDao = (PostRelationLoader) AppDatabase.getInstance().postDao();
                    DBUtil.performBlocking(clearDao.database, false, true, new DbOperation(((PostLikedEntity)this.items.get(0)).getPostId(), 14));
                }

                PostRelationLoader likedDao = (PostRelationLoader) AppDatabase.getInstance().postDao();
                DBUtil.performBlocking(likedDao.database, false, true, new ListInsertDao(likedDao, this.items, 6));
                Iterator likeIterator = this.items.iterator();

                while(true) {
                    PostLikedEntity item;
                    do {
                        if (!likeIterator.hasNext()) {
                            return;
                        }

                        item = (PostLikedEntity)likeIterator.next();
                    } while(item.getBadges() == null);

                    MemberBadgesEntity badgesEntity = new MemberBadgesEntity();
                    String[] likeBadges = item.getBadges();
                    int likeBadgeCount = likeBadges.length;

                    for(int likeBadgeIndex = 0; likeBadgeIndex < likeBadgeCount; ++likeBadgeIndex) {
                        String k = likeBadges[likeBadgeIndex];
                        badgesEntity.setBadgeImg(k);
                        badgesEntity.setMemberId(item.getMemberId());
                        ((PostRelationLoader) AppDatabase.getInstance().postDao()).insertMemberBadges(badgesEntity);
                    }
                }
            case 4:
                if (this.replaceFirst) {
                    DeviceDaoImpl clearTagDao = (DeviceDaoImpl) AppDatabase.getInstance().tagRecordDao();
                    DBUtil.performBlocking(clearTagDao.database, false, true, new SingleIdStatement(((TagRecordEntity)this.items.get(0)).getDeviceId(), 18));
                }

                DeviceDaoImpl tagDao = (DeviceDaoImpl) AppDatabase.getInstance().tagRecordDao();
                DBUtil.performBlocking(tagDao.database, false, true, new BatchInsertTask(tagDao, this.items, 3));
                return;
            case 5:
                if (this.replaceFirst) {
                    BlockDao clearArticleDao = AppDatabase.getInstance().articleDao();
                    // Unlike branches 0 to 4, this preliminary statement takes no key from the
                    // items, so it does not read the list at all.
                    DBUtil.performBlocking((AppDatabase_Impl) clearArticleDao.database, false, true, new DbStatementAction(4));
                }

                BlockDao articleDao = AppDatabase.getInstance().articleDao();
                DBUtil.performBlocking((AppDatabase_Impl) articleDao.database, false, true, new RoomInsertAction(12, articleDao, this.items));
                return;
            case 6:
                if (this.replaceFirst) {
                    // Three preliminary statements run here, each in its own transaction. If a
                    // later one fails, the earlier ones stay committed unless an outer transaction
                    // surrounds run().
                    CouponDao clearCouponDao = AppDatabase.getInstance().couponDao();
                    DBUtil.performBlocking((AppDatabase_Impl) clearCouponDao.database, false, true, new DbStatementAction(16));
                    CouponDao clearCodeCouponDao = AppDatabase.getInstance().couponDao();
                    DBUtil.performBlocking((AppDatabase_Impl) clearCodeCouponDao.database, false, true, new DbStatementAction(15));
                    CouponDao clearGoodsCouponDao = AppDatabase.getInstance().couponDao();
                    DBUtil.performBlocking((AppDatabase_Impl) clearGoodsCouponDao.database, false, true, new DbStatementAction(14));
                }

                CouponDao couponDao = AppDatabase.getInstance().couponDao();
                // The coupons are inserted from a fresh ArrayList copy of items, so the helper
                // gets its own list object while the loop below walks the original.
                DBUtil.performBlocking((AppDatabase_Impl) couponDao.database, false, true, new RoomInsertAction(21, couponDao, new ArrayList(this.items)));
                Iterator couponIterator = this.items.iterator();

                while(couponIterator.hasNext()) {
                    CouponDetails item7 = (CouponDetails)couponIterator.next();
                    // Coupon type 1 adds its coupon code rows and type 2 its goods rows, one
                    // transaction per coupon; any other type gets no child rows. For example,
                    // three coupons of types 1, 2 and 3 produce one code insert and one goods
                    // insert.
                    if (item7.getCouponType() == 1) {
                        CouponDao codeCouponDao = AppDatabase.getInstance().couponDao();
                        DBUtil.performBlocking((AppDatabase_Impl) codeCouponDao.database, false, true, new RoomInsertAction(22, codeCouponDao, item7.getCouponCode()));
                    } else if (item7.getCouponType() == 2) {
                        CouponDao goodsCouponDao = AppDatabase.getInstance().couponDao();
                        DBUtil.performBlocking((AppDatabase_Impl) goodsCouponDao.database, false, true, new RoomInsertAction(20, goodsCouponDao, item7.getGoods()));
                    }
                }

                return;
            case 7:
                if (this.replaceFirst) {
                    DeepLinkHandler clearLikeTagDao = AppDatabase.getInstance().postLikeTagDao();
                    DBUtil.performBlocking((AppDatabase_Impl) clearLikeTagDao.database, false, true, new DbStatementAction(24));
                }

                // Only this branch checks items for null. The preliminary statement can still run
                // when replaceFirst is set, while the insert is skipped.
                if (this.items != null) {
                    DeepLinkHandler likeTagDao = AppDatabase.getInstance().postLikeTagDao();
                    DBUtil.performBlocking((AppDatabase_Impl) likeTagDao.database, false, true, new DbActionCallback(7, likeTagDao, this.items));
                }

                return;
            case 8:
                if (this.replaceFirst) {
                    FontCharStringParser clearKeySignDao = AppDatabase.getInstance().keySignDao();
                    DBUtil.performBlocking((AppDatabase_Impl) clearKeySignDao.database, false, true, new DbStatementAction(26));
                }

                FontCharStringParser keySignDao = AppDatabase.getInstance().keySignDao();
                DBUtil.performBlocking((AppDatabase_Impl) keySignDao.database, false, true, new DbActionCallback(12, keySignDao, this.items));
                return;
            case 9:
                if (this.replaceFirst) {
                    PetQueryHolder clearCacheListDao = AppDatabase.getInstance().cacheListDao();
                    // The cache list DAO exposes its database through a field named source rather
                    // than database, so both steps of this branch use that field.
                    DBUtil.performBlocking((AppDatabase_Impl) clearCacheListDao.source, false, true, new DatabaseTask(18));
                }

                PetQueryHolder cacheListDao = AppDatabase.getInstance().cacheListDao();
                DBUtil.performBlocking((AppDatabase_Impl) cacheListDao.source, false, true, new EntityInsertTask(cacheListDao, this.items, 1));
                return;
            case 10:
                if (this.replaceFirst) {
                    // The preliminary statement goes through the pet DAO, while the insert below
                    // uses a different DAO obtained from getDaoK().
                    PetDao clearPetDao = AppDatabase.getInstance().petDao();
                    DBUtil.performBlocking((AppDatabase_Impl) clearPetDao.database, false, true, new DbStatementAction(11));
                }

                BluetoothScanRepository petDao = AppDatabase.getInstance().getDaoK(); // the friends list goes through the chat DAO's Friends adapter
                DBUtil.performBlocking((AppDatabase_Impl) petDao.database, false, true, new RoomInsertAction(17, petDao, this.items));
                return;
            case 11:
                if (this.replaceFirst) {
                    RequestTask clearPetFoodDao = AppDatabase.getInstance().petFoodDao();
                    DBUtil.performBlocking((AppDatabase_Impl) clearPetFoodDao.database, false, true, new DatabaseTask(10));
                }

                RequestTask petFoodDao = AppDatabase.getInstance().petFoodDao();
                DBUtil.performBlocking((AppDatabase_Impl) petFoodDao.database, false, true, new DbActionCallback(22, petFoodDao, this.items));
                return;
            // Reached for kind 12 and any value outside 0 to 11. Two preliminary statements run,
            // then each order's goods list is inserted, and the orders themselves come last.
            default:
                if (this.replaceFirst) {
                    RelationLoader clearOrderDao = AppDatabase.getInstance().orderDao();
                    DBUtil.performBlocking((AppDatabase_Impl) clearOrderDao.database, false, true, new DatabaseTask(12));
                    RelationLoader clearGoodsDao = AppDatabase.getInstance().orderDao();
                    DBUtil.performBlocking((AppDatabase_Impl) clearGoodsDao.database, false, true, new DatabaseTask(11));
                }

                Iterator orderIterator = this.items.iterator();

                while(true) {
                    OrderDetail item6;
                    // Orders with a null goodsList are skipped here, but they are still part of
                    // the final order insert, which uses the full list.
                    do {
                        if (!orderIterator.hasNext()) {
                            RelationLoader orderListDao = AppDatabase.getInstance().orderDao();
                            // Runs once after the last order has been visited, so all goods rows
                            // are already written when the orders are inserted from a copy of the
                            // list. An empty list reaches this line at once.
                            DBUtil.performBlocking((AppDatabase_Impl) orderListDao.database, false, true, new DbActionCallback(23, orderListDao, new ArrayList(this.items)));
                            return;
                        }

                        item6 = (OrderDetail)orderIterator.next();
                    } while(item6.goodsList == null);

                    // Each non-null goods list is inserted in its own transaction, one per order.
                    // For orders A with two goods, B with null and C with one goods, two goods
                    // inserts run before the single order insert.
                    RelationLoader goodsDao = AppDatabase.getInstance().orderDao();
                    DBUtil.performBlocking((AppDatabase_Impl) goodsDao.database, false, true, new DbActionCallback(24, goodsDao, item6.goodsList));
                }
        }
    }
}
