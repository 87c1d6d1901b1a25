/*
 * Reads and writes post data through Room's SQLiteConnection API on the database held in the first
 * field. The read methods fill a caller-supplied LongSparseArray keyed by merchant memberId or by
 * postId. One-to-one relations replace each requested key's value with an entity. One-to-many
 * relations append entities to an ArrayList the caller has already stored under each key. Batches
 * over 999 keys go to RelationUtil.recursiveFetchLongSparseArray, which splits them and passes
 * each chunk to a RelationMapLoadTask built with this loader and the connection; the single-post
 * and batch operations wrap small task objects in DBUtil.performBlocking, whose two flags choose a
 * read-only connection and a transaction.
 */
package app.db.query;

import androidx.collection.LongSparseArray;
import androidx.room.util.DBUtil;
import androidx.room.util.RelationUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import com.garlador.client.db.AppDatabase_Impl;
import com.garlador.client.db.entity.ArticleEntity;
import com.garlador.client.db.entity.MemberBadgesEntity;
import com.garlador.client.db.entity.MerchantEntity;
import com.garlador.client.db.entity.PostEntity;
import com.garlador.client.db.entity.PostImageEntity;
import com.garlador.client.db.entity.PostPetTagsEntity;
import com.garlador.client.db.entity.PostPetTagsSorted;
import com.garlador.client.db.entity.PostTagEntity;
import com.garlador.client.model.ArticleItem;

import java.util.ArrayList;
import java.util.List;

public final class PostRelationLoader implements PostDao {
    public final AppDatabase_Impl database;
    public final MultiEntityInsertAdapter postListInsertAdapter;
    public final MultiEntityInsertAdapter postInsertAdapter;
    public final MultiEntityInsertAdapter petTagsInsertAdapter;
    public final MultiEntityInsertAdapter commentInsertAdapter;
    public final MultiEntityInsertAdapter rowMapper6;
    public final MultiEntityInsertAdapter rowMapper7;
    public final MultiEntityInsertAdapter merchantInsertAdapter;
    public final MultiEntityInsertAdapter badgesInsertAdapter;
    public final MultiEntityInsertAdapter relatedListInsertAdapter;
    public final TableInsertAdapter statementBinder;
    public final MultiEntityInsertAdapter rowMapper0;
    public final MultiEntityInsertAdapter rowMapper1;
    public final MultiEntityWriter listDeleteOrUpdateAdapter;
    public final PostUpdateAdapter postUpdateAdapter;

    public PostRelationLoader(AppDatabase_Impl database) {
        this.database = database;
        // Every insert adapter is the same class, told apart only by the int code given here; the
        // codes 0 through 10 each appear exactly once.
        this.postListInsertAdapter = new MultiEntityInsertAdapter(2);
        this.postInsertAdapter = new MultiEntityInsertAdapter(3);
        this.petTagsInsertAdapter = new MultiEntityInsertAdapter(4);
        this.commentInsertAdapter = new MultiEntityInsertAdapter(5);
        this.rowMapper6 = new MultiEntityInsertAdapter(6);
        this.rowMapper7 = new MultiEntityInsertAdapter(7);
        this.merchantInsertAdapter = new MultiEntityInsertAdapter(8);
        this.badgesInsertAdapter = new MultiEntityInsertAdapter(9);
        this.relatedListInsertAdapter = new MultiEntityInsertAdapter(10);
        // statementBinder is a TableInsertAdapter rather than a MultiEntityInsertAdapter, and
        // listDeleteOrUpdateAdapter is a MultiEntityWriter, so their codes belong to different
        // classes from the insert adapters' codes.
        this.statementBinder = new TableInsertAdapter(29);
        this.rowMapper0 = new MultiEntityInsertAdapter(0);
        this.rowMapper1 = new MultiEntityInsertAdapter(1);
        this.listDeleteOrUpdateAdapter = new MultiEntityWriter(2);
        this.postUpdateAdapter = new PostUpdateAdapter();
    }

