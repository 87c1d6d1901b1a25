/*
 * Turns the rows of a raw SQL query into lists of app entities. An instance holds a RoomRawQuery
 * and an integer kind. When it is invoked with a SQLiteConnection, invoke uses the kind to pick
 * one private static reader and passes it the query and the connection. Each reader follows the
 * same path: prepare the query's SQL on the connection, run the query's binding function on the
 * new statement, find each needed column index by name, then step through the rows, building one
 * entity per row and adding it to a new ArrayList that it returns. The readers share no state
 * beyond the two final fields, and each call prepares and closes its own statement.
 */
package app.db.query;

import androidx.room.RoomRawQuery;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import app.util3.JsonUtils2;

import com.garlador.client.db.entity.PetCacheEntity;
import com.garlador.client.db.entity.PetDetail;
import com.garlador.client.db.entity.AldeVexOrderEntity;
import com.garlador.client.db.entity.PostCommentEntity;
import com.garlador.client.db.entity.PostEntity;
import com.garlador.client.db.entity.PostLikedEntity;
import com.garlador.client.db.entity.ReminderDetail;
import com.garlador.client.db.entity.SpinGiftEntity;
import com.garlador.client.db.entity.TaskEntity;
import com.garlador.client.db.entity.UserEntity;
import com.garlador.client.db.entity.ObtaRioInventoryItemEntity;
import com.garlador.client.db.entity.WalkRecordEntity;

import java.lang.reflect.Type;
import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

/**
 * Runs a raw query on the given connection and maps every row into an entity list;
 * {@code kind} selects which entity mapping is used.
 */
public final class RawQueryReader implements Function1 {
    /**
     * Chooses the reader in invoke. Kinds 0 and 1 read AldeVexOrderEntity rows, 2 through 13
     * PostEntity, 14 PostCommentEntity, 15 PostLikedEntity, 16 PetCacheEntity, 17 through 20
     * ReminderDetail, 21 SpinGiftEntity, 22 TaskEntity, and 23 and 24 WalkRecordEntity. Every
     * other value, negative ones included, reads ObtaRioInventoryItemEntity. The field is final,
     * so the mapping is fixed when the object is built. Whoever picks the kind must also supply
     * SQL whose result uses that entity's column names, or the first name lookup throws.
     */
    public final int kind;
    /**
     * Supplies both the SQL text and the binding function, and is read again on every invoke.
     * Because the field is final, each invocation prepares the same SQL and runs the same binding
     * function again. Nothing from an earlier call, such as a prepared statement or a column
     * index, is kept for the next one.
     */
    public final RoomRawQuery query;

    /**
     * Takes the query first and the kind second and runs no checks. A kind outside 0 to 24 quietly
     * selects the inventory reader. A null query only fails later, when a reader calls getSql on
     * it and gets a NullPointerException.
     */
    public RawQueryReader(RoomRawQuery query, int kind) {
        this.kind = kind;
        this.query = query;
    }

    /**
     * Implements the Function1 contract with raw types. Every branch casts the argument to
     * SQLiteConnection before calling a reader, so any other object raises ClassCastException
     * before a statement is prepared. A null argument passes the cast but fails at the reader's
     * first prepare call.
     */
    @Override
    public final Object invoke(Object object) {
        // Switches on the stored kind each time invoke runs. The declared return type is Object,
        // so callers receive a raw ArrayList of the chosen entity type and have to cast it
        // themselves. Nothing here checks that the SQL and the kind agree; the column lookups
        // inside the reader are the only guard.
        switch (this.kind) {
            case 0:
                return readAldeVexOrdersCase0(this.query, (SQLiteConnection) object);
            case 1:
                return readAldeVexOrdersCase1(this.query, (SQLiteConnection) object);
            // Kinds 2 through 13 each go to their own PostEntity reader. Those twelve readers
            // resolve the same 24 column names and convert them the same way. Adding or renaming a
            // PostEntity column therefore means editing all twelve, or the kinds will start to
            // disagree about what a post looks like.
            case 2:
                return readPostsCase2(this.query, (SQLiteConnection) object);
            case 3:
                return readPostsCase3(this.query, (SQLiteConnection) object);
            case 4:
                return readPostsCase4(this.query, (SQLiteConnection) object);
            case 5:
                return readPostsCase5(this.query, (SQLiteConnection) object);
            case 6:
                return readPostsCase6(this.query, (SQLiteConnection) object);
            case 7:
                return readPostsCase7(this.query, (SQLiteConnection) object);
            case 8:
                return readPostsCase8(this.query, (SQLiteConnection) object);
            case 9:
                return readPostsCase9(this.query, (SQLiteConnection) object);
            case 10:
                return readPostsCase10(this.query, (SQLiteConnection) object);
            case 11:
                return readPostsCase11(this.query, (SQLiteConnection) object);
            case 12:
                return readPostsCase12(this.query, (SQLiteConnection) object);
            case 13:
                return readPostsCase13(this.query, (SQLiteConnection) object);
            // Kinds 14, 15 and 16 each have exactly one reader: post comments, post likes and pet
            // cache rows. Unlike the post, reminder and walk groups, a change to one of these
            // mappings touches only one method.
            case 14:
                return readPostComments(this.query, (SQLiteConnection) object);
            case 15:
                return readPostLikes(this.query, (SQLiteConnection) object);
            case 16:
                return readPetCaches(this.query, (SQLiteConnection) object);
            // Kinds 17 to 20 go to four ReminderDetail readers with matching column handling.
            // Kinds 23 and 24 share the WalkRecordEntity mapping in the same way, through two
            // readers.
            case 17:
                return readRemindersCase17(this.query, (SQLiteConnection) object);
            case 18:
                return readRemindersCase18(this.query, (SQLiteConnection) object);
            case 19:
                return readRemindersCase19(this.query, (SQLiteConnection) object);
            case 20:
                return readRemindersCase20(this.query, (SQLiteConnection) object);
            case 21:
                return readSpinGifts(this.query, (SQLiteConnection) object);
            case 22:
                return readTasks(this.query, (SQLiteConnection) object);
            case 23:
                return readWalkRecordsCase23(this.query, (SQLiteConnection) object);
            case 24:
                return readWalkRecordsCase24(this.query, (SQLiteConnection) object);
            // default catches kind 25 and every value not listed above, for example -1 or 99. A
            // mistyped kind therefore returns an inventory list instead of failing at dispatch. If
            // the SQL behind it does not return the inventory columns, the name lookup throws
            // instead.
            default:
                return readInventoryItems(this.query, (SQLiteConnection) object);
        }
    }

