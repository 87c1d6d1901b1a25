/*
 * Room-style data access for devices and their related rows. Each insert method hands its entity,
 * with this DAO, to a write action and runs it through DBUtil.performBlocking on the shared
 * database, with read-only off and a transaction requested. The load methods fill a
 * LongSparseArray keyed by deviceId with rows from Tags, Lights or PetCardDetail in one IN query.
 * When the map holds more than 999 keys, they instead pass it to RelationUtil with a
 * ChildRowLoader built from this DAO, the connection and a per-table number. readDevice maps the
 * current row of any statement to a DeviceEntity by column name.
 */
package app.db.query;

import androidx.collection.LongSparseArray;
import androidx.concurrent.futures.StringAndMathUtils;
import androidx.room.util.DBUtil;
import androidx.room.util.RelationUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import app.db.insert.MultiEntityInsertAdapter;
import app.db.insert.RoomInsertAction;
import app.util3.JsonUtils2;

import com.garlador.client.db.AppDatabase_Impl;
import com.garlador.client.db.converter.JsonConverters;
import com.garlador.client.db.entity.DeviceEntity;
import com.garlador.client.db.entity.LightEntity;
import com.garlador.client.db.entity.PetCardDetail;
import com.garlador.client.db.entity.PetCardEntity;
import com.garlador.client.db.entity.PetEntity;
import com.garlador.client.db.entity.TagEntity;

import java.lang.reflect.Type;

public final class DeviceDaoImpl implements DeviceDao {
    /**
     * Every insert method runs against this database through performBlocking.
     */
    public final AppDatabase_Impl database;
    /**
     * All adapters and converters are built once here with fixed integer arguments; the methods in
     * this file never read them directly, while the insert actions receive the whole DAO.
     */
    public final MultiEntityInsertAdapter lightAdapter;
    public final MultiEntityInsertAdapter petCardAdapter;
    public final MultiEntityInsertAdapter tagAdapter;
    public final MultiEntityInsertAdapter deviceAdapter;
    public final MultiEntityInsertAdapter petAdapter;
    public final MultiEntityInsertAdapter petDetailAdapter;
    public final MultiEntityInsertAdapter petCardDetailAdapter;
    public final MultiEntityInsertAdapter lightDetailAdapter;
    public final MultiEntityInsertAdapter deviceDetailAdapter;
    public final MultiEntityInsertAdapter memberAdapter;
    public final MultiEntityInsertAdapter memberDetailAdapter;
    public final MultiEntityWriter tagConverter;
    public final DeviceUpdateAdapter dateConverter;
    public final TagUpdateAdapter listConverter;
    public final TagPrivacyUpdateAdapter petConverter;

    /**
     * Only stores the database and builds helper objects; nothing touches the database until a
     * method runs.
     */
    public DeviceDaoImpl(AppDatabase_Impl __db) {
        this.database = __db;
        this.lightAdapter = new MultiEntityInsertAdapter(16);
        this.petCardAdapter = new MultiEntityInsertAdapter(17);
        this.tagAdapter = new MultiEntityInsertAdapter(18);
        this.deviceAdapter = new MultiEntityInsertAdapter(19);
        this.petAdapter = new MultiEntityInsertAdapter(20);
        this.petDetailAdapter = new MultiEntityInsertAdapter(21);
        this.petCardDetailAdapter = new MultiEntityInsertAdapter(22);
        this.lightDetailAdapter = new MultiEntityInsertAdapter(23);
        this.deviceDetailAdapter = new MultiEntityInsertAdapter(24);
        this.memberAdapter = new MultiEntityInsertAdapter(14);
        this.memberDetailAdapter = new MultiEntityInsertAdapter(15);
        this.tagConverter = new MultiEntityWriter(1);
        this.dateConverter = new DeviceUpdateAdapter();
        this.listConverter = new TagUpdateAdapter();
        this.petConverter = new TagPrivacyUpdateAdapter();
    }

    @Override
    public final void insertTag(final TagEntity tag) {
        // The action gets a selector number, this DAO and the tag. performBlocking runs it in a
        // write transaction and blocks the calling thread until it finishes.
        RoomInsertAction insertionAdapter = new RoomInsertAction(29, this, tag);
        DBUtil.performBlocking(this.database, false, true, insertionAdapter);
    }

    @Override
    public final void insertDevice(final DeviceEntity device) {
        // Same pattern as insertTag, with its own selector and the device entity.
        RoomInsertAction insertionAdapter = new RoomInsertAction(26, this, device);
        DBUtil.performBlocking(this.database, false, true, insertionAdapter);
    }

