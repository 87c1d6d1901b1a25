/*
 * Runs one of a fixed set of SQLite operations on a Room connection, picked by the integer code
 * given at construction, so one class can serve as many different Function1 callbacks. invoke
 * switches on that code. Query branches prepare a SELECT, resolve column indexes by name, and map
 * the rows into an entity list, an int array or a count. Delete branches step a DELETE and return
 * either null or the changed-row count. Every prepared statement is closed in a finally block, and
 * the final action field is the only state, so the connection arrives fresh with each call.
 */
package app.db.ops;

import androidx.room.util.SQLiteConnectionUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import com.garlador.client.db.converter.JsonConverters;
import com.garlador.client.db.entity.BadgeEntity;
import com.garlador.client.db.entity.CollarEffectTemplateEntity;
import com.garlador.client.db.entity.DeviceEntity;
import com.garlador.client.db.entity.LightCustomColorEntity;
import com.garlador.client.db.entity.LocalMomentEntity;
import com.garlador.client.db.entity.LvBadgeEntity;
import com.garlador.client.db.entity.MsgBoardEntity;
import com.garlador.client.db.entity.P2PChatMessageEntity;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.jvm.functions.Function1;

/**
 * One Function1 that performs a different operation for each action code, chosen in invoke. Codes
 * 0 and 2 work on a plain argument; every other code casts its argument to SQLiteConnection and
 * throws ClassCastException for anything else.
 */
public final class DbStatementAction implements Function1 {
    /**
     * Picks the branch of invoke, and because it is final, one instance always runs the same
     * operation. A code that no case matches, such as 1, 29 or a negative value, falls to the
     * default branch.
     */
    public final int action;

    /**
     * No range check is made here; an unmatched code only has an effect inside invoke, where it
     * reaches the default branch.
     */
    public DbStatementAction(int action) {
        this.action = action;
    }

