/*
 * Binds a list of ids plus a start and end value to one SQL statement on a SQLiteConnection.
 * Depending on kind, it either reads the result rows into a list of mood, note, reminder or
 * reminder-shadow records, or steps once and reports the changed-row count. A caller builds an
 * instance with the statement text, the id list, its count and the two bounds, then passes a
 * connection to invoke, which switches on kind and sometimes delegates to queryShadows or
 * updateRows. Every branch follows one order: prepare, bind ids from position 1, bind start and
 * end at idCount + 1 and idCount + 2, resolve columns by name, step, and close the statement in a
 * finally block.
 */
package app.db.query;

import androidx.room.util.SQLiteConnectionUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import com.garlador.client.db.converter.JsonConverters;
import com.garlador.client.db.entity.MoodDetail;
import com.garlador.client.db.entity.NoteDetail;
import com.garlador.client.db.entity.ReminderDetail;
import com.garlador.client.db.entity.ReminderShadowEntity;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

/**
 * Runs one of several statements that bind a list of ids followed by a start and end value;
 * {@code kind} selects the statement and how its result is read.
 */
public final class DetailQuery implements Function1 {
    /**
     * Selects the branch in invoke. 0 reads MoodDetail rows and 1 reads NoteDetail rows. 3 and any
     * value without its own case read ReminderDetail rows, and 6 reads ReminderShadowEntity rows.
     * 2, 4 and 5 step once and return the changed-row count instead of a list.
     */
    public final int kind;
    /**
     * Statement text prepared on each invoke. It needs one placeholder per id followed by two more
     * for start and end. The reading branches also need every result column they look up by name,
     * or the lookup throws before any row is read.
     */
    public final String sql;
    /**
     * Raw list read as Long values and bound in list order from position 1. A null element binds
     * SQL NULL at its own position. A null list binds NULL at position 1 only.
     */
    public final ArrayList ids;
    /**
     * Decides where start is bound (position idCount + 1), whatever number of elements the loop
     * bound. For ids [7, 9] and idCount 2 the positions are 1=7, 2=9, 3=start, 4=end.
     */
    public final int idCount;
    /**
     * Bound as a long at position idCount + 1 in every branch.
     */
    public final long start;
    /**
     * Bound as a long at position idCount + 2, directly after start, in every branch.
     */
    public final long end;

    /**
     * Stores the arguments as given, with kind taken last even though it is the first field. The
     * list reference itself is kept, so its contents are read only when invoke runs. Nothing is
     * checked here; a bad kind or statement surfaces only at invoke time.
     */
    public DetailQuery(String sql, ArrayList ids, int idCount, long start, long end, int kind) {
        this.kind = kind;
        this.sql = sql;
        this.ids = ids;
        this.idCount = idCount;
        this.start = start;
        this.end = end;
    }