    @Override
    public final void insertPetCard(final PetCardEntity petCardEntity) {
        // Pet cards go through DbActionCallback instead of RoomInsertAction, still inside a
        // blocking write transaction.
        DbActionCallback insertionAdapter = new DbActionCallback(3, this, petCardEntity);
        DBUtil.performBlocking(this.database, false, true, insertionAdapter);
    }

    /**
     * Fills each key of _map, a deviceId, with its Tags row; keys with no matching row keep the
     * value they already had.
     */
    public final void loadTags(SQLiteConnection __connection, LongSparseArray<TagEntity> _map) {
        // Nothing to load for an empty map, so no statement is prepared.
        if (_map.isEmpty()) {
            return;
        }
        // 999 is SQLite's classic limit on bound parameters per statement. Larger maps go to
        // RelationUtil, which works through them in smaller batches with the ChildRowLoader
        // (number 0 here), and this call then does no query of its own.
        if (_map.size() > 999) {
            RelationUtil.recursiveFetchLongSparseArray(_map, false, new ChildRowLoader(this, __connection, 0));
            return;
        }
        // Builds IN (?,?,...) with one placeholder per key. Example: keys 5 and 9 give IN (?,?),
        // with 5 bound to parameter 1 and 9 to parameter 2.
        StringBuilder _stringBuilder = StringAndMathUtils.newBuilder("SELECT `deviceId`,`contactName`,`contactPhone`,`contactAddress`,`messageBoard`,`memberId`,`pet`,`privacy`,`privacyDetail` FROM `Tags` WHERE `deviceId` IN (");
        int _inputSize = _map.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        String _sql = _stringBuilder.toString();
        SQLiteStatement _stmt = __connection.prepare(_sql);
        // Statement parameters count from 1 while LongSparseArray indices count from 0, hence the
        // two counters.
        int _argIndex = 1;
        int _mapIndex = 0;
        while (_mapIndex < _map.size()) {
            long _item = _map.keyAt(_mapIndex);
            _stmt.bindLong(_argIndex, _item);
            _argIndex++;
            _mapIndex++;
        }
        try {
            // deviceId is selected first, so this finds index 0. If the column were missing, the
            // method returns early and the finally still closes the statement.
            int _stmtIndex = SQLiteStatementUtil.getColumnIndex(_stmt, "deviceId");
            if (_stmtIndex == -1) {
                return;
            }
            while (_stmt.step()) {
                Long _tmpKey;
                if (_stmt.isNull(_stmtIndex)) {
                    _tmpKey = null;
                } else {
                    _tmpKey = Long.valueOf(_stmt.getLong(_stmtIndex));
                }
                // Rows whose deviceId is null or not a requested key are skipped. If several rows
                // share a deviceId, the last one read replaces the earlier ones.
                if (_tmpKey != null && _map.containsKey(_tmpKey.longValue())) {
                    TagEntity _item_1 = new TagEntity();
                    // The fixed indices 0 to 8 follow the SELECT column order, so a change to that
                    // list means changing these indices too.
                    if (_stmt.isNull(0)) {
                        _item_1.setDeviceId(null);
                    } else {
                        _item_1.setDeviceId(Long.valueOf(_stmt.getLong(0)));
                    }
                    if (_stmt.isNull(1)) {
                        _item_1.setContactName(null);
                    } else {
                        _item_1.setContactName(_stmt.getText(1));
                    }
                    if (_stmt.isNull(2)) {
                        _item_1.setContactPhone(null);
                    } else {
                        _item_1.setContactPhone(_stmt.getText(2));
                    }
                    if (_stmt.isNull(3)) {
                        _item_1.setContactAddress(null);
                    } else {
                        _item_1.setContactAddress(_stmt.getText(3));
                    }
                    if (_stmt.isNull(4)) {
                        _item_1.setMessageBoard(null);
                    } else {
                        _item_1.setMessageBoard(_stmt.getText(4));
                    }
                    if (_stmt.isNull(5)) {
                        _item_1.setMemberId(null);
                    } else {
                        _item_1.setMemberId(Long.valueOf(_stmt.getLong(5)));
                    }
                    // The pet column holds JSON text, decoded with the shared Gson instance into a
                    // PetEntity. A NULL column gives a null pet; malformed JSON throws out of the
                    // loop, and the finally still closes the statement.
                    String _tmpRaw = _stmt.isNull(6) ? null : _stmt.getText(6);
                    PetEntity _tmpConverted = _tmpRaw != null ? (PetEntity) JsonUtils2.gson.fromJson(_tmpRaw, (Type) PetEntity.class) : null;
                    _item_1.setPet(_tmpConverted);
                    // Booleans are stored as integers, and any nonzero value reads as true.
                    _item_1.setPrivacy(((int) _stmt.getLong(7)) != 0);
                    _item_1.setPrivacyDetail(((int) _stmt.getLong(8)) != 0);
                    // put replaces the value at an existing key, so each requested key that has a
                    // row ends up holding the loaded entity.
                    _map.put(_tmpKey, _item_1);
                }
            }
        } finally {
            _stmt.close();
        }
    }

