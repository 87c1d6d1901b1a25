/*
 * Reads one row of the Devices table by deviceId over a caller-supplied SQLite connection and
 * builds a detail object from it, with classId choosing which kind. Each branch runs one prepared
 * statement twice. The first pass records every matching deviceId as a key in a LongSparseArray
 * and hands that map to a DAO loader. After a reset, the second pass copies the first row's
 * columns into the result and attaches the map value for that deviceId as extInfo. If no row
 * matches, the result is null.
 */
package app.db.query;

import androidx.collection.LongSparseArray;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import com.garlador.client.db.converter.JsonConverters;
import com.garlador.client.db.entity.PetCardDetail;
import com.garlador.client.db.entity.PetCardDeviceDetail;
import com.garlador.client.db.entity.TagDetail;
import com.garlador.client.db.entity.TagEntity;

import kotlin.jvm.functions.Function1;

/**
 * As a Function1, invoke receives a plain Object, and both branches cast it to SQLiteConnection,
 * so any other argument fails with a ClassCastException before a query is prepared.
 */
public final class DeviceDetailQuery implements Function1<Object, Object> {
    // 0 loads a TagDetail, any other value a PetCardDeviceDetail
    public final int classId;
    public final DeviceDaoImpl dao;
    /**
     * This is the only value bound to the query, and both branches use it as the single parameter.
     */
    public final long deviceId;

    /**
     * The parameter order (dao, deviceId, classId) differs from the order in which the fields are
     * assigned, so callers must pass the id second and the selector third.
     */
    public DeviceDetailQuery(DeviceDaoImpl deviceDaoImpl, long deviceId, int classId) {
        this.classId = classId;
        this.dao = deviceDaoImpl;
        this.deviceId = deviceId;
    }