    /**
     * Fills a one-to-one map from memberId to MerchantEntity using the Merchants table. Keys with
     * no matching row keep whatever value the caller stored, and an empty array returns at once
     * without touching the connection.
     */
    public final void readMerchants(SQLiteConnection connection,
                                    LongSparseArray array) {
        int i;
        if (array.isEmpty()) {
            return;
        }
        // 0x3e7 is 999, SQLite's long-standing default cap on bound parameters, so larger key sets
        // are split into chunks; false marks the values as single entities rather than lists.
        if (array.size() > 0x3e7) {
            RelationUtil.recursiveFetchLongSparseArray(array, false, new RelationMapLoadTask(this, connection, 2));
            return;
        }
        // The column order in this SELECT fixes the indexes 0 to 12 read below, so adding or
        // moving a column means renumbering every getter.
        StringBuilder sb = androidx.concurrent.futures.StringAndMathUtils.newBuilder("SELECT `memberId`,`merchantName`,`profileUrl`,`lng`,`lat`,`address`," +
                                                                     "`businessScope`,`businessTime`,`contactPhone`,`url`,`imageWidth`," +
                                                                     "`imageHeight`,`claimed` FROM `Merchants` WHERE `memberId` IN (");
        // For 3 keys this appends ?,?,? to give IN (?,?,?), and the loop binds keyAt(0), keyAt(1)
        // and keyAt(2) to parameters 1, 2 and 3, since SQLite parameter indexes start at 1.
        StringUtil.appendPlaceholders(sb, array.size());
        sb.append(")");
        SQLiteStatement stmt = connection.prepare(sb.toString());
        int argIdx = 1;
        for (i = 0; i < array.size(); i++) {
            stmt.bindLong(argIdx, array.keyAt(i));
            argIdx++;
        }
        try {
            // The key column is found by name; if the result lacks memberId the method returns
            // early, and the finally block still closes the statement.
            int keyCol = SQLiteStatementUtil.getColumnIndex(stmt, "memberId");
            if (keyCol == -1) {
                return;
            }
            while (stmt.step()) {
                long key = stmt.getLong(keyCol);
                // Rows whose key is not in the array are skipped, so only requested members
                // receive an entity.
                if (!array.containsKey(key)) {
                    continue;
                }
                MerchantEntity entity = new MerchantEntity();
                entity.setMemberId(stmt.getLong(0));
                if (stmt.isNull(1)) {
                    entity.setMerchantName(null);
                } else {
                    entity.setMerchantName(stmt.getText(1));
                }
                if (stmt.isNull(2)) {
                    entity.setProfileUrl(null);
                } else {
                    entity.setProfileUrl(stmt.getText(2));
                }
                // lng and lat are read without a null check, so a NULL column yields 0.0 under
                // SQLite's type conversion.
                entity.setLng(stmt.getDouble(3));
                entity.setLat(stmt.getDouble(4));
                if (stmt.isNull(5)) {
                    entity.setAddress(null);
                } else {
                    entity.setAddress(stmt.getText(5));
                }
                if (stmt.isNull(6)) {
                    entity.setBusinessScope(null);
                } else {
                    entity.setBusinessScope(stmt.getText(6));
                }
                if (stmt.isNull(7)) {
                    entity.setBusinessTime(null);
                } else {
                    entity.setBusinessTime(stmt.getText(7));
                }
                if (stmt.isNull(8)) {
                    entity.setContactPhone(null);
                } else {
                    entity.setContactPhone(stmt.getText(8));
                }
                if (stmt.isNull(9)) {
                    entity.setUrl(null);
                } else {
                    entity.setUrl(stmt.getText(9));
                }
                // Nullable integer columns become null when NULL; otherwise the 64-bit value is
                // narrowed to int.
                entity.setImageWidth(stmt.isNull(10) ? null : Integer.valueOf((int) stmt.getLong(10)));
                entity.setImageHeight(stmt.isNull(11) ? null : Integer.valueOf((int) stmt.getLong(11)));
                // claimed is stored as an integer, and any nonzero value maps to true.
                entity.setClaimed(((int) stmt.getLong(12)) != 0);
                // put replaces the caller's placeholder value; if two rows share a memberId, the
                // later row wins.
                array.put(key, entity);
            }
        } finally {
            stmt.close();
        }
    }

