/*
 * Packs a family of single-argument database operations into one immutable Function1: the
 * constructor fixes an int key and a kind, and invoke() switches on kind to run the matching
 * operation with key as its only parameter. Most branches cast the argument to a SQLiteConnection,
 * prepare one SQL statement, bind key at position 1, step it, and close the statement in a finally
 * block. Select branches map every row into an entity and return an ArrayList, while delete
 * branches return either null or a changed-row count. Cases 2 to 4 act on a SupportSQLiteDatabase
 * instead, and case 0 only raises an index error.
 */
package app.util;

import androidx.room.support.AutoClosingRoomOpenHelper;
import androidx.room.util.SQLiteConnectionUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.work.impl.model.WorkSpecQueries;

import com.garlador.client.db.entity.BadgeEntity;
import com.garlador.client.db.entity.PetColorEntity;
import com.garlador.client.db.entity.PetDetail;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

/**
 * Holds no state other than the two final fields, so one instance can be invoked any number of
 * times, and each call reruns its operation with the same key.
 */
public final class DatabaseQuery implements Function1 {
    // Selects which query invoke() runs.
    public final int kind;
    // Argument bound into the selected query.
    public final int key;

    /**
     * Parameter order is key then kind, the reverse of the field declarations, so swapping the
     * arguments selects a different operation. Any int kind is accepted here, and values outside 0
     * to 12 reach the default branch in invoke().
     */
    public DatabaseQuery(int key, int kind) {
        this.kind = kind;
        this.key = key;
    }

