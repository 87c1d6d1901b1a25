/*
 * A Kotlin Function1 that packs many small actions into one class: kind picks the action, target
 * is usually the object that owns an adapter or DAO, and argument is the entity, list or key to
 * work on. Most kinds expect obj to be an SQLiteConnection and insert, upsert or update through an
 * adapter on target. Kinds 2 to 6 and 9 call WorkManager DAO methods and ignore obj, kind 1
 * configures navigation options, and kind 10 removes a Handler callback. Kind 23 is the page
 * reader DaoPagingSource uses for coupons.
 */
package app.db.insert;

import androidx.collection.LongSparseArray;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.NavOptionsBuilder;
import androidx.room.EntityUpsertAdapter;
import androidx.room.RoomRawQuery;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import androidx.work.Data;
import androidx.work.WorkInfo;
import androidx.work.impl.model.Dependency;
import androidx.work.impl.model.DependencyDao_Impl;
import androidx.work.impl.model.Preference;
import androidx.work.impl.model.PreferenceDao_Impl;
import androidx.work.impl.model.SystemIdInfo;
import androidx.work.impl.model.SystemIdInfoDao_Impl;
import androidx.work.impl.model.WorkName;
import androidx.work.impl.model.WorkNameDao_Impl;
import androidx.work.impl.model.WorkProgress;
import androidx.work.impl.model.WorkProgressDao_Impl;
import androidx.work.impl.model.WorkSpecDao_Impl;
import androidx.work.impl.model.WorkTag;
import androidx.work.impl.model.WorkTagDao_Impl;

import app.db.query.BlockDao;
import app.db.query.BluetoothScanRepository;
import app.db.query.CouponDao;
import app.db.query.DeviceDaoImpl;
import app.db.query.PhotoFileTask;
import app.db.query.SQLiteEventStore;

import com.garlador.client.db.entity.BleStatusEntity;
import com.garlador.client.db.entity.CodeCouponEntity;
import com.garlador.client.db.entity.CollarEffectTemplateEntity;
import com.garlador.client.db.entity.CouponDetails;
import com.garlador.client.db.entity.DeviceEntity;
import com.garlador.client.db.entity.FriendEntity;
import com.garlador.client.db.entity.P2PChatMessageEntity;
import com.garlador.client.db.entity.TagEntity;
import com.garlador.client.model.ArticleItem;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import android.os.Handler;
import androidx.work.impl.model.WorkTypeConverters;

public final class RoomInsertAction implements Function1 {
    public final int kind;
    public final Object target;
    public final Object argument;