    /**
     * Maps each row to a AldeVexOrderEntity. sittingId, timeStart and timeEnd are primitives,
     * so NULL cells in them become 0. pet is parsed from JSON, and shareUrl stays null when the
     * cell is NULL.
     */
    private static final ArrayList readAldeVexOrdersCase0(RoomRawQuery roomRawQuery, SQLiteConnection sQLiteConnection) {
        // Prepares a new statement from the query's SQL on the caller's connection. The statement
        // belongs to this call alone and is closed in the finally block below once the try block
        // has been entered.
        SQLiteStatement sQLiteStatementPrepare = sQLiteConnection.prepare(roomRawQuery.getSql());
        // Binds the parameters before the first step, because step runs the statement with
        // whatever values are bound at that moment. The binding function receives the prepared
        // statement itself, so it has to use the statement's own bind calls.
        roomRawQuery.getBindingFunction().invoke(sQLiteStatementPrepare);
        try {
            // Finds each index once, by name, before the loop. The SELECT may therefore list these
            // five columns in any order, and any extra columns are ignored. If a name is missing,
            // getColumnIndexOrThrow throws, and the finally block still closes the statement.
            int columnIndexOrThrow = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "sittingId");
            int columnIndexOrThrow2 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "pet");
            int columnIndexOrThrow3 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "timeStart");
            int columnIndexOrThrow4 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "timeEnd");
            int columnIndexOrThrow5 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "shareUrl");
            // Creates the list only after all five lookups succeed. A query that matches no rows
            // returns this empty list, never null.
            ArrayList arrayList = new ArrayList();
            // step returns true while a row is available and false once the result is used up.
            // Each pass therefore builds exactly one entity from the current row.
            while (sQLiteStatementPrepare.step()) {
                AldeVexOrderEntity aldeVexOrderEntity = new AldeVexOrderEntity();
                aldeVexOrderEntity.setSittingId(sQLiteStatementPrepare.getLong(columnIndexOrThrow));
                // The pet cell holds JSON text. The isNull test turns a NULL cell into a null
                // string so that the next line can skip parsing entirely.
                String petJson = sQLiteStatementPrepare.isNull(columnIndexOrThrow2) ? null : sQLiteStatementPrepare.getText(columnIndexOrThrow2);
                // Decodes the text with the shared JsonUtils2.gson object into a PetDetail. A null
                // string sets pet to null without calling the parser. Any exception from the parse
                // ends the whole read, and the finally block closes the statement.
                aldeVexOrderEntity.setPet(petJson == null ? null : (PetDetail) JsonUtils2.gson.fromJson(petJson, (Type) PetDetail.class));
                aldeVexOrderEntity.setTimeStart(sQLiteStatementPrepare.getLong(columnIndexOrThrow3));
                aldeVexOrderEntity.setTimeEnd(sQLiteStatementPrepare.getLong(columnIndexOrThrow4));
                aldeVexOrderEntity.setShareUrl(sQLiteStatementPrepare.isNull(columnIndexOrThrow5) ? null : sQLiteStatementPrepare.getText(columnIndexOrThrow5));
                // Appends rows in the order step returns them, so the list keeps whatever ORDER BY
                // the SQL specifies. With no ORDER BY, the order is whatever SQLite produces.
                arrayList.add(aldeVexOrderEntity);
            }
            // The return value is computed before the finally block runs. The list is therefore
            // complete by the time the statement is closed.
            return arrayList;
        } finally {
            // Closes the prepared statement whether the loop finished normally or a lookup, the
            // JSON parse or a setter threw.
            sQLiteStatementPrepare.close();
        }
    }

    /**
     * The mapping matches readAldeVexOrdersCase0 line for line: the same five columns, JSON
     * parsing of pet, and NULL-as-0 for the primitive fields. Which rows come back depends only on
     * the query passed in.
     */
    private static final ArrayList readAldeVexOrdersCase1(RoomRawQuery roomRawQuery, SQLiteConnection sQLiteConnection) {
        // Gets its own statement through the same prepare path as readAldeVexOrdersCase0. The two
        // readers share nothing, so each call prepares and closes its statement separately.
        SQLiteStatement sQLiteStatementPrepare = sQLiteConnection.prepare(roomRawQuery.getSql());
        // Runs the binding function before any column lookup or step. Placeholders in the SQL are
        // filled here, and the first step will execute with these values.
        roomRawQuery.getBindingFunction().invoke(sQLiteStatementPrepare);
        try {
            // Uses the same five names as readAldeVexOrdersCase0. Renaming one of these columns in
            // the SQL or table means updating both readers, or this lookup throws before any row
            // is read.
            int columnIndexOrThrow = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "sittingId");
            int columnIndexOrThrow2 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "pet");
            int columnIndexOrThrow3 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "timeStart");
            int columnIndexOrThrow4 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "timeEnd");
            int columnIndexOrThrow5 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "shareUrl");
            ArrayList arrayList = new ArrayList();
            // An empty result skips the loop completely, and the method returns a new, empty list.
            while (sQLiteStatementPrepare.step()) {
                AldeVexOrderEntity aldeVexOrderEntity = new AldeVexOrderEntity();
                aldeVexOrderEntity.setSittingId(sQLiteStatementPrepare.getLong(columnIndexOrThrow));
                String petJson = sQLiteStatementPrepare.isNull(columnIndexOrThrow2) ? null : sQLiteStatementPrepare.getText(columnIndexOrThrow2);
                // pet is the only JSON-decoded field. A cell holding a PetDetail JSON object
                // becomes a PetDetail instance, and a NULL cell gives a null pet without calling
                // the parser.
                aldeVexOrderEntity.setPet(petJson == null ? null : (PetDetail) JsonUtils2.gson.fromJson(petJson, (Type) PetDetail.class));
                // timeStart and timeEnd are copied as raw 64-bit values. The reader does not
                // compare or convert them, so a row whose timeEnd is earlier than timeStart passes
                // through unchanged.
                aldeVexOrderEntity.setTimeStart(sQLiteStatementPrepare.getLong(columnIndexOrThrow3));
                aldeVexOrderEntity.setTimeEnd(sQLiteStatementPrepare.getLong(columnIndexOrThrow4));
                aldeVexOrderEntity.setShareUrl(sQLiteStatementPrepare.isNull(columnIndexOrThrow5) ? null : sQLiteStatementPrepare.getText(columnIndexOrThrow5));
                arrayList.add(aldeVexOrderEntity);
            }
            return arrayList;
        } finally {
            // Runs on every exit from the try block, including an exception thrown by the pet
            // parse halfway through the rows.
            sQLiteStatementPrepare.close();
        }
    }

    /**
     * Builds one PostEntity per row from 24 named columns. Most columns pass an isNull test and
     * become nullable objects. likedCount, liked, sort, type and imageCount are read without that
     * test, so a NULL there becomes 0 or false. Integer columns are narrowed from long with an
     * (int) cast, which keeps only the low 32 bits: 4294967297 becomes 1.
     */
    private static final ArrayList readPostsCase2(RoomRawQuery roomRawQuery, SQLiteConnection sQLiteConnection) {
        // Each call prepares the SQL again; no prepared statement is cached between calls or
        // between readers.
        SQLiteStatement sQLiteStatementPrepare = sQLiteConnection.prepare(roomRawQuery.getSql());
        roomRawQuery.getBindingFunction().invoke(sQLiteStatementPrepare);
        try {
            // All twenty-four lookups run before any row is read. A result missing even one of
            // these names fails at once, and no partial list is returned.
            int columnIndexOrThrow = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "postId");
            int columnIndexOrThrow2 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "url");
            int columnIndexOrThrow3 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "memberId");
            int columnIndexOrThrow4 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "nickName");
            int columnIndexOrThrow5 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "profileUrl");
            int columnIndexOrThrow6 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "likedCount");
            int columnIndexOrThrow7 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "liked");
            int columnIndexOrThrow8 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "sort");
            int columnIndexOrThrow9 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "imageWidth");
            int columnIndexOrThrow10 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "imageHeight");
            int columnIndexOrThrow11 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "commentCount");
            int columnIndexOrThrow12 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "timePost");
            int columnIndexOrThrow13 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "avatarFrameUrl");
            int columnIndexOrThrow14 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "level");
            int columnIndexOrThrow15 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "levelName");
            int columnIndexOrThrow16 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "levelIcon");
            int columnIndexOrThrow17 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "content");
            int columnIndexOrThrow18 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "address");
            int columnIndexOrThrow19 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "enableKol");
            int columnIndexOrThrow20 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "vipLevel");
            int columnIndexOrThrow21 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "activityIds");
            int columnIndexOrThrow22 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "type");
            int columnIndexOrThrow23 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "imageCount");
            int columnIndexOrThrow24 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "statusFollowed");
            // The list starts empty and grows by one PostEntity per successful step.
            ArrayList arrayList = new ArrayList();
            while (sQLiteStatementPrepare.step()) {
                PostEntity postEntity = new PostEntity();
                // postId is boxed with Long.valueOf only when the cell is not NULL. The entity can
                // therefore tell a missing id apart from an id of 0.
                postEntity.setPostId(sQLiteStatementPrepare.isNull(columnIndexOrThrow) ? null : Long.valueOf(sQLiteStatementPrepare.getLong(columnIndexOrThrow)));
                postEntity.setUrl(sQLiteStatementPrepare.isNull(columnIndexOrThrow2) ? null : sQLiteStatementPrepare.getText(columnIndexOrThrow2));
                postEntity.setMemberId(sQLiteStatementPrepare.isNull(columnIndexOrThrow3) ? null : Long.valueOf(sQLiteStatementPrepare.getLong(columnIndexOrThrow3)));
                postEntity.setNickName(sQLiteStatementPrepare.isNull(columnIndexOrThrow4) ? null : sQLiteStatementPrepare.getText(columnIndexOrThrow4));
                postEntity.setProfileUrl(sQLiteStatementPrepare.isNull(columnIndexOrThrow5) ? null : sQLiteStatementPrepare.getText(columnIndexOrThrow5));
                // likedCount has no isNull test, so a NULL count becomes 0. A value above
                // Integer.MAX_VALUE wraps after the cast: 2147483648 becomes -2147483648.
                postEntity.setLikedCount((int) sQLiteStatementPrepare.getLong(columnIndexOrThrow6));
                // Narrows the stored integer to int and compares it with 0. Any non-zero int, such
                // as 1 or 2, gives true. A 0 or NULL cell gives false.
                postEntity.setLiked(((int) sQLiteStatementPrepare.getLong(columnIndexOrThrow7)) != 0);
                postEntity.setSort((int) sQLiteStatementPrepare.getLong(columnIndexOrThrow8));
                // imageWidth and imageHeight stay null when the cell is NULL, so callers can tell
                // an unknown size from a size of 0.
                postEntity.setImageWidth(sQLiteStatementPrepare.isNull(columnIndexOrThrow9) ? null : Integer.valueOf((int) sQLiteStatementPrepare.getLong(columnIndexOrThrow9)));
                postEntity.setImageHeight(sQLiteStatementPrepare.isNull(columnIndexOrThrow10) ? null : Integer.valueOf((int) sQLiteStatementPrepare.getLong(columnIndexOrThrow10)));
                postEntity.setCommentCount(sQLiteStatementPrepare.isNull(columnIndexOrThrow11) ? null : Integer.valueOf((int) sQLiteStatementPrepare.getLong(columnIndexOrThrow11)));
                postEntity.setTimePost(sQLiteStatementPrepare.isNull(columnIndexOrThrow12) ? null : Long.valueOf(sQLiteStatementPrepare.getLong(columnIndexOrThrow12)));
                postEntity.setAvatarFrameUrl(sQLiteStatementPrepare.isNull(columnIndexOrThrow13) ? null : sQLiteStatementPrepare.getText(columnIndexOrThrow13));
                postEntity.setLevel(sQLiteStatementPrepare.isNull(columnIndexOrThrow14) ? null : Integer.valueOf((int) sQLiteStatementPrepare.getLong(columnIndexOrThrow14)));
                postEntity.setLevelName(sQLiteStatementPrepare.isNull(columnIndexOrThrow15) ? null : sQLiteStatementPrepare.getText(columnIndexOrThrow15));
                postEntity.setLevelIcon(sQLiteStatementPrepare.isNull(columnIndexOrThrow16) ? null : sQLiteStatementPrepare.getText(columnIndexOrThrow16));
                postEntity.setContent(sQLiteStatementPrepare.isNull(columnIndexOrThrow17) ? null : sQLiteStatementPrepare.getText(columnIndexOrThrow17));
                postEntity.setAddress(sQLiteStatementPrepare.isNull(columnIndexOrThrow18) ? null : sQLiteStatementPrepare.getText(columnIndexOrThrow18));
                // enableKol goes through a nullable Integer first, which gives it three states.
                // NULL stays null, 0 becomes Boolean.FALSE, and any other int becomes
                // Boolean.TRUE.
                Integer enableKol = sQLiteStatementPrepare.isNull(columnIndexOrThrow19) ? null : Integer.valueOf((int) sQLiteStatementPrepare.getLong(columnIndexOrThrow19));
                postEntity.setEnableKol(enableKol == null ? null : Boolean.valueOf(enableKol.intValue() != 0));
                postEntity.setVipLevel(sQLiteStatementPrepare.isNull(columnIndexOrThrow20) ? null : Integer.valueOf((int) sQLiteStatementPrepare.getLong(columnIndexOrThrow20)));
                // activityIds is kept as the raw text of the cell; no parsing or splitting happens
                // here.
                postEntity.setActivityIds(sQLiteStatementPrepare.isNull(columnIndexOrThrow21) ? null : sQLiteStatementPrepare.getText(columnIndexOrThrow21));
                // type and imageCount are read as primitives, so a NULL in either cell becomes 0
                // rather than null.
                postEntity.setType((int) sQLiteStatementPrepare.getLong(columnIndexOrThrow22));
                postEntity.setImageCount((int) sQLiteStatementPrepare.getLong(columnIndexOrThrow23));
                // statusFollowed is the last nullable Integer in the mapping. NULL stays null, and
                // any other value is narrowed to int.
                postEntity.setStatusFollowed(sQLiteStatementPrepare.isNull(columnIndexOrThrow24) ? null : Integer.valueOf((int) sQLiteStatementPrepare.getLong(columnIndexOrThrow24)));
                arrayList.add(postEntity);
            }
            // Returns once step reports no further row. The finally block below then closes the
            // statement.
            return arrayList;
        } finally {
            sQLiteStatementPrepare.close();
        }
    }

    /**
     * Applies the same 24-column PostEntity mapping as readPostsCase2 and is reached through kind
     * 3. Only the SQL inside the query decides which posts come back and in what order.
     */
    private static final ArrayList readPostsCase3(RoomRawQuery roomRawQuery, SQLiteConnection sQLiteConnection) {
        SQLiteStatement sQLiteStatementPrepare = sQLiteConnection.prepare(roomRawQuery.getSql());
        roomRawQuery.getBindingFunction().invoke(sQLiteStatementPrepare);
        try {
            // Looks up postId first, but the order of these lookups has no effect on the result.
            // Each index depends only on the column name.
            int columnIndexOrThrow = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "postId");
            int columnIndexOrThrow2 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "url");
            int columnIndexOrThrow3 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "memberId");
            int columnIndexOrThrow4 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "nickName");
            int columnIndexOrThrow5 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "profileUrl");
            int columnIndexOrThrow6 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "likedCount");
            int columnIndexOrThrow7 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "liked");
            int columnIndexOrThrow8 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "sort");
            int columnIndexOrThrow9 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "imageWidth");
            int columnIndexOrThrow10 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "imageHeight");
            int columnIndexOrThrow11 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "commentCount");
            int columnIndexOrThrow12 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "timePost");
            int columnIndexOrThrow13 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "avatarFrameUrl");
            int columnIndexOrThrow14 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "level");
            int columnIndexOrThrow15 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "levelName");
            int columnIndexOrThrow16 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "levelIcon");
            int columnIndexOrThrow17 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "content");
            int columnIndexOrThrow18 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "address");
            int columnIndexOrThrow19 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "enableKol");
            int columnIndexOrThrow20 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "vipLevel");
            int columnIndexOrThrow21 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "activityIds");
            int columnIndexOrThrow22 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "type");
            int columnIndexOrThrow23 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "imageCount");
            int columnIndexOrThrow24 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "statusFollowed");
            ArrayList arrayList = new ArrayList();
            while (sQLiteStatementPrepare.step()) {
                PostEntity postEntity = new PostEntity();
                postEntity.setPostId(sQLiteStatementPrepare.isNull(columnIndexOrThrow) ? null : Long.valueOf(sQLiteStatementPrepare.getLong(columnIndexOrThrow)));
                // url keeps NULL as null and otherwise copies the cell text through getText
                // unchanged.
                postEntity.setUrl(sQLiteStatementPrepare.isNull(columnIndexOrThrow2) ? null : sQLiteStatementPrepare.getText(columnIndexOrThrow2));
                // memberId is a nullable Long in PostEntity. Unlike PostCommentEntity and
                // PostLikedEntity, a NULL member here stays null instead of becoming 0.
                postEntity.setMemberId(sQLiteStatementPrepare.isNull(columnIndexOrThrow3) ? null : Long.valueOf(sQLiteStatementPrepare.getLong(columnIndexOrThrow3)));
                postEntity.setNickName(sQLiteStatementPrepare.isNull(columnIndexOrThrow4) ? null : sQLiteStatementPrepare.getText(columnIndexOrThrow4));
                postEntity.setProfileUrl(sQLiteStatementPrepare.isNull(columnIndexOrThrow5) ? null : sQLiteStatementPrepare.getText(columnIndexOrThrow5));
                postEntity.setLikedCount((int) sQLiteStatementPrepare.getLong(columnIndexOrThrow6));
                postEntity.setLiked(((int) sQLiteStatementPrepare.getLong(columnIndexOrThrow7)) != 0);
                postEntity.setSort((int) sQLiteStatementPrepare.getLong(columnIndexOrThrow8));
                postEntity.setImageWidth(sQLiteStatementPrepare.isNull(columnIndexOrThrow9) ? null : Integer.valueOf((int) sQLiteStatementPrepare.getLong(columnIndexOrThrow9)));
                postEntity.setImageHeight(sQLiteStatementPrepare.isNull(columnIndexOrThrow10) ? null : Integer.valueOf((int) sQLiteStatementPrepare.getLong(columnIndexOrThrow10)));
                postEntity.setCommentCount(sQLiteStatementPrepare.isNull(columnIndexOrThrow11) ? null : Integer.valueOf((int) sQLiteStatementPrepare.getLong(columnIndexOrThrow11)));
                // timePost is boxed as a 64-bit Long with no narrowing and no unit conversion, so
                // the stored value reaches the entity exactly.
                postEntity.setTimePost(sQLiteStatementPrepare.isNull(columnIndexOrThrow12) ? null : Long.valueOf(sQLiteStatementPrepare.getLong(columnIndexOrThrow12)));
                postEntity.setAvatarFrameUrl(sQLiteStatementPrepare.isNull(columnIndexOrThrow13) ? null : sQLiteStatementPrepare.getText(columnIndexOrThrow13));
                postEntity.setLevel(sQLiteStatementPrepare.isNull(columnIndexOrThrow14) ? null : Integer.valueOf((int) sQLiteStatementPrepare.getLong(columnIndexOrThrow14)));
                postEntity.setLevelName(sQLiteStatementPrepare.isNull(columnIndexOrThrow15) ? null : sQLiteStatementPrepare.getText(columnIndexOrThrow15));
                postEntity.setLevelIcon(sQLiteStatementPrepare.isNull(columnIndexOrThrow16) ? null : sQLiteStatementPrepare.getText(columnIndexOrThrow16));
                postEntity.setContent(sQLiteStatementPrepare.isNull(columnIndexOrThrow17) ? null : sQLiteStatementPrepare.getText(columnIndexOrThrow17));
                postEntity.setAddress(sQLiteStatementPrepare.isNull(columnIndexOrThrow18) ? null : sQLiteStatementPrepare.getText(columnIndexOrThrow18));
                Integer enableKol = sQLiteStatementPrepare.isNull(columnIndexOrThrow19) ? null : Integer.valueOf((int) sQLiteStatementPrepare.getLong(columnIndexOrThrow19));
                postEntity.setEnableKol(enableKol == null ? null : Boolean.valueOf(enableKol.intValue() != 0));
                postEntity.setVipLevel(sQLiteStatementPrepare.isNull(columnIndexOrThrow20) ? null : Integer.valueOf((int) sQLiteStatementPrepare.getLong(columnIndexOrThrow20)));
                postEntity.setActivityIds(sQLiteStatementPrepare.isNull(columnIndexOrThrow21) ? null : sQLiteStatementPrepare.getText(columnIndexOrThrow21));
                postEntity.setType((int) sQLiteStatementPrepare.getLong(columnIndexOrThrow22));
                postEntity.setImageCount((int) sQLiteStatementPrepare.getLong(columnIndexOrThrow23));
                postEntity.setStatusFollowed(sQLiteStatementPrepare.isNull(columnIndexOrThrow24) ? null : Integer.valueOf((int) sQLiteStatementPrepare.getLong(columnIndexOrThrow24)));
                arrayList.add(postEntity);
            }
            // The list returned here holds only PostEntity objects, even though its declared type
            // is a raw ArrayList.
            return arrayList;
        } finally {
            sQLiteStatementPrepare.close();
        }
    }

    /**
     * Reached through kind 4 and maps rows exactly as readPostsCase2 does. A column change made in
     * one PostEntity reader has to be mirrored here.
     */
    private static final ArrayList readPostsCase4(RoomRawQuery roomRawQuery, SQLiteConnection sQLiteConnection) {
        SQLiteStatement sQLiteStatementPrepare = sQLiteConnection.prepare(roomRawQuery.getSql());
        roomRawQuery.getBindingFunction().invoke(sQLiteStatementPrepare);
        try {
            int columnIndexOrThrow = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "postId");
            int columnIndexOrThrow2 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "url");
            int columnIndexOrThrow3 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "memberId");
            int columnIndexOrThrow4 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "nickName");
            int columnIndexOrThrow5 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "profileUrl");
            int columnIndexOrThrow6 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "likedCount");
            // The liked column is required, like every other name in this list. A result without
            // it throws, even though a NULL value in it would simply be read as false.
            int columnIndexOrThrow7 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "liked");
            int columnIndexOrThrow8 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "sort");
            int columnIndexOrThrow9 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "imageWidth");
            int columnIndexOrThrow10 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "imageHeight");
            int columnIndexOrThrow11 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "commentCount");
            int columnIndexOrThrow12 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "timePost");
            int columnIndexOrThrow13 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "avatarFrameUrl");
            int columnIndexOrThrow14 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "level");
            int columnIndexOrThrow15 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "levelName");
            int columnIndexOrThrow16 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "levelIcon");
            int columnIndexOrThrow17 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "content");
            int columnIndexOrThrow18 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "address");
            int columnIndexOrThrow19 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "enableKol");
            int columnIndexOrThrow20 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "vipLevel");
            int columnIndexOrThrow21 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "activityIds");
            int columnIndexOrThrow22 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "type");
            int columnIndexOrThrow23 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "imageCount");
            int columnIndexOrThrow24 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "statusFollowed");
            ArrayList arrayList = new ArrayList();
            while (sQLiteStatementPrepare.step()) {
                PostEntity postEntity = new PostEntity();
                postEntity.setPostId(sQLiteStatementPrepare.isNull(columnIndexOrThrow) ? null : Long.valueOf(sQLiteStatementPrepare.getLong(columnIndexOrThrow)));
                postEntity.setUrl(sQLiteStatementPrepare.isNull(columnIndexOrThrow2) ? null : sQLiteStatementPrepare.getText(columnIndexOrThrow2));
                postEntity.setMemberId(sQLiteStatementPrepare.isNull(columnIndexOrThrow3) ? null : Long.valueOf(sQLiteStatementPrepare.getLong(columnIndexOrThrow3)));
                postEntity.setNickName(sQLiteStatementPrepare.isNull(columnIndexOrThrow4) ? null : sQLiteStatementPrepare.getText(columnIndexOrThrow4));
                postEntity.setProfileUrl(sQLiteStatementPrepare.isNull(columnIndexOrThrow5) ? null : sQLiteStatementPrepare.getText(columnIndexOrThrow5));
                postEntity.setLikedCount((int) sQLiteStatementPrepare.getLong(columnIndexOrThrow6));
                // The (int) cast runs before the comparison with 0. For example, a stored 5 gives
                // true, and a stored 0 gives false.
                postEntity.setLiked(((int) sQLiteStatementPrepare.getLong(columnIndexOrThrow7)) != 0);
                postEntity.setSort((int) sQLiteStatementPrepare.getLong(columnIndexOrThrow8));
                postEntity.setImageWidth(sQLiteStatementPrepare.isNull(columnIndexOrThrow9) ? null : Integer.valueOf((int) sQLiteStatementPrepare.getLong(columnIndexOrThrow9)));
                postEntity.setImageHeight(sQLiteStatementPrepare.isNull(columnIndexOrThrow10) ? null : Integer.valueOf((int) sQLiteStatementPrepare.getLong(columnIndexOrThrow10)));
                postEntity.setCommentCount(sQLiteStatementPrepare.isNull(columnIndexOrThrow11) ? null : Integer.valueOf((int) sQLiteStatementPrepare.getLong(columnIndexOrThrow11)));
                postEntity.setTimePost(sQLiteStatementPrepare.isNull(columnIndexOrThrow12) ? null : Long.valueOf(sQLiteStatementPrepare.getLong(columnIndexOrThrow12)));
                postEntity.setAvatarFrameUrl(sQLiteStatementPrepare.isNull(columnIndexOrThrow13) ? null : sQLiteStatementPrepare.getText(columnIndexOrThrow13));
                postEntity.setLevel(sQLiteStatementPrepare.isNull(columnIndexOrThrow14) ? null : Integer.valueOf((int) sQLiteStatementPrepare.getLong(columnIndexOrThrow14)));
                postEntity.setLevelName(sQLiteStatementPrepare.isNull(columnIndexOrThrow15) ? null : sQLiteStatementPrepare.getText(columnIndexOrThrow15));
                postEntity.setLevelIcon(sQLiteStatementPrepare.isNull(columnIndexOrThrow16) ? null : sQLiteStatementPrepare.getText(columnIndexOrThrow16));
                postEntity.setContent(sQLiteStatementPrepare.isNull(columnIndexOrThrow17) ? null : sQLiteStatementPrepare.getText(columnIndexOrThrow17));
                // address stays null when the cell is NULL; otherwise the text is copied as is.
                postEntity.setAddress(sQLiteStatementPrepare.isNull(columnIndexOrThrow18) ? null : sQLiteStatementPrepare.getText(columnIndexOrThrow18));
                Integer enableKol = sQLiteStatementPrepare.isNull(columnIndexOrThrow19) ? null : Integer.valueOf((int) sQLiteStatementPrepare.getLong(columnIndexOrThrow19));
                postEntity.setEnableKol(enableKol == null ? null : Boolean.valueOf(enableKol.intValue() != 0));
                postEntity.setVipLevel(sQLiteStatementPrepare.isNull(columnIndexOrThrow20) ? null : Integer.valueOf((int) sQLiteStatementPrepare.getLong(columnIndexOrThrow20)));
                postEntity.setActivityIds(sQLiteStatementPrepare.isNull(columnIndexOrThrow21) ? null : sQLiteStatementPrepare.getText(columnIndexOrThrow21));
                // type has no isNull test, so a row with a NULL type is indistinguishable here
                // from a row whose type is 0.
                postEntity.setType((int) sQLiteStatementPrepare.getLong(columnIndexOrThrow22));
                postEntity.setImageCount((int) sQLiteStatementPrepare.getLong(columnIndexOrThrow23));
                postEntity.setStatusFollowed(sQLiteStatementPrepare.isNull(columnIndexOrThrow24) ? null : Integer.valueOf((int) sQLiteStatementPrepare.getLong(columnIndexOrThrow24)));
                arrayList.add(postEntity);
            }
            return arrayList;
        } finally {
            sQLiteStatementPrepare.close();
        }
    }

    /**
     * Shares the PostEntity column set and conversions with readPostsCase2 and is selected by kind
     * 5. The rows it returns depend only on the query's SQL and bound values.
     */
    private static final ArrayList readPostsCase5(RoomRawQuery roomRawQuery, SQLiteConnection sQLiteConnection) {
        SQLiteStatement sQLiteStatementPrepare = sQLiteConnection.prepare(roomRawQuery.getSql());
        roomRawQuery.getBindingFunction().invoke(sQLiteStatementPrepare);
        try {
            int columnIndexOrThrow = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "postId");
            int columnIndexOrThrow2 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "url");
            int columnIndexOrThrow3 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "memberId");
            int columnIndexOrThrow4 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "nickName");
            int columnIndexOrThrow5 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "profileUrl");
            int columnIndexOrThrow6 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "likedCount");
            int columnIndexOrThrow7 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "liked");
            int columnIndexOrThrow8 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "sort");
            int columnIndexOrThrow9 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "imageWidth");
            int columnIndexOrThrow10 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "imageHeight");
            int columnIndexOrThrow11 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "commentCount");
            int columnIndexOrThrow12 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "timePost");
            int columnIndexOrThrow13 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "avatarFrameUrl");
            int columnIndexOrThrow14 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "level");
            int columnIndexOrThrow15 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "levelName");
            int columnIndexOrThrow16 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "levelIcon");
            int columnIndexOrThrow17 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "content");
            int columnIndexOrThrow18 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "address");
            int columnIndexOrThrow19 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "enableKol");
            int columnIndexOrThrow20 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "vipLevel");
            int columnIndexOrThrow21 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "activityIds");
            int columnIndexOrThrow22 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "type");
            int columnIndexOrThrow23 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "imageCount");
            int columnIndexOrThrow24 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "statusFollowed");
            ArrayList arrayList = new ArrayList();
            // Each true from step builds a new PostEntity. No entity is reused between rows, so
            // callers may keep references to list elements.
            while (sQLiteStatementPrepare.step()) {
                PostEntity postEntity = new PostEntity();
                postEntity.setPostId(sQLiteStatementPrepare.isNull(columnIndexOrThrow) ? null : Long.valueOf(sQLiteStatementPrepare.getLong(columnIndexOrThrow)));
                postEntity.setUrl(sQLiteStatementPrepare.isNull(columnIndexOrThrow2) ? null : sQLiteStatementPrepare.getText(columnIndexOrThrow2));
                postEntity.setMemberId(sQLiteStatementPrepare.isNull(columnIndexOrThrow3) ? null : Long.valueOf(sQLiteStatementPrepare.getLong(columnIndexOrThrow3)));
                postEntity.setNickName(sQLiteStatementPrepare.isNull(columnIndexOrThrow4) ? null : sQLiteStatementPrepare.getText(columnIndexOrThrow4));
                postEntity.setProfileUrl(sQLiteStatementPrepare.isNull(columnIndexOrThrow5) ? null : sQLiteStatementPrepare.getText(columnIndexOrThrow5));
                postEntity.setLikedCount((int) sQLiteStatementPrepare.getLong(columnIndexOrThrow6));
                postEntity.setLiked(((int) sQLiteStatementPrepare.getLong(columnIndexOrThrow7)) != 0);
                // sort is narrowed to int without an isNull test, so NULL gives 0. The list's
                // order comes from the SQL, not from this value.
                postEntity.setSort((int) sQLiteStatementPrepare.getLong(columnIndexOrThrow8));
                postEntity.setImageWidth(sQLiteStatementPrepare.isNull(columnIndexOrThrow9) ? null : Integer.valueOf((int) sQLiteStatementPrepare.getLong(columnIndexOrThrow9)));
                postEntity.setImageHeight(sQLiteStatementPrepare.isNull(columnIndexOrThrow10) ? null : Integer.valueOf((int) sQLiteStatementPrepare.getLong(columnIndexOrThrow10)));
                postEntity.setCommentCount(sQLiteStatementPrepare.isNull(columnIndexOrThrow11) ? null : Integer.valueOf((int) sQLiteStatementPrepare.getLong(columnIndexOrThrow11)));
                // timePost becomes null for a NULL cell and otherwise a boxed Long holding the
                // stored 64-bit value.
                postEntity.setTimePost(sQLiteStatementPrepare.isNull(columnIndexOrThrow12) ? null : Long.valueOf(sQLiteStatementPrepare.getLong(columnIndexOrThrow12)));
                postEntity.setAvatarFrameUrl(sQLiteStatementPrepare.isNull(columnIndexOrThrow13) ? null : sQLiteStatementPrepare.getText(columnIndexOrThrow13));
                postEntity.setLevel(sQLiteStatementPrepare.isNull(columnIndexOrThrow14) ? null : Integer.valueOf((int) sQLiteStatementPrepare.getLong(columnIndexOrThrow14)));
                postEntity.setLevelName(sQLiteStatementPrepare.isNull(columnIndexOrThrow15) ? null : sQLiteStatementPrepare.getText(columnIndexOrThrow15));
                postEntity.setLevelIcon(sQLiteStatementPrepare.isNull(columnIndexOrThrow16) ? null : sQLiteStatementPrepare.getText(columnIndexOrThrow16));
                postEntity.setContent(sQLiteStatementPrepare.isNull(columnIndexOrThrow17) ? null : sQLiteStatementPrepare.getText(columnIndexOrThrow17));
                postEntity.setAddress(sQLiteStatementPrepare.isNull(columnIndexOrThrow18) ? null : sQLiteStatementPrepare.getText(columnIndexOrThrow18));
                Integer enableKol = sQLiteStatementPrepare.isNull(columnIndexOrThrow19) ? null : Integer.valueOf((int) sQLiteStatementPrepare.getLong(columnIndexOrThrow19));
                postEntity.setEnableKol(enableKol == null ? null : Boolean.valueOf(enableKol.intValue() != 0));
                // vipLevel stays null when absent. Otherwise the integer is narrowed, so 3 becomes
                // Integer 3.
                postEntity.setVipLevel(sQLiteStatementPrepare.isNull(columnIndexOrThrow20) ? null : Integer.valueOf((int) sQLiteStatementPrepare.getLong(columnIndexOrThrow20)));
                postEntity.setActivityIds(sQLiteStatementPrepare.isNull(columnIndexOrThrow21) ? null : sQLiteStatementPrepare.getText(columnIndexOrThrow21));
                postEntity.setType((int) sQLiteStatementPrepare.getLong(columnIndexOrThrow22));
                postEntity.setImageCount((int) sQLiteStatementPrepare.getLong(columnIndexOrThrow23));
                postEntity.setStatusFollowed(sQLiteStatementPrepare.isNull(columnIndexOrThrow24) ? null : Integer.valueOf((int) sQLiteStatementPrepare.getLong(columnIndexOrThrow24)));
                arrayList.add(postEntity);
            }
            return arrayList;
        } finally {
            sQLiteStatementPrepare.close();
        }
    }

    /**
     * Reached through kind 6 and uses the same 24-column PostEntity mapping as readPostsCase2.
     */
    private static final ArrayList readPostsCase6(RoomRawQuery roomRawQuery, SQLiteConnection sQLiteConnection) {
        SQLiteStatement sQLiteStatementPrepare = sQLiteConnection.prepare(roomRawQuery.getSql());
        roomRawQuery.getBindingFunction().invoke(sQLiteStatementPrepare);
        try {
            int columnIndexOrThrow = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "postId");
            int columnIndexOrThrow2 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "url");
            int columnIndexOrThrow3 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "memberId");
            int columnIndexOrThrow4 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "nickName");
            int columnIndexOrThrow5 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "profileUrl");
            int columnIndexOrThrow6 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "likedCount");
            int columnIndexOrThrow7 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "liked");
            int columnIndexOrThrow8 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "sort");
            int columnIndexOrThrow9 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "imageWidth");
            int columnIndexOrThrow10 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "imageHeight");
            int columnIndexOrThrow11 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "commentCount");
            int columnIndexOrThrow12 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "timePost");
            int columnIndexOrThrow13 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "avatarFrameUrl");
            int columnIndexOrThrow14 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "level");
            int columnIndexOrThrow15 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "levelName");
            int columnIndexOrThrow16 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "levelIcon");
            int columnIndexOrThrow17 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "content");
            int columnIndexOrThrow18 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "address");
            int columnIndexOrThrow19 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "enableKol");
            int columnIndexOrThrow20 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "vipLevel");
            int columnIndexOrThrow21 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "activityIds");
            int columnIndexOrThrow22 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "type");
            int columnIndexOrThrow23 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "imageCount");
            int columnIndexOrThrow24 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "statusFollowed");
            ArrayList arrayList = new ArrayList();
            // An empty result means the first step returns false, and the method returns an empty
            // list.
            while (sQLiteStatementPrepare.step()) {
                PostEntity postEntity = new PostEntity();
                postEntity.setPostId(sQLiteStatementPrepare.isNull(columnIndexOrThrow) ? null : Long.valueOf(sQLiteStatementPrepare.getLong(columnIndexOrThrow)));
                postEntity.setUrl(sQLiteStatementPrepare.isNull(columnIndexOrThrow2) ? null : sQLiteStatementPrepare.getText(columnIndexOrThrow2));
                postEntity.setMemberId(sQLiteStatementPrepare.isNull(columnIndexOrThrow3) ? null : Long.valueOf(sQLiteStatementPrepare.getLong(columnIndexOrThrow3)));
                postEntity.setNickName(sQLiteStatementPrepare.isNull(columnIndexOrThrow4) ? null : sQLiteStatementPrepare.getText(columnIndexOrThrow4));
                postEntity.setProfileUrl(sQLiteStatementPrepare.isNull(columnIndexOrThrow5) ? null : sQLiteStatementPrepare.getText(columnIndexOrThrow5));
                // likedCount reads NULL as 0 because getLong is called without an isNull test. A
                // count of 12 becomes int 12.
                postEntity.setLikedCount((int) sQLiteStatementPrepare.getLong(columnIndexOrThrow6));
                postEntity.setLiked(((int) sQLiteStatementPrepare.getLong(columnIndexOrThrow7)) != 0);
                postEntity.setSort((int) sQLiteStatementPrepare.getLong(columnIndexOrThrow8));
                postEntity.setImageWidth(sQLiteStatementPrepare.isNull(columnIndexOrThrow9) ? null : Integer.valueOf((int) sQLiteStatementPrepare.getLong(columnIndexOrThrow9)));
                postEntity.setImageHeight(sQLiteStatementPrepare.isNull(columnIndexOrThrow10) ? null : Integer.valueOf((int) sQLiteStatementPrepare.getLong(columnIndexOrThrow10)));
                // commentCount, unlike likedCount, is nullable. A NULL cell yields a null Integer,
                // not 0.
                postEntity.setCommentCount(sQLiteStatementPrepare.isNull(columnIndexOrThrow11) ? null : Integer.valueOf((int) sQLiteStatementPrepare.getLong(columnIndexOrThrow11)));
                postEntity.setTimePost(sQLiteStatementPrepare.isNull(columnIndexOrThrow12) ? null : Long.valueOf(sQLiteStatementPrepare.getLong(columnIndexOrThrow12)));
                postEntity.setAvatarFrameUrl(sQLiteStatementPrepare.isNull(columnIndexOrThrow13) ? null : sQLiteStatementPrepare.getText(columnIndexOrThrow13));
                postEntity.setLevel(sQLiteStatementPrepare.isNull(columnIndexOrThrow14) ? null : Integer.valueOf((int) sQLiteStatementPrepare.getLong(columnIndexOrThrow14)));
                postEntity.setLevelName(sQLiteStatementPrepare.isNull(columnIndexOrThrow15) ? null : sQLiteStatementPrepare.getText(columnIndexOrThrow15));
                postEntity.setLevelIcon(sQLiteStatementPrepare.isNull(columnIndexOrThrow16) ? null : sQLiteStatementPrepare.getText(columnIndexOrThrow16));
                postEntity.setContent(sQLiteStatementPrepare.isNull(columnIndexOrThrow17) ? null : sQLiteStatementPrepare.getText(columnIndexOrThrow17));
                // Copies address as text, or null for a NULL cell.
                postEntity.setAddress(sQLiteStatementPrepare.isNull(columnIndexOrThrow18) ? null : sQLiteStatementPrepare.getText(columnIndexOrThrow18));
                Integer enableKol = sQLiteStatementPrepare.isNull(columnIndexOrThrow19) ? null : Integer.valueOf((int) sQLiteStatementPrepare.getLong(columnIndexOrThrow19));
                postEntity.setEnableKol(enableKol == null ? null : Boolean.valueOf(enableKol.intValue() != 0));
                postEntity.setVipLevel(sQLiteStatementPrepare.isNull(columnIndexOrThrow20) ? null : Integer.valueOf((int) sQLiteStatementPrepare.getLong(columnIndexOrThrow20)));
                postEntity.setActivityIds(sQLiteStatementPrepare.isNull(columnIndexOrThrow21) ? null : sQLiteStatementPrepare.getText(columnIndexOrThrow21));
                postEntity.setType((int) sQLiteStatementPrepare.getLong(columnIndexOrThrow22));
                postEntity.setImageCount((int) sQLiteStatementPrepare.getLong(columnIndexOrThrow23));
                postEntity.setStatusFollowed(sQLiteStatementPrepare.isNull(columnIndexOrThrow24) ? null : Integer.valueOf((int) sQLiteStatementPrepare.getLong(columnIndexOrThrow24)));
                arrayList.add(postEntity);
            }
            return arrayList;
        } finally {
            // Closes the statement even when a setter or a lookup threw partway through the rows.
            sQLiteStatementPrepare.close();
        }
    }

    /**
     * Kind 7 reader with the same PostEntity mapping as readPostsCase2. No column here is decoded
     * from JSON, unlike the pet and mention columns of other readers.
     */
    private static final ArrayList readPostsCase7(RoomRawQuery roomRawQuery, SQLiteConnection sQLiteConnection) {
        SQLiteStatement sQLiteStatementPrepare = sQLiteConnection.prepare(roomRawQuery.getSql());
        roomRawQuery.getBindingFunction().invoke(sQLiteStatementPrepare);
        try {
            // Resolves postId by name, so the SELECT may put it anywhere in the column list.
            int columnIndexOrThrow = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "postId");
            int columnIndexOrThrow2 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "url");
            int columnIndexOrThrow3 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "memberId");
            int columnIndexOrThrow4 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "nickName");
            int columnIndexOrThrow5 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "profileUrl");
            int columnIndexOrThrow6 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "likedCount");
            int columnIndexOrThrow7 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "liked");
            int columnIndexOrThrow8 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "sort");
            int columnIndexOrThrow9 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "imageWidth");
            int columnIndexOrThrow10 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "imageHeight");
            int columnIndexOrThrow11 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "commentCount");
            int columnIndexOrThrow12 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "timePost");
            int columnIndexOrThrow13 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "avatarFrameUrl");
            int columnIndexOrThrow14 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "level");
            int columnIndexOrThrow15 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "levelName");
            int columnIndexOrThrow16 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "levelIcon");
            int columnIndexOrThrow17 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "content");
            int columnIndexOrThrow18 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "address");
            int columnIndexOrThrow19 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "enableKol");
            int columnIndexOrThrow20 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "vipLevel");
            int columnIndexOrThrow21 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "activityIds");
            int columnIndexOrThrow22 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "type");
            int columnIndexOrThrow23 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "imageCount");
            int columnIndexOrThrow24 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "statusFollowed");
            ArrayList arrayList = new ArrayList();
            while (sQLiteStatementPrepare.step()) {
                PostEntity postEntity = new PostEntity();
                // postId is nullable. A stored 0 gives Long 0, while NULL gives null.
                postEntity.setPostId(sQLiteStatementPrepare.isNull(columnIndexOrThrow) ? null : Long.valueOf(sQLiteStatementPrepare.getLong(columnIndexOrThrow)));
                postEntity.setUrl(sQLiteStatementPrepare.isNull(columnIndexOrThrow2) ? null : sQLiteStatementPrepare.getText(columnIndexOrThrow2));
                postEntity.setMemberId(sQLiteStatementPrepare.isNull(columnIndexOrThrow3) ? null : Long.valueOf(sQLiteStatementPrepare.getLong(columnIndexOrThrow3)));
                postEntity.setNickName(sQLiteStatementPrepare.isNull(columnIndexOrThrow4) ? null : sQLiteStatementPrepare.getText(columnIndexOrThrow4));
                postEntity.setProfileUrl(sQLiteStatementPrepare.isNull(columnIndexOrThrow5) ? null : sQLiteStatementPrepare.getText(columnIndexOrThrow5));
                postEntity.setLikedCount((int) sQLiteStatementPrepare.getLong(columnIndexOrThrow6));
                postEntity.setLiked(((int) sQLiteStatementPrepare.getLong(columnIndexOrThrow7)) != 0);
                // sort is narrowed from long to int; 7 stays 7, and 4294967303 wraps to 7.
                postEntity.setSort((int) sQLiteStatementPrepare.getLong(columnIndexOrThrow8));
                postEntity.setImageWidth(sQLiteStatementPrepare.isNull(columnIndexOrThrow9) ? null : Integer.valueOf((int) sQLiteStatementPrepare.getLong(columnIndexOrThrow9)));
                postEntity.setImageHeight(sQLiteStatementPrepare.isNull(columnIndexOrThrow10) ? null : Integer.valueOf((int) sQLiteStatementPrepare.getLong(columnIndexOrThrow10)));
                postEntity.setCommentCount(sQLiteStatementPrepare.isNull(columnIndexOrThrow11) ? null : Integer.valueOf((int) sQLiteStatementPrepare.getLong(columnIndexOrThrow11)));
                postEntity.setTimePost(sQLiteStatementPrepare.isNull(columnIndexOrThrow12) ? null : Long.valueOf(sQLiteStatementPrepare.getLong(columnIndexOrThrow12)));
                postEntity.setAvatarFrameUrl(sQLiteStatementPrepare.isNull(columnIndexOrThrow13) ? null : sQLiteStatementPrepare.getText(columnIndexOrThrow13));
                postEntity.setLevel(sQLiteStatementPrepare.isNull(columnIndexOrThrow14) ? null : Integer.valueOf((int) sQLiteStatementPrepare.getLong(columnIndexOrThrow14)));
                postEntity.setLevelName(sQLiteStatementPrepare.isNull(columnIndexOrThrow15) ? null : sQLiteStatementPrepare.getText(columnIndexOrThrow15));
                postEntity.setLevelIcon(sQLiteStatementPrepare.isNull(columnIndexOrThrow16) ? null : sQLiteStatementPrepare.getText(columnIndexOrThrow16));
                postEntity.setContent(sQLiteStatementPrepare.isNull(columnIndexOrThrow17) ? null : sQLiteStatementPrepare.getText(columnIndexOrThrow17));
                postEntity.setAddress(sQLiteStatementPrepare.isNull(columnIndexOrThrow18) ? null : sQLiteStatementPrepare.getText(columnIndexOrThrow18));
                // enableKol is read as an int first. NULL becomes null, 0 becomes false, and 1
                // becomes true.
                Integer enableKol = sQLiteStatementPrepare.isNull(columnIndexOrThrow19) ? null : Integer.valueOf((int) sQLiteStatementPrepare.getLong(columnIndexOrThrow19));
                postEntity.setEnableKol(enableKol == null ? null : Boolean.valueOf(enableKol.intValue() != 0));
                postEntity.setVipLevel(sQLiteStatementPrepare.isNull(columnIndexOrThrow20) ? null : Integer.valueOf((int) sQLiteStatementPrepare.getLong(columnIndexOrThrow20)));
                postEntity.setActivityIds(sQLiteStatementPrepare.isNull(columnIndexOrThrow21) ? null : sQLiteStatementPrepare.getText(columnIndexOrThrow21));
                postEntity.setType((int) sQLiteStatementPrepare.getLong(columnIndexOrThrow22));
                postEntity.setImageCount((int) sQLiteStatementPrepare.getLong(columnIndexOrThrow23));
                postEntity.setStatusFollowed(sQLiteStatementPrepare.isNull(columnIndexOrThrow24) ? null : Integer.valueOf((int) sQLiteStatementPrepare.getLong(columnIndexOrThrow24)));
                arrayList.add(postEntity);
            }
            // Returns the list of PostEntity rows built by the loop above.
            return arrayList;
        } finally {
            sQLiteStatementPrepare.close();
        }
    }

    /**
     * Selected by kind 8 and maps the same 24 columns in the same way as readPostsCase2.
     */
    private static final ArrayList readPostsCase8(RoomRawQuery roomRawQuery, SQLiteConnection sQLiteConnection) {
        SQLiteStatement sQLiteStatementPrepare = sQLiteConnection.prepare(roomRawQuery.getSql());
        roomRawQuery.getBindingFunction().invoke(sQLiteStatementPrepare);
        try {
            int columnIndexOrThrow = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "postId");
            int columnIndexOrThrow2 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "url");
            int columnIndexOrThrow3 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "memberId");
            int columnIndexOrThrow4 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "nickName");
            int columnIndexOrThrow5 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "profileUrl");
            int columnIndexOrThrow6 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "likedCount");
            int columnIndexOrThrow7 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "liked");
            int columnIndexOrThrow8 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "sort");
            int columnIndexOrThrow9 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "imageWidth");
            int columnIndexOrThrow10 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "imageHeight");
            int columnIndexOrThrow11 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "commentCount");
            int columnIndexOrThrow12 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "timePost");
            int columnIndexOrThrow13 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "avatarFrameUrl");
            int columnIndexOrThrow14 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "level");
            int columnIndexOrThrow15 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "levelName");
            int columnIndexOrThrow16 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "levelIcon");
            int columnIndexOrThrow17 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "content");
            int columnIndexOrThrow18 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "address");
            int columnIndexOrThrow19 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "enableKol");
            int columnIndexOrThrow20 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "vipLevel");
            int columnIndexOrThrow21 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "activityIds");
            int columnIndexOrThrow22 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "type");
            int columnIndexOrThrow23 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "imageCount");
            int columnIndexOrThrow24 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "statusFollowed");
            // The list is created after every lookup has succeeded, so a missing column never
            // produces a partial result.
            ArrayList arrayList = new ArrayList();
            while (sQLiteStatementPrepare.step()) {
                PostEntity postEntity = new PostEntity();
                postEntity.setPostId(sQLiteStatementPrepare.isNull(columnIndexOrThrow) ? null : Long.valueOf(sQLiteStatementPrepare.getLong(columnIndexOrThrow)));
                postEntity.setUrl(sQLiteStatementPrepare.isNull(columnIndexOrThrow2) ? null : sQLiteStatementPrepare.getText(columnIndexOrThrow2));
                postEntity.setMemberId(sQLiteStatementPrepare.isNull(columnIndexOrThrow3) ? null : Long.valueOf(sQLiteStatementPrepare.getLong(columnIndexOrThrow3)));
                postEntity.setNickName(sQLiteStatementPrepare.isNull(columnIndexOrThrow4) ? null : sQLiteStatementPrepare.getText(columnIndexOrThrow4));
                postEntity.setProfileUrl(sQLiteStatementPrepare.isNull(columnIndexOrThrow5) ? null : sQLiteStatementPrepare.getText(columnIndexOrThrow5));
                postEntity.setLikedCount((int) sQLiteStatementPrepare.getLong(columnIndexOrThrow6));
                postEntity.setLiked(((int) sQLiteStatementPrepare.getLong(columnIndexOrThrow7)) != 0);
                postEntity.setSort((int) sQLiteStatementPrepare.getLong(columnIndexOrThrow8));
                // imageWidth keeps NULL as null. A stored 1080 becomes Integer 1080.
                postEntity.setImageWidth(sQLiteStatementPrepare.isNull(columnIndexOrThrow9) ? null : Integer.valueOf((int) sQLiteStatementPrepare.getLong(columnIndexOrThrow9)));
                postEntity.setImageHeight(sQLiteStatementPrepare.isNull(columnIndexOrThrow10) ? null : Integer.valueOf((int) sQLiteStatementPrepare.getLong(columnIndexOrThrow10)));
                postEntity.setCommentCount(sQLiteStatementPrepare.isNull(columnIndexOrThrow11) ? null : Integer.valueOf((int) sQLiteStatementPrepare.getLong(columnIndexOrThrow11)));
                postEntity.setTimePost(sQLiteStatementPrepare.isNull(columnIndexOrThrow12) ? null : Long.valueOf(sQLiteStatementPrepare.getLong(columnIndexOrThrow12)));
                postEntity.setAvatarFrameUrl(sQLiteStatementPrepare.isNull(columnIndexOrThrow13) ? null : sQLiteStatementPrepare.getText(columnIndexOrThrow13));
                postEntity.setLevel(sQLiteStatementPrepare.isNull(columnIndexOrThrow14) ? null : Integer.valueOf((int) sQLiteStatementPrepare.getLong(columnIndexOrThrow14)));
                postEntity.setLevelName(sQLiteStatementPrepare.isNull(columnIndexOrThrow15) ? null : sQLiteStatementPrepare.getText(columnIndexOrThrow15));
                postEntity.setLevelIcon(sQLiteStatementPrepare.isNull(columnIndexOrThrow16) ? null : sQLiteStatementPrepare.getText(columnIndexOrThrow16));
                postEntity.setContent(sQLiteStatementPrepare.isNull(columnIndexOrThrow17) ? null : sQLiteStatementPrepare.getText(columnIndexOrThrow17));
                postEntity.setAddress(sQLiteStatementPrepare.isNull(columnIndexOrThrow18) ? null : sQLiteStatementPrepare.getText(columnIndexOrThrow18));
                Integer enableKol = sQLiteStatementPrepare.isNull(columnIndexOrThrow19) ? null : Integer.valueOf((int) sQLiteStatementPrepare.getLong(columnIndexOrThrow19));
                postEntity.setEnableKol(enableKol == null ? null : Boolean.valueOf(enableKol.intValue() != 0));
                postEntity.setVipLevel(sQLiteStatementPrepare.isNull(columnIndexOrThrow20) ? null : Integer.valueOf((int) sQLiteStatementPrepare.getLong(columnIndexOrThrow20)));
                // activityIds is copied as text without parsing. Any list structure inside it is
                // left to the entity's users.
                postEntity.setActivityIds(sQLiteStatementPrepare.isNull(columnIndexOrThrow21) ? null : sQLiteStatementPrepare.getText(columnIndexOrThrow21));
                postEntity.setType((int) sQLiteStatementPrepare.getLong(columnIndexOrThrow22));
                // imageCount has no isNull test, so NULL becomes 0, the same value as a post with
                // no images stored.
                postEntity.setImageCount((int) sQLiteStatementPrepare.getLong(columnIndexOrThrow23));
                postEntity.setStatusFollowed(sQLiteStatementPrepare.isNull(columnIndexOrThrow24) ? null : Integer.valueOf((int) sQLiteStatementPrepare.getLong(columnIndexOrThrow24)));
                arrayList.add(postEntity);
            }
            return arrayList;
        } finally {
            sQLiteStatementPrepare.close();
        }
    }

    /**
     * Kind 9 reader; it repeats the readPostsCase2 mapping column for column.
     */
    private static final ArrayList readPostsCase9(RoomRawQuery roomRawQuery, SQLiteConnection sQLiteConnection) {
        // Prepares a new statement on the connection for this call only.
        SQLiteStatement sQLiteStatementPrepare = sQLiteConnection.prepare(roomRawQuery.getSql());
        roomRawQuery.getBindingFunction().invoke(sQLiteStatementPrepare);
        try {
            int columnIndexOrThrow = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "postId");
            int columnIndexOrThrow2 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "url");
            int columnIndexOrThrow3 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "memberId");
            int columnIndexOrThrow4 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "nickName");
            int columnIndexOrThrow5 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "profileUrl");
            int columnIndexOrThrow6 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "likedCount");
            int columnIndexOrThrow7 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "liked");
            int columnIndexOrThrow8 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "sort");
            int columnIndexOrThrow9 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "imageWidth");
            int columnIndexOrThrow10 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "imageHeight");
            int columnIndexOrThrow11 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "commentCount");
            int columnIndexOrThrow12 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "timePost");
            int columnIndexOrThrow13 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "avatarFrameUrl");
            int columnIndexOrThrow14 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "level");
            int columnIndexOrThrow15 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "levelName");
            int columnIndexOrThrow16 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "levelIcon");
            int columnIndexOrThrow17 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "content");
            int columnIndexOrThrow18 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "address");
            int columnIndexOrThrow19 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "enableKol");
            int columnIndexOrThrow20 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "vipLevel");
            int columnIndexOrThrow21 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "activityIds");
            int columnIndexOrThrow22 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "type");
            int columnIndexOrThrow23 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "imageCount");
            int columnIndexOrThrow24 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "statusFollowed");
            ArrayList arrayList = new ArrayList();
            while (sQLiteStatementPrepare.step()) {
                PostEntity postEntity = new PostEntity();
                // postId stays null for a NULL cell and is otherwise boxed with Long.valueOf.
                postEntity.setPostId(sQLiteStatementPrepare.isNull(columnIndexOrThrow) ? null : Long.valueOf(sQLiteStatementPrepare.getLong(columnIndexOrThrow)));
                postEntity.setUrl(sQLiteStatementPrepare.isNull(columnIndexOrThrow2) ? null : sQLiteStatementPrepare.getText(columnIndexOrThrow2));
                postEntity.setMemberId(sQLiteStatementPrepare.isNull(columnIndexOrThrow3) ? null : Long.valueOf(sQLiteStatementPrepare.getLong(columnIndexOrThrow3)));
                postEntity.setNickName(sQLiteStatementPrepare.isNull(columnIndexOrThrow4) ? null : sQLiteStatementPrepare.getText(columnIndexOrThrow4));
                postEntity.setProfileUrl(sQLiteStatementPrepare.isNull(columnIndexOrThrow5) ? null : sQLiteStatementPrepare.getText(columnIndexOrThrow5));
                postEntity.setLikedCount((int) sQLiteStatementPrepare.getLong(columnIndexOrThrow6));
                postEntity.setLiked(((int) sQLiteStatementPrepare.getLong(columnIndexOrThrow7)) != 0);
                postEntity.setSort((int) sQLiteStatementPrepare.getLong(columnIndexOrThrow8));
                postEntity.setImageWidth(sQLiteStatementPrepare.isNull(columnIndexOrThrow9) ? null : Integer.valueOf((int) sQLiteStatementPrepare.getLong(columnIndexOrThrow9)));
                postEntity.setImageHeight(sQLiteStatementPrepare.isNull(columnIndexOrThrow10) ? null : Integer.valueOf((int) sQLiteStatementPrepare.getLong(columnIndexOrThrow10)));
                postEntity.setCommentCount(sQLiteStatementPrepare.isNull(columnIndexOrThrow11) ? null : Integer.valueOf((int) sQLiteStatementPrepare.getLong(columnIndexOrThrow11)));
                postEntity.setTimePost(sQLiteStatementPrepare.isNull(columnIndexOrThrow12) ? null : Long.valueOf(sQLiteStatementPrepare.getLong(columnIndexOrThrow12)));
                postEntity.setAvatarFrameUrl(sQLiteStatementPrepare.isNull(columnIndexOrThrow13) ? null : sQLiteStatementPrepare.getText(columnIndexOrThrow13));
                // level is a nullable Integer. A NULL level stays null rather than 0.
                postEntity.setLevel(sQLiteStatementPrepare.isNull(columnIndexOrThrow14) ? null : Integer.valueOf((int) sQLiteStatementPrepare.getLong(columnIndexOrThrow14)));
                postEntity.setLevelName(sQLiteStatementPrepare.isNull(columnIndexOrThrow15) ? null : sQLiteStatementPrepare.getText(columnIndexOrThrow15));
                postEntity.setLevelIcon(sQLiteStatementPrepare.isNull(columnIndexOrThrow16) ? null : sQLiteStatementPrepare.getText(columnIndexOrThrow16));
                postEntity.setContent(sQLiteStatementPrepare.isNull(columnIndexOrThrow17) ? null : sQLiteStatementPrepare.getText(columnIndexOrThrow17));
                postEntity.setAddress(sQLiteStatementPrepare.isNull(columnIndexOrThrow18) ? null : sQLiteStatementPrepare.getText(columnIndexOrThrow18));
                Integer enableKol = sQLiteStatementPrepare.isNull(columnIndexOrThrow19) ? null : Integer.valueOf((int) sQLiteStatementPrepare.getLong(columnIndexOrThrow19));
                postEntity.setEnableKol(enableKol == null ? null : Boolean.valueOf(enableKol.intValue() != 0));
                postEntity.setVipLevel(sQLiteStatementPrepare.isNull(columnIndexOrThrow20) ? null : Integer.valueOf((int) sQLiteStatementPrepare.getLong(columnIndexOrThrow20)));
                postEntity.setActivityIds(sQLiteStatementPrepare.isNull(columnIndexOrThrow21) ? null : sQLiteStatementPrepare.getText(columnIndexOrThrow21));
                // type is required to be numeric, and NULL reads as 0 through getLong.
                postEntity.setType((int) sQLiteStatementPrepare.getLong(columnIndexOrThrow22));
                postEntity.setImageCount((int) sQLiteStatementPrepare.getLong(columnIndexOrThrow23));
                postEntity.setStatusFollowed(sQLiteStatementPrepare.isNull(columnIndexOrThrow24) ? null : Integer.valueOf((int) sQLiteStatementPrepare.getLong(columnIndexOrThrow24)));
                arrayList.add(postEntity);
            }
            return arrayList;
        } finally {
            sQLiteStatementPrepare.close();
        }
    }

    /**
     * Reached through kind 10 and applies the PostEntity mapping shared with readPostsCase2.
     */
    private static final ArrayList readPostsCase10(RoomRawQuery roomRawQuery, SQLiteConnection sQLiteConnection) {
        SQLiteStatement sQLiteStatementPrepare = sQLiteConnection.prepare(roomRawQuery.getSql());
        // Binds parameters before the statement is stepped, so the first step already uses the
        // bound values.
        roomRawQuery.getBindingFunction().invoke(sQLiteStatementPrepare);
        try {
            int columnIndexOrThrow = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "postId");
            int columnIndexOrThrow2 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "url");
            int columnIndexOrThrow3 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "memberId");
            int columnIndexOrThrow4 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "nickName");
            int columnIndexOrThrow5 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "profileUrl");
            int columnIndexOrThrow6 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "likedCount");
            int columnIndexOrThrow7 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "liked");
            int columnIndexOrThrow8 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "sort");
            int columnIndexOrThrow9 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "imageWidth");
            int columnIndexOrThrow10 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "imageHeight");
            int columnIndexOrThrow11 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "commentCount");
            int columnIndexOrThrow12 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "timePost");
            int columnIndexOrThrow13 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "avatarFrameUrl");
            int columnIndexOrThrow14 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "level");
            int columnIndexOrThrow15 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "levelName");
            int columnIndexOrThrow16 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "levelIcon");
            int columnIndexOrThrow17 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "content");
            int columnIndexOrThrow18 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "address");
            int columnIndexOrThrow19 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "enableKol");
            int columnIndexOrThrow20 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "vipLevel");
            int columnIndexOrThrow21 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "activityIds");
            int columnIndexOrThrow22 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "type");
            int columnIndexOrThrow23 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "imageCount");
            int columnIndexOrThrow24 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "statusFollowed");
            ArrayList arrayList = new ArrayList();
            // Builds one entity per row until step returns false.
            while (sQLiteStatementPrepare.step()) {
                PostEntity postEntity = new PostEntity();
                postEntity.setPostId(sQLiteStatementPrepare.isNull(columnIndexOrThrow) ? null : Long.valueOf(sQLiteStatementPrepare.getLong(columnIndexOrThrow)));
                postEntity.setUrl(sQLiteStatementPrepare.isNull(columnIndexOrThrow2) ? null : sQLiteStatementPrepare.getText(columnIndexOrThrow2));
                postEntity.setMemberId(sQLiteStatementPrepare.isNull(columnIndexOrThrow3) ? null : Long.valueOf(sQLiteStatementPrepare.getLong(columnIndexOrThrow3)));
                postEntity.setNickName(sQLiteStatementPrepare.isNull(columnIndexOrThrow4) ? null : sQLiteStatementPrepare.getText(columnIndexOrThrow4));
                postEntity.setProfileUrl(sQLiteStatementPrepare.isNull(columnIndexOrThrow5) ? null : sQLiteStatementPrepare.getText(columnIndexOrThrow5));
                postEntity.setLikedCount((int) sQLiteStatementPrepare.getLong(columnIndexOrThrow6));
                postEntity.setLiked(((int) sQLiteStatementPrepare.getLong(columnIndexOrThrow7)) != 0);
                postEntity.setSort((int) sQLiteStatementPrepare.getLong(columnIndexOrThrow8));
                postEntity.setImageWidth(sQLiteStatementPrepare.isNull(columnIndexOrThrow9) ? null : Integer.valueOf((int) sQLiteStatementPrepare.getLong(columnIndexOrThrow9)));
                postEntity.setImageHeight(sQLiteStatementPrepare.isNull(columnIndexOrThrow10) ? null : Integer.valueOf((int) sQLiteStatementPrepare.getLong(columnIndexOrThrow10)));
                postEntity.setCommentCount(sQLiteStatementPrepare.isNull(columnIndexOrThrow11) ? null : Integer.valueOf((int) sQLiteStatementPrepare.getLong(columnIndexOrThrow11)));
                postEntity.setTimePost(sQLiteStatementPrepare.isNull(columnIndexOrThrow12) ? null : Long.valueOf(sQLiteStatementPrepare.getLong(columnIndexOrThrow12)));
                // avatarFrameUrl stays null when NULL and is otherwise copied as text.
                postEntity.setAvatarFrameUrl(sQLiteStatementPrepare.isNull(columnIndexOrThrow13) ? null : sQLiteStatementPrepare.getText(columnIndexOrThrow13));
                postEntity.setLevel(sQLiteStatementPrepare.isNull(columnIndexOrThrow14) ? null : Integer.valueOf((int) sQLiteStatementPrepare.getLong(columnIndexOrThrow14)));
                postEntity.setLevelName(sQLiteStatementPrepare.isNull(columnIndexOrThrow15) ? null : sQLiteStatementPrepare.getText(columnIndexOrThrow15));
                postEntity.setLevelIcon(sQLiteStatementPrepare.isNull(columnIndexOrThrow16) ? null : sQLiteStatementPrepare.getText(columnIndexOrThrow16));
                postEntity.setContent(sQLiteStatementPrepare.isNull(columnIndexOrThrow17) ? null : sQLiteStatementPrepare.getText(columnIndexOrThrow17));
                postEntity.setAddress(sQLiteStatementPrepare.isNull(columnIndexOrThrow18) ? null : sQLiteStatementPrepare.getText(columnIndexOrThrow18));
                Integer enableKol = sQLiteStatementPrepare.isNull(columnIndexOrThrow19) ? null : Integer.valueOf((int) sQLiteStatementPrepare.getLong(columnIndexOrThrow19));
                postEntity.setEnableKol(enableKol == null ? null : Boolean.valueOf(enableKol.intValue() != 0));
                postEntity.setVipLevel(sQLiteStatementPrepare.isNull(columnIndexOrThrow20) ? null : Integer.valueOf((int) sQLiteStatementPrepare.getLong(columnIndexOrThrow20)));
                postEntity.setActivityIds(sQLiteStatementPrepare.isNull(columnIndexOrThrow21) ? null : sQLiteStatementPrepare.getText(columnIndexOrThrow21));
                postEntity.setType((int) sQLiteStatementPrepare.getLong(columnIndexOrThrow22));
                postEntity.setImageCount((int) sQLiteStatementPrepare.getLong(columnIndexOrThrow23));
                // statusFollowed keeps the difference between NULL and 0: NULL gives null, and 0
                // gives Integer 0.
                postEntity.setStatusFollowed(sQLiteStatementPrepare.isNull(columnIndexOrThrow24) ? null : Integer.valueOf((int) sQLiteStatementPrepare.getLong(columnIndexOrThrow24)));
                arrayList.add(postEntity);
            }
            return arrayList;
        } finally {
            sQLiteStatementPrepare.close();
        }
    }

    /**
     * Kind 11 reader, identical in columns and conversions to readPostsCase2.
     */
    private static final ArrayList readPostsCase11(RoomRawQuery roomRawQuery, SQLiteConnection sQLiteConnection) {
        SQLiteStatement sQLiteStatementPrepare = sQLiteConnection.prepare(roomRawQuery.getSql());
        roomRawQuery.getBindingFunction().invoke(sQLiteStatementPrepare);
        try {
            // All 24 names must be present in the result. Their order in the SELECT does not
            // matter.
            int columnIndexOrThrow = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "postId");
            int columnIndexOrThrow2 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "url");
            int columnIndexOrThrow3 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "memberId");
            int columnIndexOrThrow4 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "nickName");
            int columnIndexOrThrow5 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "profileUrl");
            int columnIndexOrThrow6 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "likedCount");
            int columnIndexOrThrow7 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "liked");
            int columnIndexOrThrow8 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "sort");
            int columnIndexOrThrow9 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "imageWidth");
            int columnIndexOrThrow10 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "imageHeight");
            int columnIndexOrThrow11 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "commentCount");
            int columnIndexOrThrow12 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "timePost");
            int columnIndexOrThrow13 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "avatarFrameUrl");
            int columnIndexOrThrow14 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "level");
            int columnIndexOrThrow15 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "levelName");
            int columnIndexOrThrow16 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "levelIcon");
            int columnIndexOrThrow17 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "content");
            int columnIndexOrThrow18 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "address");
            int columnIndexOrThrow19 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "enableKol");
            int columnIndexOrThrow20 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "vipLevel");
            int columnIndexOrThrow21 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "activityIds");
            int columnIndexOrThrow22 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "type");
            int columnIndexOrThrow23 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "imageCount");
            int columnIndexOrThrow24 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "statusFollowed");
            ArrayList arrayList = new ArrayList();
            while (sQLiteStatementPrepare.step()) {
                PostEntity postEntity = new PostEntity();
                postEntity.setPostId(sQLiteStatementPrepare.isNull(columnIndexOrThrow) ? null : Long.valueOf(sQLiteStatementPrepare.getLong(columnIndexOrThrow)));
                postEntity.setUrl(sQLiteStatementPrepare.isNull(columnIndexOrThrow2) ? null : sQLiteStatementPrepare.getText(columnIndexOrThrow2));
                postEntity.setMemberId(sQLiteStatementPrepare.isNull(columnIndexOrThrow3) ? null : Long.valueOf(sQLiteStatementPrepare.getLong(columnIndexOrThrow3)));
                postEntity.setNickName(sQLiteStatementPrepare.isNull(columnIndexOrThrow4) ? null : sQLiteStatementPrepare.getText(columnIndexOrThrow4));
                postEntity.setProfileUrl(sQLiteStatementPrepare.isNull(columnIndexOrThrow5) ? null : sQLiteStatementPrepare.getText(columnIndexOrThrow5));
                // likedCount is a primitive read. NULL gives 0, and 3000000000 wraps after the
                // cast to -1294967296.
                postEntity.setLikedCount((int) sQLiteStatementPrepare.getLong(columnIndexOrThrow6));
                postEntity.setLiked(((int) sQLiteStatementPrepare.getLong(columnIndexOrThrow7)) != 0);
                postEntity.setSort((int) sQLiteStatementPrepare.getLong(columnIndexOrThrow8));
                postEntity.setImageWidth(sQLiteStatementPrepare.isNull(columnIndexOrThrow9) ? null : Integer.valueOf((int) sQLiteStatementPrepare.getLong(columnIndexOrThrow9)));
                postEntity.setImageHeight(sQLiteStatementPrepare.isNull(columnIndexOrThrow10) ? null : Integer.valueOf((int) sQLiteStatementPrepare.getLong(columnIndexOrThrow10)));
                postEntity.setCommentCount(sQLiteStatementPrepare.isNull(columnIndexOrThrow11) ? null : Integer.valueOf((int) sQLiteStatementPrepare.getLong(columnIndexOrThrow11)));
                postEntity.setTimePost(sQLiteStatementPrepare.isNull(columnIndexOrThrow12) ? null : Long.valueOf(sQLiteStatementPrepare.getLong(columnIndexOrThrow12)));
                postEntity.setAvatarFrameUrl(sQLiteStatementPrepare.isNull(columnIndexOrThrow13) ? null : sQLiteStatementPrepare.getText(columnIndexOrThrow13));
                postEntity.setLevel(sQLiteStatementPrepare.isNull(columnIndexOrThrow14) ? null : Integer.valueOf((int) sQLiteStatementPrepare.getLong(columnIndexOrThrow14)));
                postEntity.setLevelName(sQLiteStatementPrepare.isNull(columnIndexOrThrow15) ? null : sQLiteStatementPrepare.getText(columnIndexOrThrow15));
                postEntity.setLevelIcon(sQLiteStatementPrepare.isNull(columnIndexOrThrow16) ? null : sQLiteStatementPrepare.getText(columnIndexOrThrow16));
                postEntity.setContent(sQLiteStatementPrepare.isNull(columnIndexOrThrow17) ? null : sQLiteStatementPrepare.getText(columnIndexOrThrow17));
                postEntity.setAddress(sQLiteStatementPrepare.isNull(columnIndexOrThrow18) ? null : sQLiteStatementPrepare.getText(columnIndexOrThrow18));
                // enableKol is nullable, so the entity can tell an unset flag from an explicit 0.
                Integer enableKol = sQLiteStatementPrepare.isNull(columnIndexOrThrow19) ? null : Integer.valueOf((int) sQLiteStatementPrepare.getLong(columnIndexOrThrow19));
                postEntity.setEnableKol(enableKol == null ? null : Boolean.valueOf(enableKol.intValue() != 0));
                postEntity.setVipLevel(sQLiteStatementPrepare.isNull(columnIndexOrThrow20) ? null : Integer.valueOf((int) sQLiteStatementPrepare.getLong(columnIndexOrThrow20)));
                postEntity.setActivityIds(sQLiteStatementPrepare.isNull(columnIndexOrThrow21) ? null : sQLiteStatementPrepare.getText(columnIndexOrThrow21));
                postEntity.setType((int) sQLiteStatementPrepare.getLong(columnIndexOrThrow22));
                postEntity.setImageCount((int) sQLiteStatementPrepare.getLong(columnIndexOrThrow23));
                postEntity.setStatusFollowed(sQLiteStatementPrepare.isNull(columnIndexOrThrow24) ? null : Integer.valueOf((int) sQLiteStatementPrepare.getLong(columnIndexOrThrow24)));
                arrayList.add(postEntity);
            }
            // Returns the list built so far, which is complete because step has already returned
            // false.
            return arrayList;
        } finally {
            sQLiteStatementPrepare.close();
        }
    }

    /**
     * Kind 12 reader with the same PostEntity mapping as readPostsCase2.
     */
    private static final ArrayList readPostsCase12(RoomRawQuery roomRawQuery, SQLiteConnection sQLiteConnection) {
        // Prepares the SQL for this call; the statement is not reused afterwards.
        SQLiteStatement sQLiteStatementPrepare = sQLiteConnection.prepare(roomRawQuery.getSql());
        roomRawQuery.getBindingFunction().invoke(sQLiteStatementPrepare);
        try {
            int columnIndexOrThrow = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "postId");
            int columnIndexOrThrow2 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "url");
            int columnIndexOrThrow3 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "memberId");
            int columnIndexOrThrow4 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "nickName");
            int columnIndexOrThrow5 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "profileUrl");
            int columnIndexOrThrow6 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "likedCount");
            int columnIndexOrThrow7 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "liked");
            int columnIndexOrThrow8 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "sort");
            int columnIndexOrThrow9 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "imageWidth");
            int columnIndexOrThrow10 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "imageHeight");
            int columnIndexOrThrow11 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "commentCount");
            int columnIndexOrThrow12 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "timePost");
            int columnIndexOrThrow13 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "avatarFrameUrl");
            int columnIndexOrThrow14 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "level");
            int columnIndexOrThrow15 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "levelName");
            int columnIndexOrThrow16 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "levelIcon");
            int columnIndexOrThrow17 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "content");
            int columnIndexOrThrow18 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "address");
            int columnIndexOrThrow19 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "enableKol");
            int columnIndexOrThrow20 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "vipLevel");
            int columnIndexOrThrow21 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "activityIds");
            int columnIndexOrThrow22 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "type");
            int columnIndexOrThrow23 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "imageCount");
            int columnIndexOrThrow24 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "statusFollowed");
            ArrayList arrayList = new ArrayList();
            while (sQLiteStatementPrepare.step()) {
                PostEntity postEntity = new PostEntity();
                postEntity.setPostId(sQLiteStatementPrepare.isNull(columnIndexOrThrow) ? null : Long.valueOf(sQLiteStatementPrepare.getLong(columnIndexOrThrow)));
                postEntity.setUrl(sQLiteStatementPrepare.isNull(columnIndexOrThrow2) ? null : sQLiteStatementPrepare.getText(columnIndexOrThrow2));
                postEntity.setMemberId(sQLiteStatementPrepare.isNull(columnIndexOrThrow3) ? null : Long.valueOf(sQLiteStatementPrepare.getLong(columnIndexOrThrow3)));
                postEntity.setNickName(sQLiteStatementPrepare.isNull(columnIndexOrThrow4) ? null : sQLiteStatementPrepare.getText(columnIndexOrThrow4));
                postEntity.setProfileUrl(sQLiteStatementPrepare.isNull(columnIndexOrThrow5) ? null : sQLiteStatementPrepare.getText(columnIndexOrThrow5));
                postEntity.setLikedCount((int) sQLiteStatementPrepare.getLong(columnIndexOrThrow6));
                // liked is derived from the narrowed int, so NULL and 0 both give false.
                postEntity.setLiked(((int) sQLiteStatementPrepare.getLong(columnIndexOrThrow7)) != 0);
                postEntity.setSort((int) sQLiteStatementPrepare.getLong(columnIndexOrThrow8));
                postEntity.setImageWidth(sQLiteStatementPrepare.isNull(columnIndexOrThrow9) ? null : Integer.valueOf((int) sQLiteStatementPrepare.getLong(columnIndexOrThrow9)));
                postEntity.setImageHeight(sQLiteStatementPrepare.isNull(columnIndexOrThrow10) ? null : Integer.valueOf((int) sQLiteStatementPrepare.getLong(columnIndexOrThrow10)));
                postEntity.setCommentCount(sQLiteStatementPrepare.isNull(columnIndexOrThrow11) ? null : Integer.valueOf((int) sQLiteStatementPrepare.getLong(columnIndexOrThrow11)));
                postEntity.setTimePost(sQLiteStatementPrepare.isNull(columnIndexOrThrow12) ? null : Long.valueOf(sQLiteStatementPrepare.getLong(columnIndexOrThrow12)));
                postEntity.setAvatarFrameUrl(sQLiteStatementPrepare.isNull(columnIndexOrThrow13) ? null : sQLiteStatementPrepare.getText(columnIndexOrThrow13));
                postEntity.setLevel(sQLiteStatementPrepare.isNull(columnIndexOrThrow14) ? null : Integer.valueOf((int) sQLiteStatementPrepare.getLong(columnIndexOrThrow14)));
                postEntity.setLevelName(sQLiteStatementPrepare.isNull(columnIndexOrThrow15) ? null : sQLiteStatementPrepare.getText(columnIndexOrThrow15));
                postEntity.setLevelIcon(sQLiteStatementPrepare.isNull(columnIndexOrThrow16) ? null : sQLiteStatementPrepare.getText(columnIndexOrThrow16));
                postEntity.setContent(sQLiteStatementPrepare.isNull(columnIndexOrThrow17) ? null : sQLiteStatementPrepare.getText(columnIndexOrThrow17));
                postEntity.setAddress(sQLiteStatementPrepare.isNull(columnIndexOrThrow18) ? null : sQLiteStatementPrepare.getText(columnIndexOrThrow18));
                Integer enableKol = sQLiteStatementPrepare.isNull(columnIndexOrThrow19) ? null : Integer.valueOf((int) sQLiteStatementPrepare.getLong(columnIndexOrThrow19));
                postEntity.setEnableKol(enableKol == null ? null : Boolean.valueOf(enableKol.intValue() != 0));
                // vipLevel is narrowed to int when present and left null otherwise.
                postEntity.setVipLevel(sQLiteStatementPrepare.isNull(columnIndexOrThrow20) ? null : Integer.valueOf((int) sQLiteStatementPrepare.getLong(columnIndexOrThrow20)));
                postEntity.setActivityIds(sQLiteStatementPrepare.isNull(columnIndexOrThrow21) ? null : sQLiteStatementPrepare.getText(columnIndexOrThrow21));
                postEntity.setType((int) sQLiteStatementPrepare.getLong(columnIndexOrThrow22));
                postEntity.setImageCount((int) sQLiteStatementPrepare.getLong(columnIndexOrThrow23));
                postEntity.setStatusFollowed(sQLiteStatementPrepare.isNull(columnIndexOrThrow24) ? null : Integer.valueOf((int) sQLiteStatementPrepare.getLong(columnIndexOrThrow24)));
                arrayList.add(postEntity);
            }
            return arrayList;
        } finally {
            // Runs after the return value is computed or after any exception, and releases the
            // prepared statement.
            sQLiteStatementPrepare.close();
        }
    }

    /**
     * Kind 13 reader, mapping the same 24 columns as readPostsCase2.
     */
    private static final ArrayList readPostsCase13(RoomRawQuery roomRawQuery, SQLiteConnection sQLiteConnection) {
        SQLiteStatement sQLiteStatementPrepare = sQLiteConnection.prepare(roomRawQuery.getSql());
        roomRawQuery.getBindingFunction().invoke(sQLiteStatementPrepare);
        try {
            int columnIndexOrThrow = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "postId");
            int columnIndexOrThrow2 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "url");
            int columnIndexOrThrow3 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "memberId");
            int columnIndexOrThrow4 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "nickName");
            int columnIndexOrThrow5 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "profileUrl");
            int columnIndexOrThrow6 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "likedCount");
            int columnIndexOrThrow7 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "liked");
            int columnIndexOrThrow8 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "sort");
            int columnIndexOrThrow9 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "imageWidth");
            int columnIndexOrThrow10 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "imageHeight");
            int columnIndexOrThrow11 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "commentCount");
            int columnIndexOrThrow12 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "timePost");
            int columnIndexOrThrow13 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "avatarFrameUrl");
            int columnIndexOrThrow14 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "level");
            int columnIndexOrThrow15 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "levelName");
            int columnIndexOrThrow16 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "levelIcon");
            int columnIndexOrThrow17 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "content");
            int columnIndexOrThrow18 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "address");
            int columnIndexOrThrow19 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "enableKol");
            int columnIndexOrThrow20 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "vipLevel");
            int columnIndexOrThrow21 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "activityIds");
            int columnIndexOrThrow22 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "type");
            int columnIndexOrThrow23 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "imageCount");
            int columnIndexOrThrow24 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "statusFollowed");
            // A result with no rows returns this list empty.
            ArrayList arrayList = new ArrayList();
            while (sQLiteStatementPrepare.step()) {
                PostEntity postEntity = new PostEntity();
                postEntity.setPostId(sQLiteStatementPrepare.isNull(columnIndexOrThrow) ? null : Long.valueOf(sQLiteStatementPrepare.getLong(columnIndexOrThrow)));
                postEntity.setUrl(sQLiteStatementPrepare.isNull(columnIndexOrThrow2) ? null : sQLiteStatementPrepare.getText(columnIndexOrThrow2));
                postEntity.setMemberId(sQLiteStatementPrepare.isNull(columnIndexOrThrow3) ? null : Long.valueOf(sQLiteStatementPrepare.getLong(columnIndexOrThrow3)));
                postEntity.setNickName(sQLiteStatementPrepare.isNull(columnIndexOrThrow4) ? null : sQLiteStatementPrepare.getText(columnIndexOrThrow4));
                postEntity.setProfileUrl(sQLiteStatementPrepare.isNull(columnIndexOrThrow5) ? null : sQLiteStatementPrepare.getText(columnIndexOrThrow5));
                postEntity.setLikedCount((int) sQLiteStatementPrepare.getLong(columnIndexOrThrow6));
                postEntity.setLiked(((int) sQLiteStatementPrepare.getLong(columnIndexOrThrow7)) != 0);
                // sort is narrowed without an isNull test, so NULL gives 0.
                postEntity.setSort((int) sQLiteStatementPrepare.getLong(columnIndexOrThrow8));
                postEntity.setImageWidth(sQLiteStatementPrepare.isNull(columnIndexOrThrow9) ? null : Integer.valueOf((int) sQLiteStatementPrepare.getLong(columnIndexOrThrow9)));
                postEntity.setImageHeight(sQLiteStatementPrepare.isNull(columnIndexOrThrow10) ? null : Integer.valueOf((int) sQLiteStatementPrepare.getLong(columnIndexOrThrow10)));
                postEntity.setCommentCount(sQLiteStatementPrepare.isNull(columnIndexOrThrow11) ? null : Integer.valueOf((int) sQLiteStatementPrepare.getLong(columnIndexOrThrow11)));
                postEntity.setTimePost(sQLiteStatementPrepare.isNull(columnIndexOrThrow12) ? null : Long.valueOf(sQLiteStatementPrepare.getLong(columnIndexOrThrow12)));
                postEntity.setAvatarFrameUrl(sQLiteStatementPrepare.isNull(columnIndexOrThrow13) ? null : sQLiteStatementPrepare.getText(columnIndexOrThrow13));
                postEntity.setLevel(sQLiteStatementPrepare.isNull(columnIndexOrThrow14) ? null : Integer.valueOf((int) sQLiteStatementPrepare.getLong(columnIndexOrThrow14)));
                postEntity.setLevelName(sQLiteStatementPrepare.isNull(columnIndexOrThrow15) ? null : sQLiteStatementPrepare.getText(columnIndexOrThrow15));
                postEntity.setLevelIcon(sQLiteStatementPrepare.isNull(columnIndexOrThrow16) ? null : sQLiteStatementPrepare.getText(columnIndexOrThrow16));
                postEntity.setContent(sQLiteStatementPrepare.isNull(columnIndexOrThrow17) ? null : sQLiteStatementPrepare.getText(columnIndexOrThrow17));
                postEntity.setAddress(sQLiteStatementPrepare.isNull(columnIndexOrThrow18) ? null : sQLiteStatementPrepare.getText(columnIndexOrThrow18));
                Integer enableKol = sQLiteStatementPrepare.isNull(columnIndexOrThrow19) ? null : Integer.valueOf((int) sQLiteStatementPrepare.getLong(columnIndexOrThrow19));
                // NULL stays null, and any non-zero stored int becomes Boolean.TRUE.
                postEntity.setEnableKol(enableKol == null ? null : Boolean.valueOf(enableKol.intValue() != 0));
                postEntity.setVipLevel(sQLiteStatementPrepare.isNull(columnIndexOrThrow20) ? null : Integer.valueOf((int) sQLiteStatementPrepare.getLong(columnIndexOrThrow20)));
                postEntity.setActivityIds(sQLiteStatementPrepare.isNull(columnIndexOrThrow21) ? null : sQLiteStatementPrepare.getText(columnIndexOrThrow21));
                postEntity.setType((int) sQLiteStatementPrepare.getLong(columnIndexOrThrow22));
                postEntity.setImageCount((int) sQLiteStatementPrepare.getLong(columnIndexOrThrow23));
                postEntity.setStatusFollowed(sQLiteStatementPrepare.isNull(columnIndexOrThrow24) ? null : Integer.valueOf((int) sQLiteStatementPrepare.getLong(columnIndexOrThrow24)));
                arrayList.add(postEntity);
            }
            // Returns the PostEntity list; the statement is closed right after.
            return arrayList;
        } finally {
            sQLiteStatementPrepare.close();
        }
    }

    /**
     * Builds one PostCommentEntity per row from 16 columns. commentId, memberId, timeComment,
     * postId, sort, liked and likedCount are read without an isNull test, so a NULL in any of them
     * becomes 0 or false. mention holds JSON text that is decoded into a UserEntity, and the
     * remaining columns stay nullable.
     */
    private static final ArrayList readPostComments(RoomRawQuery roomRawQuery, SQLiteConnection sQLiteConnection) {
        SQLiteStatement sQLiteStatementPrepare = sQLiteConnection.prepare(roomRawQuery.getSql());
        roomRawQuery.getBindingFunction().invoke(sQLiteStatementPrepare);
        try {
            // Finds all 16 indexes by name before stepping, so the SELECT may order them freely. A
            // missing name throws before any row is read.
            int columnIndexOrThrow = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "commentId");
            int columnIndexOrThrow2 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "memberId");
            int columnIndexOrThrow3 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "nickName");
            int columnIndexOrThrow4 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "profileUrl");
            int columnIndexOrThrow5 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "content");
            int columnIndexOrThrow6 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "timeComment");
            int columnIndexOrThrow7 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "mention");
            int columnIndexOrThrow8 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "postId");
            int columnIndexOrThrow9 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "sort");
            int columnIndexOrThrow10 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "avatarFrameUrl");
            int columnIndexOrThrow11 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "level");
            int columnIndexOrThrow12 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "levelName");
            int columnIndexOrThrow13 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "levelIcon");
            int columnIndexOrThrow14 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "liked");
            int columnIndexOrThrow15 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "likedCount");
            int columnIndexOrThrow16 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "vipLevel");
            ArrayList arrayList = new ArrayList();
            while (sQLiteStatementPrepare.step()) {
                PostCommentEntity postCommentEntity = new PostCommentEntity();
                // commentId and memberId go straight from getLong to the setters, so a NULL in
                // either becomes 0.
                postCommentEntity.setCommentId(sQLiteStatementPrepare.getLong(columnIndexOrThrow));
                postCommentEntity.setMemberId(sQLiteStatementPrepare.getLong(columnIndexOrThrow2));
                postCommentEntity.setNickName(sQLiteStatementPrepare.isNull(columnIndexOrThrow3) ? null : sQLiteStatementPrepare.getText(columnIndexOrThrow3));
                postCommentEntity.setProfileUrl(sQLiteStatementPrepare.isNull(columnIndexOrThrow4) ? null : sQLiteStatementPrepare.getText(columnIndexOrThrow4));
                postCommentEntity.setContent(sQLiteStatementPrepare.isNull(columnIndexOrThrow5) ? null : sQLiteStatementPrepare.getText(columnIndexOrThrow5));
                postCommentEntity.setTimeComment(sQLiteStatementPrepare.getLong(columnIndexOrThrow6));
                // mention is JSON text. The isNull test turns a NULL cell into a null string so
                // that parsing can be skipped.
                String mentionJson = sQLiteStatementPrepare.isNull(columnIndexOrThrow7) ? null : sQLiteStatementPrepare.getText(columnIndexOrThrow7);
                // Decodes the mention JSON with the shared JsonUtils2.gson object into a
                // UserEntity. A null string gives a null mention without calling the parser, and
                // any exception from the parse ends the whole read.
                postCommentEntity.setMention(mentionJson == null ? null : (UserEntity) JsonUtils2.gson.fromJson(mentionJson, (Type) UserEntity.class));
                postCommentEntity.setPostId(sQLiteStatementPrepare.getLong(columnIndexOrThrow8));
                // sort is narrowed from long to int without an isNull test. 4294967298 becomes 2.
                postCommentEntity.setSort((int) sQLiteStatementPrepare.getLong(columnIndexOrThrow9));
                postCommentEntity.setAvatarFrameUrl(sQLiteStatementPrepare.isNull(columnIndexOrThrow10) ? null : sQLiteStatementPrepare.getText(columnIndexOrThrow10));
                postCommentEntity.setLevel(sQLiteStatementPrepare.isNull(columnIndexOrThrow11) ? null : Integer.valueOf((int) sQLiteStatementPrepare.getLong(columnIndexOrThrow11)));
                postCommentEntity.setLevelName(sQLiteStatementPrepare.isNull(columnIndexOrThrow12) ? null : sQLiteStatementPrepare.getText(columnIndexOrThrow12));
                postCommentEntity.setLevelIcon(sQLiteStatementPrepare.isNull(columnIndexOrThrow13) ? null : sQLiteStatementPrepare.getText(columnIndexOrThrow13));
                // liked becomes true for any non-zero int after narrowing. 0 or NULL gives false.
                postCommentEntity.setLiked(((int) sQLiteStatementPrepare.getLong(columnIndexOrThrow14)) != 0);
                postCommentEntity.setLikedCount((int) sQLiteStatementPrepare.getLong(columnIndexOrThrow15));
                // vipLevel is the last nullable Integer. NULL stays null.
                postCommentEntity.setVipLevel(sQLiteStatementPrepare.isNull(columnIndexOrThrow16) ? null : Integer.valueOf((int) sQLiteStatementPrepare.getLong(columnIndexOrThrow16)));
                arrayList.add(postCommentEntity);
            }
            // Returns the comments in the order the SQL produced them.
            return arrayList;
        } finally {
            sQLiteStatementPrepare.close();
        }
    }

    /**
     * Builds one PostLikedEntity per row from 11 columns. id is a nullable Long here, while
     * memberId, postId and sort are read without an isNull test, so NULL there becomes 0.
     */
    private static final ArrayList readPostLikes(RoomRawQuery roomRawQuery, SQLiteConnection sQLiteConnection) {
        SQLiteStatement sQLiteStatementPrepare = sQLiteConnection.prepare(roomRawQuery.getSql());
        roomRawQuery.getBindingFunction().invoke(sQLiteStatementPrepare);
        try {
            // Looks up the column named id; a result without it throws before any row is mapped.
            int columnIndexOrThrow = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "id");
            int columnIndexOrThrow2 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "memberId");
            int columnIndexOrThrow3 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "nickName");
            int columnIndexOrThrow4 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "profileUrl");
            int columnIndexOrThrow5 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "avatarFrameUrl");
            int columnIndexOrThrow6 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "postId");
            int columnIndexOrThrow7 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "sort");
            int columnIndexOrThrow8 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "level");
            int columnIndexOrThrow9 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "levelName");
            int columnIndexOrThrow10 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "levelIcon");
            int columnIndexOrThrow11 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "vipLevel");
            ArrayList arrayList = new ArrayList();
            while (sQLiteStatementPrepare.step()) {
                PostLikedEntity postLikedEntity = new PostLikedEntity();
                // id is boxed only when present. A NULL id gives a null, which differs from the
                // primitive ids used by PostCommentEntity.
                postLikedEntity.setId(sQLiteStatementPrepare.isNull(columnIndexOrThrow) ? null : Long.valueOf(sQLiteStatementPrepare.getLong(columnIndexOrThrow)));
                postLikedEntity.setMemberId(sQLiteStatementPrepare.getLong(columnIndexOrThrow2));
                postLikedEntity.setNickName(sQLiteStatementPrepare.isNull(columnIndexOrThrow3) ? null : sQLiteStatementPrepare.getText(columnIndexOrThrow3));
                postLikedEntity.setProfileUrl(sQLiteStatementPrepare.isNull(columnIndexOrThrow4) ? null : sQLiteStatementPrepare.getText(columnIndexOrThrow4));
                postLikedEntity.setAvatarFrameUrl(sQLiteStatementPrepare.isNull(columnIndexOrThrow5) ? null : sQLiteStatementPrepare.getText(columnIndexOrThrow5));
                // postId is primitive in this entity, so a NULL postId reads as 0.
                postLikedEntity.setPostId(sQLiteStatementPrepare.getLong(columnIndexOrThrow6));
                postLikedEntity.setSort((int) sQLiteStatementPrepare.getLong(columnIndexOrThrow7));
                // level keeps NULL as null and narrows any stored value to int.
                postLikedEntity.setLevel(sQLiteStatementPrepare.isNull(columnIndexOrThrow8) ? null : Integer.valueOf((int) sQLiteStatementPrepare.getLong(columnIndexOrThrow8)));
                postLikedEntity.setLevelName(sQLiteStatementPrepare.isNull(columnIndexOrThrow9) ? null : sQLiteStatementPrepare.getText(columnIndexOrThrow9));
                postLikedEntity.setLevelIcon(sQLiteStatementPrepare.isNull(columnIndexOrThrow10) ? null : sQLiteStatementPrepare.getText(columnIndexOrThrow10));
                postLikedEntity.setVipLevel(sQLiteStatementPrepare.isNull(columnIndexOrThrow11) ? null : Integer.valueOf((int) sQLiteStatementPrepare.getLong(columnIndexOrThrow11)));
                arrayList.add(postLikedEntity);
            }
            // Returns the likes list; an empty result gives an empty list.
            return arrayList;
        } finally {
            sQLiteStatementPrepare.close();
        }
    }

    /**
     * Builds one PetCacheEntity per row from 8 columns. petId, memberId and sex are read as
     * primitives, so NULL gives 0. birthday is a nullable Long, and the text columns stay null
     * when NULL.
     */
    private static final ArrayList readPetCaches(RoomRawQuery roomRawQuery, SQLiteConnection sQLiteConnection) {
        SQLiteStatement sQLiteStatementPrepare = sQLiteConnection.prepare(roomRawQuery.getSql());
        roomRawQuery.getBindingFunction().invoke(sQLiteStatementPrepare);
        try {
            // Indexes come from names, so the SELECT may list the eight columns in any order.
            int columnIndexOrThrow = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "petId");
            int columnIndexOrThrow2 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "memberId");
            int columnIndexOrThrow3 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "nickName");
            int columnIndexOrThrow4 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "sex");
            int columnIndexOrThrow5 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "birthday");
            int columnIndexOrThrow6 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "profileUrl");
            int columnIndexOrThrow7 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "breedName");
            int columnIndexOrThrow8 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "avatarFrameUrl");
            ArrayList arrayList = new ArrayList();
            while (sQLiteStatementPrepare.step()) {
                PetCacheEntity petCacheEntity = new PetCacheEntity();
                // petId is a plain long, so NULL is read as 0.
                petCacheEntity.setPetId(sQLiteStatementPrepare.getLong(columnIndexOrThrow));
                petCacheEntity.setMemberId(sQLiteStatementPrepare.getLong(columnIndexOrThrow2));
                petCacheEntity.setNickName(sQLiteStatementPrepare.isNull(columnIndexOrThrow3) ? null : sQLiteStatementPrepare.getText(columnIndexOrThrow3));
                // sex is narrowed from long to int with no isNull test, so NULL gives 0.
                petCacheEntity.setSex((int) sQLiteStatementPrepare.getLong(columnIndexOrThrow4));
                // birthday is copied as a boxed 64-bit value with no date conversion. NULL stays
                // null.
                petCacheEntity.setBirthday(sQLiteStatementPrepare.isNull(columnIndexOrThrow5) ? null : Long.valueOf(sQLiteStatementPrepare.getLong(columnIndexOrThrow5)));
                petCacheEntity.setProfileUrl(sQLiteStatementPrepare.isNull(columnIndexOrThrow6) ? null : sQLiteStatementPrepare.getText(columnIndexOrThrow6));
                petCacheEntity.setBreedName(sQLiteStatementPrepare.isNull(columnIndexOrThrow7) ? null : sQLiteStatementPrepare.getText(columnIndexOrThrow7));
                petCacheEntity.setAvatarFrameUrl(sQLiteStatementPrepare.isNull(columnIndexOrThrow8) ? null : sQLiteStatementPrepare.getText(columnIndexOrThrow8));
                arrayList.add(petCacheEntity);
            }
            // Returns one PetCacheEntity per row, in SQL order.
            return arrayList;
        } finally {
            sQLiteStatementPrepare.close();
        }
    }

    /**
     * Builds one ReminderDetail per row from 14 columns. Only type and completed lack an isNull
     * test. Every other numeric column becomes a nullable Long or Boolean. nickName and profileUrl
     * are written straight to fields rather than through setters.
     */
    private static final ArrayList readRemindersCase17(RoomRawQuery roomRawQuery, SQLiteConnection sQLiteConnection) {
        SQLiteStatement sQLiteStatementPrepare = sQLiteConnection.prepare(roomRawQuery.getSql());
        roomRawQuery.getBindingFunction().invoke(sQLiteStatementPrepare);
        try {
            // All 14 lookups run before the first step, so a missing column fails at once.
            int columnIndexOrThrow = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "content");
            int columnIndexOrThrow2 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "repeat");
            int columnIndexOrThrow3 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "timeStart");
            int columnIndexOrThrow4 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "remindId");
            int columnIndexOrThrow5 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "petId");
            int columnIndexOrThrow6 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "title");
            int columnIndexOrThrow7 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "timeNext");
            int columnIndexOrThrow8 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "type");
            int columnIndexOrThrow9 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "timeComplete");
            int columnIndexOrThrow10 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "completed");
            int columnIndexOrThrow11 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "addMemberId");
            int columnIndexOrThrow12 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "enableShare");
            int columnIndexOrThrow13 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "nickName");
            int columnIndexOrThrow14 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "profileUrl");
            ArrayList arrayList = new ArrayList();
            while (sQLiteStatementPrepare.step()) {
                ReminderDetail reminderDetail = new ReminderDetail();
                reminderDetail.setContent(sQLiteStatementPrepare.isNull(columnIndexOrThrow) ? null : sQLiteStatementPrepare.getText(columnIndexOrThrow));
                // repeat is kept as raw text; this reader does not interpret it.
                reminderDetail.setRepeat(sQLiteStatementPrepare.isNull(columnIndexOrThrow2) ? null : sQLiteStatementPrepare.getText(columnIndexOrThrow2));
                // timeStart is a nullable Long. A NULL start stays null rather than becoming 0.
                reminderDetail.setTimeStart(sQLiteStatementPrepare.isNull(columnIndexOrThrow3) ? null : Long.valueOf(sQLiteStatementPrepare.getLong(columnIndexOrThrow3)));
                reminderDetail.setRemindId(sQLiteStatementPrepare.isNull(columnIndexOrThrow4) ? null : Long.valueOf(sQLiteStatementPrepare.getLong(columnIndexOrThrow4)));
                reminderDetail.setPetId(sQLiteStatementPrepare.isNull(columnIndexOrThrow5) ? null : Long.valueOf(sQLiteStatementPrepare.getLong(columnIndexOrThrow5)));
                reminderDetail.setTitle(sQLiteStatementPrepare.isNull(columnIndexOrThrow6) ? null : sQLiteStatementPrepare.getText(columnIndexOrThrow6));
                reminderDetail.setTimeNext(sQLiteStatementPrepare.isNull(columnIndexOrThrow7) ? null : Long.valueOf(sQLiteStatementPrepare.getLong(columnIndexOrThrow7)));
                // type is narrowed without an isNull test, so NULL gives 0.
                reminderDetail.setType((int) sQLiteStatementPrepare.getLong(columnIndexOrThrow8));
                reminderDetail.setTimeComplete(sQLiteStatementPrepare.isNull(columnIndexOrThrow9) ? null : Long.valueOf(sQLiteStatementPrepare.getLong(columnIndexOrThrow9)));
                // completed is read as an int and compared with 0, so NULL and 0 give false, and 1
                // gives true.
                reminderDetail.setCompleted(((int) sQLiteStatementPrepare.getLong(columnIndexOrThrow10)) != 0);
                reminderDetail.setAddMemberId(sQLiteStatementPrepare.isNull(columnIndexOrThrow11) ? null : Long.valueOf(sQLiteStatementPrepare.getLong(columnIndexOrThrow11)));
                // enableShare has three states: NULL stays null, 0 gives false, and any other int
                // gives true.
                Integer enableShare = sQLiteStatementPrepare.isNull(columnIndexOrThrow12) ? null : Integer.valueOf((int) sQLiteStatementPrepare.getLong(columnIndexOrThrow12));
                reminderDetail.setEnableShare(enableShare == null ? null : Boolean.valueOf(enableShare.intValue() != 0));
                // nickName and profileUrl are assigned to fields directly. NULL cells leave them
                // null.
                reminderDetail.nickName = sQLiteStatementPrepare.isNull(columnIndexOrThrow13) ? null : sQLiteStatementPrepare.getText(columnIndexOrThrow13);
                reminderDetail.profileUrl = sQLiteStatementPrepare.isNull(columnIndexOrThrow14) ? null : sQLiteStatementPrepare.getText(columnIndexOrThrow14);
                arrayList.add(reminderDetail);
            }
            // Returns the reminders in the order the SQL produced them.
            return arrayList;
        } finally {
            sQLiteStatementPrepare.close();
        }
    }

    /**
     * Kind 18 reader with the same 14-column ReminderDetail mapping as readRemindersCase17. Only
     * the query's SQL and bound values change what it returns.
     */
    private static final ArrayList readRemindersCase18(RoomRawQuery roomRawQuery, SQLiteConnection sQLiteConnection) {
        SQLiteStatement sQLiteStatementPrepare = sQLiteConnection.prepare(roomRawQuery.getSql());
        // Binds before stepping, so the bound values apply from the first row on.
        roomRawQuery.getBindingFunction().invoke(sQLiteStatementPrepare);
        try {
            int columnIndexOrThrow = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "content");
            int columnIndexOrThrow2 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "repeat");
            int columnIndexOrThrow3 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "timeStart");
            int columnIndexOrThrow4 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "remindId");
            int columnIndexOrThrow5 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "petId");
            int columnIndexOrThrow6 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "title");
            int columnIndexOrThrow7 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "timeNext");
            int columnIndexOrThrow8 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "type");
            int columnIndexOrThrow9 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "timeComplete");
            int columnIndexOrThrow10 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "completed");
            int columnIndexOrThrow11 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "addMemberId");
            int columnIndexOrThrow12 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "enableShare");
            int columnIndexOrThrow13 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "nickName");
            int columnIndexOrThrow14 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "profileUrl");
            ArrayList arrayList = new ArrayList();
            while (sQLiteStatementPrepare.step()) {
                ReminderDetail reminderDetail = new ReminderDetail();
                reminderDetail.setContent(sQLiteStatementPrepare.isNull(columnIndexOrThrow) ? null : sQLiteStatementPrepare.getText(columnIndexOrThrow));
                reminderDetail.setRepeat(sQLiteStatementPrepare.isNull(columnIndexOrThrow2) ? null : sQLiteStatementPrepare.getText(columnIndexOrThrow2));
                // timeStart is boxed only when present; NULL stays null.
                reminderDetail.setTimeStart(sQLiteStatementPrepare.isNull(columnIndexOrThrow3) ? null : Long.valueOf(sQLiteStatementPrepare.getLong(columnIndexOrThrow3)));
                reminderDetail.setRemindId(sQLiteStatementPrepare.isNull(columnIndexOrThrow4) ? null : Long.valueOf(sQLiteStatementPrepare.getLong(columnIndexOrThrow4)));
                reminderDetail.setPetId(sQLiteStatementPrepare.isNull(columnIndexOrThrow5) ? null : Long.valueOf(sQLiteStatementPrepare.getLong(columnIndexOrThrow5)));
                reminderDetail.setTitle(sQLiteStatementPrepare.isNull(columnIndexOrThrow6) ? null : sQLiteStatementPrepare.getText(columnIndexOrThrow6));
                reminderDetail.setTimeNext(sQLiteStatementPrepare.isNull(columnIndexOrThrow7) ? null : Long.valueOf(sQLiteStatementPrepare.getLong(columnIndexOrThrow7)));
                reminderDetail.setType((int) sQLiteStatementPrepare.getLong(columnIndexOrThrow8));
                reminderDetail.setTimeComplete(sQLiteStatementPrepare.isNull(columnIndexOrThrow9) ? null : Long.valueOf(sQLiteStatementPrepare.getLong(columnIndexOrThrow9)));
                // completed reads NULL as false, because getLong gives 0 for it.
                reminderDetail.setCompleted(((int) sQLiteStatementPrepare.getLong(columnIndexOrThrow10)) != 0);
                reminderDetail.setAddMemberId(sQLiteStatementPrepare.isNull(columnIndexOrThrow11) ? null : Long.valueOf(sQLiteStatementPrepare.getLong(columnIndexOrThrow11)));
                Integer enableShare = sQLiteStatementPrepare.isNull(columnIndexOrThrow12) ? null : Integer.valueOf((int) sQLiteStatementPrepare.getLong(columnIndexOrThrow12));
                reminderDetail.setEnableShare(enableShare == null ? null : Boolean.valueOf(enableShare.intValue() != 0));
                // nickName is set on the field itself; a NULL cell leaves it null.
                reminderDetail.nickName = sQLiteStatementPrepare.isNull(columnIndexOrThrow13) ? null : sQLiteStatementPrepare.getText(columnIndexOrThrow13);
                reminderDetail.profileUrl = sQLiteStatementPrepare.isNull(columnIndexOrThrow14) ? null : sQLiteStatementPrepare.getText(columnIndexOrThrow14);
                arrayList.add(reminderDetail);
            }
            return arrayList;
        } finally {
            sQLiteStatementPrepare.close();
        }
    }

    /**
     * Kind 19 reader; it maps the same 14 columns as readRemindersCase17 in the same way.
     */
    private static final ArrayList readRemindersCase19(RoomRawQuery roomRawQuery, SQLiteConnection sQLiteConnection) {
        SQLiteStatement sQLiteStatementPrepare = sQLiteConnection.prepare(roomRawQuery.getSql());
        roomRawQuery.getBindingFunction().invoke(sQLiteStatementPrepare);
        try {
            int columnIndexOrThrow = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "content");
            int columnIndexOrThrow2 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "repeat");
            int columnIndexOrThrow3 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "timeStart");
            int columnIndexOrThrow4 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "remindId");
            int columnIndexOrThrow5 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "petId");
            int columnIndexOrThrow6 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "title");
            int columnIndexOrThrow7 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "timeNext");
            int columnIndexOrThrow8 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "type");
            int columnIndexOrThrow9 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "timeComplete");
            int columnIndexOrThrow10 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "completed");
            int columnIndexOrThrow11 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "addMemberId");
            int columnIndexOrThrow12 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "enableShare");
            int columnIndexOrThrow13 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "nickName");
            int columnIndexOrThrow14 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "profileUrl");
            // The list is created only after every lookup succeeds.
            ArrayList arrayList = new ArrayList();
            while (sQLiteStatementPrepare.step()) {
                ReminderDetail reminderDetail = new ReminderDetail();
                reminderDetail.setContent(sQLiteStatementPrepare.isNull(columnIndexOrThrow) ? null : sQLiteStatementPrepare.getText(columnIndexOrThrow));
                reminderDetail.setRepeat(sQLiteStatementPrepare.isNull(columnIndexOrThrow2) ? null : sQLiteStatementPrepare.getText(columnIndexOrThrow2));
                reminderDetail.setTimeStart(sQLiteStatementPrepare.isNull(columnIndexOrThrow3) ? null : Long.valueOf(sQLiteStatementPrepare.getLong(columnIndexOrThrow3)));
                reminderDetail.setRemindId(sQLiteStatementPrepare.isNull(columnIndexOrThrow4) ? null : Long.valueOf(sQLiteStatementPrepare.getLong(columnIndexOrThrow4)));
                reminderDetail.setPetId(sQLiteStatementPrepare.isNull(columnIndexOrThrow5) ? null : Long.valueOf(sQLiteStatementPrepare.getLong(columnIndexOrThrow5)));
                reminderDetail.setTitle(sQLiteStatementPrepare.isNull(columnIndexOrThrow6) ? null : sQLiteStatementPrepare.getText(columnIndexOrThrow6));
                // timeNext is a nullable Long, copied without any conversion.
                reminderDetail.setTimeNext(sQLiteStatementPrepare.isNull(columnIndexOrThrow7) ? null : Long.valueOf(sQLiteStatementPrepare.getLong(columnIndexOrThrow7)));
                reminderDetail.setType((int) sQLiteStatementPrepare.getLong(columnIndexOrThrow8));
                reminderDetail.setTimeComplete(sQLiteStatementPrepare.isNull(columnIndexOrThrow9) ? null : Long.valueOf(sQLiteStatementPrepare.getLong(columnIndexOrThrow9)));
                reminderDetail.setCompleted(((int) sQLiteStatementPrepare.getLong(columnIndexOrThrow10)) != 0);
                reminderDetail.setAddMemberId(sQLiteStatementPrepare.isNull(columnIndexOrThrow11) ? null : Long.valueOf(sQLiteStatementPrepare.getLong(columnIndexOrThrow11)));
                // A non-zero enableShare such as 2 still gives Boolean.TRUE after narrowing.
                Integer enableShare = sQLiteStatementPrepare.isNull(columnIndexOrThrow12) ? null : Integer.valueOf((int) sQLiteStatementPrepare.getLong(columnIndexOrThrow12));
                reminderDetail.setEnableShare(enableShare == null ? null : Boolean.valueOf(enableShare.intValue() != 0));
                reminderDetail.nickName = sQLiteStatementPrepare.isNull(columnIndexOrThrow13) ? null : sQLiteStatementPrepare.getText(columnIndexOrThrow13);
                reminderDetail.profileUrl = sQLiteStatementPrepare.isNull(columnIndexOrThrow14) ? null : sQLiteStatementPrepare.getText(columnIndexOrThrow14);
                arrayList.add(reminderDetail);
            }
            return arrayList;
        } finally {
            sQLiteStatementPrepare.close();
        }
    }

    /**
     * Kind 20 reader, matching readRemindersCase17 column for column.
     */
    private static final ArrayList readRemindersCase20(RoomRawQuery roomRawQuery, SQLiteConnection sQLiteConnection) {
        SQLiteStatement sQLiteStatementPrepare = sQLiteConnection.prepare(roomRawQuery.getSql());
        roomRawQuery.getBindingFunction().invoke(sQLiteStatementPrepare);
        try {
            // Finds the content index first, but each lookup stands alone and only the names
            // matter.
            int columnIndexOrThrow = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "content");
            int columnIndexOrThrow2 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "repeat");
            int columnIndexOrThrow3 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "timeStart");
            int columnIndexOrThrow4 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "remindId");
            int columnIndexOrThrow5 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "petId");
            int columnIndexOrThrow6 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "title");
            int columnIndexOrThrow7 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "timeNext");
            int columnIndexOrThrow8 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "type");
            int columnIndexOrThrow9 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "timeComplete");
            int columnIndexOrThrow10 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "completed");
            int columnIndexOrThrow11 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "addMemberId");
            int columnIndexOrThrow12 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "enableShare");
            int columnIndexOrThrow13 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "nickName");
            int columnIndexOrThrow14 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "profileUrl");
            ArrayList arrayList = new ArrayList();
            while (sQLiteStatementPrepare.step()) {
                ReminderDetail reminderDetail = new ReminderDetail();
                reminderDetail.setContent(sQLiteStatementPrepare.isNull(columnIndexOrThrow) ? null : sQLiteStatementPrepare.getText(columnIndexOrThrow));
                reminderDetail.setRepeat(sQLiteStatementPrepare.isNull(columnIndexOrThrow2) ? null : sQLiteStatementPrepare.getText(columnIndexOrThrow2));
                reminderDetail.setTimeStart(sQLiteStatementPrepare.isNull(columnIndexOrThrow3) ? null : Long.valueOf(sQLiteStatementPrepare.getLong(columnIndexOrThrow3)));
                // remindId stays null for a NULL cell, so a reminder without an id can be told
                // apart from id 0.
                reminderDetail.setRemindId(sQLiteStatementPrepare.isNull(columnIndexOrThrow4) ? null : Long.valueOf(sQLiteStatementPrepare.getLong(columnIndexOrThrow4)));
                reminderDetail.setPetId(sQLiteStatementPrepare.isNull(columnIndexOrThrow5) ? null : Long.valueOf(sQLiteStatementPrepare.getLong(columnIndexOrThrow5)));
                reminderDetail.setTitle(sQLiteStatementPrepare.isNull(columnIndexOrThrow6) ? null : sQLiteStatementPrepare.getText(columnIndexOrThrow6));
                reminderDetail.setTimeNext(sQLiteStatementPrepare.isNull(columnIndexOrThrow7) ? null : Long.valueOf(sQLiteStatementPrepare.getLong(columnIndexOrThrow7)));
                reminderDetail.setType((int) sQLiteStatementPrepare.getLong(columnIndexOrThrow8));
                reminderDetail.setTimeComplete(sQLiteStatementPrepare.isNull(columnIndexOrThrow9) ? null : Long.valueOf(sQLiteStatementPrepare.getLong(columnIndexOrThrow9)));
                reminderDetail.setCompleted(((int) sQLiteStatementPrepare.getLong(columnIndexOrThrow10)) != 0);
                reminderDetail.setAddMemberId(sQLiteStatementPrepare.isNull(columnIndexOrThrow11) ? null : Long.valueOf(sQLiteStatementPrepare.getLong(columnIndexOrThrow11)));
                Integer enableShare = sQLiteStatementPrepare.isNull(columnIndexOrThrow12) ? null : Integer.valueOf((int) sQLiteStatementPrepare.getLong(columnIndexOrThrow12));
                // A NULL enableShare stays null rather than false.
                reminderDetail.setEnableShare(enableShare == null ? null : Boolean.valueOf(enableShare.intValue() != 0));
                reminderDetail.nickName = sQLiteStatementPrepare.isNull(columnIndexOrThrow13) ? null : sQLiteStatementPrepare.getText(columnIndexOrThrow13);
                reminderDetail.profileUrl = sQLiteStatementPrepare.isNull(columnIndexOrThrow14) ? null : sQLiteStatementPrepare.getText(columnIndexOrThrow14);
                arrayList.add(reminderDetail);
            }
            return arrayList;
        } finally {
            // Closes the statement whether mapping finished or threw.
            sQLiteStatementPrepare.close();
        }
    }

    /**
     * Builds one SpinGiftEntity per row from 9 columns. giftId and giftType are primitives read
     * without an isNull test. Three columns go directly to fields whose names differ from the
     * column names: router to label, routerType to count, and activityId to userId.
     */
    private static final ArrayList readSpinGifts(RoomRawQuery roomRawQuery, SQLiteConnection sQLiteConnection) {
        SQLiteStatement sQLiteStatementPrepare = sQLiteConnection.prepare(roomRawQuery.getSql());
        roomRawQuery.getBindingFunction().invoke(sQLiteStatementPrepare);
        try {
            int columnIndexOrThrow = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "recordId");
            int columnIndexOrThrow2 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "giftId");
            int columnIndexOrThrow3 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "giftName");
            int columnIndexOrThrow4 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "giftImg");
            int columnIndexOrThrow5 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "giftType");
            int columnIndexOrThrow6 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "router");
            int columnIndexOrThrow7 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "routerType");
            int columnIndexOrThrow8 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "timeAdd");
            int columnIndexOrThrow9 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "activityId");
            ArrayList arrayList = new ArrayList();
            while (sQLiteStatementPrepare.step()) {
                SpinGiftEntity spinGiftEntity = new SpinGiftEntity();
                // recordId is a nullable Long; NULL stays null.
                spinGiftEntity.setRecordId(sQLiteStatementPrepare.isNull(columnIndexOrThrow) ? null : Long.valueOf(sQLiteStatementPrepare.getLong(columnIndexOrThrow)));
                // giftId is narrowed from long to int with no isNull test, so NULL gives 0.
                spinGiftEntity.setGiftId((int) sQLiteStatementPrepare.getLong(columnIndexOrThrow2));
                spinGiftEntity.setGiftName(sQLiteStatementPrepare.isNull(columnIndexOrThrow3) ? null : sQLiteStatementPrepare.getText(columnIndexOrThrow3));
                spinGiftEntity.setGiftImg(sQLiteStatementPrepare.isNull(columnIndexOrThrow4) ? null : sQLiteStatementPrepare.getText(columnIndexOrThrow4));
                spinGiftEntity.setGiftType((int) sQLiteStatementPrepare.getLong(columnIndexOrThrow5));
                // The router column's text goes to the label field; NULL gives null.
                spinGiftEntity.label = sQLiteStatementPrepare.isNull(columnIndexOrThrow6) ? null : sQLiteStatementPrepare.getText(columnIndexOrThrow6);
                // routerType is stored in count as a nullable Integer. NULL gives null, and 3
                // gives Integer 3.
                spinGiftEntity.count = sQLiteStatementPrepare.isNull(columnIndexOrThrow7) ? null : Integer.valueOf((int) sQLiteStatementPrepare.getLong(columnIndexOrThrow7));
                // timeAdd is boxed as a 64-bit Long without conversion.
                spinGiftEntity.setTimeAdd(sQLiteStatementPrepare.isNull(columnIndexOrThrow8) ? null : Long.valueOf(sQLiteStatementPrepare.getLong(columnIndexOrThrow8)));
                // activityId is stored in userId as a nullable Long.
                spinGiftEntity.userId = sQLiteStatementPrepare.isNull(columnIndexOrThrow9) ? null : Long.valueOf(sQLiteStatementPrepare.getLong(columnIndexOrThrow9));
                arrayList.add(spinGiftEntity);
            }
            return arrayList;
        } finally {
            sQLiteStatementPrepare.close();
        }
    }

    /**
     * Builds one TaskEntity per row from 10 columns. id, routerType, pawprints and completed read
     * NULL as 0 or false, while petId and type stay nullable.
     */
    private static final ArrayList readTasks(RoomRawQuery roomRawQuery, SQLiteConnection sQLiteConnection) {
        SQLiteStatement sQLiteStatementPrepare = sQLiteConnection.prepare(roomRawQuery.getSql());
        roomRawQuery.getBindingFunction().invoke(sQLiteStatementPrepare);
        try {
            // Looks up the id column by name; a result without it throws.
            int columnIndexOrThrow = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "id");
            int columnIndexOrThrow2 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "title");
            int columnIndexOrThrow3 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "subtitle");
            int columnIndexOrThrow4 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "image");
            int columnIndexOrThrow5 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "router");
            int columnIndexOrThrow6 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "routerType");
            int columnIndexOrThrow7 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "petId");
            int columnIndexOrThrow8 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "type");
            int columnIndexOrThrow9 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "pawprints");
            int columnIndexOrThrow10 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "completed");
            ArrayList arrayList = new ArrayList();
            while (sQLiteStatementPrepare.step()) {
                TaskEntity taskEntity = new TaskEntity();
                // id is a primitive long, so NULL becomes 0.
                taskEntity.setId(sQLiteStatementPrepare.getLong(columnIndexOrThrow));
                taskEntity.setTitle(sQLiteStatementPrepare.isNull(columnIndexOrThrow2) ? null : sQLiteStatementPrepare.getText(columnIndexOrThrow2));
                taskEntity.setSubtitle(sQLiteStatementPrepare.isNull(columnIndexOrThrow3) ? null : sQLiteStatementPrepare.getText(columnIndexOrThrow3));
                taskEntity.setImage(sQLiteStatementPrepare.isNull(columnIndexOrThrow4) ? null : sQLiteStatementPrepare.getText(columnIndexOrThrow4));
                taskEntity.setRouter(sQLiteStatementPrepare.isNull(columnIndexOrThrow5) ? null : sQLiteStatementPrepare.getText(columnIndexOrThrow5));
                // routerType is narrowed with no isNull test, so NULL gives 0.
                taskEntity.setRouterType((int) sQLiteStatementPrepare.getLong(columnIndexOrThrow6));
                taskEntity.setPetId(sQLiteStatementPrepare.isNull(columnIndexOrThrow7) ? null : Long.valueOf(sQLiteStatementPrepare.getLong(columnIndexOrThrow7)));
                // type is a nullable Integer here, unlike routerType.
                taskEntity.setType(sQLiteStatementPrepare.isNull(columnIndexOrThrow8) ? null : Integer.valueOf((int) sQLiteStatementPrepare.getLong(columnIndexOrThrow8)));
                // pawprints is narrowed from long to int. 4294967306 becomes 10.
                taskEntity.setPawprints((int) sQLiteStatementPrepare.getLong(columnIndexOrThrow9));
                // completed gives true for any non-zero int, and false for 0 or NULL.
                taskEntity.setCompleted(((int) sQLiteStatementPrepare.getLong(columnIndexOrThrow10)) != 0);
                arrayList.add(taskEntity);
            }
            return arrayList;
        } finally {
            sQLiteStatementPrepare.close();
        }
    }

    /**
     * Builds one WalkRecordEntity per row from 10 columns. walkId, timeStart, timeEnd, step,
     * calorie and petId are primitives, so NULL reads as 0. walkGroupId, distance, poop and pee
     * are nullable. distance is the only column read as a floating-point value.
     */
    private static final ArrayList readWalkRecordsCase23(RoomRawQuery roomRawQuery, SQLiteConnection sQLiteConnection) {
        SQLiteStatement sQLiteStatementPrepare = sQLiteConnection.prepare(roomRawQuery.getSql());
        roomRawQuery.getBindingFunction().invoke(sQLiteStatementPrepare);
        try {
            int columnIndexOrThrow = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "walkId");
            int columnIndexOrThrow2 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "walkGroupId");
            int columnIndexOrThrow3 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "timeStart");
            int columnIndexOrThrow4 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "timeEnd");
            // The column named step is unrelated to the statement's step() call; it is only a
            // result column name being looked up.
            int columnIndexOrThrow5 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "step");
            int columnIndexOrThrow6 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "calorie");
            int columnIndexOrThrow7 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "petId");
            int columnIndexOrThrow8 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "distance");
            int columnIndexOrThrow9 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "poop");
            int columnIndexOrThrow10 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "pee");
            ArrayList arrayList = new ArrayList();
            // Each row builds a new WalkRecordEntity, and nothing is shared between rows.
            while (sQLiteStatementPrepare.step()) {
                WalkRecordEntity walkRecordEntity = new WalkRecordEntity();
                walkRecordEntity.setWalkId(sQLiteStatementPrepare.getLong(columnIndexOrThrow));
                walkRecordEntity.setWalkGroupId(sQLiteStatementPrepare.isNull(columnIndexOrThrow2) ? null : Long.valueOf(sQLiteStatementPrepare.getLong(columnIndexOrThrow2)));
                walkRecordEntity.setTimeStart(sQLiteStatementPrepare.getLong(columnIndexOrThrow3));
                walkRecordEntity.setTimeEnd(sQLiteStatementPrepare.getLong(columnIndexOrThrow4));
                // The step count is narrowed to int. NULL gives 0, and values above
                // Integer.MAX_VALUE wrap.
                walkRecordEntity.setStep((int) sQLiteStatementPrepare.getLong(columnIndexOrThrow5));
                walkRecordEntity.setCalorie((int) sQLiteStatementPrepare.getLong(columnIndexOrThrow6));
                walkRecordEntity.setPetId(sQLiteStatementPrepare.getLong(columnIndexOrThrow7));
                // distance is read as a double and narrowed to float, which keeps about seven
                // significant digits, so 1234.56789 comes back as roughly 1234.568. NULL stays
                // null.
                walkRecordEntity.setDistance(sQLiteStatementPrepare.isNull(columnIndexOrThrow8) ? null : Float.valueOf((float) sQLiteStatementPrepare.getDouble(columnIndexOrThrow8)));
                // poop and pee are nullable Integers. NULL stays null, and 2 gives Integer 2.
                walkRecordEntity.setPoop(sQLiteStatementPrepare.isNull(columnIndexOrThrow9) ? null : Integer.valueOf((int) sQLiteStatementPrepare.getLong(columnIndexOrThrow9)));
                walkRecordEntity.setPee(sQLiteStatementPrepare.isNull(columnIndexOrThrow10) ? null : Integer.valueOf((int) sQLiteStatementPrepare.getLong(columnIndexOrThrow10)));
                arrayList.add(walkRecordEntity);
            }
            // Returns the walk records in SQL order.
            return arrayList;
        } finally {
            sQLiteStatementPrepare.close();
        }
    }

    /**
     * Kind 24 reader with the same 10-column WalkRecordEntity mapping as readWalkRecordsCase23.
     */
    private static final ArrayList readWalkRecordsCase24(RoomRawQuery roomRawQuery, SQLiteConnection sQLiteConnection) {
        SQLiteStatement sQLiteStatementPrepare = sQLiteConnection.prepare(roomRawQuery.getSql());
        roomRawQuery.getBindingFunction().invoke(sQLiteStatementPrepare);
        try {
            int columnIndexOrThrow = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "walkId");
            int columnIndexOrThrow2 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "walkGroupId");
            int columnIndexOrThrow3 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "timeStart");
            int columnIndexOrThrow4 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "timeEnd");
            int columnIndexOrThrow5 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "step");
            int columnIndexOrThrow6 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "calorie");
            int columnIndexOrThrow7 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "petId");
            int columnIndexOrThrow8 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "distance");
            int columnIndexOrThrow9 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "poop");
            int columnIndexOrThrow10 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "pee");
            ArrayList arrayList = new ArrayList();
            // Stops building entities once step returns false.
            while (sQLiteStatementPrepare.step()) {
                WalkRecordEntity walkRecordEntity = new WalkRecordEntity();
                walkRecordEntity.setWalkId(sQLiteStatementPrepare.getLong(columnIndexOrThrow));
                walkRecordEntity.setWalkGroupId(sQLiteStatementPrepare.isNull(columnIndexOrThrow2) ? null : Long.valueOf(sQLiteStatementPrepare.getLong(columnIndexOrThrow2)));
                walkRecordEntity.setTimeStart(sQLiteStatementPrepare.getLong(columnIndexOrThrow3));
                walkRecordEntity.setTimeEnd(sQLiteStatementPrepare.getLong(columnIndexOrThrow4));
                walkRecordEntity.setStep((int) sQLiteStatementPrepare.getLong(columnIndexOrThrow5));
                walkRecordEntity.setCalorie((int) sQLiteStatementPrepare.getLong(columnIndexOrThrow6));
                walkRecordEntity.setPetId(sQLiteStatementPrepare.getLong(columnIndexOrThrow7));
                // distance goes from double to float; NULL gives null.
                walkRecordEntity.setDistance(sQLiteStatementPrepare.isNull(columnIndexOrThrow8) ? null : Float.valueOf((float) sQLiteStatementPrepare.getDouble(columnIndexOrThrow8)));
                walkRecordEntity.setPoop(sQLiteStatementPrepare.isNull(columnIndexOrThrow9) ? null : Integer.valueOf((int) sQLiteStatementPrepare.getLong(columnIndexOrThrow9)));
                walkRecordEntity.setPee(sQLiteStatementPrepare.isNull(columnIndexOrThrow10) ? null : Integer.valueOf((int) sQLiteStatementPrepare.getLong(columnIndexOrThrow10)));
                arrayList.add(walkRecordEntity);
            }
            // Returns the list of walk records built above.
            return arrayList;
        } finally {
            sQLiteStatementPrepare.close();
        }
    }

    /**
     * Maps each row to a ObtaRioInventoryItemEntity. This is the mapping for kind 25 and for any
     * kind outside 0 to 24. propId and type are primitives. quantity, useScore and useLuckValue
     * stay nullable.
     */
    private static final ArrayList readInventoryItems(RoomRawQuery roomRawQuery, SQLiteConnection sQLiteConnection) {
        // Prepares a new statement from the query's SQL for this call.
        SQLiteStatement sQLiteStatementPrepare = sQLiteConnection.prepare(roomRawQuery.getSql());
        roomRawQuery.getBindingFunction().invoke(sQLiteStatementPrepare);
        try {
            // The ten lookups run before any row is read, so a missing column fails at once.
            int columnIndexOrThrow = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "propId");
            int columnIndexOrThrow2 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "quantity");
            int columnIndexOrThrow3 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "propName");
            int columnIndexOrThrow4 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "propIcon");
            int columnIndexOrThrow5 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "propImage");
            int columnIndexOrThrow6 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "useScore");
            int columnIndexOrThrow7 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "useLuckValue");
            int columnIndexOrThrow8 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "type");
            int columnIndexOrThrow9 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "effect");
            int columnIndexOrThrow10 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "acquisition");
            ArrayList arrayList = new ArrayList();
            while (sQLiteStatementPrepare.step()) {
                ObtaRioInventoryItemEntity obtaRioInventoryItemEntity = new ObtaRioInventoryItemEntity();
                obtaRioInventoryItemEntity.setPropId(sQLiteStatementPrepare.getLong(columnIndexOrThrow));
                // quantity keeps NULL as null and otherwise narrows the value to int.
                obtaRioInventoryItemEntity.setQuantity(sQLiteStatementPrepare.isNull(columnIndexOrThrow2) ? null : Integer.valueOf((int) sQLiteStatementPrepare.getLong(columnIndexOrThrow2)));
                obtaRioInventoryItemEntity.setPropName(sQLiteStatementPrepare.isNull(columnIndexOrThrow3) ? null : sQLiteStatementPrepare.getText(columnIndexOrThrow3));
                obtaRioInventoryItemEntity.setPropIcon(sQLiteStatementPrepare.isNull(columnIndexOrThrow4) ? null : sQLiteStatementPrepare.getText(columnIndexOrThrow4));
                obtaRioInventoryItemEntity.setPropImage(sQLiteStatementPrepare.isNull(columnIndexOrThrow5) ? null : sQLiteStatementPrepare.getText(columnIndexOrThrow5));
                obtaRioInventoryItemEntity.setUseScore(sQLiteStatementPrepare.isNull(columnIndexOrThrow6) ? null : Integer.valueOf((int) sQLiteStatementPrepare.getLong(columnIndexOrThrow6)));
                obtaRioInventoryItemEntity.setUseLuckValue(sQLiteStatementPrepare.isNull(columnIndexOrThrow7) ? null : Integer.valueOf((int) sQLiteStatementPrepare.getLong(columnIndexOrThrow7)));
                // type has no isNull test, so NULL gives 0.
                obtaRioInventoryItemEntity.setType((int) sQLiteStatementPrepare.getLong(columnIndexOrThrow8));
                // effect and acquisition are copied as text; NULL gives null.
                obtaRioInventoryItemEntity.setEffect(sQLiteStatementPrepare.isNull(columnIndexOrThrow9) ? null : sQLiteStatementPrepare.getText(columnIndexOrThrow9));
                obtaRioInventoryItemEntity.setAcquisition(sQLiteStatementPrepare.isNull(columnIndexOrThrow10) ? null : sQLiteStatementPrepare.getText(columnIndexOrThrow10));
                arrayList.add(obtaRioInventoryItemEntity);
            }
            return arrayList;
        } finally {
            // Closes the statement whether mapping returned or threw.
            sQLiteStatementPrepare.close();
        }
    }
}