    /**
     * Same batching, binding and key checks as loadTags, for the three Lights columns; over 999
     * keys it passes ChildRowLoader number 2.
     */
    public final void loadLights(SQLiteConnection __connection, LongSparseArray<LightEntity> _map) {
        if (_map.isEmpty()) {
            return;
        }
        if (_map.size() > 999) {
            RelationUtil.recursiveFetchLongSparseArray(_map, false, new ChildRowLoader(this, __connection, 2));
            return;
        }
        StringBuilder _stringBuilder = StringAndMathUtils.newBuilder("SELECT `deviceId`,`customName`,`pet` FROM `Lights` WHERE `deviceId` IN (");
        int _inputSize = _map.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        String _sql = _stringBuilder.toString();
        SQLiteStatement _stmt = __connection.prepare(_sql);
        int _argIndex = 1;
        int _mapIndex = 0;
        while (_mapIndex < _map.size()) {
            long _item = _map.keyAt(_mapIndex);
            _stmt.bindLong(_argIndex, _item);
            _argIndex++;
            _mapIndex++;
        }
        try {
            int _stmtIndex = SQLiteStatementUtil.getColumnIndex(_stmt, "deviceId");
            if (_stmtIndex == -1) {
                return;
            }
            while (_stmt.step()) {
                Long _tmpKey;
                if (_stmt.isNull(_stmtIndex)) {
                    _tmpKey = null;
                } else {
                    _tmpKey = Long.valueOf(_stmt.getLong(_stmtIndex));
                }
                if (_tmpKey != null && _map.containsKey(_tmpKey.longValue())) {
                    LightEntity _item_1 = new LightEntity();
                    if (_stmt.isNull(0)) {
                        _item_1.setDeviceId(null);
                    } else {
                        _item_1.setDeviceId(Long.valueOf(_stmt.getLong(0)));
                    }
                    if (_stmt.isNull(1)) {
                        _item_1.setCustomName(null);
                    } else {
                        _item_1.setCustomName(_stmt.getText(1));
                    }
                    // Same JSON decoding of the pet column as in loadTags.
                    String _tmpRaw = _stmt.isNull(2) ? null : _stmt.getText(2);
                    PetEntity _tmpConverted = _tmpRaw != null ? (PetEntity) JsonUtils2.gson.fromJson(_tmpRaw, (Type) PetEntity.class) : null;
                    _item_1.setPet(_tmpConverted);
                    _map.put(_tmpKey, _item_1);
                }
            }
        } finally {
            _stmt.close();
        }
    }