    /**
     * The expected runtime type of obj depends on kind: Integer for 0, SupportSQLiteDatabase for 2
     * to 4, and SQLiteConnection for every other kind. Any other type fails with
     * ClassCastException at the cast.
     */
    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                ((Integer) obj).intValue();
                throw new IndexOutOfBoundsException("Collection doesn't contain element at index " + this.key + ".");
            case 1:
                int categoryId = this.key;
                String deleteEmojiSql = "DELETE FROM EmojiData WHERE categoryId =?";
                // The statement is prepared outside the try, so a prepare failure propagates with
                // nothing to close. Once it is prepared, the finally closes it even if binding or
                // stepping throws.
                SQLiteStatement _stmt = ((SQLiteConnection) obj).prepare(deleteEmojiSql);
                try {
                    _stmt.bindLong(1, (long) categoryId);
                    // A single step executes the DELETE. The branch returns null rather than a row
                    // count, unlike kind 9, kind 12 and the default.
                    _stmt.step();
                } finally {
                    _stmt.close();
                }
                return null;
            case 2:
                // Cases 2 to 4 apply key to the database (version, upgrade check, statement
                // cache size); cases 5 and 6 delegate to helpers with the cast connection.
                ((SupportSQLiteDatabase) obj).setVersion(this.key);
                // Returns kotlin Unit rather than null, unlike the delete branches, so callers of
                // kinds 2 and 4 get a non-null result.
                return kotlin.Unit.INSTANCE;
            case 3:
                // The boolean result is autoboxed into a Boolean for the Object return type.
                return ((SupportSQLiteDatabase) obj).needUpgrade(this.key);
            case 4:
                ((SupportSQLiteDatabase) obj).setMaxSqlCacheSize(this.key);
                return kotlin.Unit.INSTANCE;
            case 5:
                return WorkSpecQueries.getEligibleWorkForScheduling(this.key, (SQLiteConnection) obj);
            case 6:
                return WorkSpecQueries.getAllEligibleWorkSpecsForScheduling(this.key, (SQLiteConnection) obj);
            case 7:
                int badgeType = this.key;
                String badgesSql = "SELECT * FROM Badges WHERE type =? ORDER BY badgeId ASC";
                SQLiteStatement _stmt2 = ((SQLiteConnection) obj).prepare(badgesSql);
                try {
                    _stmt2.bindLong(1, (long) badgeType);
                    // Column positions are resolved once by name before the loop.
                    // getColumnIndexOrThrow throws if the result set lacks a column, and the
                    // finally still closes the statement.
                    int _columnIndexOfBadgeId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt2, "badgeId");
                    int _columnIndexOfBadgeName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt2, "badgeName");
                    int _columnIndexOfBadgeImg = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt2, "badgeImg");
                    int _columnIndexOfType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt2, "type");
                    int _columnIndexOfTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt2, "time");
                    int _columnIndexOfTypeName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt2, "typeName");
                    int _columnIndexOfDescription = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt2, "description");
                    int _columnIndexOfRouter = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt2, "router");
                    int _columnIndexOfRouterType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt2, "routerType");
                    // Rows arrive ordered by badgeId ascending. No matching rows yields an empty
                    // list, never null.
                    ArrayList _result = new ArrayList();
                    while (_stmt2.step()) {
                        BadgeEntity _item = new BadgeEntity();
                        // badgeId and type are read without an isNull check and narrowed with an
                        // int cast, which keeps only the low 32 bits of the stored long. Every
                        // other badge column maps SQL NULL to a Java null.
                        _item.setBadgeId((int) _stmt2.getLong(_columnIndexOfBadgeId));
                        _item.setBadgeName(_stmt2.isNull(_columnIndexOfBadgeName) ? null : _stmt2.getText(_columnIndexOfBadgeName));
                        _item.setBadgeImg(_stmt2.isNull(_columnIndexOfBadgeImg) ? null : _stmt2.getText(_columnIndexOfBadgeImg));
                        _item.setType((int) _stmt2.getLong(_columnIndexOfType));
                        // time stays a boxed Long, while routerType below is narrowed to a boxed
                        // Integer.
                        _item.setTime(_stmt2.isNull(_columnIndexOfTime) ? null : Long.valueOf(_stmt2.getLong(_columnIndexOfTime)));
                        _item.setTypeName(_stmt2.isNull(_columnIndexOfTypeName) ? null : _stmt2.getText(_columnIndexOfTypeName));
                        _item.setDescription(_stmt2.isNull(_columnIndexOfDescription) ? null : _stmt2.getText(_columnIndexOfDescription));
                        _item.setRouter(_stmt2.isNull(_columnIndexOfRouter) ? null : _stmt2.getText(_columnIndexOfRouter));
                        _item.setRouterType(_stmt2.isNull(_columnIndexOfRouterType) ? null : Integer.valueOf((int) _stmt2.getLong(_columnIndexOfRouterType)));
                        _result.add(_item);
                    }
                    // Returning inside the try still runs the finally, so the statement is closed
                    // only after the list is fully built.
                    return _result;
                } finally {
                    _stmt2.close();
                }
            case 8:
                int color = this.key;
                String deleteColorSql = "DELETE FROM LightCustomColors WHERE color = ?";
                SQLiteStatement _stmt3 = ((SQLiteConnection) obj).prepare(deleteColorSql);
                try {
                    _stmt3.bindLong(1, (long) color);
                    // The bound color is compared with '=', so only rows whose color equals key
                    // exactly are removed. Like kind 1, this branch returns null.
                    _stmt3.step();
                } finally {
                    _stmt3.close();
                }
                return null;
            case 9:
                int noteType = this.key;
                SQLiteConnection _connection = (SQLiteConnection) obj;
                String deleteNotesSql = "DELETE FROM Notes WHERE type = ?";
                SQLiteStatement _stmt4 = _connection.prepare(deleteNotesSql);
                try {
                    _stmt4.bindLong(1, (long) noteType);
                    _stmt4.step();
                    // The changed-row count is read while the statement is still open, before the
                    // finally closes it. It comes from getTotalChangedRows on the same connection
                    // that ran the DELETE.
                    return Integer.valueOf(SQLiteConnectionUtil.getTotalChangedRows(_connection));
                } finally {
                    _stmt4.close();
                }
            case 10:
                int status = this.key;
                // ownType != 3 alone would drop rows whose ownType is NULL, because a comparison
                // with NULL is never true in SQL, so the OR keeps them. Rows sort by sort
                // ascending, and rows with equal sort put the higher petId first.
                String petDetailSql = "SELECT * FROM PetDetail WHERE status = ? AND (ownType != 3 OR ownType IS NULL) ORDER BY sort ASC, petId DESC";
                SQLiteStatement _stmt5 = ((SQLiteConnection) obj).prepare(petDetailSql);
                try {
                    _stmt5.bindLong(1, (long) status);
                    int _columnIndexOfPetId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt5, "petId");
                    int _columnIndexOfNickName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt5, "nickName");
                    int _columnIndexOfSex = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt5, "sex");
                    int _columnIndexOfBirthday = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt5, "birthday");
                    int _columnIndexOfBreedId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt5, "breedId");
                    int _columnIndexOfWeight = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt5, "weight");
                    int _columnIndexOfAdoptionDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt5, "adoptionDate");
                    int _columnIndexOfNeuter = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt5, "neuter");
                    int _columnIndexOfNeuterDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt5, "neuterDate");
                    int _columnIndexOfDeceased = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt5, "deceased");
                    int _columnIndexOfDeceasedDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt5, "deceasedDate");
                    int _columnIndexOfAddress = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt5, "address");
                    int _columnIndexOfProfileUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt5, "profileUrl");
                    int _columnIndexOfOwnMemberId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt5, "ownMemberId");
                    int _columnIndexOfStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt5, "status");
                    int _columnIndexOfSort = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt5, "sort");
                    int _columnIndexOfWeightGoal = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt5, "weightGoal");
                    // The conditionResult column feeds setConditionResult below.
                    int _columnIndexOfResult = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt5, "conditionResult");
                    int _columnIndexOfMicrochip = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt5, "microchip");
                    int _columnIndexOfLicence = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt5, "licence");
                    int _columnIndexOfAvatarFrameUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt5, "avatarFrameUrl");
                    int _columnIndexOfOtherBreedName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt5, "otherBreedName");
                    int _columnIndexOfFurColorId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt5, "furColorId");
                    int _columnIndexOfOwnType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt5, "ownType");
                    int _columnIndexOfBreedName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt5, "breedName");
                    int _columnIndexOfBreedType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt5, "breedType");
                    int _columnIndexOfFurColor = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt5, "furColor");
                    int _columnIndexOfFurColorIcon = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt5, "furColorIcon");
                    ArrayList _result2 = new ArrayList();
                    while (_stmt5.step()) {
                        // The row object is declared as Object and cast to PetDetail for the
                        // setters. That same instance is the one added to the list.
                        Object _item2 = new PetDetail();
                        PetDetail petDetail = (PetDetail) _item2;
                        petDetail.setPetId(_stmt5.isNull(_columnIndexOfPetId) ? null : Long.valueOf(_stmt5.getLong(_columnIndexOfPetId)));
                        petDetail.setNickName(_stmt5.isNull(_columnIndexOfNickName) ? null : _stmt5.getText(_columnIndexOfNickName));
                        // sex, neuter, status and sort are read without isNull checks into
                        // primitives, while the nullable petId above becomes a boxed Long.
                        petDetail.setSex((int) _stmt5.getLong(_columnIndexOfSex));
                        petDetail.setBirthday(_stmt5.isNull(_columnIndexOfBirthday) ? null : Long.valueOf(_stmt5.getLong(_columnIndexOfBirthday)));
                        petDetail.setBreedId(_stmt5.isNull(_columnIndexOfBreedId) ? null : Integer.valueOf((int) _stmt5.getLong(_columnIndexOfBreedId)));
                        // weight and weightGoal are read as double and narrowed to float, so
                        // digits beyond about seven significant figures are lost.
                        petDetail.setWeight(_stmt5.isNull(_columnIndexOfWeight) ? null : Float.valueOf((float) _stmt5.getDouble(_columnIndexOfWeight)));
                        petDetail.setAdoptionDate(_stmt5.isNull(_columnIndexOfAdoptionDate) ? null : Long.valueOf(_stmt5.getLong(_columnIndexOfAdoptionDate)));
                        // neuter maps any non-zero stored value to true and zero to false; for
                        // example, 1 gives true and 0 gives false.
                        petDetail.setNeuter(((int) _stmt5.getLong(_columnIndexOfNeuter)) != 0);
                        petDetail.setNeuterDate(_stmt5.isNull(_columnIndexOfNeuterDate) ? null : Long.valueOf(_stmt5.getLong(_columnIndexOfNeuterDate)));
                        // deceased has three states: SQL NULL stays null, 0 becomes false, and any
                        // other number, for example 2, becomes true.
                        Integer deceased = _stmt5.isNull(_columnIndexOfDeceased) ? null : (int) _stmt5.getLong(_columnIndexOfDeceased);
                        petDetail.setDeceased(deceased == null ? null : Boolean.valueOf(deceased.intValue() != 0));
                        petDetail.setDeceasedDate(_stmt5.isNull(_columnIndexOfDeceasedDate) ? null : Long.valueOf(_stmt5.getLong(_columnIndexOfDeceasedDate)));
                        petDetail.setAddress(_stmt5.isNull(_columnIndexOfAddress) ? null : _stmt5.getText(_columnIndexOfAddress));
                        petDetail.setProfileUrl(_stmt5.isNull(_columnIndexOfProfileUrl) ? null : _stmt5.getText(_columnIndexOfProfileUrl));
                        petDetail.setOwnMemberId(_stmt5.isNull(_columnIndexOfOwnMemberId) ? null : Long.valueOf(_stmt5.getLong(_columnIndexOfOwnMemberId)));
                        petDetail.setStatus((int) _stmt5.getLong(_columnIndexOfStatus));
                        petDetail.setSort((int) _stmt5.getLong(_columnIndexOfSort));
                        petDetail.setWeightGoal(_stmt5.isNull(_columnIndexOfWeightGoal) ? null : Float.valueOf((float) _stmt5.getDouble(_columnIndexOfWeightGoal)));
                        petDetail.setConditionResult(_stmt5.isNull(_columnIndexOfResult) ? null : _stmt5.getText(_columnIndexOfResult));
                        petDetail.setMicrochip(_stmt5.isNull(_columnIndexOfMicrochip) ? null : _stmt5.getText(_columnIndexOfMicrochip));
                        petDetail.setLicence(_stmt5.isNull(_columnIndexOfLicence) ? null : _stmt5.getText(_columnIndexOfLicence));
                        petDetail.setAvatarFrameUrl(_stmt5.isNull(_columnIndexOfAvatarFrameUrl) ? null : _stmt5.getText(_columnIndexOfAvatarFrameUrl));
                        petDetail.setOtherBreedName(_stmt5.isNull(_columnIndexOfOtherBreedName) ? null : _stmt5.getText(_columnIndexOfOtherBreedName));
                        petDetail.setFurColorId(_stmt5.isNull(_columnIndexOfFurColorId) ? null : Integer.valueOf((int) _stmt5.getLong(_columnIndexOfFurColorId)));
                        petDetail.setOwnType(_stmt5.isNull(_columnIndexOfOwnType) ? null : Integer.valueOf((int) _stmt5.getLong(_columnIndexOfOwnType)));
                        // The last four columns are written straight to public fields of PetDetail
                        // instead of through setters. Each field is set to null when its column is
                        // NULL.
                        if (_stmt5.isNull(_columnIndexOfBreedName)) {
                            petDetail.breedName = null;
                        } else {
                            petDetail.breedName = _stmt5.getText(_columnIndexOfBreedName);
                        }
                        if (_stmt5.isNull(_columnIndexOfBreedType)) {
                            petDetail.breedType = null;
                        } else {
                            petDetail.breedType = _stmt5.getText(_columnIndexOfBreedType);
                        }
                        if (_stmt5.isNull(_columnIndexOfFurColor)) {
                            petDetail.furColor = null;
                        } else {
                            petDetail.furColor = _stmt5.getText(_columnIndexOfFurColor);
                        }
                        if (_stmt5.isNull(_columnIndexOfFurColorIcon)) {
                            petDetail.furColorIcon = null;
                        } else {
                            petDetail.furColorIcon = _stmt5.getText(_columnIndexOfFurColorIcon);
                        }
                        _result2.add(_item2);
                    }
                    return _result2;
                } finally {
                    _stmt5.close();
                }
            case 11:
                int subtype = this.key;
                // The query has no ORDER BY, so the list keeps whatever row order SQLite returns.
                String petColorsSql = "SELECT * FROM PetColors WHERE subtype =?";
                SQLiteStatement _stmt6 = ((SQLiteConnection) obj).prepare(petColorsSql);
                try {
                    _stmt6.bindLong(1, (long) subtype);
                    int _columnIndexOfIcon = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt6, "icon");
                    int _columnIndexOfSubtype = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt6, "subtype");
                    int _columnIndexOfContentEn = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt6, "contentEn");
                    int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt6, "id");
                    int _columnIndexOfContent = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt6, "content");
                    ArrayList _result3 = new ArrayList();
                    while (_stmt6.step()) {
                        PetColorEntity _item3 = new PetColorEntity();
                        _item3.setIcon(_stmt6.isNull(_columnIndexOfIcon) ? null : _stmt6.getText(_columnIndexOfIcon));
                        // subtype and id are read into int without isNull checks, while icon,
                        // contentEn and content map NULL to null.
                        _item3.setSubtype((int) _stmt6.getLong(_columnIndexOfSubtype));
                        _item3.setContentEn(_stmt6.isNull(_columnIndexOfContentEn) ? null : _stmt6.getText(_columnIndexOfContentEn));
                        _item3.setId((int) _stmt6.getLong(_columnIndexOfId));
                        _item3.setContent(_stmt6.isNull(_columnIndexOfContent) ? null : _stmt6.getText(_columnIndexOfContent));
                        _result3.add(_item3);
                    }
                    return _result3;
                } finally {
                    _stmt6.close();
                }
            case 12:
                int brandType = this.key;
                // Key is concatenated into a LIKE pattern, so kind 12 removes rows whose type text
                // contains key followed by a comma. For example, key 3 gives the pattern '%3,%',
                // which matches '1,3,5' but not '1,5,3', where 3 is last.
                String deleteBrandsSql = "DELETE FROM LifeBrands WHERE type LIKE '%' || ? || ',%'";
                SQLiteStatement _stmt7 = ((SQLiteConnection) obj).prepare(deleteBrandsSql);
                try {
                    _stmt7.bindLong(1, (long) brandType);
                    _stmt7.step();
                    // As in kind 9, the count is read before the finally closes the statement.
                    return Integer.valueOf(SQLiteConnectionUtil.getTotalChangedRows((SQLiteConnection) obj));
                } finally {
                    _stmt7.close();
                }
            // Every kind other than 0 to 12, including negatives, lands here. It deletes the
            // LifeProducts rows whose brandId equals key and returns the count getTotalChangedRows
            // reports.
            default:
                int brandId = this.key;
                SQLiteConnection _connection2 = (SQLiteConnection) obj;
                String deleteProductsSql = "DELETE FROM LifeProducts WHERE brandId = ?";
                SQLiteStatement _stmt8 = _connection2.prepare(deleteProductsSql);
                try {
                    _stmt8.bindLong(1, (long) brandId);
                    _stmt8.step();
                    return Integer.valueOf(SQLiteConnectionUtil.getTotalChangedRows(_connection2));
                } finally {
                    _stmt8.close();
                }
        }
    }
}
