/*
 * Runs one database action keyed by a single long id, choosing among a fixed set of statements by
 * the selector kind: values 0 through 28 each pick one action, and every other value runs the
 * behaviors query. invoke casts its one argument to a SupportSQLiteDatabase for kinds 0 and 1 and
 * to an SQLiteConnection for all others. For a SQL kind it prepares the statement, binds id, steps
 * it, builds the result and closes the statement in a finally block. Deletes return either null or
 * a changed-row count, lookups map at most the first row to an entity or null, and counts return
 * an Integer. Both fields are final, so one instance always repeats the same action, and each call
 * prepares a fresh statement.
 */
package androidx.room.support;

import androidx.room.util.SQLiteConnectionUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.work.impl.model.WorkSpecQueries;

import app.util3.JsonUtils2;

import com.garlador.client.db.converter.JsonConverters;
import com.garlador.client.db.entity.ArticleEntity;
import com.garlador.client.db.entity.BehaviorEntity;
import com.garlador.client.db.entity.FriendEntity;
import com.garlador.client.db.entity.NoteDetail;
import com.garlador.client.db.entity.PetEntity;
import com.garlador.client.db.entity.TagEntity;
import com.garlador.client.model.ArticleItem;

import java.lang.reflect.Type;

import kotlin.jvm.functions.Function1;

/**
 * Runs one of several single-id database queries on a connection, selected by {@link #kind}.
 */
public final class SingleIdStatement implements Function1 {
    /**
     * Selects the branch in invoke. Kinds 0 and 1 need a SupportSQLiteDatabase argument and every
     * other kind needs an SQLiteConnection, so passing the wrong argument type fails with a
     * ClassCastException at the cast. No value is rejected: for example 29 or -1 runs the default
     * behaviors query.
     */
    public final int kind;
    /**
     * The single id bound into whichever query kind selects. It is bound as an integer with bindLong,
     * never spliced into the SQL text.
     */
    public final long id;

    /**
     * The argument order is (key, kind), the reverse of the field order kind then id, so the two are
     * easy to swap at call sites.
     */
    public SingleIdStatement(long key, int kind) {
        // Neither value is range-checked here, so an out-of-range kind is not caught until invoke
        // sends it to the default branch.
        this.kind = kind;
        this.id = key;
    }