    /**
     * Same flow for PetCardDetail rows, with ChildRowLoader number 1 for large maps. Here deviceId
     * is the fourth selected column, so the key column index is 3, not 0.
     */
    public final void loadPetCards(SQLiteConnection __connection, LongSparseArray<PetCardDetail> _map) {
        if (_map.isEmpty()) {
            return;
        }
        if (_map.size() > 999) {
            RelationUtil.recursiveFetchLongSparseArray(_map, false, new ChildRowLoader(this, __connection, 1));
            return;
        }
        StringBuilder _stringBuilder = StringAndMathUtils.newBuilder("SELECT `breedName`,`birthday`,`sex`,`deviceId`,`petId`,`viewUrl`,`memberNickName`,`memberProfileUrl`,`petNickName`,`petProfileUrl`,`enableUsageWarn`,`wasteBags`,`dailyUsage`,`enableRecurWarn`,`warnRecur`,`warnTimeStart`,`subscribeDiscount` FROM `PetCardDetail` WHERE `deviceId` IN (");
        int _inputSize = _map.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        String _sql = _stringBuilder.toString();
        SQLiteStatement _stmt = __connection.prepare(_sql);
        int _argIndex = 1;
        int _mapIndex = 0;
        while (_mapIndex < _map.size()) {
            long _item = _map.keyAt(_mapIndex);
            _stmt.bindLong(_argIndex, _item);
            _argIndex++;
            _mapIndex++;
        }
        try {
            // Resolves to 3 because of the SELECT order; the key check below uses this index while
            // the fields use fixed ones.
            int _stmtIndex = SQLiteStatementUtil.getColumnIndex(_stmt, "deviceId");
            if (_stmtIndex == -1) {
                return;
            }
            while (_stmt.step()) {
                Long _tmpKey;
                if (_stmt.isNull(_stmtIndex)) {
                    _tmpKey = null;
                } else {
                    _tmpKey = Long.valueOf(_stmt.getLong(_stmtIndex));
                }
                if (_tmpKey != null && _map.containsKey(_tmpKey.longValue())) {
                    PetCardDetail _item_1 = new PetCardDetail();
                    // Indices 0 to 16 follow the SELECT list. breedName, birthday and sex are
                    // assigned to public fields directly; the rest go through setters.
                    if (_stmt.isNull(0)) {
                        _item_1.breedName = null;
                    } else {
                        _item_1.breedName = _stmt.getText(0);
                    }
                    if (_stmt.isNull(1)) {
                        _item_1.birthday = null;
                    } else {
                        _item_1.birthday = Long.valueOf(_stmt.getLong(1));
                    }
                    // sex is a plain int, read without a NULL check, unlike the columns around it.
                    _item_1.sex = (int) _stmt.getLong(2);
                    if (_stmt.isNull(3)) {
                        _item_1.setDeviceId(null);
                    } else {
                        _item_1.setDeviceId(Long.valueOf(_stmt.getLong(3)));
                    }
                    if (_stmt.isNull(4)) {
                        _item_1.setPetId(null);
                    } else {
                        _item_1.setPetId(Long.valueOf(_stmt.getLong(4)));
                    }
                    if (_stmt.isNull(5)) {
                        _item_1.setViewUrl(null);
                    } else {
                        _item_1.setViewUrl(_stmt.getText(5));
                    }
                    if (_stmt.isNull(6)) {
                        _item_1.setMemberNickName(null);
                    } else {
                        _item_1.setMemberNickName(_stmt.getText(6));
                    }
                    if (_stmt.isNull(7)) {
                        _item_1.setMemberProfileUrl(null);
                    } else {
                        _item_1.setMemberProfileUrl(_stmt.getText(7));
                    }
                    if (_stmt.isNull(8)) {
                        _item_1.setPetNickName(null);
                    } else {
                        _item_1.setPetNickName(_stmt.getText(8));
                    }
                    if (_stmt.isNull(9)) {
                        _item_1.setPetProfileUrl(null);
                    } else {
                        _item_1.setPetProfileUrl(_stmt.getText(9));
                    }
                    // The two warning flags are integer booleans, nonzero meaning true. The
                    // optional counts and times keep NULL as null instead of 0.
                    _item_1.setEnableUsageWarn(((int) _stmt.getLong(10)) != 0);
                    _item_1.setWasteBags(_stmt.isNull(11) ? null : Integer.valueOf((int) _stmt.getLong(11)));
                    _item_1.setDailyUsage(_stmt.isNull(12) ? null : Integer.valueOf((int) _stmt.getLong(12)));
                    _item_1.setEnableRecurWarn(((int) _stmt.getLong(13)) != 0);
                    _item_1.setWarnRecur(_stmt.isNull(14) ? null : Integer.valueOf((int) _stmt.getLong(14)));
                    // warnTimeStart is the one Long among these optional numbers; the others are
                    // narrowed to int.
                    _item_1.setWarnTimeStart(_stmt.isNull(15) ? null : Long.valueOf(_stmt.getLong(15)));
                    _item_1.setSubscribeDiscount(_stmt.isNull(16) ? null : Integer.valueOf((int) _stmt.getLong(16)));
                    _map.put(_tmpKey, _item_1);
                }
            }
        } finally {
            _stmt.close();
        }
    }

