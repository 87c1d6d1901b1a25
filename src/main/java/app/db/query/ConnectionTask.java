/*
 * Bundles many small database jobs into one Function1 whose invoke method switches on an integer
 * type fixed at construction, then casts target and argument to whatever that case needs. Most
 * cases receive a SQLiteConnection and pass a single entity or a list to an insert or update
 * adapter held by the target. The query cases work in two passes over one prepared statement. The
 * first pass steps through the rows to collect relation keys into LongSparseArray maps, the
 * statement is then reset, loaders fill those maps in place, and a second pass builds one detail
 * object per row with its relations attached. One case deletes walk records, one loads pets into a
 * map supplied by the caller, and the default case releases a coroutine Mutex.
 */
package app.db.query;

import androidx.collection.LongSparseArray;
import androidx.room.RoomRawQuery;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import com.garlador.client.db.converter.JsonConverters;
import com.garlador.client.db.entity.HealthEntity;
import com.garlador.client.db.entity.MemberBadgesEntity;
import com.garlador.client.db.entity.MerchantEntity;
import com.garlador.client.db.entity.PetEntity;
import com.garlador.client.db.entity.PostCommentEntity;
import com.garlador.client.db.entity.PostDetail;
import com.garlador.client.db.entity.PostEntity;
import com.garlador.client.db.entity.PostFollowDetail;
import com.garlador.client.db.entity.ReminderEntity;
import com.garlador.client.db.entity.TarotArchiveDetail;
import com.garlador.client.model.ArticleItem;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;
import kotlinx.coroutines.sync.Mutex;
import app.db.insert.DaoPagingSource;

/**
 * Runs one of several database operations on a connection, selected by {@link #type}.
 */
public final class ConnectionTask implements Function1 {
    /**
     * Selects the branch in invoke. Values 0 to 20 have their own cases, and any other value falls
     * through to the Mutex-unlock default, so an out-of-range type is not rejected.
     */
    public final int type;
    /**
     * The chosen case casts this to its own type, such as a loader, a DAO holder or a Mutex. A
     * target of the wrong type therefore fails with ClassCastException only when invoke runs, not
     * at construction.
     */
    public final Object target;
    /**
     * Second input for the case: a row, a list, a raw query, an id or a lock owner. In case 15 it
     * is the SQLiteConnection itself.
     */
    public final Object argument;

    /**
     * Stores the three values as given. Nothing is checked until invoke runs the matching case.
     */
    public ConnectionTask(int type, Object target, Object argument) {
        this.type = type;
        this.target = target;
        this.argument = argument;
    }