    /**
     * Reads every LocalMoments row into a new list of LocalMomentEntity for code 28. With no ORDER
     * BY, rows come back in whatever order SQLite produces, and an empty table yields an empty
     * list rather than null.
     */
    private Object loadLocalMoments(SQLiteConnection connection) {
        ArrayList moments;
        // prepare sits outside the try, so if prepare itself throws there is no statement to
        // close; once it succeeds, the finally block closes it on every path, including a throw
        // from the mapping below.
        SQLiteStatement statement = connection.prepare("SELECT * FROM LocalMoments");
        try {
            // Column positions are resolved once by name before stepping, so the loop reads by
            // index. A missing column throws here, before any row is read, and the finally still
            // releases the statement.
            int petIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "petId");
            int communityIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "communityId");
            int timeImageIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "timeImage");
            int timeUploadIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "timeUpload");
            int imageIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "image");
            int addMemberIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "addMemberId");
            moments = new ArrayList();
            // step returns true while a row is available and false after the last one, so the loop
            // builds exactly one entity per row.
            while (statement.step()) {
                LocalMomentEntity localMomentEntity = new LocalMomentEntity();
                // Only image and addMemberId are null-checked in this mapping; petId, communityId
                // and both time columns are read straight into primitive long setters.
                localMomentEntity.setPetId(statement.getLong(petIdIndex));
                localMomentEntity.setCommunityId(statement.getLong(communityIdIndex));
                localMomentEntity.setTimeImage(statement.getLong(timeImageIndex));
                localMomentEntity.setTimeUpload(statement.getLong(timeUploadIndex));
                localMomentEntity.setImage(statement.isNull(imageIndex) ? null : statement.getText(imageIndex));
                // addMemberId is boxed so that a NULL column stays null on the entity instead of
                // becoming a number.
                localMomentEntity.setAddMemberId(statement.isNull(addMemberIdIndex) ? null : Long.valueOf(statement.getLong(addMemberIdIndex)));
                moments.add(localMomentEntity);
            }
            return moments;
        } finally {
            statement.close();
        }
    }

    /**
     * Dispatches on action. Each database branch does its own prepare, step and close and returns
     * from inside its try, so control never falls through to another case. The result type depends
     * on the code: Boolean, Long, Integer, int[], a List of entities, or null.
     */
    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int action = this.action;
        Object arg = obj;
        switch (action) {
            // Code 0 never touches a database; it only reports whether the argument is null, so
            // invoke(null) gives Boolean.TRUE and invoke("x") gives Boolean.FALSE.
            case 0:
                return Boolean.valueOf(arg == null);
            // Code 2 ignores its argument entirely and returns the boxed Long 1 for any input,
            // null included.
            case 2:
                return 1L;
            // Code 3 empties Post_Articles and returns null. By contrast, codes 4, 10, 11, 23 to
            // 27 and the default branch return the number of deleted rows. A null argument passes
            // the cast and then fails with NullPointerException at prepare.
            case 3:
                SQLiteStatement postArticlesStmt = ((SQLiteConnection) arg).prepare("DELETE FROM Post_Articles");
                try {
                    // One step runs the whole DELETE. Its boolean result is ignored because a
                    // DELETE produces no result rows.
                    postArticlesStmt.step();
                    return null;
                } finally {
                    postArticlesStmt.close();
                }
            // Code 4 deletes every Articles_Favorite row and reports how many were removed.
            case 4:
                SQLiteConnection articlesDb = (SQLiteConnection) arg;
                SQLiteStatement articlesStmt = articlesDb.prepare("DELETE FROM Articles_Favorite");
                try {
                    articlesStmt.step();
                    // The changed-row count is read on the same connection right after step and
                    // before close, with no other statement run in between. A table holding 7
                    // favorites yields Integer 7, and an empty table yields 0.
                    return Integer.valueOf(SQLiteConnectionUtil.getTotalChangedRows(articlesDb));
                } finally {
                    articlesStmt.close();
                }
            case 5:
                // Code 5 collects the distinct badge types equal to 1 or 2, ascending, into an int
                // array of 0, 1 or 2 entries. For example, it gives {1, 2} when both kinds exist
                // and {2} when only type 2 does.
                SQLiteStatement badgeTypesStmt = ((SQLiteConnection) arg).prepare("SELECT DISTINCT type FROM Badges WHERE type = 1 OR type = 2 ORDER BY type ASC");
                try {
                    ArrayList badgeTypes = new ArrayList();
                    while (badgeTypesStmt.step()) {
                        // The WHERE clause matches only type 1 or 2, so a NULL type never gets
                        // here and the null arm is never taken. That is what lets the loop below
                        // unbox with intValue without a null check.
                        badgeTypes.add(badgeTypesStmt.isNull(0) ? null : Integer.valueOf((int) badgeTypesStmt.getLong(0)));
                    }
                    // The array is sized from the list, so its length equals the number of
                    // distinct types found, and the copy keeps the ascending order from ORDER BY.
                    int[] typeArray = new int[badgeTypes.size()];
                    int index = 0;
                    Iterator iterator = badgeTypes.iterator();
                    while (iterator.hasNext()) {
                        typeArray[index] = ((Number) iterator.next()).intValue();
                        index++;
                    }
                    return typeArray;
                } finally {
                    badgeTypesStmt.close();
                }
            case 6:
                // Code 6 is the complement of code 5: every distinct type other than 1 and 2,
                // ascending. Rows with a NULL type are excluded as well, because NULL != 1
                // evaluates to NULL in SQL and fails the WHERE, so the unboxing below never meets
                // null.
                SQLiteStatement otherBadgeTypesStmt = ((SQLiteConnection) arg).prepare("SELECT DISTINCT type FROM Badges WHERE type != 1 AND type != 2 ORDER BY type ASC");
                try {
                    ArrayList otherBadgeTypes = new ArrayList();
                    while (otherBadgeTypesStmt.step()) {
                        otherBadgeTypes.add(otherBadgeTypesStmt.isNull(0) ? null : Integer.valueOf((int) otherBadgeTypesStmt.getLong(0)));
                    }
                    int[] otherTypeArray = new int[otherBadgeTypes.size()];
                    int otherIndex = 0;
                    Iterator otherIterator = otherBadgeTypes.iterator();
                    while (otherIterator.hasNext()) {
                        // Each boxed Integer is unboxed in list order; for types {3, 5, 9} the
                        // array becomes [3, 5, 9].
                        otherTypeArray[otherIndex] = ((Number) otherIterator.next()).intValue();
                        otherIndex++;
                    }
                    return otherTypeArray;
                } finally {
                    otherBadgeTypesStmt.close();
                }
            case 7:
                // Code 7 returns all LvBadges rows sorted by level ascending, each mapped to an
                // LvBadgeEntity.
                SQLiteStatement lvBadgesStmt = ((SQLiteConnection) arg).prepare("SELECT * FROM LvBadges ORDER BY level ASC");
                try {
                    int levelIndex = SQLiteStatementUtil.getColumnIndexOrThrow(lvBadgesStmt, "level");
                    int levelNameIndex = SQLiteStatementUtil.getColumnIndexOrThrow(lvBadgesStmt, "levelName");
                    int levelIconIndex = SQLiteStatementUtil.getColumnIndexOrThrow(lvBadgesStmt, "levelIcon");
                    int levelImageIndex = SQLiteStatementUtil.getColumnIndexOrThrow(lvBadgesStmt, "levelImage");
                    int pawprintsIndex = SQLiteStatementUtil.getColumnIndexOrThrow(lvBadgesStmt, "pawprints");
                    int lvDescriptionIndex = SQLiteStatementUtil.getColumnIndexOrThrow(lvBadgesStmt, "description");
                    int rankIndex = SQLiteStatementUtil.getColumnIndexOrThrow(lvBadgesStmt, "rank");
                    ArrayList lvBadges = new ArrayList();
                    while (lvBadgesStmt.step()) {
                        LvBadgeEntity lvBadgeEntity = new LvBadgeEntity();
                        // level, pawprints and rank are read with getLong and narrowed to int. A
                        // stored value above Integer.MAX_VALUE keeps only its low 32 bits, so
                        // 4294967297 becomes 1.
                        lvBadgeEntity.setLevel((int) lvBadgesStmt.getLong(levelIndex));
                        lvBadgeEntity.setLevelName(lvBadgesStmt.isNull(levelNameIndex) ? null : lvBadgesStmt.getText(levelNameIndex));
                        lvBadgeEntity.setLevelIcon(lvBadgesStmt.isNull(levelIconIndex) ? null : lvBadgesStmt.getText(levelIconIndex));
                        lvBadgeEntity.setLevelImage(lvBadgesStmt.isNull(levelImageIndex) ? null : lvBadgesStmt.getText(levelImageIndex));
                        lvBadgeEntity.setPawprints((int) lvBadgesStmt.getLong(pawprintsIndex));
                        lvBadgeEntity.setDescription(lvBadgesStmt.isNull(lvDescriptionIndex) ? null : lvBadgesStmt.getText(lvDescriptionIndex));
                        lvBadgeEntity.setRank((int) lvBadgesStmt.getLong(rankIndex));
                        lvBadges.add(lvBadgeEntity);
                    }
                    return lvBadges;
                } finally {
                    lvBadgesStmt.close();
                }
            case 8:
                // Code 8 returns only badges whose time is greater than 0, ordered by badgeId. A
                // NULL time fails the comparison, so those rows are left out too.
                SQLiteStatement badgesStmt = ((SQLiteConnection) arg).prepare("SELECT * FROM Badges WHERE time > 0 ORDER BY badgeId ASC");
                try {
                    int badgeIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(badgesStmt, "badgeId");
                    int badgeNameIndex = SQLiteStatementUtil.getColumnIndexOrThrow(badgesStmt, "badgeName");
                    int badgeImgIndex = SQLiteStatementUtil.getColumnIndexOrThrow(badgesStmt, "badgeImg");
                    int badgeTypeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(badgesStmt, "type");
                    int badgeTimeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(badgesStmt, "time");
                    int typeNameIndex = SQLiteStatementUtil.getColumnIndexOrThrow(badgesStmt, "typeName");
                    int badgeDescriptionIndex = SQLiteStatementUtil.getColumnIndexOrThrow(badgesStmt, "description");
                    int routerIndex = SQLiteStatementUtil.getColumnIndexOrThrow(badgesStmt, "router");
                    int routerTypeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(badgesStmt, "routerType");
                    ArrayList badges = new ArrayList();
                    while (badgesStmt.step()) {
                        BadgeEntity badgeEntity = new BadgeEntity();
                        badgeEntity.setBadgeId((int) badgesStmt.getLong(badgeIdIndex));
                        badgeEntity.setBadgeName(badgesStmt.isNull(badgeNameIndex) ? null : badgesStmt.getText(badgeNameIndex));
                        badgeEntity.setBadgeImg(badgesStmt.isNull(badgeImgIndex) ? null : badgesStmt.getText(badgeImgIndex));
                        badgeEntity.setType((int) badgesStmt.getLong(badgeTypeIndex));
                        // The null arm fits the nullable entity field, but under this WHERE clause
                        // a NULL time never reaches it.
                        badgeEntity.setTime(badgesStmt.isNull(badgeTimeIndex) ? null : Long.valueOf(badgesStmt.getLong(badgeTimeIndex)));
                        badgeEntity.setTypeName(badgesStmt.isNull(typeNameIndex) ? null : badgesStmt.getText(typeNameIndex));
                        badgeEntity.setDescription(badgesStmt.isNull(badgeDescriptionIndex) ? null : badgesStmt.getText(badgeDescriptionIndex));
                        badgeEntity.setRouter(badgesStmt.isNull(routerIndex) ? null : badgesStmt.getText(routerIndex));
                        // routerType is the only nullable integer in this mapping, and a NULL
                        // stays null rather than becoming 0.
                        badgeEntity.setRouterType(badgesStmt.isNull(routerTypeIndex) ? null : Integer.valueOf((int) badgesStmt.getLong(routerTypeIndex)));
                        badges.add(badgeEntity);
                    }
                    return badges;
                } finally {
                    badgesStmt.close();
                }
            case 9:
                // Code 9 counts the rows in Breeds. COUNT(*) always yields exactly one row, so an
                // empty table gives 0 from that row itself rather than from the step-false
                // fallback.
                SQLiteStatement breedCountStmt = ((SQLiteConnection) arg).prepare("SELECT COUNT(*) FROM Breeds");
                try {
                    return Integer.valueOf(breedCountStmt.step() ? (int) breedCountStmt.getLong(0) : 0);
                } finally {
                    breedCountStmt.close();
                }
            case 10:
                SQLiteConnection breedsDb = (SQLiteConnection) arg;
                // Code 10 deletes every row of breeds. SQLite table names are case-insensitive, so
                // this is the same table code 9 counts as Breeds.
                SQLiteStatement breedsStmt = breedsDb.prepare("DELETE FROM breeds");
                try {
                    breedsStmt.step();
                    return Integer.valueOf(SQLiteConnectionUtil.getTotalChangedRows(breedsDb));
                } finally {
                    breedsStmt.close();
                }
            case 11:
                // Code 11 clears Friends and returns the deleted-row count as an Integer.
                SQLiteConnection friendsDb = (SQLiteConnection) arg;
                SQLiteStatement friendsStmt = friendsDb.prepare("DELETE FROM Friends");
                try {
                    friendsStmt.step();
                    return Integer.valueOf(SQLiteConnectionUtil.getTotalChangedRows(friendsDb));
                } finally {
                    friendsStmt.close();
                }
            case 12:
                // Code 12 returns chat messages with status 1, oldest first by time, each mapped
                // to a P2PChatMessageEntity.
                SQLiteStatement messagesStmt = ((SQLiteConnection) arg).prepare("SELECT * FROM P2PChatMessages WHERE status = 1 ORDER BY time ASC");
                try {
                    // The id column is read separately from messageId, and both become nullable
                    // Longs on the entity, while friendId and time are read as plain longs.
                    int messageRowIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(messagesStmt, "id");
                    int messageIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(messagesStmt, "messageId");
                    int friendIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(messagesStmt, "friendId");
                    int messageTypeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(messagesStmt, "type");
                    int contentIndex = SQLiteStatementUtil.getColumnIndexOrThrow(messagesStmt, "content");
                    int extraIndex = SQLiteStatementUtil.getColumnIndexOrThrow(messagesStmt, "extra");
                    int messageTimeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(messagesStmt, "time");
                    int statusIndex = SQLiteStatementUtil.getColumnIndexOrThrow(messagesStmt, "status");
                    int fromMineIndex = SQLiteStatementUtil.getColumnIndexOrThrow(messagesStmt, "fromMine");
                    int readIndex = SQLiteStatementUtil.getColumnIndexOrThrow(messagesStmt, "read");
                    ArrayList messages = new ArrayList();
                    while (messagesStmt.step()) {
                        P2PChatMessageEntity p2PChatMessageEntity = new P2PChatMessageEntity();
                        p2PChatMessageEntity.setId(messagesStmt.isNull(messageRowIdIndex) ? null : Long.valueOf(messagesStmt.getLong(messageRowIdIndex)));
                        p2PChatMessageEntity.setMessageId(messagesStmt.isNull(messageIdIndex) ? null : Long.valueOf(messagesStmt.getLong(messageIdIndex)));
                        p2PChatMessageEntity.setFriendId(messagesStmt.getLong(friendIdIndex));
                        p2PChatMessageEntity.setType((int) messagesStmt.getLong(messageTypeIndex));
                        p2PChatMessageEntity.setContent(messagesStmt.isNull(contentIndex) ? null : messagesStmt.getText(contentIndex));
                        // The extra text, or null when the column is NULL, is passed to
                        // JsonConverters.parseJsonObject, and whatever it returns is stored on the entity.
                        p2PChatMessageEntity.setExtra(JsonConverters.parseJsonObject(messagesStmt.isNull(extraIndex) ? null : messagesStmt.getText(extraIndex)));
                        p2PChatMessageEntity.setTime(messagesStmt.getLong(messageTimeIndex));
                        p2PChatMessageEntity.setStatus((int) messagesStmt.getLong(statusIndex));
                        // fromMine and read are narrowed to int before the comparison with 0, so
                        // any non-zero int, such as 2 or -1, becomes true. Because the cast
                        // happens first, a stored 4294967296 narrows to 0 and reads as false.
                        p2PChatMessageEntity.setFromMine(((int) messagesStmt.getLong(fromMineIndex)) != 0);
                        p2PChatMessageEntity.setRead(((int) messagesStmt.getLong(readIndex)) != 0);
                        messages.add(p2PChatMessageEntity);
                    }
                    return messages;
                } finally {
                    messagesStmt.close();
                }
            case 13:
                // Code 13 counts messages where both read and fromMine are 0. Rows where either
                // flag is NULL or non-zero are not counted.
                SQLiteStatement unreadCountStmt = ((SQLiteConnection) arg).prepare("SELECT COUNT(*) FROM P2PChatMessages WHERE read = 0 AND fromMine = 0");
                try {
                    // As with the other counts, the single COUNT row is narrowed to int and boxed.
                    return Integer.valueOf(unreadCountStmt.step() ? (int) unreadCountStmt.getLong(0) : 0);
                } finally {
                    unreadCountStmt.close();
                }
            case 14:
                // Code 14 clears GoodsCoupons and returns null, with no row count.
                SQLiteStatement goodsCouponsStmt = ((SQLiteConnection) arg).prepare("DELETE FROM GoodsCoupons");
                try {
                    goodsCouponsStmt.step();
                    return null;
                } finally {
                    goodsCouponsStmt.close();
                }
            case 15:
                // Code 15 clears only CodeCoupons. None of codes 14, 15 and 16 touches another
                // coupon table, so clearing all three takes three separate calls.
                SQLiteStatement codeCouponsStmt = ((SQLiteConnection) arg).prepare("DELETE FROM CodeCoupons");
                try {
                    codeCouponsStmt.step();
                    return null;
                } finally {
                    codeCouponsStmt.close();
                }
            case 16:
                // Code 16 clears Coupons and also returns null.
                SQLiteStatement couponsStmt = ((SQLiteConnection) arg).prepare("DELETE FROM Coupons");
                try {
                    couponsStmt.step();
                    return null;
                } finally {
                    couponsStmt.close();
                }
            case 17:
                // Code 17 counts every Devices row with no filter, unlike code 22, which selects
                // only devices flagged antiLost in BleStatus.
                SQLiteStatement deviceCountStmt = ((SQLiteConnection) arg).prepare("SELECT COUNT(*) FROM Devices");
                try {
                    return Integer.valueOf(deviceCountStmt.step() ? (int) deviceCountStmt.getLong(0) : 0);
                } finally {
                    deviceCountStmt.close();
                }
            case 18:
                // Code 18 removes every CollarEffectTemplates row and returns null; code 19 reads
                // the same table.
                SQLiteStatement templatesDeleteStmt = ((SQLiteConnection) arg).prepare("DELETE FROM CollarEffectTemplates");
                try {
                    templatesDeleteStmt.step();
                    return null;
                } finally {
                    templatesDeleteStmt.close();
                }
            case 19:
                // Code 19 loads all collar effect templates ordered by id ascending.
                SQLiteStatement templatesStmt = ((SQLiteConnection) arg).prepare("SELECT * FROM CollarEffectTemplates ORDER BY id ASC");
                try {
                    int templateIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(templatesStmt, "id");
                    int maxColorsCountIndex = SQLiteStatementUtil.getColumnIndexOrThrow(templatesStmt, "maxColorsCount");
                    int minColorsCountIndex = SQLiteStatementUtil.getColumnIndexOrThrow(templatesStmt, "minColorsCount");
                    int modeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(templatesStmt, "mode");
                    int brightnessIndex = SQLiteStatementUtil.getColumnIndexOrThrow(templatesStmt, "brightness");
                    int speedIndex = SQLiteStatementUtil.getColumnIndexOrThrow(templatesStmt, "speed");
                    int directionIndex = SQLiteStatementUtil.getColumnIndexOrThrow(templatesStmt, "direction");
                    int nameIndex = SQLiteStatementUtil.getColumnIndexOrThrow(templatesStmt, "name");
                    int colorsIndex = SQLiteStatementUtil.getColumnIndexOrThrow(templatesStmt, "colors");
                    int templateTimeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(templatesStmt, "time");
                    ArrayList templates = new ArrayList();
                    while (templatesStmt.step()) {
                        CollarEffectTemplateEntity collarEffectTemplateEntity = new CollarEffectTemplateEntity();
                        collarEffectTemplateEntity.setId(templatesStmt.getLong(templateIdIndex));
                        // The six numeric settings are narrowed from long to int with no null
                        // check and no check against each other, so a row whose minColorsCount
                        // exceeds its maxColorsCount is loaded as stored.
                        collarEffectTemplateEntity.setMaxColorsCount((int) templatesStmt.getLong(maxColorsCountIndex));
                        collarEffectTemplateEntity.setMinColorsCount((int) templatesStmt.getLong(minColorsCountIndex));
                        collarEffectTemplateEntity.setMode((int) templatesStmt.getLong(modeIndex));
                        collarEffectTemplateEntity.setBrightness((int) templatesStmt.getLong(brightnessIndex));
                        collarEffectTemplateEntity.setSpeed((int) templatesStmt.getLong(speedIndex));
                        collarEffectTemplateEntity.setDirection((int) templatesStmt.getLong(directionIndex));
                        collarEffectTemplateEntity.setName(templatesStmt.isNull(nameIndex) ? null : templatesStmt.getText(nameIndex));
                        // colors is stored as text and converted by JsonConverters.parseIntArray; a NULL
                        // column passes null to it.
                        collarEffectTemplateEntity.setColors(JsonConverters.parseIntArray(templatesStmt.isNull(colorsIndex) ? null : templatesStmt.getText(colorsIndex)));
                        collarEffectTemplateEntity.setTime(templatesStmt.getLong(templateTimeIndex));
                        templates.add(collarEffectTemplateEntity);
                    }
                    return templates;
                } finally {
                    templatesStmt.close();
                }
            case 20:
                // Code 20 loads every LightCustomColors row, and only the color column is read
                // into each entity. With no ORDER BY, the list order is whatever SQLite returns.
                SQLiteStatement colorsStmt = ((SQLiteConnection) arg).prepare("SELECT * FROM LightCustomColors");
                try {
                    int colorIndex = SQLiteStatementUtil.getColumnIndexOrThrow(colorsStmt, "color");
                    ArrayList customColors = new ArrayList();
                    while (colorsStmt.step()) {
                        LightCustomColorEntity lightCustomColorEntity = new LightCustomColorEntity();
                        // The int cast keeps the low 32 bits, so a stored 4294901760 (0xFFFF0000)
                        // becomes -65536.
                        lightCustomColorEntity.setColor((int) colorsStmt.getLong(colorIndex));
                        customColors.add(lightCustomColorEntity);
                    }
                    return customColors;
                } finally {
                    colorsStmt.close();
                }
            case 21:
                // Code 21 loads all MessageBoards rows into MsgBoardEntity objects carrying id and
                // content, in unspecified order.
                SQLiteStatement boardsStmt = ((SQLiteConnection) arg).prepare("SELECT * FROM MessageBoards");
                try {
                    int boardIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(boardsStmt, "id");
                    int boardContentIndex = SQLiteStatementUtil.getColumnIndexOrThrow(boardsStmt, "content");
                    ArrayList boards = new ArrayList();
                    while (boardsStmt.step()) {
                        MsgBoardEntity msgBoardEntity = new MsgBoardEntity();
                        // id is narrowed to int and never null-checked, while content keeps NULL
                        // as null.
                        msgBoardEntity.setId((int) boardsStmt.getLong(boardIdIndex));
                        msgBoardEntity.setContent(boardsStmt.isNull(boardContentIndex) ? null : boardsStmt.getText(boardContentIndex));
                        boards.add(msgBoardEntity);
                    }
                    return boards;
                } finally {
                    boardsStmt.close();
                }
            case 22:
                // Code 22 returns the Devices rows whose deviceId appears in BleStatus with
                // antiLost = 1. Because of the IN subquery, a device listed several times in
                // BleStatus is still returned once.
                SQLiteStatement antiLostDevicesStmt = ((SQLiteConnection) arg).prepare("SELECT * FROM Devices WHERE deviceId IN (SELECT deviceId FROM BleStatus WHERE antiLost = 1)");
                try {
                    int deviceIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(antiLostDevicesStmt, "deviceId");
                    int deviceIconIndex = SQLiteStatementUtil.getColumnIndexOrThrow(antiLostDevicesStmt, "deviceIcon");
                    int deviceNameIndex = SQLiteStatementUtil.getColumnIndexOrThrow(antiLostDevicesStmt, "deviceName");
                    int petIdsIndex = SQLiteStatementUtil.getColumnIndexOrThrow(antiLostDevicesStmt, "petIds");
                    int deviceTypeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(antiLostDevicesStmt, "deviceType");
                    int memberIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(antiLostDevicesStmt, "memberId");
                    int viewUrlIndex = SQLiteStatementUtil.getColumnIndexOrThrow(antiLostDevicesStmt, "viewUrl");
                    int deviceAddMemberIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(antiLostDevicesStmt, "addMemberId");
                    int newEventCountIndex = SQLiteStatementUtil.getColumnIndexOrThrow(antiLostDevicesStmt, "newEventCount");
                    int brandNameIndex = SQLiteStatementUtil.getColumnIndexOrThrow(antiLostDevicesStmt, "brandName");
                    int macIndex = SQLiteStatementUtil.getColumnIndexOrThrow(antiLostDevicesStmt, "mac");
                    int customNameIndex = SQLiteStatementUtil.getColumnIndexOrThrow(antiLostDevicesStmt, "customName");
                    ArrayList devices = new ArrayList();
                    while (antiLostDevicesStmt.step()) {
                        DeviceEntity deviceEntity = new DeviceEntity();
                        // deviceId and deviceType are read as plain numbers without an isNull
                        // check; every other column except petIds goes through isNull, so NULL
                        // stays null on the entity.
                        deviceEntity.setDeviceId(antiLostDevicesStmt.getLong(deviceIdIndex));
                        deviceEntity.setDeviceIcon(antiLostDevicesStmt.isNull(deviceIconIndex) ? null : antiLostDevicesStmt.getText(deviceIconIndex));
                        deviceEntity.setDeviceName(antiLostDevicesStmt.isNull(deviceNameIndex) ? null : antiLostDevicesStmt.getText(deviceNameIndex));
                        // petIds is stored as text and converted by JsonConverters.parseLongIds; a NULL
                        // column passes null to it.
                        deviceEntity.setPetIds(JsonConverters.parseLongIds(antiLostDevicesStmt.isNull(petIdsIndex) ? null : antiLostDevicesStmt.getText(petIdsIndex)));
                        deviceEntity.setDeviceType((int) antiLostDevicesStmt.getLong(deviceTypeIndex));
                        deviceEntity.setMemberId(antiLostDevicesStmt.isNull(memberIdIndex) ? null : Long.valueOf(antiLostDevicesStmt.getLong(memberIdIndex)));
                        deviceEntity.setViewUrl(antiLostDevicesStmt.isNull(viewUrlIndex) ? null : antiLostDevicesStmt.getText(viewUrlIndex));
                        deviceEntity.setAddMemberId(antiLostDevicesStmt.isNull(deviceAddMemberIdIndex) ? null : Long.valueOf(antiLostDevicesStmt.getLong(deviceAddMemberIdIndex)));
                        // newEventCount keeps NULL distinct from 0, because the entity field takes
                        // a boxed Integer.
                        deviceEntity.setNewEventCount(antiLostDevicesStmt.isNull(newEventCountIndex) ? null : Integer.valueOf((int) antiLostDevicesStmt.getLong(newEventCountIndex)));
                        deviceEntity.setBrandName(antiLostDevicesStmt.isNull(brandNameIndex) ? null : antiLostDevicesStmt.getText(brandNameIndex));
                        deviceEntity.setMac(antiLostDevicesStmt.isNull(macIndex) ? null : antiLostDevicesStmt.getText(macIndex));
                        deviceEntity.setCustomName(antiLostDevicesStmt.isNull(customNameIndex) ? null : antiLostDevicesStmt.getText(customNameIndex));
                        devices.add(deviceEntity);
                    }
                    return devices;
                } finally {
                    antiLostDevicesStmt.close();
                }
            case 23:
                // Code 23 clears Devices and returns the removed-row count; afterwards code 17
                // would count 0.
                SQLiteConnection devicesDb = (SQLiteConnection) arg;
                SQLiteStatement devicesStmt = devicesDb.prepare("DELETE FROM Devices");
                try {
                    devicesStmt.step();
                    return Integer.valueOf(SQLiteConnectionUtil.getTotalChangedRows(devicesDb));
                } finally {
                    devicesStmt.close();
                }
            case 24:
                // Code 24 clears Events and returns the deleted-row count, in the same shape as
                // code 23.
                SQLiteConnection eventsDb = (SQLiteConnection) arg;
                SQLiteStatement eventsStmt = eventsDb.prepare("DELETE FROM Events");
                try {
                    eventsStmt.step();
                    return Integer.valueOf(SQLiteConnectionUtil.getTotalChangedRows(eventsDb));
                } finally {
                    eventsStmt.close();
                }
            case 25:
                // Code 25 clears Families and returns how many rows were removed.
                SQLiteConnection familiesDb = (SQLiteConnection) arg;
                SQLiteStatement familiesStmt = familiesDb.prepare("DELETE FROM Families");
                try {
                    familiesStmt.step();
                    return Integer.valueOf(SQLiteConnectionUtil.getTotalChangedRows(familiesDb));
                } finally {
                    familiesStmt.close();
                }
            case 26:
                // Code 26 clears Feedbacks and returns the deleted-row count.
                SQLiteConnection feedbacksDb = (SQLiteConnection) arg;
                SQLiteStatement feedbacksStmt = feedbacksDb.prepare("DELETE FROM Feedbacks");
                try {
                    feedbacksStmt.step();
                    return Integer.valueOf(SQLiteConnectionUtil.getTotalChangedRows(feedbacksDb));
                } finally {
                    feedbacksStmt.close();
                }
            case 27:
                // Code 27 clears LostPets and returns the deleted-row count.
                SQLiteConnection lostPetsDb = (SQLiteConnection) arg;
                SQLiteStatement lostPetsStmt = lostPetsDb.prepare("DELETE FROM LostPets");
                try {
                    lostPetsStmt.step();
                    return Integer.valueOf(SQLiteConnectionUtil.getTotalChangedRows(lostPetsDb));
                } finally {
                    lostPetsStmt.close();
                }
            case 28:
                // Code 28 hands the connection to loadLocalMoments, which prepares and closes its
                // own statement.
                return loadLocalMoments((SQLiteConnection) arg);
            default:
                // Every code without its own case lands here, including 1, 29 and negative
                // numbers, and clears VaccineTypes. If the argument is not a SQLiteConnection, the
                // cast throws ClassCastException before any SQL runs.
                SQLiteConnection vaccineTypesDb = (SQLiteConnection) arg;
                SQLiteStatement vaccineTypesStmt = vaccineTypesDb.prepare("DELETE FROM VaccineTypes");
                try {
                    vaccineTypesStmt.step();
                    // With 3 VaccineTypes rows the call returns Integer 3, and a second call on
                    // the now-empty table returns 0.
                    return Integer.valueOf(SQLiteConnectionUtil.getTotalChangedRows(vaccineTypesDb));
                } finally {
                    vaccineTypesStmt.close();
                }
        }
    }
}