    /**
     * Unlike the loaders, this looks up each column by name, so it works on any projection; a
     * column absent from the statement (index -1) leaves the entity's default. It reads only the
     * row the statement is on and never steps it.
     */
    public static DeviceEntity readDevice(DeviceDaoImpl dao, SQLiteStatement statement) {
        int _cursorIndexOfDeviceId = SQLiteStatementUtil.getColumnIndex(statement, "deviceId");
        int _cursorIndexOfDeviceIcon = SQLiteStatementUtil.getColumnIndex(statement, "deviceIcon");
        int _cursorIndexOfDeviceName = SQLiteStatementUtil.getColumnIndex(statement, "deviceName");
        int _cursorIndexOfPetIds = SQLiteStatementUtil.getColumnIndex(statement, "petIds");
        int _cursorIndexOfDeviceType = SQLiteStatementUtil.getColumnIndex(statement, "deviceType");
        int _cursorIndexOfMemberId = SQLiteStatementUtil.getColumnIndex(statement, "memberId");
        int _cursorIndexOfViewUrl = SQLiteStatementUtil.getColumnIndex(statement, "viewUrl");
        int _cursorIndexOfAddMemberId = SQLiteStatementUtil.getColumnIndex(statement, "addMemberId");
        int _cursorIndexOfNewEventCount = SQLiteStatementUtil.getColumnIndex(statement, "newEventCount");
        int _cursorIndexOfBrandName = SQLiteStatementUtil.getColumnIndex(statement, "brandName");
        int _cursorIndexOfMac = SQLiteStatementUtil.getColumnIndex(statement, "mac");
        int _cursorIndexOfCustomName = SQLiteStatementUtil.getColumnIndex(statement, "customName");
        DeviceEntity _item = new DeviceEntity();
        // deviceId and deviceType are read as primitives with no NULL check.
        if (_cursorIndexOfDeviceId != -1) {
            _item.setDeviceId(statement.getLong(_cursorIndexOfDeviceId));
        }
        if (_cursorIndexOfDeviceIcon != -1) {
            if (statement.isNull(_cursorIndexOfDeviceIcon)) {
                _item.setDeviceIcon(null);
            } else {
                _item.setDeviceIcon(statement.getText(_cursorIndexOfDeviceIcon));
            }
        }
        if (_cursorIndexOfDeviceName != -1) {
            if (statement.isNull(_cursorIndexOfDeviceName)) {
                _item.setDeviceName(null);
            } else {
                _item.setDeviceName(statement.getText(_cursorIndexOfDeviceName));
            }
        }
        // petIds is stored as text and converted by JsonConverters.parseLongIds; a NULL column
        // passes null to it.
        if (_cursorIndexOfPetIds != -1) {
            String _tmpRaw = statement.isNull(_cursorIndexOfPetIds) ? null : statement.getText(_cursorIndexOfPetIds);
            _item.setPetIds(JsonConverters.parseLongIds(_tmpRaw));
        }
        if (_cursorIndexOfDeviceType != -1) {
            _item.setDeviceType((int) statement.getLong(_cursorIndexOfDeviceType));
        }
        if (_cursorIndexOfMemberId != -1) {
            if (statement.isNull(_cursorIndexOfMemberId)) {
                _item.setMemberId(null);
            } else {
                _item.setMemberId(Long.valueOf(statement.getLong(_cursorIndexOfMemberId)));
            }
        }
        if (_cursorIndexOfViewUrl != -1) {
            if (statement.isNull(_cursorIndexOfViewUrl)) {
                _item.setViewUrl(null);
            } else {
                _item.setViewUrl(statement.getText(_cursorIndexOfViewUrl));
            }
        }
        if (_cursorIndexOfAddMemberId != -1) {
            if (statement.isNull(_cursorIndexOfAddMemberId)) {
                _item.setAddMemberId(null);
            } else {
                _item.setAddMemberId(Long.valueOf(statement.getLong(_cursorIndexOfAddMemberId)));
            }
        }
        if (_cursorIndexOfNewEventCount != -1) {
            if (statement.isNull(_cursorIndexOfNewEventCount)) {
                _item.setNewEventCount(null);
            } else {
                // The (int) cast narrows the stored long, so a value outside int range wraps.
                _item.setNewEventCount(Integer.valueOf((int) statement.getLong(_cursorIndexOfNewEventCount)));
            }
        }
        if (_cursorIndexOfBrandName != -1) {
            if (statement.isNull(_cursorIndexOfBrandName)) {
                _item.setBrandName(null);
            } else {
                _item.setBrandName(statement.getText(_cursorIndexOfBrandName));
            }
        }
        if (_cursorIndexOfMac != -1) {
            if (statement.isNull(_cursorIndexOfMac)) {
                _item.setMac(null);
            } else {
                _item.setMac(statement.getText(_cursorIndexOfMac));
            }
        }
        if (_cursorIndexOfCustomName != -1) {
            if (statement.isNull(_cursorIndexOfCustomName)) {
                _item.setCustomName(null);
            } else {
                _item.setCustomName(statement.getText(_cursorIndexOfCustomName));
            }
        }
        return _item;
    }
}