    public RoomInsertAction(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    /**
     * The return value depends on kind: Unit for the WorkManager and Handler kinds, null for most
     * adapter writes, a changed-row count for kind 8, the result of insertAndReturnId for kind 19,
     * and a list of CouponDetails for kind 23.
     */
    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            // The target here is a ViewActionListener built by its database constructor, whose
            // second field holds a MultiEntityInsertAdapter.
            case 0: {
                SQLiteConnection connection = (SQLiteConnection) obj;
                MultiEntityInsertAdapter adapter = (MultiEntityInsertAdapter) ((ViewActionListener) this.target).second;
                List list = (List) this.argument;
                adapter.insert(connection, list);
                return null;
            }
            case 1:
                // Here target is the destination and argument the controller, the reverse of the
                // DAO kinds below. The options for a deep link destination: no enter or exit
                // animation. (The save-state pop only applies once deep link save state is
                // enabled, which this app never does.)
                ((NavOptionsBuilder) obj).anim(anim -> {
                    anim.setEnter(0);
                    anim.setExit(0);
                    return Unit.INSTANCE;
                });
                return Unit.INSTANCE;
            // Kinds 2 to 6 and 9 pass argument to a WorkManager DAO method and ignore obj
            // entirely.
            case 2:
                ((DependencyDao_Impl) this.target).insertDependency((Dependency) this.argument);
                return Unit.INSTANCE;
            case 3:
                ((PreferenceDao_Impl) this.target).insertPreference((Preference) this.argument);
                return Unit.INSTANCE;
            case 4:
                ((SystemIdInfoDao_Impl) this.target).insertSystemIdInfo((SystemIdInfo) this.argument);
                return Unit.INSTANCE;
            case 5:
                ((WorkNameDao_Impl) this.target).insert((WorkName) this.argument);
                return Unit.INSTANCE;
            case 6:
                ((WorkProgressDao_Impl) this.target).insert((WorkProgress) this.argument);
                return Unit.INSTANCE;
            // Writes the serialized Data into the output column of the workspec row whose id is
            // argument. The statement is closed in finally, so it is released even if binding or
            // step throws.
            case 7: {
                SQLiteStatement statement = ((SQLiteConnection) obj).prepare("UPDATE workspec SET output=? WHERE id=?");
                try {
                    statement.bindBlob(1, Data.toByteArrayInternalV1((Data) this.target));
                    statement.bindText(2, (String) this.argument);
                    statement.step();
                    return Unit.INSTANCE;
                } finally {
                    statement.close();
                }
            }
            // Sets the state column from the WorkInfo.State in target, converted to its int form
            // by WorkTypeConverters.
            case 8: {
                SQLiteConnection connection = (SQLiteConnection) obj;
                SQLiteStatement statement = connection.prepare("UPDATE workspec SET state=? WHERE id=?");
                try {
                    statement.bindLong(1, WorkTypeConverters.stateToInt((WorkInfo.State) this.target));
                    statement.bindText(2, (String) this.argument);
                    statement.step();
                } finally {
                    statement.close();
                }
                // The number of rows changed.
                return androidx.room.util.SQLiteConnectionUtil.getTotalChangedRows(connection);
            }
            case 9:
                ((WorkTagDao_Impl) this.target).insert((WorkTag) this.argument);
                return Unit.INSTANCE;
            // Removes any pending posts of the Runnable in argument from the Handler in target;
            // obj is not used.
            case 10:
                ((Handler) this.target).removeCallbacks((Runnable) this.argument);
                return Unit.INSTANCE;
            case 11: {
                MultiEntityInsertAdapter adapter = (MultiEntityInsertAdapter) ((BlockDao) this.target).articleAdapter;
                SQLiteConnection connection = (SQLiteConnection) obj;
                ArticleItem entity = (ArticleItem) this.argument;
                adapter.insert(connection, entity);
                return null;
            }
            case 12: {
                MultiEntityInsertAdapter adapter = (MultiEntityInsertAdapter) ((BlockDao) this.target).blockListAdapter;
                SQLiteConnection connection = (SQLiteConnection) obj;
                List list = (List) this.argument;
                adapter.insert(connection, list);
                return null;
            }
            case 13: {
                MultiEntityInsertAdapter adapter = (MultiEntityInsertAdapter) ((SQLiteEventStore) this.target).config;
                SQLiteConnection connection = (SQLiteConnection) obj;
                List list = (List) this.argument;
                adapter.insert(connection, list);
                return null;
            }
            // Kinds 11 to 17 and 20 to 22 differ only in which adapter field they read and whether
            // argument is a single entity or a list.
            case 14: {
                SQLiteEventStore store = (SQLiteEventStore) this.target;
                SQLiteConnection connection = (SQLiteConnection) obj;
                ArrayList subjects = (ArrayList) this.argument;
                ((MultiEntityInsertAdapter) store.subject).insert(connection, subjects);
                return null;
            }
            case 15: {
                MultiEntityInsertAdapter adapter = (MultiEntityInsertAdapter) ((PhotoFileTask) this.target).host;
                SQLiteConnection connection = (SQLiteConnection) obj;
                ArrayList entities = (ArrayList) this.argument;
                adapter.insert(connection, entities);
                return null;
            }
            case 16: {
                MultiEntityInsertAdapter adapter = (MultiEntityInsertAdapter) ((BluetoothScanRepository) this.target).settings;
                SQLiteConnection connection = (SQLiteConnection) obj;
                FriendEntity entity = (FriendEntity) this.argument;
                adapter.insert(connection, entity);
                return null;
            }
            case 17: {
                MultiEntityInsertAdapter adapter = (MultiEntityInsertAdapter) ((BluetoothScanRepository) this.target).settings;
                SQLiteConnection connection = (SQLiteConnection) obj;
                List list = (List) this.argument;
                adapter.insert(connection, list);
                return null;
            }
            // Unlike the insert kinds, this goes through an EntityUpsertAdapter, which in Room
            // inserts each row and updates the existing row when an insert hits a unique conflict.
            case 18: {
                EntityUpsertAdapter entityUpsertAdapter = (EntityUpsertAdapter) ((BluetoothScanRepository) this.target).adapter;
                SQLiteConnection connection = (SQLiteConnection) obj;
                ArrayList entities = (ArrayList) this.argument;
                entityUpsertAdapter.upsert(connection, entities);
                return null;
            }
            // This is the only adapter kind that returns the value of the write: whatever
            // insertAndReturnId gives back for the message.
            case 19: {
                MultiEntityInsertAdapter adapter = (MultiEntityInsertAdapter) ((BluetoothScanRepository) this.target).callback;
                SQLiteConnection connection = (SQLiteConnection) obj;
                P2PChatMessageEntity message = (P2PChatMessageEntity) this.argument;
                return adapter.insertAndReturnId(connection, message);
            }
            case 20: {
                MultiEntityInsertAdapter adapter = (MultiEntityInsertAdapter) ((CouponDao) this.target).couponListAdapter;
                SQLiteConnection connection = (SQLiteConnection) obj;
                List list = (List) this.argument;
                adapter.insert(connection, list);
                return null;
            }
            case 21: {
                MultiEntityInsertAdapter adapter = (MultiEntityInsertAdapter) ((CouponDao) this.target).couponAdapter;
                SQLiteConnection connection = (SQLiteConnection) obj;
                ArrayList coupons = (ArrayList) this.argument;
                adapter.insert(connection, coupons);
                return null;
            }
            case 22: {
                MultiEntityInsertAdapter adapter = (MultiEntityInsertAdapter) ((CouponDao) this.target).codeCouponAdapter;
                SQLiteConnection connection = (SQLiteConnection) obj;
                CodeCouponEntity entity = (CodeCouponEntity) this.argument;
                adapter.insert(connection, entity);
                return null;
            }
            // Reads one page of coupons together with two relations and does it in two passes over
            // the same statement. For example, rows with recordId 5, 7, 5 give key sets {5, 7} in
            // both maps; after the loads, the second pass builds three CouponDetails, and the two
            // built for 5 share one goods list object.
            case 23: {
                SQLiteConnection connection = (SQLiteConnection) obj;
                CouponDao dao = (CouponDao) ((DaoPagingSource) this.target).dao;
                RoomRawQuery query = (RoomRawQuery) this.argument;
                SQLiteStatement _stmt = connection.prepare(query.getSql());
                // The binding function fills in the page's parameters, such as its limit and
                // offset, before any step.
                query.getBindingFunction().invoke(_stmt);
                try {
                    // getColumnIndexOrThrow throws if the query result lacks one of these column
                    // names, so the page query must select all eight.
                    int _columnIndexOfRecordId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "recordId");
                    int _columnIndexOfCouponId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "couponId");
                    int _columnIndexOfCouponName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "couponName");
                    int _columnIndexOfCouponType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "couponType");
                    int _columnIndexOfStatusUse = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "statusUse");
                    int _columnIndexOfTimeEnd = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "timeEnd");
                    int _columnIndexOfTimeStart = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "timeStart");
                    int _columnIndexOfCoverUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "coverUrl");
                    LongSparseArray<CodeCouponEntity> _collectionCoupon = new LongSparseArray<>();
                    LongSparseArray<ArrayList> _collectionGoods = new LongSparseArray<>();
                    while (_stmt.step()) {
                        long _key = _stmt.getLong(_columnIndexOfRecordId);
                        // The coupon map is only seeded with keys and null values here;
                        // loadCodeCoupons is given these keys to fill.
                        _collectionCoupon.put(_key, null);
                        long _goodsKey = _stmt.getLong(_columnIndexOfRecordId);
                        // The check keeps one list per recordId, so a repeated recordId does not
                        // replace a list already created.
                        if (!_collectionGoods.containsKey(_goodsKey)) {
                            _collectionGoods.put(_goodsKey, new ArrayList<>());
                        }
                    }
                    // reset rewinds the statement so that the second loop sees the same rows
                    // again, with the bindings kept.
                    _stmt.reset();
                    // Both relation loads run on the same connection, after the first pass and
                    // before the second, so that the second pass finds the filled maps.
                    dao.loadCodeCoupons(connection, _collectionCoupon);
                    dao.loadGoods(connection, _collectionGoods);
                    ArrayList<CouponDetails> _result = new ArrayList<>();
                    while (_stmt.step()) {
                        // Each row gets whatever the two maps hold under its recordId; the coupon
                        // map starts with null under every key.
                        CodeCouponEntity _tmpRelationCoupon = _collectionCoupon.get(_stmt.getLong(_columnIndexOfRecordId));
                        ArrayList _tmpRelationGoods = _collectionGoods.get(_stmt.getLong(_columnIndexOfRecordId));
                        CouponDetails _item = new CouponDetails();
                        _item.setRecordId(_stmt.getLong(_columnIndexOfRecordId));
                        _item.setCouponId(_stmt.getLong(_columnIndexOfCouponId));
                        _item.setCouponName(_stmt.isNull(_columnIndexOfCouponName) ? null : _stmt.getText(_columnIndexOfCouponName));
                        // These two columns are read as long and narrowed to int.
                        _item.setCouponType((int)_stmt.getLong(_columnIndexOfCouponType));
                        _item.setStatusUse((int)_stmt.getLong(_columnIndexOfStatusUse));
                        _item.setTimeEnd(_stmt.getLong(_columnIndexOfTimeEnd));
                        _item.setTimeStart(_stmt.getLong(_columnIndexOfTimeStart));
                        _item.setCoverUrl(_stmt.isNull(_columnIndexOfCoverUrl) ? null : _stmt.getText(_columnIndexOfCoverUrl));
                        _item.setCouponCode(_tmpRelationCoupon);
                        _item.setGoods(_tmpRelationGoods);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _stmt.close();
                }
            }
            // Kinds 24 and 28 pass partial-update objects to a handler on DeviceDaoImpl, where the
            // other DeviceDaoImpl kinds insert whole entities.
            case 24: {
                TagEntity.UpdatePrivacyDetail updatePrivacy = (TagEntity.UpdatePrivacyDetail) this.argument;
                ((DeviceDaoImpl) this.target).petConverter.handle((SQLiteConnection) obj, updatePrivacy);
                return null;
            }
            case 25: {
                SQLiteConnection connection = (SQLiteConnection) obj;
                BleStatusEntity entity = (BleStatusEntity) this.argument;
                ((DeviceDaoImpl) this.target).lightDetailAdapter.insert(connection, entity);
                return null;
            }
            case 26:
                ((DeviceDaoImpl) this.target).tagAdapter.insert((SQLiteConnection) obj, (DeviceEntity) this.argument);
                return null;
            case 27:
                ((DeviceDaoImpl) this.target).memberAdapter.insert((SQLiteConnection) obj, (CollarEffectTemplateEntity) this.argument);
                return null;
            case 28: {
                TagEntity.Update update = (TagEntity.Update) this.argument;
                ((DeviceDaoImpl) this.target).listConverter.handle((SQLiteConnection) obj, update);
                return null;
            }
            // This covers kind 29 and any kind not matched above, and expects a DeviceDaoImpl
            // target and a TagEntity argument.
            default:
                ((DeviceDaoImpl) this.target).petCardAdapter.insert((SQLiteConnection) obj, (TagEntity) this.argument);
                return null;
        }
    }
}
