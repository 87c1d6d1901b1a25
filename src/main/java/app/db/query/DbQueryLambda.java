/*
 * Runs a single-row lookup on the SQLiteConnection passed to invoke, either a coupon by record id
 * or a post by post id, and builds a detail object with its related data. Each branch first steps
 * through every result row to collect the keys of related records into LongSparseArray maps. It
 * hands those maps to the owner's loader methods on the same connection, then resets the statement
 * and reads the first row again, attaching the values found in the maps. The kind field chooses
 * the branch and also fixes which type owner must be; a missing row gives null.
 */
package app.db.query;

import androidx.collection.LongSparseArray;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import com.garlador.client.db.entity.CodeCouponEntity;
import com.garlador.client.db.entity.CouponDetails;
import com.garlador.client.db.entity.MerchantEntity;
import com.garlador.client.db.entity.PostDetail;
import com.garlador.client.model.ArticleItem;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

/**
 * Both branches cast the argument of invoke to SQLiteConnection, so any other argument type throws
 * ClassCastException.
 */
public final class DbQueryLambda implements Function1 {
    /**
     * 0 selects the coupon query; every other value selects the post query.
     */
    public final int kind;
    /**
     * Must be a CouponDao when kind is 0 and a PostRelationLoader otherwise, or invoke throws
     * ClassCastException.
     */
    public final Object owner;
    /**
     * Bound as the only query parameter: a coupon recordId for kind 0, a postId for any other
     * kind.
     */
    public final long key;

    public DbQueryLambda(Object owner, long key, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.key = key;
    }