    /**
     * Uses the same one-to-one pattern for Post_Articles keyed by postId, so each post ends up
     * with at most one article, the last row read for it.
     */
    public final void readArticles(SQLiteConnection connection,
                                   LongSparseArray array) {
        int i;
        if (array.isEmpty()) {
            return;
        }
        if (array.size() > 0x3e7) {
            RelationUtil.recursiveFetchLongSparseArray(array, false, new RelationMapLoadTask(this, connection, 0));
            return;
        }
        StringBuilder sb = androidx.concurrent.futures.StringAndMathUtils.newBuilder("SELECT `knowledgeId`,`title`,`time`,`url`,`favorite`,`timeFavorite`,`postId` " +
                                                                     "FROM `Post_Articles` WHERE `postId` IN (");
        StringUtil.appendPlaceholders(sb, array.size());
        sb.append(")");
        SQLiteStatement stmt = connection.prepare(sb.toString());
        int argIdx = 1;
        for (i = 0; i < array.size(); i++) {
            stmt.bindLong(argIdx, array.keyAt(i));
            argIdx++;
        }
        try {
            int keyCol = SQLiteStatementUtil.getColumnIndex(stmt, "postId");
            if (keyCol == -1) {
                return;
            }
            while (stmt.step()) {
                long key = stmt.getLong(keyCol);
                if (!array.containsKey(key)) {
                    continue;
                }
                // An ArticleItem is built and filled through its ArticleEntity type, so the map's
                // values are ArticleItem instances.
                ArticleEntity entity = new ArticleItem();
                entity.setKnowledgeId(stmt.getLong(0));
                if (stmt.isNull(1)) {
                    entity.setTitle(null);
                } else {
                    entity.setTitle(stmt.getText(1));
                }
                entity.setTime(stmt.getLong(2));
                if (stmt.isNull(3)) {
                    entity.setUrl(null);
                } else {
                    entity.setUrl(stmt.getText(3));
                }
                // favorite is an integer flag where nonzero means true, while timeFavorite stays
                // null when its column is NULL.
                entity.setFavorite(((int) stmt.getLong(4)) != 0);
                entity.setTimeFavorite(stmt.isNull(5) ? null : Long.valueOf(stmt.getLong(5)));
                entity.setPostId(stmt.getLong(6));
                array.put(key, entity);
            }
        } finally {
            stmt.close();
        }
    }

    /**
     * One-to-many variant: the caller must map each requested postId to an ArrayList beforehand,
     * and rows are appended to it in the order the statement returns them.
     */
    public final void readPostImages(SQLiteConnection connection,
                                     LongSparseArray array) {
        int i;
        if (array.isEmpty()) {
            return;
        }
        if (array.size() > 0x3e7) {
            // true marks the values as lists, unlike the one-to-one loaders, which pass false.
            RelationUtil.recursiveFetchLongSparseArray(array, true, new RelationMapLoadTask(this, connection, 3));
            return;
        }
        StringBuilder sb = androidx.concurrent.futures.StringAndMathUtils.newBuilder("SELECT `postId`,`url`,`width`,`height` FROM `PostImages` WHERE `postId` IN (");
        StringUtil.appendPlaceholders(sb, array.size());
        sb.append(")");
        SQLiteStatement stmt = connection.prepare(sb.toString());
        int argIdx = 1;
        for (i = 0; i < array.size(); i++) {
            stmt.bindLong(argIdx, array.keyAt(i));
            argIdx++;
        }
        try {
            int keyCol = SQLiteStatementUtil.getColumnIndex(stmt, "postId");
            if (keyCol == -1) {
                return;
            }
            while (stmt.step()) {
                long key = stmt.getLong(keyCol);
                // A null list means the postId was not requested, which is how this path filters
                // out other rows instead of calling containsKey.
                ArrayList list = (ArrayList) array.get(key);
                if (list == null) {
                    continue;
                }
                PostImageEntity entity = new PostImageEntity();
                entity.setPostId(stmt.getLong(0));
                if (stmt.isNull(1)) {
                    entity.setUrl(null);
                } else {
                    entity.setUrl(stmt.getText(1));
                }
                entity.setWidth(stmt.isNull(2) ? null : Integer.valueOf((int) stmt.getLong(2)));
                entity.setHeight(stmt.isNull(3) ? null : Integer.valueOf((int) stmt.getLong(3)));
                // Rows are appended and never replace earlier entries, so a post collects any
                // number of images.
                list.add(entity);
            }
        } finally {
            stmt.close();
        }
    }