    @Override
    public final Object invoke(Object o) {
        int classId = this.classId;
        long deviceId = this.deviceId;

        // Only 0 selects the tag branch; every other value, for example 1 or -3, falls to default.
        switch (classId) {
            case 0: {
                SQLiteConnection connection = (SQLiteConnection) o;
                DeviceDaoImpl deviceDaoImpl = this.dao;
                // The single placeholder is bound at index 1, since SQLite parameter indexes start
                // at 1.
                SQLiteStatement statement = connection.prepare("SELECT * FROM Devices WHERE deviceId =?");
                try {
                    statement.bindLong(1, deviceId);
                    // Each lookup throws if the result set lacks that column, so a missing column
                    // fails the whole call before any row is read.
                    int columnIndexOrThrow = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "deviceId");
                    int columnIndexOrThrow2 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "deviceIcon");
                    int columnIndexOrThrow3 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "deviceName");
                    int columnIndexOrThrow4 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "petIds");
                    int columnIndexOrThrow5 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "deviceType");
                    int columnIndexOrThrow6 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "memberId");
                    int columnIndexOrThrow7 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "viewUrl");
                    int columnIndexOrThrow8 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "addMemberId");
                    int columnIndexOrThrow9 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "newEventCount");
                    int columnIndexOrThrow10 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "brandName");
                    int columnIndexOrThrow11 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "mac");
                    int columnIndexOrThrow12 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "customName");
                    // Keys are inserted with null values. Repeated deviceIds collapse into one
                    // key, because put on an existing key replaces its value.
                    LongSparseArray<TagEntity> longSparseArray = new LongSparseArray<>();
                    // This first pass only collects keys and reads no other column.
                    while (statement.step()) {
                        longSparseArray.put(statement.getLong(columnIndexOrThrow), null);
                    }
                    // Resetting rewinds the statement for a second run. SQLite keeps the existing
                    // binding across a reset, so the second run matches the same deviceId without
                    // rebinding.
                    statement.reset();
                    // The loader must run between the two passes: it receives the collected keys,
                    // and the second pass reads the map afterwards.
                    deviceDaoImpl.loadTags(connection, longSparseArray);
                    TagDetail tagDetail = null;
                    // This is an if, not a loop, so only the first returned row becomes the
                    // result; when nothing matches, tagDetail stays null.
                    if (statement.step()) {
                        // LongSparseArray.get yields null for a key it lacks, so extInfo can end
                        // up null even when the device row exists.
                        TagEntity tagEntity = longSparseArray.get(statement.getLong(columnIndexOrThrow));
                        TagDetail queryResult = new TagDetail();
                        queryResult.setDeviceId(statement.getLong(columnIndexOrThrow));
                        queryResult.setDeviceIcon(statement.isNull(columnIndexOrThrow2) ? null : statement.getText(columnIndexOrThrow2));
                        queryResult.setDeviceName(statement.isNull(columnIndexOrThrow3) ? null : statement.getText(columnIndexOrThrow3));
                        // petIds is stored as text and parsed by JsonConverters.parseLongIds. A
                        // NULL column is passed on to the parser as null.
                        queryResult.setPetIds(JsonConverters.parseLongIds(statement.isNull(columnIndexOrThrow4) ? null : statement.getText(columnIndexOrThrow4)));
                        // deviceType is read without an isNull check, unlike most of the other
                        // nullable columns here.
                        queryResult.setDeviceType((int) statement.getLong(columnIndexOrThrow5));
                        // The value is boxed as a Long so that a NULL column stays distinct from a
                        // stored 0.
                        queryResult.setMemberId(statement.isNull(columnIndexOrThrow6) ? null : Long.valueOf(statement.getLong(columnIndexOrThrow6)));
                        queryResult.setViewUrl(statement.isNull(columnIndexOrThrow7) ? null : statement.getText(columnIndexOrThrow7));
                        queryResult.setAddMemberId(statement.isNull(columnIndexOrThrow8) ? null : Long.valueOf(statement.getLong(columnIndexOrThrow8)));
                        // The long is narrowed to int by a cast, so values outside int range wrap
                        // around; 4294967297 becomes 1.
                        queryResult.setNewEventCount(statement.isNull(columnIndexOrThrow9) ? null : Integer.valueOf((int) statement.getLong(columnIndexOrThrow9)));
                        queryResult.setBrandName(statement.isNull(columnIndexOrThrow10) ? null : statement.getText(columnIndexOrThrow10));
                        queryResult.setMac(statement.isNull(columnIndexOrThrow11) ? null : statement.getText(columnIndexOrThrow11));
                        queryResult.setCustomName(statement.isNull(columnIndexOrThrow12) ? null : statement.getText(columnIndexOrThrow12));
                        queryResult.setExtInfo(tagEntity);
                        tagDetail = queryResult;
                    }
                    // The method returns null when the second pass found no row.
                    return tagDetail;
                } finally {
                    // Closing in finally releases the statement whether the method returns
                    // normally or a read throws.
                    statement.close();
                }
            }

            default: {
                SQLiteConnection connection = (SQLiteConnection) o;
                DeviceDaoImpl deviceDaoImpl = this.dao;
                SQLiteStatement statement = connection.prepare("SELECT * FROM Devices WHERE deviceId =?");
                try {
                    statement.bindLong(1, deviceId);
                    int columnIndexOrThrow = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "deviceId");
                    int columnIndexOrThrow2 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "deviceIcon");
                    int columnIndexOrThrow3 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "deviceName");
                    int columnIndexOrThrow4 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "petIds");
                    int columnIndexOrThrow5 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "deviceType");
                    int columnIndexOrThrow6 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "memberId");
                    int columnIndexOrThrow7 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "viewUrl");
                    int columnIndexOrThrow8 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "addMemberId");
                    int columnIndexOrThrow9 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "newEventCount");
                    int columnIndexOrThrow10 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "brandName");
                    int columnIndexOrThrow11 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "mac");
                    int columnIndexOrThrow12 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "customName");
                    // This branch follows the same two-pass pattern as the tag branch, but its map
                    // values are PetCardDetail.
                    LongSparseArray<PetCardDetail> longSparseArray = new LongSparseArray<>();
                    while (statement.step()) {
                        longSparseArray.put(statement.getLong(columnIndexOrThrow), null);
                    }
                    statement.reset();
                    // loadPetCards receives the connection and the keys gathered by the first
                    // pass, and it runs before the second step reads from the map.
                    deviceDaoImpl.loadPetCards(connection, longSparseArray);
                    PetCardDeviceDetail queryResult = null;
                    // Only the first row is used; with no matching row, queryResult stays null.
                    if (statement.step()) {
                        // The map lookup can return null, and that value is stored as extInfo
                        // without a check.
                        PetCardDetail tagEntity = longSparseArray.get(statement.getLong(columnIndexOrThrow));
                        PetCardDeviceDetail tagDetail = new PetCardDeviceDetail();
                        tagDetail.setDeviceId(statement.getLong(columnIndexOrThrow));
                        tagDetail.setDeviceIcon(statement.isNull(columnIndexOrThrow2) ? null : statement.getText(columnIndexOrThrow2));
                        tagDetail.setDeviceName(statement.isNull(columnIndexOrThrow3) ? null : statement.getText(columnIndexOrThrow3));
                        tagDetail.setPetIds(JsonConverters.parseLongIds(statement.isNull(columnIndexOrThrow4) ? null : statement.getText(columnIndexOrThrow4)));
                        tagDetail.setDeviceType((int) statement.getLong(columnIndexOrThrow5));
                        tagDetail.setMemberId(statement.isNull(columnIndexOrThrow6) ? null : Long.valueOf(statement.getLong(columnIndexOrThrow6)));
                        tagDetail.setViewUrl(statement.isNull(columnIndexOrThrow7) ? null : statement.getText(columnIndexOrThrow7));
                        tagDetail.setAddMemberId(statement.isNull(columnIndexOrThrow8) ? null : Long.valueOf(statement.getLong(columnIndexOrThrow8)));
                        // The same int narrowing applies here, so a count above Integer.MAX_VALUE
                        // wraps around.
                        tagDetail.setNewEventCount(statement.isNull(columnIndexOrThrow9) ? null : Integer.valueOf((int) statement.getLong(columnIndexOrThrow9)));
                        tagDetail.setBrandName(statement.isNull(columnIndexOrThrow10) ? null : statement.getText(columnIndexOrThrow10));
                        tagDetail.setMac(statement.isNull(columnIndexOrThrow11) ? null : statement.getText(columnIndexOrThrow11));
                        tagDetail.setCustomName(statement.isNull(columnIndexOrThrow12) ? null : statement.getText(columnIndexOrThrow12));
                        tagDetail.setExtInfo(tagEntity);
                        queryResult = tagDetail;
                    }
                    // The result is either a fully populated PetCardDeviceDetail or null.
                    return queryResult;
                } finally {
                    // The statement is closed here on both the normal and the exceptional path,
                    // just as in the tag branch.
                    statement.close();
                }
            }
        }
    }
}