    @Override
    public final Object invoke(Object arg) {
        int kind = this.kind;
        long key = this.key;
        switch (kind) {
            case 0:
                SQLiteConnection connection = (SQLiteConnection) arg;
                CouponDao couponDao = (CouponDao) this.owner;
                // Only the first returned row becomes the result, though the first pass below
                // still collects keys from every row.
                SQLiteStatement statement = connection.prepare("SELECT * FROM Coupons WHERE recordId =?");
                try {
                    statement.bindLong(1, key);
                    // Column positions are resolved by name once, before stepping, so a missing
                    // column throws here before any row is read.
                    int recordIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "recordId");
                    int couponIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "couponId");
                    int couponNameIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "couponName");
                    int couponTypeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "couponType");
                    int statusUseIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "statusUse");
                    int timeEndIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "timeEnd");
                    int timeStartIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "timeStart");
                    int coverUrlIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "coverUrl");
                    // codeCoupons keys start with null values and couponItems keys with empty
                    // lists; what is read back later is whatever the two loader calls leave in
                    // these maps.
                    LongSparseArray codeCoupons = new LongSparseArray();
                    LongSparseArray couponItems = new LongSparseArray();
                    while (statement.step()) {
                        // A repeated recordId just writes null again, and the containsKey check
                        // keeps an existing list instead of replacing it, so duplicate rows still
                        // give one entry per id.
                        codeCoupons.put(statement.getLong(recordIdIndex), (Object) null);
                        long recordId = statement.getLong(recordIdIndex);
                        if (!couponItems.containsKey(recordId)) {
                            couponItems.put(recordId, new ArrayList());
                        }
                    }
                    // Rewinds the statement so the same query can be stepped again; SQLite keeps
                    // the bound recordId across a reset, so no rebind is needed.
                    statement.reset();
                    // Both loaders run on the same connection while this statement is open, before
                    // the row is re-read.
                    couponDao.loadCodeCoupons(connection, codeCoupons);
                    couponDao.loadCouponItems(connection, couponItems);
                    // No row means no coupon with this recordId; the statement is closed by hand
                    // here because this branch has no finally block.
                    if (!statement.step()) {
                        statement.close();
                        return null;
                    }
                    // get returns null when the key is absent or its value was left null, so the
                    // coupon code may end up null.
                    CodeCouponEntity codeCoupon = (CodeCouponEntity) codeCoupons.get(statement.getLong(recordIdIndex));
                    ArrayList items = (ArrayList) couponItems.get(statement.getLong(recordIdIndex));
                    CouponDetails couponDetails = new CouponDetails();
                    couponDetails.setRecordId(statement.getLong(recordIdIndex));
                    couponDetails.setCouponId(statement.getLong(couponIdIndex));
                    // Stays null when the coverUrl column is SQL NULL, so getText is never called
                    // on a NULL value.
                    String coverUrl = null;
                    couponDetails.setCouponName(statement.isNull(couponNameIndex) ? null : statement.getText(couponNameIndex));
                    // Integer columns are read as long and narrowed with an int cast, which keeps
                    // only the low 32 bits; for example 4294967297 becomes 1.
                    couponDetails.setCouponType((int) statement.getLong(couponTypeIndex));
                    couponDetails.setStatusUse((int) statement.getLong(statusUseIndex));
                    // Times are copied as raw longs with no unit conversion.
                    couponDetails.setTimeEnd(statement.getLong(timeEndIndex));
                    couponDetails.setTimeStart(statement.getLong(timeStartIndex));
                    if (!statement.isNull(coverUrlIndex)) {
                        coverUrl = statement.getText(coverUrlIndex);
                    }
                    couponDetails.setCoverUrl(coverUrl);
                    couponDetails.setCouponCode(codeCoupon);
                    couponDetails.setGoods(items);
                    statement.close();
                    return couponDetails;
                } catch (Throwable error) {
                    statement.close();
                    throw error;
                }
            // Any kind other than 0 runs the post query.
            default:
                SQLiteConnection postConnection = (SQLiteConnection) arg;
                PostRelationLoader postRelationLoader = (PostRelationLoader) this.owner;
                // Called only so that a null owner throws NullPointerException before the
                // statement is prepared.
                postRelationLoader.getClass();
                SQLiteStatement postStatement = postConnection.prepare("SELECT * FROM Posts WHERE postId =?");
                try {
                    postStatement.bindLong(1, key);
                    int postIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(postStatement, "postId");
                    int urlIndex = SQLiteStatementUtil.getColumnIndexOrThrow(postStatement, "url");
                    int memberIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(postStatement, "memberId");
                    int nickNameIndex = SQLiteStatementUtil.getColumnIndexOrThrow(postStatement, "nickName");
                    int profileUrlIndex = SQLiteStatementUtil.getColumnIndexOrThrow(postStatement, "profileUrl");
                    int likedCountIndex = SQLiteStatementUtil.getColumnIndexOrThrow(postStatement, "likedCount");
                    int likedIndex = SQLiteStatementUtil.getColumnIndexOrThrow(postStatement, "liked");
                    int sortIndex = SQLiteStatementUtil.getColumnIndexOrThrow(postStatement, "sort");
                    int imageWidthIndex = SQLiteStatementUtil.getColumnIndexOrThrow(postStatement, "imageWidth");
                    int imageHeightIndex = SQLiteStatementUtil.getColumnIndexOrThrow(postStatement, "imageHeight");
                    int commentCountIndex = SQLiteStatementUtil.getColumnIndexOrThrow(postStatement, "commentCount");
                    int timePostIndex = SQLiteStatementUtil.getColumnIndexOrThrow(postStatement, "timePost");
                    int avatarFrameUrlIndex = SQLiteStatementUtil.getColumnIndexOrThrow(postStatement, "avatarFrameUrl");
                    int levelIndex = SQLiteStatementUtil.getColumnIndexOrThrow(postStatement, "level");
                    int levelNameIndex = SQLiteStatementUtil.getColumnIndexOrThrow(postStatement, "levelName");
                    int levelIconIndex = SQLiteStatementUtil.getColumnIndexOrThrow(postStatement, "levelIcon");
                    int contentIndex = SQLiteStatementUtil.getColumnIndexOrThrow(postStatement, "content");
                    int addressIndex = SQLiteStatementUtil.getColumnIndexOrThrow(postStatement, "address");
                    int enableKolIndex = SQLiteStatementUtil.getColumnIndexOrThrow(postStatement, "enableKol");
                    int vipLevelIndex = SQLiteStatementUtil.getColumnIndexOrThrow(postStatement, "vipLevel");
                    int activityIdsIndex = SQLiteStatementUtil.getColumnIndexOrThrow(postStatement, "activityIds");
                    int typeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(postStatement, "type");
                    int imageCountIndex = SQLiteStatementUtil.getColumnIndexOrThrow(postStatement, "imageCount");
                    int statusFollowedIndex = SQLiteStatementUtil.getColumnIndexOrThrow(postStatement, "statusFollowed");
                    // Images, pet tags and tags are keyed by postId with empty lists, the article
                    // by postId with a null value, and the merchant by memberId with a null value.
                    LongSparseArray entriesMap = new LongSparseArray();
                    LongSparseArray articleMap = new LongSparseArray();
                    LongSparseArray merchantMap = new LongSparseArray();
                    LongSparseArray itemsMap = new LongSparseArray();
                    LongSparseArray recordsMap = new LongSparseArray();
                    while (postStatement.step()) {
                        // A row whose postId is NULL adds no key to the four postId maps, and a
                        // NULL memberId adds none to merchantMap; each map is checked on its own.
                        Long entriesKey = postStatement.isNull(postIdIndex) ? null : Long.valueOf(postStatement.getLong(postIdIndex));
                        if (entriesKey != null && !entriesMap.containsKey(entriesKey.longValue())) {
                            entriesMap.put(entriesKey.longValue(), new ArrayList());
                        }
                        Long articleKey = postStatement.isNull(postIdIndex) ? null : Long.valueOf(postStatement.getLong(postIdIndex));
                        if (articleKey != null) {
                            articleMap.put(articleKey.longValue(), (Object) null);
                        }
                        Long merchantKey = postStatement.isNull(memberIdIndex) ? null : Long.valueOf(postStatement.getLong(memberIdIndex));
                        if (merchantKey != null) {
                            merchantMap.put(merchantKey.longValue(), (Object) null);
                        }
                        Long itemsKey = postStatement.isNull(postIdIndex) ? null : Long.valueOf(postStatement.getLong(postIdIndex));
                        if (itemsKey != null && !itemsMap.containsKey(itemsKey.longValue())) {
                            itemsMap.put(itemsKey.longValue(), new ArrayList());
                        }
                        Long recordsKey = postStatement.isNull(postIdIndex) ? null : Long.valueOf(postStatement.getLong(postIdIndex));
                        if (recordsKey != null && !recordsMap.containsKey(recordsKey.longValue())) {
                            recordsMap.put(recordsKey.longValue(), new ArrayList());
                        }
                    }
                    // Rewinds so the first row can be read again with the same bound postId after
                    // the loaders run.
                    postStatement.reset();
                    // The five loaders run in this order on the same connection before the row is
                    // re-read.
                    postRelationLoader.readPostImages(postConnection, entriesMap);
                    postRelationLoader.readArticles(postConnection, articleMap);
                    postRelationLoader.readMerchants(postConnection, merchantMap);
                    postRelationLoader.readPostPetTags(postConnection, itemsMap);
                    postRelationLoader.readPostTags(postConnection, recordsMap);
                    // No matching post returns null; the finally block still closes the statement.
                    if (!postStatement.step()) {
                        return null;
                    }
                    Long entriesKey = postStatement.isNull(postIdIndex) ? null : Long.valueOf(postStatement.getLong(postIdIndex));
                    // With a NULL postId the list fields fall back to fresh empty lists and the
                    // article to null; a non-null key reads the map, and get gives null if that
                    // key is missing.
                    ArrayList relatedEntries = entriesKey != null ? (ArrayList) entriesMap.get(entriesKey.longValue()) : new ArrayList();
                    Long articleKey = postStatement.isNull(postIdIndex) ? null : Long.valueOf(postStatement.getLong(postIdIndex));
                    ArticleItem articleItem = articleKey != null ? (ArticleItem) articleMap.get(articleKey.longValue()) : null;
                    Long merchantKey = postStatement.isNull(memberIdIndex) ? null : Long.valueOf(postStatement.getLong(memberIdIndex));
                    // The merchant is looked up by memberId, not postId, matching how merchantMap
                    // was keyed in the first pass.
                    MerchantEntity merchantEntity = merchantKey != null ? (MerchantEntity) merchantMap.get(merchantKey.longValue()) : null;
                    Long itemsKey = postStatement.isNull(postIdIndex) ? null : Long.valueOf(postStatement.getLong(postIdIndex));
                    ArrayList relatedItems = itemsKey != null ? (ArrayList) itemsMap.get(itemsKey.longValue()) : new ArrayList();
                    Long recordsKey = postStatement.isNull(postIdIndex) ? null : Long.valueOf(postStatement.getLong(postIdIndex));
                    ArrayList relatedRecords = recordsKey != null ? (ArrayList) recordsMap.get(recordsKey.longValue()) : new ArrayList();
                    PostDetail postDetail = new PostDetail();
                    Long postId = postStatement.isNull(postIdIndex) ? null : Long.valueOf(postStatement.getLong(postIdIndex));
                    Integer statusFollowed = null;
                    postDetail.setPostId(postId);
                    postDetail.setUrl(postStatement.isNull(urlIndex) ? null : postStatement.getText(urlIndex));
                    postDetail.setMemberId(postStatement.isNull(memberIdIndex) ? null : Long.valueOf(postStatement.getLong(memberIdIndex)));
                    postDetail.setNickName(postStatement.isNull(nickNameIndex) ? null : postStatement.getText(nickNameIndex));
                    postDetail.setProfileUrl(postStatement.isNull(profileUrlIndex) ? null : postStatement.getText(profileUrlIndex));
                    // likedCount, liked, sort, type and imageCount are read without a null check,
                    // unlike the nullable columns that become null boxed values.
                    postDetail.setLikedCount((int) postStatement.getLong(likedCountIndex));
                    // Never reassigned, so it always supplies false for a zero enableKol value
                    // below.
                    boolean kolFlag = false;
                    // Any non-zero value means true: 1 or -1 give true, and 0 gives false.
                    postDetail.setLiked(((int) postStatement.getLong(likedIndex)) != 0);
                    postDetail.setSort((int) postStatement.getLong(sortIndex));
                    postDetail.setImageWidth(postStatement.isNull(imageWidthIndex) ? null : Integer.valueOf((int) postStatement.getLong(imageWidthIndex)));
                    postDetail.setImageHeight(postStatement.isNull(imageHeightIndex) ? null : Integer.valueOf((int) postStatement.getLong(imageHeightIndex)));
                    postDetail.setCommentCount(postStatement.isNull(commentCountIndex) ? null : Integer.valueOf((int) postStatement.getLong(commentCountIndex)));
                    postDetail.setTimePost(postStatement.isNull(timePostIndex) ? null : Long.valueOf(postStatement.getLong(timePostIndex)));
                    postDetail.setAvatarFrameUrl(postStatement.isNull(avatarFrameUrlIndex) ? null : postStatement.getText(avatarFrameUrlIndex));
                    postDetail.setLevel(postStatement.isNull(levelIndex) ? null : Integer.valueOf((int) postStatement.getLong(levelIndex)));
                    postDetail.setLevelName(postStatement.isNull(levelNameIndex) ? null : postStatement.getText(levelNameIndex));
                    postDetail.setLevelIcon(postStatement.isNull(levelIconIndex) ? null : postStatement.getText(levelIconIndex));
                    postDetail.setContent(postStatement.isNull(contentIndex) ? null : postStatement.getText(contentIndex));
                    postDetail.setAddress(postStatement.isNull(addressIndex) ? null : postStatement.getText(addressIndex));
                    Integer enableKol = postStatement.isNull(enableKolIndex) ? null : Integer.valueOf((int) postStatement.getLong(enableKolIndex));
                    // Three states: NULL stays null, 0 becomes false, and any other value such as
                    // 2 becomes true.
                    postDetail.setEnableKol(enableKol == null ? null : Boolean.valueOf(enableKol.intValue() != 0 ? true : kolFlag));
                    postDetail.setVipLevel(postStatement.isNull(vipLevelIndex) ? null : Integer.valueOf((int) postStatement.getLong(vipLevelIndex)));
                    postDetail.setActivityIds(postStatement.isNull(activityIdsIndex) ? null : postStatement.getText(activityIdsIndex));
                    postDetail.setType((int) postStatement.getLong(typeIndex));
                    postDetail.setImageCount((int) postStatement.getLong(imageCountIndex));
                    if (!postStatement.isNull(statusFollowedIndex)) {
                        statusFollowed = Integer.valueOf((int) postStatement.getLong(statusFollowedIndex));
                    }
                    postDetail.setStatusFollowed(statusFollowed);
                    // These related values come from the maps after the five loader calls above.
                    postDetail.setImages(relatedEntries);
                    postDetail.setKnowledge(articleItem);
                    postDetail.setMerchant(merchantEntity);
                    postDetail.setPetTags(relatedItems);
                    postDetail.setTags(relatedRecords);
                    return postDetail;
                } finally {
                    // Runs on normal return, on the early null return, and on any exception.
                    postStatement.close();
                }
        }
    }
}