    /**
     * Loads PostPetTagsSorted rows into the per-post ArrayLists under the same one-to-many rules
     * as readPostImages.
     */
    public final void readPostPetTags(SQLiteConnection connection,
                                      LongSparseArray array) {
        int i;
        if (array.isEmpty()) {
            return;
        }
        if (array.size() > 0x3e7) {
            RelationUtil.recursiveFetchLongSparseArray(array, true, new RelationMapLoadTask(this, connection, 4));
            return;
        }
        StringBuilder sb = androidx.concurrent.futures.StringAndMathUtils.newBuilder("SELECT `postId`,`petId`,`nickName`,`profileUrl`,`breedName`,`sex`,`sort` " +
                                                                     "FROM `PostPetTagsSorted` WHERE `postId` IN (");
        StringUtil.appendPlaceholders(sb, array.size());
        sb.append(")");
        SQLiteStatement stmt = connection.prepare(sb.toString());
        int argIdx = 1;
        for (i = 0; i < array.size(); i++) {
            stmt.bindLong(argIdx, array.keyAt(i));
            argIdx++;
        }
        try {
            int keyCol = SQLiteStatementUtil.getColumnIndex(stmt, "postId");
            if (keyCol == -1) {
                return;
            }
            while (stmt.step()) {
                long key = stmt.getLong(keyCol);
                ArrayList list = (ArrayList) array.get(key);
                if (list == null) {
                    continue;
                }
                // Each entity is created as a PostPetTagsSorted and filled through the
                // PostPetTagsEntity type.
                PostPetTagsEntity entity = new PostPetTagsSorted();
                entity.setPostId(stmt.getLong(0));
                entity.setPetId(stmt.getLong(1));
                if (stmt.isNull(2)) {
                    entity.setNickName(null);
                } else {
                    entity.setNickName(stmt.getText(2));
                }
                if (stmt.isNull(3)) {
                    entity.setProfileUrl(null);
                } else {
                    entity.setProfileUrl(stmt.getText(3));
                }
                if (stmt.isNull(4)) {
                    entity.setBreedName(null);
                } else {
                    entity.setBreedName(stmt.getText(4));
                }
                // sex and sort are read without null checks and narrowed to int, so a NULL reads
                // as 0.
                entity.setSex((int) stmt.getLong(5));
                entity.setSort((int) stmt.getLong(6));
                list.add(entity);
            }
        } finally {
            stmt.close();
        }
    }