    /**
     * Runs the action chosen by kind against obj and returns that action's result, boxed as an
     * Object so the class fits Function1. The return type depends on kind: null, an Integer count,
     * an entity or null, or whatever the delegated call returns. Callers must know which kind they
     * built to cast the result correctly.
     */
    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            // Unlike case 1, this returns the setter's own return value, so the caller receives it
            // as the Function1 result.
            case 0:
                // The auto-closing database's size limit: the new maximum size, in bytes.
                return ((SupportSQLiteDatabase) obj).setMaximumSize(this.id);
            case 1:
                // The auto-closing database's page size setter.
                ((SupportSQLiteDatabase) obj).setPageSize(this.id);
                return null;
            case 2:
                // Hands both id and the connection to WorkSpecQueries, with id first, and passes
                // its return value back unchanged.
                return WorkSpecQueries.getRecentlyCompletedWork(this.id, (SQLiteConnection) obj);
            case 3: {
                // Removes every Post_Articles row with this postId and returns null, so the caller
                // gets no row count, unlike cases 5 to 7.
                SQLiteStatement statement = ((SQLiteConnection) obj).prepare("DELETE FROM Post_Articles WHERE postId =?");
                try {
                    // Parameter positions are 1-based, so 1 is the single placeholder in the SQL
                    // above.
                    statement.bindLong(1, id);
                    // A DELETE produces no rows, so one step runs it to completion; the step
                    // result is ignored.
                    statement.step();
                    return null;
                } finally {
                    // Runs on success and on any exception from binding or stepping, so the
                    // prepared statement is released on every path.
                    statement.close();
                }
            }
            case 4: {
                // Only the first row is mapped even if several rows share the postId, because step
                // is called once.
                SQLiteStatement statement = ((SQLiteConnection) obj).prepare("SELECT * FROM Post_Articles WHERE postId =?");
                try {
                    statement.bindLong(1, id);
                    // Column positions are resolved by name before stepping, and the helper fails
                    // if a name is absent from the result, so a schema mismatch surfaces before
                    // any row is read.
                    int knowledgeIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "knowledgeId");
                    int titleIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "title");
                    int timeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "time");
                    int urlIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "url");
                    int favoriteIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "favorite");
                    int timeFavoriteIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "timeFavorite");
                    int postIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "postId");
                    ArticleEntity result = null;
                    // When no row matches, step returns false and the method returns null rather
                    // than an empty entity.
                    if (statement.step()) {
                        // The object built and returned is an ArticleItem, held through its
                        // ArticleEntity type.
                        ArticleEntity article = new ArticleItem();
                        article.setKnowledgeId(statement.getLong(knowledgeIdIndex));
                        article.setTitle(statement.isNull(titleIndex) ? null : statement.getText(titleIndex));
                        article.setTime(statement.getLong(timeIndex));
                        article.setUrl(statement.isNull(urlIndex) ? null : statement.getText(urlIndex));
                        // The stored integer becomes a boolean by comparing with zero: 1 gives
                        // true and 0 gives false. The value is narrowed to int before the
                        // comparison.
                        article.setFavorite(((int) statement.getLong(favoriteIndex)) != 0);
                        // Unlike time, timeFavorite keeps SQL NULL as a null Long instead of
                        // reading it as a number.
                        article.setTimeFavorite(statement.isNull(timeFavoriteIndex) ? null : Long.valueOf(statement.getLong(timeFavoriteIndex)));
                        article.setPostId(statement.getLong(postIdIndex));
                        result = article;
                    }
                    return result;
                } finally {
                    statement.close();
                }
            }
            case 5: {
                SQLiteConnection connection = (SQLiteConnection) obj;
                // Cases 5, 6, 7, 12, 20 to 24 and 26 share this pattern: delete by id, then return
                // the number of rows removed as an Integer.
                SQLiteStatement statement = connection.prepare("DELETE FROM Articles_Favorite WHERE knowledgeId = ?");
                try {
                    statement.bindLong(1, id);
                    statement.step();
                    // The count is read after step and before the statement closes, so it reflects
                    // this DELETE. With two matching favorites, the result is 2; with none, it is
                    // 0.
                    return Integer.valueOf(SQLiteConnectionUtil.getTotalChangedRows(connection));
                } finally {
                    statement.close();
                }
            }
            case 6: {
                SQLiteConnection connection = (SQLiteConnection) obj;
                // Removes every message tied to this friendId, however many there are, and reports
                // how many were deleted.
                SQLiteStatement statement = connection.prepare("DELETE FROM P2PChatMessages WHERE friendId = ?");
                try {
                    statement.bindLong(1, id);
                    statement.step();
                    return Integer.valueOf(SQLiteConnectionUtil.getTotalChangedRows(connection));
                } finally {
                    statement.close();
                }
            }
            case 7: {
                SQLiteConnection connection = (SQLiteConnection) obj;
                // Deletes by memberId, the same key that case 9 uses to look up a friend.
                SQLiteStatement statement = connection.prepare("DELETE FROM Friends WHERE memberId = ?");
                try {
                    statement.bindLong(1, id);
                    statement.step();
                    return Integer.valueOf(SQLiteConnectionUtil.getTotalChangedRows(connection));
                } finally {
                    statement.close();
                }
            }
            case 8: {
                // Marks one message as read by its id. The value 1 is written into the SQL text,
                // so only id is bound, and null is returned.
                SQLiteStatement statement = ((SQLiteConnection) obj).prepare("UPDATE P2PChatMessages SET read = 1 WHERE id = ?");
                try {
                    statement.bindLong(1, id);
                    statement.step();
                    return null;
                } finally {
                    statement.close();
                }
            }
            case 9: {
                // Looks up one friend by memberId and maps the first row, or returns null when
                // none matches.
                SQLiteStatement statement = ((SQLiteConnection) obj).prepare("SELECT * FROM Friends WHERE memberId = ?");
                try {
                    statement.bindLong(1, id);
                    // All seven indexes are resolved before step, so a missing column fails even
                    // when no row matches.
                    int memberIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "memberId");
                    int nickNameIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "nickName");
                    int avatarFrameUrlIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "avatarFrameUrl");
                    int profileUrlIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "profileUrl");
                    int vipLevelIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "vipLevel");
                    int sortIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "sort");
                    int blockedIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "blocked");
                    FriendEntity result = null;
                    if (statement.step()) {
                        FriendEntity friend = new FriendEntity();
                        friend.setMemberId(statement.getLong(memberIdIndex));
                        friend.setNickName(statement.isNull(nickNameIndex) ? null : statement.getText(nickNameIndex));
                        friend.setAvatarFrameUrl(statement.isNull(avatarFrameUrlIndex) ? null : statement.getText(avatarFrameUrlIndex));
                        friend.setProfileUrl(statement.isNull(profileUrlIndex) ? null : statement.getText(profileUrlIndex));
                        // vipLevel and sort keep NULL as null and otherwise narrow the stored long
                        // to an Integer.
                        friend.setVipLevel(statement.isNull(vipLevelIndex) ? null : Integer.valueOf((int) statement.getLong(vipLevelIndex)));
                        friend.setSort(statement.isNull(sortIndex) ? null : Integer.valueOf((int) statement.getLong(sortIndex)));
                        // blocked has three states: NULL gives null, 0 gives false, and any other
                        // value gives true, for example 1 or 5.
                        Integer blockedValue = statement.isNull(blockedIndex) ? null : Integer.valueOf((int) statement.getLong(blockedIndex));
                        Boolean blocked = null;
                        if (blockedValue != null) {
                            boolean isBlocked = true;
                            if (blockedValue.intValue() == 0) {
                                isBlocked = false;
                            }
                            blocked = Boolean.valueOf(isBlocked);
                        }
                        friend.setBlocked(blocked);
                        result = friend;
                    }
                    return result;
                } finally {
                    statement.close();
                }
            }
            case 10: {
                // The first placeholder is status and the second is id, so the binding order below
                // must follow the SQL.
                SQLiteStatement statement = ((SQLiteConnection) obj).prepare("UPDATE P2PChatMessages SET status = ? WHERE id = ?");
                try {
                    // Status is set to the constant 2 here, not to id.
                    statement.bindLong(1, 2L);
                    // id goes to position 2, the only case where it is not the first parameter.
                    statement.bindLong(2, id);
                    statement.step();
                    return null;
                } finally {
                    statement.close();
                }
            }
            case 11: {
                // Counts the messages for friendId that have read = 0 and fromMine = 0. For
                // friendId 5, three unread incoming messages give 3.
                SQLiteStatement statement = ((SQLiteConnection) obj).prepare("SELECT COUNT(*) FROM P2PChatMessages WHERE friendId = ? AND read = 0 AND fromMine = 0");
                try {
                    statement.bindLong(1, id);
                    // COUNT(*) always yields one row, so the zero branch is only a fallback. Both
                    // branches give an Integer because the int 0 is boxed.
                    return statement.step() ? Integer.valueOf((int) statement.getLong(0)) : 0;
                } finally {
                    statement.close();
                }
            }
            case 12: {
                SQLiteConnection connection = (SQLiteConnection) obj;
                // Deletes a single message by its id and returns the rows removed, 0 or 1 when id
                // is unique.
                SQLiteStatement statement = connection.prepare("DELETE FROM P2PChatMessages WHERE id = ?");
                try {
                    statement.bindLong(1, id);
                    statement.step();
                    return Integer.valueOf(SQLiteConnectionUtil.getTotalChangedRows(connection));
                } finally {
                    statement.close();
                }
            }
            // Cases 13 to 18 each delete one table's rows for a deviceId and return null. Clearing
            // all of a device's data therefore takes six separate calls, one per table.
            case 13: {
                SQLiteStatement statement = ((SQLiteConnection) obj).prepare("DELETE FROM Lights WHERE deviceId = ?");
                try {
                    statement.bindLong(1, id);
                    statement.step();
                    return null;
                } finally {
                    statement.close();
                }
            }
            case 14: {
                // Same deviceId key as the Lights delete, applied to Devices.
                SQLiteStatement statement = ((SQLiteConnection) obj).prepare("DELETE FROM Devices WHERE deviceId = ?");
                try {
                    statement.bindLong(1, id);
                    statement.step();
                    return null;
                } finally {
                    statement.close();
                }
            }
            case 15: {
                // Removes Tags rows for the device; case 19 reads from this same table by a
                // different key.
                SQLiteStatement statement = ((SQLiteConnection) obj).prepare("DELETE FROM Tags WHERE deviceId = ?");
                try {
                    statement.bindLong(1, id);
                    statement.step();
                    return null;
                } finally {
                    statement.close();
                }
            }
            case 16: {
                // PetCards rows for the device are deleted here, and no count is returned.
                SQLiteStatement statement = ((SQLiteConnection) obj).prepare("DELETE FROM PetCards WHERE deviceId = ?");
                try {
                    statement.bindLong(1, id);
                    statement.step();
                    return null;
                } finally {
                    statement.close();
                }
            }
            case 17: {
                // BleStatus rows are keyed by deviceId like the other device tables.
                SQLiteStatement statement = ((SQLiteConnection) obj).prepare("DELETE FROM BleStatus WHERE deviceId = ?");
                try {
                    statement.bindLong(1, id);
                    statement.step();
                    return null;
                } finally {
                    statement.close();
                }
            }
            case 18: {
                // TagRecords is the last of the deviceId deletes; its result is also null.
                SQLiteStatement statement = ((SQLiteConnection) obj).prepare("DELETE FROM TagRecords WHERE deviceId = ?");
                try {
                    statement.bindLong(1, id);
                    statement.step();
                    return null;
                } finally {
                    statement.close();
                }
            }
            case 19: {
                // Matches the pet id inside the stored JSON text. The integer is concatenated into
                // a GLOB pattern, so id 42 gives *"petId":42[^0-9]*. That pattern matches
                // "petId":42, but not "petId":420, because the next character must be a non-digit.
                // LIMIT 1 keeps at most one tag.
                SQLiteStatement statement = ((SQLiteConnection) obj).prepare("SELECT * FROM Tags WHERE pet GLOB '*\"petId\":' || ? || '[^0-9]*' LIMIT 1");
                try {
                    statement.bindLong(1, id);
                    int deviceIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "deviceId");
                    int contactNameIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "contactName");
                    int contactPhoneIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "contactPhone");
                    int contactAddressIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "contactAddress");
                    int messageBoardIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "messageBoard");
                    int memberIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "memberId");
                    int petIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "pet");
                    int privacyIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "privacy");
                    int privacyDetailIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "privacyDetail");
                    TagEntity result = null;
                    if (statement.step()) {
                        TagEntity tag = new TagEntity();
                        // deviceId and memberId are nullable here, unlike the primitive ids in the
                        // article and friend mappings.
                        tag.setDeviceId(statement.isNull(deviceIdIndex) ? null : Long.valueOf(statement.getLong(deviceIdIndex)));
                        tag.setContactName(statement.isNull(contactNameIndex) ? null : statement.getText(contactNameIndex));
                        tag.setContactPhone(statement.isNull(contactPhoneIndex) ? null : statement.getText(contactPhoneIndex));
                        tag.setContactAddress(statement.isNull(contactAddressIndex) ? null : statement.getText(contactAddressIndex));
                        tag.setMessageBoard(statement.isNull(messageBoardIndex) ? null : statement.getText(messageBoardIndex));
                        tag.setMemberId(statement.isNull(memberIdIndex) ? null : Long.valueOf(statement.getLong(memberIdIndex)));
                        // The pet column holds JSON text, and NULL leaves the pet as null.
                        String text = statement.isNull(petIndex) ? null : statement.getText(petIndex);
                        PetEntity pet = null;
                        if (text != null) {
                            // Gson parses the text into a PetEntity. Malformed JSON throws out of
                            // invoke, and the finally block still closes the statement.
                            pet = (PetEntity) JsonUtils2.gson.fromJson(text, (Type) PetEntity.class);
                        }
                        tag.setPet(pet);
                        // privacy and privacyDetail are read without a null check and compared
                        // with zero, so 1 gives true and 0 gives false.
                        tag.setPrivacy(((int) statement.getLong(privacyIndex)) != 0);
                        tag.setPrivacyDetail(((int) statement.getLong(privacyDetailIndex)) != 0);
                        result = tag;
                    }
                    return result;
                } finally {
                    statement.close();
                }
            }
            case 20: {
                SQLiteConnection connection = (SQLiteConnection) obj;
                // Deletes from the lowercase families table by memberId and returns the count.
                SQLiteStatement statement = connection.prepare("DELETE FROM families WHERE memberId = ?");
                try {
                    statement.bindLong(1, id);
                    statement.step();
                    return Integer.valueOf(SQLiteConnectionUtil.getTotalChangedRows(connection));
                } finally {
                    statement.close();
                }
            }
            case 21: {
                SQLiteConnection connection = (SQLiteConnection) obj;
                // Removes every member row of one family, keyed by familyId.
                SQLiteStatement statement = connection.prepare("DELETE FROM FamilyMembers WHERE familyId =?");
                try {
                    statement.bindLong(1, id);
                    statement.step();
                    return Integer.valueOf(SQLiteConnectionUtil.getTotalChangedRows(connection));
                } finally {
                    statement.close();
                }
            }
            case 22: {
                SQLiteConnection connection = (SQLiteConnection) obj;
                // LostPets rows are deleted by postId, and the number removed is returned.
                SQLiteStatement statement = connection.prepare("DELETE FROM LostPets WHERE postId = ?");
                try {
                    statement.bindLong(1, id);
                    statement.step();
                    return Integer.valueOf(SQLiteConnectionUtil.getTotalChangedRows(connection));
                } finally {
                    statement.close();
                }
            }
            case 23: {
                SQLiteConnection connection = (SQLiteConnection) obj;
                // Cases 23 and 24 run the same communityId delete on LocalMoments and Moments, so
                // clearing both tables takes two calls.
                SQLiteStatement statement = connection.prepare("DELETE FROM LocalMoments WHERE communityId =?");
                try {
                    statement.bindLong(1, id);
                    statement.step();
                    return Integer.valueOf(SQLiteConnectionUtil.getTotalChangedRows(connection));
                } finally {
                    statement.close();
                }
            }
            case 24: {
                SQLiteConnection connection = (SQLiteConnection) obj;
                // Same key as case 23, on the Moments table.
                SQLiteStatement statement = connection.prepare("DELETE FROM Moments WHERE communityId =?");
                try {
                    statement.bindLong(1, id);
                    statement.step();
                    return Integer.valueOf(SQLiteConnectionUtil.getTotalChangedRows(connection));
                } finally {
                    statement.close();
                }
            }
            case 25: {
                // Maps at most the first NoteDetail row for memoId, with eighteen columns resolved
                // by name before stepping.
                SQLiteStatement statement = ((SQLiteConnection) obj).prepare("SELECT * FROM NoteDetail WHERE memoId =?");
                try {
                    statement.bindLong(1, id);
                    int memoIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "memoId");
                    int dateIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "date");
                    int brandIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "brand");
                    int durationIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "duration");
                    int placeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "place");
                    int flexText1Index = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "flexText1");
                    int flexText2Index = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "flexText2");
                    int memoTypeNameIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "memoTypeName");
                    int noteIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "note");
                    int imagesIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "images");
                    int fileNamesIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "fileNames");
                    int petIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "petId");
                    int typeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "type");
                    int memoTypeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "memoType");
                    int brandIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "brandId");
                    int addMemberIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "addMemberId");
                    int nickNameIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "nickName");
                    int profileUrlIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "profileUrl");
                    // Stays null when no row matches, so the caller receives null rather than a
                    // blank NoteDetail.
                    NoteDetail note = null;
                    if (statement.step()) {
                        note = new NoteDetail();
                        note.setMemoId(statement.isNull(memoIdIndex) ? null : Long.valueOf(statement.getLong(memoIdIndex)));
                        note.setDate(statement.isNull(dateIndex) ? null : Long.valueOf(statement.getLong(dateIndex)));
                        note.setBrand(statement.isNull(brandIndex) ? null : statement.getText(brandIndex));
                        // duration is read as a double and narrowed to a Float, so a value such as
                        // 1.5 survives exactly but higher-precision values are rounded.
                        note.setDuration(statement.isNull(durationIndex) ? null : Float.valueOf((float) statement.getDouble(durationIndex)));
                        note.setPlace(statement.isNull(placeIndex) ? null : statement.getText(placeIndex));
                        note.setFlexText1(statement.isNull(flexText1Index) ? null : statement.getText(flexText1Index));
                        note.setFlexText2(statement.isNull(flexText2Index) ? null : statement.getText(flexText2Index));
                        note.setMemoTypeName(statement.isNull(memoTypeNameIndex) ? null : statement.getText(memoTypeNameIndex));
                        note.setNote(statement.isNull(noteIndex) ? null : statement.getText(noteIndex));
                        // images and fileNames are stored as text and parsed into lists by
                        // JsonConverters; a NULL column passes null to the parser.
                        note.setImages(JsonConverters.parseStringList(statement.isNull(imagesIndex) ? null : statement.getText(imagesIndex)));
                        note.setFileNames(JsonConverters.parseStringList(statement.isNull(fileNamesIndex) ? null : statement.getText(fileNamesIndex)));
                        note.setPetId(statement.isNull(petIdIndex) ? null : Long.valueOf(statement.getLong(petIdIndex)));
                        // type is read as a plain int with no null check, unlike memoType and
                        // brandId below.
                        note.setType((int) statement.getLong(typeIndex));
                        note.setMemoType(statement.isNull(memoTypeIndex) ? null : Integer.valueOf((int) statement.getLong(memoTypeIndex)));
                        note.setBrandId(statement.isNull(brandIdIndex) ? null : Integer.valueOf((int) statement.getLong(brandIdIndex)));
                        note.setAddMemberId(statement.isNull(addMemberIdIndex) ? null : Long.valueOf(statement.getLong(addMemberIdIndex)));
                        // nickName and profileUrl are assigned directly to fields instead of
                        // through setters.
                        note.nickName = statement.isNull(nickNameIndex) ? null : statement.getText(nickNameIndex);
                        note.profileUrl = statement.isNull(profileUrlIndex) ? null : statement.getText(profileUrlIndex);
                    }
                    return note;
                } finally {
                    statement.close();
                }
            }
            case 26: {
                SQLiteConnection connection = (SQLiteConnection) obj;
                // Deletes a notification by messageId and returns how many rows were removed.
                SQLiteStatement statement = connection.prepare("DELETE FROM Notifications WHERE messageId = ?");
                try {
                    statement.bindLong(1, id);
                    statement.step();
                    return Integer.valueOf(SQLiteConnectionUtil.getTotalChangedRows(connection));
                } finally {
                    statement.close();
                }
            }
            case 27: {
                // Counts pets with status 2 that either belong to this member or have no owner.
                // For id 7, such pets owned by 7 and unowned ones both count, while pets owned by
                // 8 do not.
                SQLiteStatement statement = ((SQLiteConnection) obj).prepare("SELECT COUNT(*) FROM Pets WHERE status = 2 AND (ownMemberId = ? OR ownMemberId IS NULL)");
                try {
                    statement.bindLong(1, id);
                    return statement.step() ? Integer.valueOf((int) statement.getLong(0)) : 0;
                } finally {
                    statement.close();
                }
            }
            case 28: {
                // The aggregate already yields one row, so LIMIT 1 does not cap the count. The
                // result is the number of pets with this petId, typically 0 or 1.
                SQLiteStatement statement = ((SQLiteConnection) obj).prepare("SELECT COUNT(*) FROM Pets WHERE petId =? LIMIT 1");
                try {
                    statement.bindLong(1, id);
                    return statement.step() ? Integer.valueOf((int) statement.getLong(0)) : 0;
                } finally {
                    statement.close();
                }
            }
            // Every kind outside 0 to 28 lands here, including negative values. It returns the
            // first behaviors row for the petId, or null.
            default: {
                SQLiteStatement statement = ((SQLiteConnection) obj).prepare("SELECT * FROM behaviors WHERE petId =?");
                try {
                    statement.bindLong(1, id);
                    int petIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "petId");
                    int trainedIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "trained");
                    int friendlyWithChildrenIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "friendlyWithChildren");
                    int friendlyWithDogIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "friendlyWithDog");
                    int friendlyWithCatIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "friendlyWithCat");
                    int leftAloneIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "leftAlone");
                    int exerciseDurationIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "exerciseDuration");
                    int additionalIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "additional");
                    BehaviorEntity result = null;
                    // A single step means that when several behavior rows share a petId, only the
                    // first is returned.
                    if (statement.step()) {
                        BehaviorEntity behavior = new BehaviorEntity();
                        behavior.setPetId(statement.getLong(petIdIndex));
                        // Six behavior columns are parsed by JsonConverters.parseFixedDict from
                        // stored text; a NULL column passes null to the parser.
                        behavior.setTrained(JsonConverters.parseFixedDict(statement.isNull(trainedIndex) ? null : statement.getText(trainedIndex)));
                        behavior.setFriendlyWithChildren(JsonConverters.parseFixedDict(statement.isNull(friendlyWithChildrenIndex) ? null : statement.getText(friendlyWithChildrenIndex)));
                        behavior.setFriendlyWithDog(JsonConverters.parseFixedDict(statement.isNull(friendlyWithDogIndex) ? null : statement.getText(friendlyWithDogIndex)));
                        behavior.setFriendlyWithCat(JsonConverters.parseFixedDict(statement.isNull(friendlyWithCatIndex) ? null : statement.getText(friendlyWithCatIndex)));
                        behavior.setLeftAlone(JsonConverters.parseFixedDict(statement.isNull(leftAloneIndex) ? null : statement.getText(leftAloneIndex)));
                        behavior.setExerciseDuration(JsonConverters.parseFixedDict(statement.isNull(exerciseDurationIndex) ? null : statement.getText(exerciseDurationIndex)));
                        // additional is kept as plain text, with NULL mapped to null and no
                        // parsing.
                        behavior.setAdditional(statement.isNull(additionalIndex) ? null : statement.getText(additionalIndex));
                        result = behavior;
                    }
                    return result;
                } finally {
                    // Closes the behaviors statement whether mapping succeeds or a parser throws.
                    statement.close();
                }
            }
        }
    }
}