    /**
     * Serves kind 6. It binds the ids and bounds like every other branch, then turns each result
     * row into a ReminderShadowEntity holding id, remindId and time. It returns an empty list when
     * no row matches.
     */
    private final Object queryShadows(Object _connection) {
        int _argIndex;
        final SQLiteConnection _connection_1 = (SQLiteConnection) _connection;
        // Prepared outside the try, so a failure in prepare leaves no statement that the finally
        // block would need to close.
        final SQLiteStatement _stmt = _connection_1.prepare(sql);
        try {
            _argIndex = 1;
            // With no list at all, only position 1 gets NULL, and start and end still go to
            // idCount + 1 and idCount + 2.
            if (ids == null) {
                _stmt.bindNull(1);
            } else {
                // The raw list is cast to Long elements here; an element of another type would
                // fail at this loop rather than at construction.
                for (Long _item : (ArrayList<Long>) ids) {
                    if (_item == null) {
                        _stmt.bindNull(_argIndex);
                    } else {
                        _stmt.bindLong(_argIndex, _item);
                    }
                    _argIndex++;
                }
            }
            // The index is reset from idCount instead of carried on from the loop. The bound
            // positions therefore follow the count passed to the constructor, not the list's
            // length.
            _argIndex = idCount + 1;
            _stmt.bindLong(_argIndex, start);
            _argIndex++;
            _stmt.bindLong(_argIndex, end);
            // Each column index is resolved by name once, before any step. A missing column makes
            // the lookup throw, and the finally block still closes the statement.
            final int _columnIndexOfCId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
            final int _columnIndexOfCRemindId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "remindId");
            final int _columnIndexOfCTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "time");
            final ArrayList<ReminderShadowEntity> _result = new ArrayList<ReminderShadowEntity>();
            // Each successful step exposes one row; the loop ends when step reports no further
            // row.
            while (_stmt.step()) {
                final ReminderShadowEntity _item_1 = new ReminderShadowEntity();
                // Only id is checked for SQL NULL and may be null. remindId and time are read with
                // getLong unguarded, so the entity receives whatever getLong gives for that row.
                _item_1.setId(_stmt.isNull(_columnIndexOfCId) ? null : (_stmt.getLong(_columnIndexOfCId)));
                _item_1.setRemindId((_stmt.getLong(_columnIndexOfCRemindId)));
                _item_1.setTime((_stmt.getLong(_columnIndexOfCTime)));
                _result.add(_item_1);
            }
            return _result;
        } finally {
            // Runs on both the normal return and any exception from binding, lookup or stepping.
            // The list is already complete before the statement is closed.
            _stmt.close();
        }
    }

    @Override
    public final Object invoke(Object _connection) {
        switch (kind) {
            // Kind 0 reads mood rows into MoodDetail objects, one per row, in step order.
            case 0: {
                int _argIndex;
                final SQLiteConnection _connection_1 = (SQLiteConnection) _connection;
                final SQLiteStatement _stmt = _connection_1.prepare(sql);
                try {
                    _argIndex = 1;
                    if (ids == null) {
                        _stmt.bindNull(1);
                    } else {
                        for (Long _item : (ArrayList<Long>) ids) {
                            if (_item == null) {
                                _stmt.bindNull(_argIndex);
                            } else {
                                _stmt.bindLong(_argIndex, _item);
                            }
                            _argIndex++;
                        }
                    }
                    _argIndex = idCount + 1;
                    _stmt.bindLong(_argIndex, start);
                    _argIndex++;
                    _stmt.bindLong(_argIndex, end);
                    // All six columns must be present in the result; their indexes are looked up
                    // once and reused for every row.
                    final int _columnIndexOfCId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
                    final int _columnIndexOfCPetId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "petId");
                    final int _columnIndexOfCTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "time");
                    final int _columnIndexOfCMood = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mood");
                    final int _columnIndexOfCNickName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "nickName");
                    final int _columnIndexOfCProfileUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "profileUrl");
                    final ArrayList<MoodDetail> _result = new ArrayList<MoodDetail>();
                    while (_stmt.step()) {
                        final MoodDetail _item_1 = new MoodDetail();
                        // id and time are read without a null check, while petId keeps SQL NULL as
                        // null.
                        _item_1.setId((_stmt.getLong(_columnIndexOfCId)));
                        _item_1.setPetId(_stmt.isNull(_columnIndexOfCPetId) ? null : (_stmt.getLong(_columnIndexOfCPetId)));
                        _item_1.setTime((_stmt.getLong(_columnIndexOfCTime)));
                        // The stored long is narrowed to int by a plain cast, which keeps only the
                        // low 32 bits of an out-of-range value.
                        _item_1.setMood((int) (_stmt.getLong(_columnIndexOfCMood)));
                        // nickName and profileUrl are nullable text; a NULL column yields null
                        // rather than an empty string.
                        _item_1.setNickName(_stmt.isNull(_columnIndexOfCNickName) ? null : (_stmt.getText(_columnIndexOfCNickName)));
                        _item_1.setProfileUrl(_stmt.isNull(_columnIndexOfCProfileUrl) ? null : (_stmt.getText(_columnIndexOfCProfileUrl)));
                        _result.add(_item_1);
                    }
                    return _result;
                } finally {
                    _stmt.close();
                }
            }
            // Kind 1 reads note rows into NoteDetail objects across eighteen named columns.
            case 1: {
                int _argIndex;
                final SQLiteConnection _connection_1 = (SQLiteConnection) _connection;
                final SQLiteStatement _stmt = _connection_1.prepare(sql);
                try {
                    _argIndex = 1;
                    if (ids == null) {
                        _stmt.bindNull(1);
                    } else {
                        for (Long _item : (ArrayList<Long>) ids) {
                            if (_item == null) {
                                _stmt.bindNull(_argIndex);
                            } else {
                                _stmt.bindLong(_argIndex, _item);
                            }
                            _argIndex++;
                        }
                    }
                    _argIndex = idCount + 1;
                    _stmt.bindLong(_argIndex, start);
                    _argIndex++;
                    _stmt.bindLong(_argIndex, end);
                    final int _columnIndexOfCMemoId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "memoId");
                    final int _columnIndexOfCDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "date");
                    final int _columnIndexOfCBrand = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "brand");
                    final int _columnIndexOfCDuration = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "duration");
                    final int _columnIndexOfCPlace = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "place");
                    final int _columnIndexOfCFlexText1 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "flexText1");
                    final int _columnIndexOfCFlexText2 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "flexText2");
                    final int _columnIndexOfCMemoTypeName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "memoTypeName");
                    final int _columnIndexOfCNote = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "note");
                    final int _columnIndexOfCImages = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "images");
                    final int _columnIndexOfCFileNames = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "fileNames");
                    final int _columnIndexOfCPetId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "petId");
                    final int _columnIndexOfCType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "type");
                    final int _columnIndexOfCMemoType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "memoType");
                    final int _columnIndexOfCBrandId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "brandId");
                    final int _columnIndexOfCAddMemberId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "addMemberId");
                    final int _columnIndexOfCNickName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "nickName");
                    final int _columnIndexOfCProfileUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "profileUrl");
                    final ArrayList<NoteDetail> _result = new ArrayList<NoteDetail>();
                    while (_stmt.step()) {
                        final NoteDetail _item_1 = new NoteDetail();
                        _item_1.setMemoId(_stmt.isNull(_columnIndexOfCMemoId) ? null : (_stmt.getLong(_columnIndexOfCMemoId)));
                        _item_1.setDate(_stmt.isNull(_columnIndexOfCDate) ? null : (_stmt.getLong(_columnIndexOfCDate)));
                        _item_1.setBrand(_stmt.isNull(_columnIndexOfCBrand) ? null : (_stmt.getText(_columnIndexOfCBrand)));
                        // Duration is read as a double and narrowed to float, so precision beyond
                        // float is lost, and NULL stays null.
                        _item_1.setDuration(_stmt.isNull(_columnIndexOfCDuration) ? null : ((float) (_stmt.getDouble(_columnIndexOfCDuration))));
                        _item_1.setPlace(_stmt.isNull(_columnIndexOfCPlace) ? null : (_stmt.getText(_columnIndexOfCPlace)));
                        _item_1.setFlexText1(_stmt.isNull(_columnIndexOfCFlexText1) ? null : (_stmt.getText(_columnIndexOfCFlexText1)));
                        _item_1.setFlexText2(_stmt.isNull(_columnIndexOfCFlexText2) ? null : (_stmt.getText(_columnIndexOfCFlexText2)));
                        _item_1.setMemoTypeName(_stmt.isNull(_columnIndexOfCMemoTypeName) ? null : (_stmt.getText(_columnIndexOfCMemoTypeName)));
                        _item_1.setNote(_stmt.isNull(_columnIndexOfCNote) ? null : (_stmt.getText(_columnIndexOfCNote)));
                        // The images text, or null when the column is NULL, is passed to
                        // JsonConverters.parseStringList, and its result is what the entity
                        // stores; fileNames on the next line goes through the same path.
                        _item_1.setImages(JsonConverters.parseStringList((_stmt.isNull(_columnIndexOfCImages) ? null : (_stmt.getText(_columnIndexOfCImages)))));
                        _item_1.setFileNames(JsonConverters.parseStringList((_stmt.isNull(_columnIndexOfCFileNames) ? null : (_stmt.getText(_columnIndexOfCFileNames)))));
                        _item_1.setPetId(_stmt.isNull(_columnIndexOfCPetId) ? null : (_stmt.getLong(_columnIndexOfCPetId)));
                        // type is the only column here read without a null check. memoType and
                        // brandId are nullable and cast from long to int.
                        _item_1.setType((int) (_stmt.getLong(_columnIndexOfCType)));
                        _item_1.setMemoType(_stmt.isNull(_columnIndexOfCMemoType) ? null : ((int) (_stmt.getLong(_columnIndexOfCMemoType))));
                        _item_1.setBrandId(_stmt.isNull(_columnIndexOfCBrandId) ? null : ((int) (_stmt.getLong(_columnIndexOfCBrandId))));
                        _item_1.setAddMemberId(_stmt.isNull(_columnIndexOfCAddMemberId) ? null : (_stmt.getLong(_columnIndexOfCAddMemberId)));
                        // nickName and profileUrl are assigned straight to the object's fields,
                        // not through setters as the other columns are.
                        _item_1.nickName = _stmt.isNull(_columnIndexOfCNickName) ? null : (_stmt.getText(_columnIndexOfCNickName));
                        _item_1.profileUrl = _stmt.isNull(_columnIndexOfCProfileUrl) ? null : (_stmt.getText(_columnIndexOfCProfileUrl));
                        _result.add(_item_1);
                    }
                    return _result;
                } finally {
                    _stmt.close();
                }
            }
            // Kind 2 runs a statement that returns no rows to map, so it needs no column lookups.
            case 2: {
                int _argIndex;
                final SQLiteConnection _connection_1 = (SQLiteConnection) _connection;
                final SQLiteStatement _stmt = _connection_1.prepare(sql);
                try {
                    _argIndex = 1;
                    if (ids == null) {
                        _stmt.bindNull(1);
                    } else {
                        for (Long _item : (ArrayList<Long>) ids) {
                            if (_item == null) {
                                _stmt.bindNull(_argIndex);
                            } else {
                                _stmt.bindLong(_argIndex, _item);
                            }
                            _argIndex++;
                        }
                    }
                    _argIndex = idCount + 1;
                    _stmt.bindLong(_argIndex, start);
                    _argIndex++;
                    _stmt.bindLong(_argIndex, end);
                    // One step runs the whole statement; its boolean result is not used.
                    _stmt.step();
                    // The count is read from the same connection straight after the step, so it
                    // reflects this statement and is returned as the result.
                    return SQLiteConnectionUtil.getTotalChangedRows(_connection_1);
                } finally {
                    _stmt.close();
                }
            }
            // Kind 3 reads reminder rows into ReminderDetail objects across fourteen named
            // columns.
            case 3: {
                int _argIndex;
                final SQLiteConnection _connection_1 = (SQLiteConnection) _connection;
                final SQLiteStatement _stmt = _connection_1.prepare(sql);
                try {
                    _argIndex = 1;
                    if (ids == null) {
                        _stmt.bindNull(1);
                    } else {
                        for (Long _item : (ArrayList<Long>) ids) {
                            if (_item == null) {
                                _stmt.bindNull(_argIndex);
                            } else {
                                _stmt.bindLong(_argIndex, _item);
                            }
                            _argIndex++;
                        }
                    }
                    _argIndex = idCount + 1;
                    _stmt.bindLong(_argIndex, start);
                    _argIndex++;
                    _stmt.bindLong(_argIndex, end);
                    final int _columnIndexOfCContent = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "content");
                    final int _columnIndexOfCRepeat = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "repeat");
                    final int _columnIndexOfCTimeStart = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "timeStart");
                    final int _columnIndexOfCRemindId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "remindId");
                    final int _columnIndexOfCPetId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "petId");
                    final int _columnIndexOfCTitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "title");
                    final int _columnIndexOfCTimeNext = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "timeNext");
                    final int _columnIndexOfCType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "type");
                    final int _columnIndexOfCTimeComplete = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "timeComplete");
                    final int _columnIndexOfCCompleted = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "completed");
                    final int _columnIndexOfCAddMemberId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "addMemberId");
                    final int _columnIndexOfCEnableShare = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "enableShare");
                    final int _columnIndexOfCNickName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "nickName");
                    final int _columnIndexOfCProfileUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "profileUrl");
                    final ArrayList<ReminderDetail> _result = new ArrayList<ReminderDetail>();
                    while (_stmt.step()) {
                        final ReminderDetail _item_1 = new ReminderDetail();
                        // Text and time columns from content through timeNext each map SQL NULL to
                        // null.
                        _item_1.setContent(_stmt.isNull(_columnIndexOfCContent) ? null : (_stmt.getText(_columnIndexOfCContent)));
                        _item_1.setRepeat(_stmt.isNull(_columnIndexOfCRepeat) ? null : (_stmt.getText(_columnIndexOfCRepeat)));
                        _item_1.setTimeStart(_stmt.isNull(_columnIndexOfCTimeStart) ? null : (_stmt.getLong(_columnIndexOfCTimeStart)));
                        _item_1.setRemindId(_stmt.isNull(_columnIndexOfCRemindId) ? null : (_stmt.getLong(_columnIndexOfCRemindId)));
                        _item_1.setPetId(_stmt.isNull(_columnIndexOfCPetId) ? null : (_stmt.getLong(_columnIndexOfCPetId)));
                        _item_1.setTitle(_stmt.isNull(_columnIndexOfCTitle) ? null : (_stmt.getText(_columnIndexOfCTitle)));
                        _item_1.setTimeNext(_stmt.isNull(_columnIndexOfCTimeNext) ? null : (_stmt.getLong(_columnIndexOfCTimeNext)));
                        // type is read without a null check and cast from long to int.
                        _item_1.setType((int) (_stmt.getLong(_columnIndexOfCType)));
                        _item_1.setTimeComplete(_stmt.isNull(_columnIndexOfCTimeComplete) ? null : (_stmt.getLong(_columnIndexOfCTimeComplete)));
                        {
                            final Integer _tmp;
                            // completed is read without a null check and turned into a plain flag.
                            // A stored 2 gives true and 0 gives false.
                            _tmp = ((int) (_stmt.getLong(_columnIndexOfCCompleted)));
                            _item_1.setCompleted((_tmp != 0));
                        }
                        _item_1.setAddMemberId(_stmt.isNull(_columnIndexOfCAddMemberId) ? null : (_stmt.getLong(_columnIndexOfCAddMemberId)));
                        {
                            final Integer _tmp_1;
                            // enableShare keeps three states: NULL stays null, 0 becomes false,
                            // and any other value, such as 1, becomes true.
                            _tmp_1 = (_stmt.isNull(_columnIndexOfCEnableShare) ? null : ((int) (_stmt.getLong(_columnIndexOfCEnableShare))));
                            _item_1.setEnableShare(_tmp_1 == null ? null : (_tmp_1 != 0));
                        }
                        // As in kind 1, nickName and profileUrl go straight to fields and stay
                        // null when the column is NULL.
                        _item_1.nickName = _stmt.isNull(_columnIndexOfCNickName) ? null : (_stmt.getText(_columnIndexOfCNickName));
                        _item_1.profileUrl = _stmt.isNull(_columnIndexOfCProfileUrl) ? null : (_stmt.getText(_columnIndexOfCProfileUrl));
                        _result.add(_item_1);
                    }
                    // The list holds the rows in step order and is empty when the statement
                    // matched nothing.
                    return _result;
                } finally {
                    _stmt.close();
                }
            }
            // Kind 4 binds and steps exactly as kind 2 does, then returns the changed-row count.
            case 4: {
                int _argIndex;
                final SQLiteConnection _connection_1 = (SQLiteConnection) _connection;
                final SQLiteStatement _stmt = _connection_1.prepare(sql);
                try {
                    _argIndex = 1;
                    if (ids == null) {
                        _stmt.bindNull(1);
                    } else {
                        for (Long _item : (ArrayList<Long>) ids) {
                            if (_item == null) {
                                _stmt.bindNull(_argIndex);
                            } else {
                                _stmt.bindLong(_argIndex, _item);
                            }
                            _argIndex++;
                        }
                    }
                    _argIndex = idCount + 1;
                    _stmt.bindLong(_argIndex, start);
                    _argIndex++;
                    _stmt.bindLong(_argIndex, end);
                    // The step executes the statement; no row is read from it.
                    _stmt.step();
                    // Read after the step on the same connection so the count belongs to this
                    // statement.
                    return SQLiteConnectionUtil.getTotalChangedRows(_connection_1);
                } finally {
                    _stmt.close();
                }
            }
            // Kind 5 delegates to updateRows, which binds the same positions and returns the
            // changed-row count.
            case 5: {
                return updateRows(_connection);
            }
            // Kind 6 delegates to queryShadows, which returns ReminderShadowEntity rows.
            case 6: {
                return queryShadows(_connection);
            }
            // Any kind not matched above, for example 7 or -1, lands here and reads ReminderDetail
            // rows with the same columns and conversions as kind 3.
            default: {
                int _argIndex;
                final SQLiteConnection _connection_1 = (SQLiteConnection) _connection;
                final SQLiteStatement _stmt = _connection_1.prepare(sql);
                try {
                    _argIndex = 1;
                    if (ids == null) {
                        _stmt.bindNull(1);
                    } else {
                        for (Long _item : (ArrayList<Long>) ids) {
                            if (_item == null) {
                                _stmt.bindNull(_argIndex);
                            } else {
                                _stmt.bindLong(_argIndex, _item);
                            }
                            _argIndex++;
                        }
                    }
                    _argIndex = idCount + 1;
                    _stmt.bindLong(_argIndex, start);
                    _argIndex++;
                    _stmt.bindLong(_argIndex, end);
                    // The statement must yield all fourteen reminder columns; a missing one throws
                    // before any row is read.
                    final int _columnIndexOfCContent = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "content");
                    final int _columnIndexOfCRepeat = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "repeat");
                    final int _columnIndexOfCTimeStart = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "timeStart");
                    final int _columnIndexOfCRemindId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "remindId");
                    final int _columnIndexOfCPetId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "petId");
                    final int _columnIndexOfCTitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "title");
                    final int _columnIndexOfCTimeNext = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "timeNext");
                    final int _columnIndexOfCType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "type");
                    final int _columnIndexOfCTimeComplete = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "timeComplete");
                    final int _columnIndexOfCCompleted = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "completed");
                    final int _columnIndexOfCAddMemberId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "addMemberId");
                    final int _columnIndexOfCEnableShare = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "enableShare");
                    final int _columnIndexOfCNickName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "nickName");
                    final int _columnIndexOfCProfileUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "profileUrl");
                    final ArrayList<ReminderDetail> _result = new ArrayList<ReminderDetail>();
                    while (_stmt.step()) {
                        final ReminderDetail _item_1 = new ReminderDetail();
                        _item_1.setContent(_stmt.isNull(_columnIndexOfCContent) ? null : (_stmt.getText(_columnIndexOfCContent)));
                        _item_1.setRepeat(_stmt.isNull(_columnIndexOfCRepeat) ? null : (_stmt.getText(_columnIndexOfCRepeat)));
                        _item_1.setTimeStart(_stmt.isNull(_columnIndexOfCTimeStart) ? null : (_stmt.getLong(_columnIndexOfCTimeStart)));
                        _item_1.setRemindId(_stmt.isNull(_columnIndexOfCRemindId) ? null : (_stmt.getLong(_columnIndexOfCRemindId)));
                        _item_1.setPetId(_stmt.isNull(_columnIndexOfCPetId) ? null : (_stmt.getLong(_columnIndexOfCPetId)));
                        _item_1.setTitle(_stmt.isNull(_columnIndexOfCTitle) ? null : (_stmt.getText(_columnIndexOfCTitle)));
                        _item_1.setTimeNext(_stmt.isNull(_columnIndexOfCTimeNext) ? null : (_stmt.getLong(_columnIndexOfCTimeNext)));
                        _item_1.setType((int) (_stmt.getLong(_columnIndexOfCType)));
                        _item_1.setTimeComplete(_stmt.isNull(_columnIndexOfCTimeComplete) ? null : (_stmt.getLong(_columnIndexOfCTimeComplete)));
                        {
                            final Integer _tmp;
                            // completed gets the same conversion as in kind 3: nonzero gives true
                            // and zero gives false, with no null check.
                            _tmp = ((int) (_stmt.getLong(_columnIndexOfCCompleted)));
                            _item_1.setCompleted((_tmp != 0));
                        }
                        _item_1.setAddMemberId(_stmt.isNull(_columnIndexOfCAddMemberId) ? null : (_stmt.getLong(_columnIndexOfCAddMemberId)));
                        {
                            final Integer _tmp_1;
                            // enableShare keeps its three states here as well: null, false for 0,
                            // true otherwise.
                            _tmp_1 = (_stmt.isNull(_columnIndexOfCEnableShare) ? null : ((int) (_stmt.getLong(_columnIndexOfCEnableShare))));
                            _item_1.setEnableShare(_tmp_1 == null ? null : (_tmp_1 != 0));
                        }
                        _item_1.nickName = _stmt.isNull(_columnIndexOfCNickName) ? null : (_stmt.getText(_columnIndexOfCNickName));
                        _item_1.profileUrl = _stmt.isNull(_columnIndexOfCProfileUrl) ? null : (_stmt.getText(_columnIndexOfCProfileUrl));
                        _result.add(_item_1);
                    }
                    // The list is returned before the finally block closes the statement, and it
                    // stays valid because every value has already been copied out of the row.
                    return _result;
                } finally {
                    _stmt.close();
                }
            }
        }
    }

    /**
     * Serves kind 5. It binds the ids and bounds the same way as the other branches, steps once
     * and returns the changed-row count.
     */
    private final Object updateRows(Object _connection) {
        int _argIndex;
        final SQLiteConnection _connection_1 = (SQLiteConnection) _connection;
        final SQLiteStatement _stmt = _connection_1.prepare(sql);
        try {
            _argIndex = 1;
            if (ids == null) {
                _stmt.bindNull(1);
            } else {
                for (Long _item : (ArrayList<Long>) ids) {
                    if (_item == null) {
                        _stmt.bindNull(_argIndex);
                    } else {
                        _stmt.bindLong(_argIndex, _item);
                    }
                    _argIndex++;
                }
            }
            // As elsewhere, start lands at idCount + 1. With idCount 3, start binds at 4 and end
            // at 5.
            _argIndex = idCount + 1;
            _stmt.bindLong(_argIndex, start);
            _argIndex++;
            _stmt.bindLong(_argIndex, end);
            // The single step runs the statement; a failure here skips the count but still closes
            // the statement.
            _stmt.step();
            // The connection's changed-row count, read right after the step, is the value this
            // method returns.
            return SQLiteConnectionUtil.getTotalChangedRows(_connection_1);
        } finally {
            // Closing in finally releases the prepared statement whether the step succeeds or
            // throws.
            _stmt.close();
        }
    }
}