    /**
     * One-to-many load from PostTags. Here postId is the third selected column, which is why the
     * key index comes from the name lookup rather than being assumed to be 0.
     */
    public final void readPostTags(SQLiteConnection connection,
                                   LongSparseArray array) {
        int i;
        if (array.isEmpty()) {
            return;
        }
        if (array.size() > 0x3e7) {
            RelationUtil.recursiveFetchLongSparseArray(array, true, new RelationMapLoadTask(this, connection, 1));
            return;
        }
        StringBuilder sb = androidx.concurrent.futures.StringAndMathUtils.newBuilder("SELECT `type`,`relateId`,`postId`,`title`,`router`,`routerType` FROM `PostTags` WHERE `postId` IN (");
        StringUtil.appendPlaceholders(sb, array.size());
        sb.append(")");
        SQLiteStatement stmt = connection.prepare(sb.toString());
        int argIdx = 1;
        for (i = 0; i < array.size(); i++) {
            stmt.bindLong(argIdx, array.keyAt(i));
            argIdx++;
        }
        try {
            int keyCol = SQLiteStatementUtil.getColumnIndex(stmt, "postId");
            if (keyCol == -1) {
                return;
            }
            while (stmt.step()) {
                long key = stmt.getLong(keyCol);
                ArrayList list = (ArrayList) array.get(key);
                if (list == null) {
                    continue;
                }
                PostTagEntity entity = new PostTagEntity();
                entity.setType(stmt.getLong(0));
                // relateId and routerType turn NULL into null, while type is read as a plain long.
                entity.setRelateId(stmt.isNull(1) ? null : Long.valueOf(stmt.getLong(1)));
                entity.setPostId(stmt.getLong(2));
                if (stmt.isNull(3)) {
                    entity.setTitle(null);
                } else {
                    entity.setTitle(stmt.getText(3));
                }
                if (stmt.isNull(4)) {
                    entity.setRouter(null);
                } else {
                    entity.setRouter(stmt.getText(4));
                }
                entity.setRouterType(stmt.isNull(5) ? null : Integer.valueOf((int) stmt.getLong(5)));
                list.add(entity);
            }
        } finally {
            stmt.close();
        }
    }

    public final int updateLikeAndCommentCount(long postId) {
        // Runs DbOperation code 5 for postId on a writable connection inside a transaction, and
        // returns the Integer it yields, unboxed.
        DbOperation op = new DbOperation(postId, 5);
        return (Integer) DBUtil.performBlocking(this.database, false, true, op);
    }

    public final PostEntity getPostById(long postId) {
        // Code 18 runs read-only and without a transaction; the result is cast to PostEntity, so a
        // null result comes back as null.
        DbOperation op = new DbOperation(postId, 18);
        return (PostEntity) DBUtil.performBlocking(
                this.database, true, false, op);
    }

    public final void insertMemberBadges(MemberBadgesEntity entity) {
        // Both insert methods block the calling thread in a write transaction and differ only in
        // the code, 5 or 6, given to ConnectionTask along with this loader and the entity.
        ConnectionTask task = new ConnectionTask(5, this, entity);
        DBUtil.performBlocking(this.database, false, true, task);
    }

    public final void insertPost(PostEntity entity) {
        ConnectionTask task = new ConnectionTask(6, this, entity);
        DBUtil.performBlocking(this.database, false, true, task);
    }

    /**
     * save is the PostDao entry point and only forwards to insertPost, so it gets one write
     * transaction per call.
     */
    @Override
    public final void save(PostEntity post) {
        insertPost(post);
    }

    /**
     * Writes the post's pet tags (PostPetTags rows, replacing rows with the same postId and petId)
     * in one transaction.
     */
    public final void deletePosts(List petTags) {
        // The block runs in a write transaction and returns null only because performBlocking
        // needs a result, which is discarded here.
        DBUtil.performBlocking(this.database, false, true, connection -> {
            // The list is passed unchecked as an Iterable on the transaction's connection, so all
            // of its tags are committed or rolled back together.
            petTagsInsertAdapter.insert(connection, (Iterable) petTags);
            return null;
        });
    }

    public final void saveAll(ArrayList entities) {
        // BatchEntityTask receives this loader, the whole list and code 0, and the work runs in
        // one blocking write transaction.
        BatchEntityTask task = new BatchEntityTask(this, entities, 0);
        DBUtil.performBlocking(this.database, false, true, task);
    }
}