    /**
     * Runs the caller's raw query and maps each row to a PostFollowDetail with its merchant
     * attached. Case 9 reaches it, and it applies the same mapping as case 8. The statement is
     * closed in the finally block, so it is released even when a column lookup or the merchant
     * read throws.
     */
    private final Object queryFollowDetails(Object o) {
        SQLiteConnection connection = (SQLiteConnection) o;
        ResultPagingSource queries = (ResultPagingSource) this.target;
        RoomRawQuery query = (RoomRawQuery) argument;
        SQLiteStatement statement = connection.prepare(query.getSql());
        // Applies the query's own arguments to the prepared statement before the first step. The
        // SQL and its bindings both come from the RoomRawQuery, so this method never builds SQL
        // itself.
        query.getBindingFunction().invoke(statement);
        ArrayList list;
        try {
            // Column positions are looked up by name once, before any row is read.
            // getColumnIndexOrThrow throws if any of these eleven names is missing from the
            // query's result, so a raw query passed here must select all of them.
            int columnIndexOrThrow = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "owner");
            int columnIndexOrThrow1 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "memberId");
            int columnIndexOrThrow2 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "nickName");
            int columnIndexOrThrow3 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "profileUrl");
            int columnIndexOrThrow4 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "level");
            int columnIndexOrThrow5 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "levelName");
            int columnIndexOrThrow6 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "levelIcon");
            int columnIndexOrThrow7 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "statusFollowed");
            int columnIndexOrThrow8 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "avatarFrameUrl");
            int columnIndexOrThrow9 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "enableKol");
            int columnIndexOrThrow10 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "vipLevel");
            // Keys are member ids. Values start as null and are filled in by readMerchants.
            // Putting an id a second time only overwrites null with null, so five rows from the
            // same member produce one key and one merchant lookup.
            LongSparseArray array = new LongSparseArray<>();
            while (statement.step()) {
                array.put(statement.getLong(columnIndexOrThrow1), null);
            }
            // Rewinds the statement so the second loop reads the same rows again. The bound
            // arguments stay in place across a reset, so the query does not need to be bound
            // again.
            statement.reset();
            // Fills the map's values in place with the merchant for each collected member id. Any
            // id still mapped to null after this call gives a detail with a null merchant.
            queries.holder.readMerchants(connection, array);
            list = new ArrayList<>();
            while (statement.step()) {
                // Looks up the same memberId column that built the keys, so each row finds the
                // entry filled above.
                MerchantEntity entity = (MerchantEntity) array.get(statement.getLong(columnIndexOrThrow1));
                PostFollowDetail detail = new PostFollowDetail();
                detail.setOwner(statement.getLong(columnIndexOrThrow));
                detail.setMemberId(statement.getLong(columnIndexOrThrow1));
                detail.setNickName(statement.isNull(columnIndexOrThrow2) ? null : statement.getText(columnIndexOrThrow2));
                detail.setProfileUrl(statement.isNull(columnIndexOrThrow3) ? null : statement.getText(columnIndexOrThrow3));
                detail.setLevel(statement.isNull(columnIndexOrThrow4) ? null
                        : Integer.valueOf((int) statement.getLong(columnIndexOrThrow4)));
                detail.setLevelName(statement.isNull(columnIndexOrThrow5) ? null : statement.getText(columnIndexOrThrow5));
                detail.setLevelIcon(statement.isNull(columnIndexOrThrow6) ? null : statement.getText(columnIndexOrThrow6));
                // statusFollowed is read without a null check. A NULL in that column reads as 0
                // under SQLite's integer conversion.
                detail.setStatusFollowed((int) statement.getLong(columnIndexOrThrow7));
                detail.setAvatarFrameUrl(statement.isNull(columnIndexOrThrow8) ? null : statement.getText(columnIndexOrThrow8));
                Integer integer;
                if (statement.isNull(columnIndexOrThrow9)) {
                    integer = null;
                } else {
                    integer = (int) statement.getLong(columnIndexOrThrow9);
                }
                // The column holds an integer flag. NULL stays null, 0 becomes false, and any
                // other value, for example 2, becomes true.
                detail.setEnableKol(integer == null ? null : Boolean.valueOf(integer.intValue() != 0));
                Integer integer1;
                if (statement.isNull(columnIndexOrThrow10)) {
                    integer1 = null;
                } else {
                    integer1 = (int) statement.getLong(columnIndexOrThrow10);
                }
                detail.setVipLevel(integer1);
                detail.setMerchant(entity);
                list.add(detail);
            }
        } finally {
            statement.close();
        }
        // A query that returns no rows gives an empty list, never null.
        return list;
    }

    /**
     * Deletes every WalkRecords row whose walkId equals target or whose walkGroupId equals
     * argument, using one statement with two placeholders, and returns null.
     */
    private final Object deleteWalkRecords(Object o) {
        try {
            // Prepared inside the outer try, so a failure in prepare goes straight to sneakyThrow
            // and leaves no statement to close.
            SQLiteStatement statement = ((SQLiteConnection) o)
                    .prepare("Delete FROM WalkRecords WHERE walkId = ? OR walkGroupId = ?");
            Long walkId = (Long) this.target;
            Throwable error;
            try {
                // A null id is bound as SQL NULL. Because NULL never compares equal in SQL, that
                // half of the OR matches no row, and only the other id decides what is deleted.
                if (walkId == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindLong(1, walkId);
                }
            } catch (Throwable caught) {
                // On a bind failure the statement is closed before the error is rethrown, so the
                // prepared statement does not outlive the failed call.
                error = caught;
                statement.close();
                throw error;
            }
            Long walkGroupId = (Long) argument;
            try {
                if (walkGroupId == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindLong(2, walkGroupId);
                }
                // One step executes the DELETE. It yields no rows, so the boolean returned by step
                // is not needed.
                statement.step();
            } catch (Throwable caught) {
                error = caught;
                statement.close();
                throw error;
            }
            // The success path closes the statement here, because the inner catch blocks close it
            // only when something fails.
            statement.close();
            return null;
        } catch (Throwable undeclared) {
            // Any throwable, checked or unchecked, leaves through sneakyThrow, so this method and
            // invoke do not have to declare checked exceptions.
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Case 19 routes here. The list in argument goes to the insert adapter stored in the helper's
     * owner field, and the method returns null.
     */
    private final Object insertTagRows(Object o) {
        SQLiteConnection connection = (SQLiteConnection) o;
        TagQueryHelper helper = (TagQueryHelper) this.target;
        List rows = (List) argument;
        ((MultiEntityInsertAdapter) helper.owner).insert(connection, rows);
        return null;
    }

    /**
     * Case 20 routes here. It follows the same pattern as insertTagRows, except that the adapter
     * sits in the TaskHolder's key field.
     */
    private final Object insertTaskRows(Object o) {
        SQLiteConnection connection = (SQLiteConnection) o;
        ((MultiEntityInsertAdapter) ((TaskHolder) target).key).insert(connection, (List) argument);
        return null;
    }

    /**
     * The result depends on the case: a list for the query cases, the update adapter's result for
     * case 7, Unit for case 15 and the default, and null for every other case. The parameter is a
     * connection in most cases, a key map in case 15 and a Throwable in the default.
     */
    @Override
    public final Object invoke(Object o) {
        switch (type) {
            // Inserts one HealthEntity through the health insert adapter on QueryFactories.
            case 0:
                {
                    SQLiteConnection connection = (SQLiteConnection) o;
                    ((QueryFactories) this.target).healthInsertAdapter.insert(connection, (HealthEntity) argument);
                    return null;
                }
            // Inserts a list through the holder of the chat history task, which is cast to a table
            // insert adapter.
            case 1:
                {
                    SQLiteConnection connection = (SQLiteConnection) o;
                    ((TableInsertAdapter) ((AiChatHistoryTask) this.target).holder).insert(connection, (List) argument);
                    return null;
                }
            // Loads the posts tagged with the pet id in argument, ordered by sort ascending and
            // then by newest postId first. Each post comes back with its tags, article, merchant,
            // pet tags and images.
            case 2:
                {
                    SQLiteConnection connection = (SQLiteConnection) o;
                    PostRelationLoader loader = (PostRelationLoader) this.target;
                    SQLiteStatement statement = connection.prepare("SELECT * FROM Posts WHERE postId IN (SELECT postId FROM PostPetTags WHERE petId =?) ORDER BY sort ASC, postId DESC");
                    Long petId = (Long) argument;
                    ArrayList list;
                    try {
                        // A null pet id binds NULL, and petId = NULL matches no row, so the result
                        // is an empty list.
                        if (petId == null) {
                            statement.bindNull(1);
                        } else {
                            statement.bindLong(1, petId);
                        }
                        // All 24 columns must be present in the result, or the lookup throws
                        // before any row is read.
                        int columnIndexOrThrow = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "postId");
                        int columnIndexOrThrow1 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "url");
                        int columnIndexOrThrow2 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "memberId");
                        int columnIndexOrThrow3 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "nickName");
                        int columnIndexOrThrow4 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "profileUrl");
                        int columnIndexOrThrow5 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "likedCount");
                        int columnIndexOrThrow6 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "liked");
                        int columnIndexOrThrow7 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "sort");
                        int columnIndexOrThrow8 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "imageWidth");
                        int columnIndexOrThrow9 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "imageHeight");
                        int columnIndexOrThrow10 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "commentCount");
                        int columnIndexOrThrow11 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "timePost");
                        int columnIndexOrThrow12 = SQLiteStatementUtil.getColumnIndexOrThrow(statement,
                                "avatarFrameUrl");
                        int columnIndexOrThrow13 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "level");
                        int columnIndexOrThrow14 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "levelName");
                        int columnIndexOrThrow15 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "levelIcon");
                        int columnIndexOrThrow16 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "content");
                        int columnIndexOrThrow17 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "address");
                        int columnIndexOrThrow18 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "enableKol");
                        int columnIndexOrThrow19 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "vipLevel");
                        int columnIndexOrThrow20 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "activityIds");
                        int columnIndexOrThrow21 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "type");
                        int columnIndexOrThrow22 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "imageCount");
                        int columnIndexOrThrow23 = SQLiteStatementUtil.getColumnIndexOrThrow(statement,
                                "statusFollowed");
                        // There is one map per relation: tags, article, merchant, pet tags and
                        // images. Four of the maps are keyed by postId, and the merchant map is
                        // keyed by memberId.
                        LongSparseArray array = new LongSparseArray<>();
                        LongSparseArray array1 = new LongSparseArray<>();
                        LongSparseArray array2 = new LongSparseArray<>();
                        LongSparseArray array3 = new LongSparseArray<>();
                        LongSparseArray array4 = new LongSparseArray<>();
                        // First pass: collect the keys of all related rows
                        while (statement.step()) {
                            Long l;
                            if (statement.isNull(columnIndexOrThrow)) {
                                l = null;
                            } else {
                                l = statement.getLong(columnIndexOrThrow);
                            }
                            // List-valued relations get an empty list up front. The containsKey
                            // check keeps a repeated postId from replacing a list that already
                            // exists. As a result, a post with no related rows still ends up with
                            // an empty list rather than null.
                            if (l != null && !array.containsKey(l)) {
                                array.put(l, new ArrayList<>());
                            }
                            Long articleKey;
                            if (statement.isNull(columnIndexOrThrow)) {
                                articleKey = null;
                            } else {
                                articleKey = statement.getLong(columnIndexOrThrow);
                            }
                            if (articleKey != null) {
                                // Single-valued relations start as null, and the loader later puts
                                // the found object in that slot.
                                array1.put(articleKey, null);
                            }
                            Long merchantKey;
                            if (statement.isNull(columnIndexOrThrow2)) {
                                merchantKey = null;
                            } else {
                                merchantKey = statement.getLong(columnIndexOrThrow2);
                            }
                            // A post with a NULL memberId adds no merchant key.
                            if (merchantKey != null) {
                                array2.put(merchantKey, null);
                            }
                            Long petTagsKey;
                            if (statement.isNull(columnIndexOrThrow)) {
                                petTagsKey = null;
                            } else {
                                petTagsKey = statement.getLong(columnIndexOrThrow);
                            }
                            if (petTagsKey != null && !array3.containsKey(petTagsKey)) {
                                array3.put(petTagsKey, new ArrayList<>());
                            }
                            Long imagesKey;
                            if (statement.isNull(columnIndexOrThrow)) {
                                imagesKey = null;
                            } else {
                                imagesKey = statement.getLong(columnIndexOrThrow);
                            }
                            if (imagesKey != null && !array4.containsKey(imagesKey)) {
                                array4.put(imagesKey, new ArrayList<>());
                            }
                        }
                        // Rewinds the statement so the second pass rereads the same rows, with the
                        // pet id still bound.
                        statement.reset();
                        // Each reader receives the map built for it and fills values for the
                        // collected keys. After these five calls the second pass only reads the
                        // maps.
                        loader.readPostTags(connection, array);
                        loader.readArticles(connection, array1);
                        loader.readMerchants(connection, array2);
                        loader.readPostPetTags(connection, array3);
                        loader.readPostImages(connection, array4);
                        list = new ArrayList<>();
                        // Second pass: build the details with their relations
                        while (statement.step()) {
                            Long l;
                            if (statement.isNull(columnIndexOrThrow)) {
                                l = null;
                            } else {
                                l = statement.getLong(columnIndexOrThrow);
                            }
                            // A null postId gets a fresh empty list. Otherwise the code fetches
                            // the list created in the first pass, which now holds whatever
                            // readPostTags added.
                            ArrayList list1 = l != null ? (ArrayList) array.get(l.longValue()) : new ArrayList<>();
                            Long articleKey;
                            if (statement.isNull(columnIndexOrThrow)) {
                                articleKey = null;
                            } else {
                                articleKey = statement.getLong(columnIndexOrThrow);
                            }
                            // An entry that is missing or was never filled comes back null, so the
                            // post gets no knowledge item.
                            ArticleItem articleItem = articleKey != null
                                    ? (ArticleItem) array1.get(articleKey.longValue()) : null;
                            Long merchantKey;
                            if (statement.isNull(columnIndexOrThrow2)) {
                                merchantKey = null;
                            } else {
                                merchantKey = statement.getLong(columnIndexOrThrow2);
                            }
                            // The merchant is found by memberId, so posts by the same member share
                            // one merchant object from the map.
                            MerchantEntity entity = merchantKey != null ? (MerchantEntity) array2.get(merchantKey.longValue()) : null;
                            Long petTagsKey;
                            if (statement.isNull(columnIndexOrThrow)) {
                                petTagsKey = null;
                            } else {
                                petTagsKey = statement.getLong(columnIndexOrThrow);
                            }
                            ArrayList list2;
                            if (petTagsKey != null) {
                                list2 = (ArrayList) array3.get(petTagsKey.longValue());
                            } else {
                                list2 = new ArrayList<>();
                            }
                            Long imagesKey;
                            if (statement.isNull(columnIndexOrThrow)) {
                                imagesKey = null;
                            } else {
                                imagesKey = statement.getLong(columnIndexOrThrow);
                            }
                            ArrayList list3;
                            if (imagesKey != null) {
                                list3 = (ArrayList) array4.get(imagesKey.longValue());
                            } else {
                                list3 = new ArrayList<>();
                            }
                            PostDetail detail = new PostDetail();
                            // postId is both the detail's id and the key for four relations. A
                            // NULL postId therefore gives empty tag, pet tag and image lists and
                            // no article.
                            detail.setPostId(statement.isNull(columnIndexOrThrow) ? null
                                    : Long.valueOf(statement.getLong(columnIndexOrThrow)));
                            detail.setUrl(statement.isNull(columnIndexOrThrow1) ? null
                                    : statement.getText(columnIndexOrThrow1));
                            detail.setMemberId(statement.isNull(columnIndexOrThrow2) ? null
                                    : Long.valueOf(statement.getLong(columnIndexOrThrow2)));
                            detail.setNickName(statement.isNull(columnIndexOrThrow3) ? null
                                    : statement.getText(columnIndexOrThrow3));
                            detail.setProfileUrl(statement.isNull(columnIndexOrThrow4) ? null
                                    : statement.getText(columnIndexOrThrow4));
                            // likedCount, liked, sort, type and imageCount are read without null
                            // checks, so NULL in any of them reads as 0.
                            detail.setLikedCount((int) statement.getLong(columnIndexOrThrow5));
                            // Any non-zero value, for example 1 or 5, reads as liked.
                            detail.setLiked((int) statement.getLong(columnIndexOrThrow6) != 0);
                            detail.setSort((int) statement.getLong(columnIndexOrThrow7));
                            Integer integer;
                            if (statement.isNull(columnIndexOrThrow8)) {
                                integer = null;
                            } else {
                                integer = (int) statement.getLong(columnIndexOrThrow8);
                            }
                            detail.setImageWidth(integer);
                            Integer integer1;
                            if (statement.isNull(columnIndexOrThrow9)) {
                                integer1 = null;
                            } else {
                                integer1 = (int) statement.getLong(columnIndexOrThrow9);
                            }
                            detail.setImageHeight(integer1);
                            Integer integer2;
                            if (statement.isNull(columnIndexOrThrow10)) {
                                integer2 = null;
                            } else {
                                integer2 = (int) statement.getLong(columnIndexOrThrow10);
                            }
                            detail.setCommentCount(integer2);
                            detail.setTimePost(statement.isNull(columnIndexOrThrow11) ? null
                                    : Long.valueOf(statement.getLong(columnIndexOrThrow11)));
                            String s;
                            if (statement.isNull(columnIndexOrThrow12)) {
                                s = null;
                            } else {
                                s = statement.getText(columnIndexOrThrow12);
                            }
                            detail.setAvatarFrameUrl(s);
                            Integer integer3;
                            if (statement.isNull(columnIndexOrThrow13)) {
                                integer3 = null;
                            } else {
                                integer3 = (int) statement.getLong(columnIndexOrThrow13);
                            }
                            detail.setLevel(integer3);
                            detail.setLevelName(statement.isNull(columnIndexOrThrow14) ? null
                                    : statement.getText(columnIndexOrThrow14));
                            String s1;
                            if (statement.isNull(columnIndexOrThrow15)) {
                                s1 = null;
                            } else {
                                s1 = statement.getText(columnIndexOrThrow15);
                            }
                            detail.setLevelIcon(s1);
                            String s2;
                            if (statement.isNull(columnIndexOrThrow16)) {
                                s2 = null;
                            } else {
                                s2 = statement.getText(columnIndexOrThrow16);
                            }
                            detail.setContent(s2);
                            String s3;
                            if (statement.isNull(columnIndexOrThrow17)) {
                                s3 = null;
                            } else {
                                s3 = statement.getText(columnIndexOrThrow17);
                            }
                            detail.setAddress(s3);
                            Integer integer4;
                            if (statement.isNull(columnIndexOrThrow18)) {
                                integer4 = null;
                            } else {
                                integer4 = (int) statement.getLong(columnIndexOrThrow18);
                            }
                            // Same flag rule as the follow details: NULL becomes null, 0 becomes
                            // false, and any other value becomes true.
                            detail.setEnableKol(integer4 == null ? null : Boolean.valueOf(integer4.intValue() != 0));
                            Integer integer5;
                            if (statement.isNull(columnIndexOrThrow19)) {
                                integer5 = null;
                            } else {
                                integer5 = (int) statement.getLong(columnIndexOrThrow19);
                            }
                            detail.setVipLevel(integer5);
                            detail.setActivityIds(statement.isNull(columnIndexOrThrow20) ? null
                                    : statement.getText(columnIndexOrThrow20));
                            detail.setType((int) statement.getLong(columnIndexOrThrow21));
                            detail.setImageCount((int) statement.getLong(columnIndexOrThrow22));
                            Integer integer6;
                            if (statement.isNull(columnIndexOrThrow23)) {
                                integer6 = null;
                            } else {
                                integer6 = (int) statement.getLong(columnIndexOrThrow23);
                            }
                            // Here statusFollowed may be null, whereas the follow-detail mapping
                            // reads it as a plain int.
                            detail.setStatusFollowed(integer6);
                            detail.setTags(list1);
                            detail.setKnowledge(articleItem);
                            detail.setMerchant(entity);
                            detail.setPetTags(list2);
                            detail.setImages(list3);
                            list.add(detail);
                        }
                    } finally {
                        statement.close();
                    }
                    // No matching posts gives an empty list.
                    return list;
                }
            // Cases 3 to 6 each insert one entity through a different adapter on
            // PostRelationLoader: merchant, comment, member badges and post, in that order.
            case 3:
                {
                    SQLiteConnection connection = (SQLiteConnection) o;
                    ((PostRelationLoader) this.target).merchantInsertAdapter.insert(connection, (MerchantEntity) argument);
                    return null;
                }
            case 4:
                {
                    SQLiteConnection connection = (SQLiteConnection) o;
                    PostRelationLoader loader = (PostRelationLoader) this.target;
                    PostCommentEntity comment = (PostCommentEntity) argument;
                    loader.commentInsertAdapter.insert(connection, comment);
                    return null;
                }
            case 5:
                {
                    SQLiteConnection connection = (SQLiteConnection) o;
                    ((PostRelationLoader) this.target).badgesInsertAdapter.insert(connection, (MemberBadgesEntity) argument);
                    return null;
                }
            case 6:
                {
                    SQLiteConnection connection = (SQLiteConnection) o;
                    ((PostRelationLoader) this.target).postInsertAdapter.insert(connection, (PostEntity) argument);
                    return null;
                }
            case 7:
                {
                    SQLiteConnection connection = (SQLiteConnection) o;
                    // Returns whatever the update adapter's handle method returns for the partial
                    // PostEntity.Update, unlike the insert cases, which return null.
                    return ((PostRelationLoader) this.target).postUpdateAdapter.handle(connection, (PostEntity.Update) argument);
                }
            // Maps a raw follow query to PostFollowDetail rows with merchants attached, using the
            // same two passes as queryFollowDetails.
            case 8:
                {
                    SQLiteConnection connection = (SQLiteConnection) o;
                    ResultPagingSource queries = (ResultPagingSource) this.target;
                    RoomRawQuery query = (RoomRawQuery) argument;
                    SQLiteStatement statement = connection.prepare(query.getSql());
                    query.getBindingFunction().invoke(statement);
                    ArrayList list;
                    try {
                        int columnIndexOrThrow = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "owner");
                        int columnIndexOrThrow1 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "memberId");
                        int columnIndexOrThrow2 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "nickName");
                        int columnIndexOrThrow3 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "profileUrl");
                        int columnIndexOrThrow4 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "level");
                        int columnIndexOrThrow5 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "levelName");
                        int columnIndexOrThrow6 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "levelIcon");
                        int columnIndexOrThrow7 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "statusFollowed");
                        int columnIndexOrThrow8 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "avatarFrameUrl");
                        int columnIndexOrThrow9 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "enableKol");
                        int columnIndexOrThrow10 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "vipLevel");
                        LongSparseArray array = new LongSparseArray<>();
                        // memberId is read with getLong and no null check, so a NULL member id
                        // reads as 0 and is looked up under key 0.
                        while (statement.step()) {
                            array.put(statement.getLong(columnIndexOrThrow1), null);
                        }
                        statement.reset();
                        // readMerchants is supplied by queries.holder and fills the memberId map
                        // before the second pass.
                        queries.holder.readMerchants(connection, array);
                        list = new ArrayList<>();
                        while (statement.step()) {
                            MerchantEntity entity = (MerchantEntity) array.get(statement.getLong(columnIndexOrThrow1));
                            PostFollowDetail detail = new PostFollowDetail();
                            detail.setOwner(statement.getLong(columnIndexOrThrow));
                            detail.setMemberId(statement.getLong(columnIndexOrThrow1));
                            detail.setNickName(statement.isNull(columnIndexOrThrow2) ? null
                                    : statement.getText(columnIndexOrThrow2));
                            detail.setProfileUrl(statement.isNull(columnIndexOrThrow3) ? null
                                    : statement.getText(columnIndexOrThrow3));
                            detail.setLevel(statement.isNull(columnIndexOrThrow4) ? null
                                    : Integer.valueOf((int) statement.getLong(columnIndexOrThrow4)));
                            detail.setLevelName(statement.isNull(columnIndexOrThrow5) ? null
                                    : statement.getText(columnIndexOrThrow5));
                            detail.setLevelIcon(statement.isNull(columnIndexOrThrow6) ? null
                                    : statement.getText(columnIndexOrThrow6));
                            detail.setStatusFollowed((int) statement.getLong(columnIndexOrThrow7));
                            detail.setAvatarFrameUrl(statement.isNull(columnIndexOrThrow8) ? null
                                    : statement.getText(columnIndexOrThrow8));
                            Integer integer;
                            if (statement.isNull(columnIndexOrThrow9)) {
                                integer = null;
                            } else {
                                integer = (int) statement.getLong(columnIndexOrThrow9);
                            }
                            detail.setEnableKol(integer == null ? null : Boolean.valueOf(integer.intValue() != 0));
                            Integer integer1;
                            if (statement.isNull(columnIndexOrThrow10)) {
                                integer1 = null;
                            } else {
                                integer1 = (int) statement.getLong(columnIndexOrThrow10);
                            }
                            detail.setVipLevel(integer1);
                            detail.setMerchant(entity);
                            list.add(detail);
                        }
                    } finally {
                        statement.close();
                    }
                    return list;
                }
            // Runs the same follow mapping as case 8 through the private helper.
            case 9:
                return queryFollowDetails(o);
            // Cases 10 and 11 insert lists through two different adapters on DeviceReporter: sink
            // receives an ArrayList and extra receives any List.
            case 10:
                {
                    SQLiteConnection connection = (SQLiteConnection) o;
                    ((MultiEntityInsertAdapter) ((DeviceReporter) this.target).sink).insert(connection, (ArrayList) argument);
                    return null;
                }
            case 11:
                {
                    SQLiteConnection connection = (SQLiteConnection) o;
                    ((MultiEntityInsertAdapter) ((DeviceReporter) this.target).extra).insert(connection, (List) argument);
                    return null;
                }
            // Uses the same extra adapter as case 11, but this call passes a single ReminderEntity
            // instead of a list.
            case 12:
                {
                    SQLiteConnection connection = (SQLiteConnection) o;
                    ((MultiEntityInsertAdapter) ((DeviceReporter) this.target).extra).insert(connection, (ReminderEntity) argument);
                    return null;
                }
            // Inserts the list through the SpinGiftDao's own insert adapter.
            case 13:
                {
                    SQLiteConnection connection = (SQLiteConnection) o;
                    SpinGiftDao dao = (SpinGiftDao) this.target;
                    List rows = (List) argument;
                    dao.insertAdapter.insert(connection, rows);
                    return null;
                }
            // Inserts the list through the adapter stored in the PetsLoadingTask's target field.
            case 14:
                {
                    SQLiteConnection connection = (SQLiteConnection) o;
                    ((MultiEntityInsertAdapter) ((PetsLoadingTask) this.target).target).insert(connection, (List) argument);
                    return null;
                }
            // The roles are swapped here: o is the key map and argument is the connection. This
            // returns Unit.INSTANCE, not null like the insert cases.
            case 15:
                {
                    // loadPetsById fills the map's values in place. Nothing else is returned, so
                    // the caller reads the pets from the map it passed in.
                    LongSparseArray array = (LongSparseArray) o;
                    ((PetsLoadingTask) this.target).loadPetsById((SQLiteConnection) argument, array);
                    return Unit.INSTANCE;
                }
            // Inserts an ArrayList through the notificationHolder adapter on the PetsLoadingTask.
            case 16:
                {
                    SQLiteConnection connection = (SQLiteConnection) o;
                    PetsLoadingTask task = (PetsLoadingTask) this.target;
                    ArrayList rows = (ArrayList) argument;
                    ((MultiEntityInsertAdapter) task.notificationHolder).insert(connection, rows);
                    return null;
                }
            // Maps a raw query to TarotArchiveDetail rows, each carrying the PetEntity for its
            // petId. It uses the same collect, reset, load and rebuild passes as the post queries.
            case 17:
                {
                    SQLiteConnection connection = (SQLiteConnection) o;
                    DaoPagingSource holder = (DaoPagingSource) this.target;
                    RoomRawQuery query = (RoomRawQuery) argument;
                    SQLiteStatement statement = connection.prepare(query.getSql());
                    query.getBindingFunction().invoke(statement);
                    ArrayList list;
                    try {
                        int columnIndexOrThrow = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "messageId");
                        int columnIndexOrThrow1 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "itemList");
                        int columnIndexOrThrow2 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "petId");
                        int columnIndexOrThrow3 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "time");
                        int columnIndexOrThrow4 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "categoryId");
                        int columnIndexOrThrow5 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "categoryName");
                        int columnIndexOrThrow6 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "content");
                        int columnIndexOrThrow7 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "rating");
                        LongSparseArray array = new LongSparseArray<>();
                        while (statement.step()) {
                            // Keys are pet ids. Duplicates collapse into one entry, so each pet is
                            // loaded once however many archive rows mention it.
                            array.put(statement.getLong(columnIndexOrThrow2), null);
                        }
                        statement.reset();
                        ((PetsLoadingTask) holder.dao).loadPetsById(connection, array);
                        list = new ArrayList<>();
                        while (statement.step()) {
                            // An id still mapped to null after loading gives a detail with a null
                            // pet.
                            PetEntity entity = (PetEntity) array.get(statement.getLong(columnIndexOrThrow2));
                            TarotArchiveDetail detail = new TarotArchiveDetail();
                            detail.setMessageId(statement.isNull(columnIndexOrThrow) ? null : statement.getText(columnIndexOrThrow));
                            // itemList is stored as text and parsed by
                            // JsonConverters.parseModelList. A NULL column passes null to the
                            // parser.
                            detail.setItemList(JsonConverters.parseModelList(statement.isNull(columnIndexOrThrow1)
                                    ? null : statement.getText(columnIndexOrThrow1)));
                            // petId, time and categoryId are read as plain longs without null
                            // checks.
                            detail.setPetId(statement.getLong(columnIndexOrThrow2));
                            detail.setTime(statement.getLong(columnIndexOrThrow3));
                            detail.setCategoryId(statement.getLong(columnIndexOrThrow4));
                            detail.setCategoryName(statement.isNull(columnIndexOrThrow5) ? null
                                    : statement.getText(columnIndexOrThrow5));
                            detail.setContent(statement.isNull(columnIndexOrThrow6) ? null
                                    : statement.getText(columnIndexOrThrow6));
                            detail.setRating(statement.isNull(columnIndexOrThrow7) ? null
                                    : statement.getText(columnIndexOrThrow7));
                            detail.setPet(entity);
                            list.add(detail);
                        }
                    } finally {
                        statement.close();
                    }
                    return list;
                }
            case 18:
                // Cases 18 to 20 delegate to the private helpers above, and those helpers read
                // target and argument themselves.
                return deleteWalkRecords(o);
            case 19:
                return insertTagRows(o);
            case 20:
                return insertTaskRows(o);
            // Every type outside 0 to 20 ends here. o must be a Throwable, target a Mutex and
            // argument the lock owner. The lock is released for that owner, and the throwable is
            // not rethrown.
            default:
                {
                    // The cast still runs, so an o that is not a Throwable fails with
                    // ClassCastException before the unlock happens.
                    Throwable cause = (Throwable) o;
                    ((Mutex) this.target).unlock(argument);
                    return Unit.INSTANCE;
                }
        }
    }

    // Rethrows a checked throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast to T is erased at runtime, so the original throwable propagates
        // unchanged. The RuntimeException return type only lets callers write throw
        // sneakyThrow(...).
        throw (T) thrown;
    }
}
