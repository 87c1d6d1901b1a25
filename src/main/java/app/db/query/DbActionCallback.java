/*
 * Bundles many database actions into one connection callback: invoke switches on caseId, casts
 * owner and argument to the types that branch expects, and either writes through an adapter held
 * by owner or prepares and runs a query itself. The caller picks the branch at construction, so
 * caseId, owner and argument must agree or a cast fails with ClassCastException. Query branches
 * prepare a statement on the given connection, bind values, step through rows and close the
 * statement in a finally block, while write branches return null. Two branches run a second query
 * for related rows between two passes over the same statement.
 */
package app.db.query;

import androidx.collection.LongSparseArray;
import androidx.room.RoomRawQuery;
import androidx.room.util.SQLiteConnectionUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import app.db.insert.DaoPagingSource;
import app.db.insert.MultiEntityInsertAdapter;

import com.garlador.client.db.converter.JsonConverters;
import com.garlador.client.db.entity.BehaviorEntity;
import com.garlador.client.db.entity.DeviceEntity;
import com.garlador.client.db.entity.DietEntity;
import com.garlador.client.db.entity.FamilyEntity;
import com.garlador.client.db.entity.FeedbackEntity;
import com.garlador.client.db.entity.GroomingEntity;
import com.garlador.client.db.entity.LightCustomColorEntity;
import com.garlador.client.db.entity.LightDetail;
import com.garlador.client.db.entity.LightEntity;
import com.garlador.client.db.entity.LocalMomentEntity;
import com.garlador.client.db.entity.LostPetEntity;
import com.garlador.client.db.entity.MomentEntity;
import com.garlador.client.db.entity.NoteEntity;
import com.garlador.client.db.entity.NotificationEntity;
import com.garlador.client.db.entity.OrderDetail;
import com.garlador.client.db.entity.PetCardEntity;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

// Connection callbacks of several DAOs, selected by caseId.
public final class DbActionCallback implements Function1 {
  /**
   * Chooses the branch of invoke; 0 to 28 have their own case, and any other value, such as 29 or
   * -1, falls to the grooming insert of the default branch.
   */
  public final int caseId;

  /**
   * Object the branch acts through: a DAO or loader whose adapter does the write, a paging source,
   * or, for cases 4 and 20, the SQL text to prepare.
   */
  public final Object owner;

  /**
   * Value handed to the branch: an entity or list to write, a RoomRawQuery, a MAC string, an id
   * list, or, for case 25, the connection itself.
   */
  public final Object argument;

  public DbActionCallback(final int caseId, final Object owner, final Object argument) {
    this.caseId = caseId;
    this.owner = owner;
    this.argument = argument;
  }

  /**
   * Runs the chosen action on the value the caller passes, which is the SQLiteConnection in every
   * case but 25. Returns null after writes, a number for cases 4 and 20, a LightDetail or null for
   * case 5, a list for cases 6 and 26, and Unit.INSTANCE for case 25.
   */
  @Override
  public final Object invoke(final Object _connection) {
    switch (caseId) {
      case 0: {
        final SQLiteConnection _connection_1 = (SQLiteConnection) _connection;
        ((DeviceDaoImpl) owner).dateConverter.handle(_connection_1, (DeviceEntity.Update) argument);
        return null;
      }
      case 1: {
        final SQLiteConnection _connection_2 = (SQLiteConnection) _connection;
        ((DeviceDaoImpl) owner).petCardDetailAdapter.insert(_connection_2, (LightEntity) argument);
        return null;
      }
      case 2: {
        final SQLiteConnection _connection_3 = (SQLiteConnection) _connection;
        ((DeviceDaoImpl) owner).deviceDetailAdapter.insert(_connection_3, (LightCustomColorEntity) argument);
        return null;
      }
      case 3: {
        final SQLiteConnection _connection_4 = (SQLiteConnection) _connection;
        ((DeviceDaoImpl) owner).petDetailAdapter.insert(_connection_4, (PetCardEntity) argument);
        return null;
      }
      case 4: {
        // The SQL comes from owner, and the RoomRawQuery supplies only its binding function, so
        // the query's own SQL text is not used here.
        final RoomRawQuery query = (RoomRawQuery) argument;
        final SQLiteStatement _stmt = ((SQLiteConnection) _connection).prepare((String) owner);
        try {
          // Binding must happen before the first step; a placeholder left unbound would read as
          // NULL in SQLite.
          query.getBindingFunction().invoke(_stmt);
          final Integer _result;
          // Only the first column of the first row counts: a row holding 42 gives 42, and no row
          // gives 0.
          if (_stmt.step()) {
            final long _tmp;
            _tmp = _stmt.getLong(0);
            // Narrowing to int wraps large values, so 2147483648 becomes -2147483648.
            _result = (int) _tmp;
          } else {
            _result = 0;
          }
          return _result;
        } finally {
          _stmt.close();
        }
      }
      case 5: {
        final SQLiteConnection _connection_5 = (SQLiteConnection) _connection;
        final DeviceDaoImpl this_ = (DeviceDaoImpl) owner;
        final String _sql = "SELECT * FROM Devices WHERE mac =?";
        final SQLiteStatement _stmt_1 = _connection_5.prepare(_sql);
        int _argIndex = 1;
        final String _argMac = (String) argument;
        try {
          // A null MAC binds NULL, and mac = NULL is never true in SQL, so no row matches and the
          // result is null.
          if (_argMac == null) {
            _stmt_1.bindNull(_argIndex);
          } else {
            _stmt_1.bindText(_argIndex, _argMac);
          }
          // Column positions are looked up by name once before stepping; a missing column throws
          // instead of reading from a wrong index.
          final int _cursorIndexOfDeviceId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt_1, "deviceId");
          final int _cursorIndexOfDeviceIcon = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt_1, "deviceIcon");
          final int _cursorIndexOfDeviceName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt_1, "deviceName");
          final int _cursorIndexOfPetIds = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt_1, "petIds");
          final int _cursorIndexOfDeviceType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt_1, "deviceType");
          final int _cursorIndexOfMemberId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt_1, "memberId");
          final int _cursorIndexOfViewUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt_1, "viewUrl");
          final int _cursorIndexOfAddMemberId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt_1, "addMemberId");
          final int _cursorIndexOfNewEventCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt_1, "newEventCount");
          final int _cursorIndexOfBrandName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt_1, "brandName");
          final int _cursorIndexOfMac = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt_1, "mac");
          final int _cursorIndexOfCustomName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt_1, "customName");
          // Maps each device id to its light; keys go in with null values so that loadLights knows
          // which ids to fetch.
          final LongSparseArray<LightEntity> _collectionLight = new LongSparseArray<LightEntity>();
          // First pass collects the device ids whose lights are loaded in one go.
          while (_stmt_1.step()) {
            final long _tmpKey;
            _tmpKey = _stmt_1.getLong(_cursorIndexOfDeviceId);
            // A repeated id only overwrites the same key, so each device id appears once in the
            // map.
            _collectionLight.put(_tmpKey, null);
          }
          // Rewinds the statement so the second pass starts again at the first row; the bound MAC
          // stays in place.
          _stmt_1.reset();
          // Must run after the first pass, which supplies the keys, and before the second, which
          // reads the loaded lights back out of the map.
          this_.loadLights(_connection_5, _collectionLight);
          final LightDetail _result_1;
          // Only the first matching row becomes the result, even when several devices share the
          // MAC.
          if (_stmt_1.step()) {
            LightEntity _tmpLight;
            final long _tmpKey_1;
            _tmpKey_1 = _stmt_1.getLong(_cursorIndexOfDeviceId);
            // Stays null when loadLights left no light for this id, and that null is then stored
            // as extInfo.
            _tmpLight = _collectionLight.get(_tmpKey_1);
            final LightDetail _item;
            _item = new LightDetail();
            final long _tmpDeviceId;
            _tmpDeviceId = _stmt_1.getLong(_cursorIndexOfDeviceId);
            _item.setDeviceId(_tmpDeviceId);
            final String _tmpDeviceIcon;
            if (_stmt_1.isNull(_cursorIndexOfDeviceIcon)) {
              _tmpDeviceIcon = null;
            } else {
              _tmpDeviceIcon = _stmt_1.getText(_cursorIndexOfDeviceIcon);
            }
            _item.setDeviceIcon(_tmpDeviceIcon);
            final String _tmpDeviceName;
            if (_stmt_1.isNull(_cursorIndexOfDeviceName)) {
              _tmpDeviceName = null;
            } else {
              _tmpDeviceName = _stmt_1.getText(_cursorIndexOfDeviceName);
            }
            _item.setDeviceName(_tmpDeviceName);
            final List<Long> _tmpPetIds;
            final String _tmp;
            if (_stmt_1.isNull(_cursorIndexOfPetIds)) {
              _tmp = null;
            } else {
              _tmp = _stmt_1.getText(_cursorIndexOfPetIds);
            }
            // The stored petIds text, or null, is turned into a list by
            // JsonConverters.parseLongIds.
            _tmpPetIds = JsonConverters.parseLongIds(_tmp);
            _item.setPetIds(_tmpPetIds);
            final int _tmpDeviceType;
            _tmpDeviceType = (int) (_stmt_1.getLong(_cursorIndexOfDeviceType));
            _item.setDeviceType(_tmpDeviceType);
            final Long _tmpMemberId;
            if (_stmt_1.isNull(_cursorIndexOfMemberId)) {
              _tmpMemberId = null;
            } else {
              _tmpMemberId = _stmt_1.getLong(_cursorIndexOfMemberId);
            }
            _item.setMemberId(_tmpMemberId);
            final String _tmpViewUrl;
            if (_stmt_1.isNull(_cursorIndexOfViewUrl)) {
              _tmpViewUrl = null;
            } else {
              _tmpViewUrl = _stmt_1.getText(_cursorIndexOfViewUrl);
            }
            _item.setViewUrl(_tmpViewUrl);
            final Long _tmpAddMemberId;
            if (_stmt_1.isNull(_cursorIndexOfAddMemberId)) {
              _tmpAddMemberId = null;
            } else {
              _tmpAddMemberId = _stmt_1.getLong(_cursorIndexOfAddMemberId);
            }
            _item.setAddMemberId(_tmpAddMemberId);
            final Integer _tmpNewEventCount;
            // newEventCount is an Integer, so a NULL column stays null instead of becoming 0.
            if (_stmt_1.isNull(_cursorIndexOfNewEventCount)) {
              _tmpNewEventCount = null;
            } else {
              final long _tmp_1;
              _tmp_1 = _stmt_1.getLong(_cursorIndexOfNewEventCount);
              _tmpNewEventCount = (int) _tmp_1;
            }
            _item.setNewEventCount(_tmpNewEventCount);
            final String _tmpBrandName;
            if (_stmt_1.isNull(_cursorIndexOfBrandName)) {
              _tmpBrandName = null;
            } else {
              _tmpBrandName = _stmt_1.getText(_cursorIndexOfBrandName);
            }
            _item.setBrandName(_tmpBrandName);
            final String _tmpMac;
            if (_stmt_1.isNull(_cursorIndexOfMac)) {
              _tmpMac = null;
            } else {
              _tmpMac = _stmt_1.getText(_cursorIndexOfMac);
            }
            _item.setMac(_tmpMac);
            final String _tmpCustomName;
            if (_stmt_1.isNull(_cursorIndexOfCustomName)) {
              _tmpCustomName = null;
            } else {
              _tmpCustomName = _stmt_1.getText(_cursorIndexOfCustomName);
            }
            _item.setCustomName(_tmpCustomName);
            // Attaches the light the map holds for this row's device id.
            _item.setExtInfo(_tmpLight);
            _result_1 = _item;
          } else {
            _result_1 = null;
          }
          return _result_1;
        } finally {
          _stmt_1.close();
        }
      }
      case 6: {
        final SQLiteConnection connection = (SQLiteConnection) _connection;
        final DevicePagingSource this_ = (DevicePagingSource) owner;
        final RoomRawQuery roomRawQuery = (RoomRawQuery) argument;
        // Runs the page query that LimitOffsetPagingSource passes to convertRows, with its own
        // bindings applied.
        final SQLiteStatement _stmt_2 = connection.prepare(roomRawQuery.getSql());
        roomRawQuery.getBindingFunction().invoke(_stmt_2);
        try {
          final ArrayList _result_2 = new ArrayList<>();
          while (_stmt_2.step()) {
            // Each row is mapped by DeviceDaoImpl.readDevice using the paging source's holder, and
            // rows are added in the order the statement returns them.
            final Object _item_1 = DeviceDaoImpl.readDevice(this_.holder, _stmt_2);
            _result_2.add(_item_1);
          }
          return _result_2;
        } finally {
          _stmt_2.close();
        }
      }
      case 7: {
        final SQLiteConnection _connection_6 = (SQLiteConnection) _connection;
        ((MultiEntityInsertAdapter) ((DeepLinkHandler) owner).holder).insert(_connection_6, (List) argument);
        return null;
      }
      case 8: {
        final SQLiteConnection _connection_7 = (SQLiteConnection) _connection;
        ((MultiEntityInsertAdapter) ((ImageTransformer) owner).indicator).insert(_connection_7, (FamilyEntity) argument);
        return null;
      }
      case 9: {
        final SQLiteConnection _connection_8 = (SQLiteConnection) _connection;
        ((MultiEntityInsertAdapter) ((ImageTransformer) owner).indicator).insert(_connection_8, (ArrayList) argument);
        return null;
      }
      case 10: {
        final SQLiteConnection _connection_9 = (SQLiteConnection) _connection;
        ((MultiEntityInsertAdapter) ((ImageTransformer) owner).transcoder).insert(_connection_9, (List) argument);
        return null;
      }
      case 11: {
        final SQLiteConnection _connection_10 = (SQLiteConnection) _connection;
        ((MultiEntityInsertAdapter) ((FontCharStringParser) owner).target).insert(_connection_10, (FeedbackEntity) argument);
        return null;
      }
      case 12: {
        final SQLiteConnection _connection_11 = (SQLiteConnection) _connection;
        ((MultiEntityInsertAdapter) ((FontCharStringParser) owner).target).insert(_connection_11, (List) argument);
        return null;
      }
      case 13: {
        final SQLiteConnection _connection_12 = (SQLiteConnection) _connection;
        ((MultiEntityInsertAdapter) ((ImageFileCreator) owner).sourcePath).insert(_connection_12, (LostPetEntity) argument);
        return null;
      }
      case 14: {
        final SQLiteConnection _connection_13 = (SQLiteConnection) _connection;
        ((MultiEntityInsertAdapter) ((ImageFileCreator) owner).sourcePath).insert(_connection_13, (List) argument);
        return null;
      }
      case 15: {
        final SQLiteConnection _connection_14 = (SQLiteConnection) _connection;
        ((TableInsertAdapter) ((CacheFileExporter) owner).target).insert(_connection_14, (LocalMomentEntity) argument);
        // Cases 15 to 19 and 21 to 24 use a TableInsertAdapter in the same way, with either one
        // entity or a list.
        return null;
      }
      case 16: {
        final SQLiteConnection _connection_15 = (SQLiteConnection) _connection;
        ((TableInsertAdapter) ((CacheFileExporter) owner).cacheKey).insert(_connection_15, (MomentEntity) argument);
        return null;
      }
      case 17: {
        final SQLiteConnection _connection_16 = (SQLiteConnection) _connection;
        ((TableInsertAdapter) ((CacheFileExporter) owner).cacheKey).insert(_connection_16, (List) argument);
        return null;
      }
      case 18: {
        final SQLiteConnection _connection_17 = (SQLiteConnection) _connection;
        ((TableInsertAdapter) ((EventLoader) owner).payload).insert(_connection_17, (List) argument);
        return null;
      }
      case 19: {
        final SQLiteConnection _connection_18 = (SQLiteConnection) _connection;
        ((TableInsertAdapter) ((DaoHolder) owner).moodDao).insert(_connection_18, (NoteEntity) argument);
        return null;
      }
      case 20: {
        final SQLiteConnection _connection_19 = (SQLiteConnection) _connection;
        // Here owner is the SQL text, and it must hold one placeholder per list element, numbered
        // from 1.
        final String _sql_1 = (String) owner;
        final SQLiteStatement _stmt_3 = _connection_19.prepare(_sql_1);
        int _argIndex_1 = 1;
        final ArrayList<Long> _tmpArg = (ArrayList<Long>) argument;
        try {
          // A null list binds a single NULL at index 1.
          if (_tmpArg == null) {
            _stmt_3.bindNull(_argIndex_1);
          } else {
            // Elements bind in list order at consecutive indexes: [5, null, 7] binds 5 at 1, NULL
            // at 2 and 7 at 3.
            for (Long _item_2 : _tmpArg) {
              if (_item_2 == null) {
                _stmt_3.bindNull(_argIndex_1);
              } else {
                _stmt_3.bindLong(_argIndex_1, _item_2);
              }
              _argIndex_1++;
            }
          }
          // One step runs the statement, and the changed-row count is then read from the
          // connection and returned.
          _stmt_3.step();
          return SQLiteConnectionUtil.getTotalChangedRows(_connection_19);
        } finally {
          _stmt_3.close();
        }
      }
      case 21: {
        final SQLiteConnection _connection_20 = (SQLiteConnection) _connection;
        ((TableInsertAdapter) ((RequestTask) owner).extra).insert(_connection_20, (NotificationEntity) argument);
        return null;
      }
      case 22: {
        final SQLiteConnection _connection_21 = (SQLiteConnection) _connection;
        ((TableInsertAdapter) ((RequestTask) owner).extra).insert(_connection_21, (List) argument);
        return null;
      }
      case 23: {
        final SQLiteConnection _connection_22 = (SQLiteConnection) _connection;
        ((TableInsertAdapter) ((RelationLoader) owner).separator).insert(_connection_22, (ArrayList) argument);
        return null;
      }
      case 24: {
        final SQLiteConnection _connection_23 = (SQLiteConnection) _connection;
        ((TableInsertAdapter) ((RelationLoader) owner).suffix).insert(_connection_23, (List) argument);
        return null;
      }
      case 25: {
        // The roles swap here: the invoked value is the map from order id to goods, and the
        // connection arrives as argument.
        final LongSparseArray __tmp_orderIdToGoodsList = (LongSparseArray) _connection;
        ((RelationLoader) owner).loadGoodsInOrders((SQLiteConnection) argument, __tmp_orderIdToGoodsList);
        // Returns Unit.INSTANCE, the Kotlin unit value, rather than null.
        return Unit.INSTANCE;
      }
      case 26: {
        final SQLiteConnection connection_1 = (SQLiteConnection) _connection;
        final DaoPagingSource this_1 = (DaoPagingSource) owner;
        final RoomRawQuery roomRawQuery_1 = (RoomRawQuery) argument;
        // Follows the same two-pass shape as case 5, but every row of the order page becomes a
        // result, and goods load through the DAO held by the paging source.
        final SQLiteStatement _stmt_4 = connection_1.prepare(roomRawQuery_1.getSql());
        roomRawQuery_1.getBindingFunction().invoke(_stmt_4);
        try {
          final int _cursorIndexOfOrderId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt_4, "orderId");
          final int _cursorIndexOfOrderNo = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt_4, "orderNo");
          final int _cursorIndexOfOrderStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt_4, "status");
          final int _cursorIndexOfTimeCreate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt_4, "timeCreate");
          final int _cursorIndexOfPrice = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt_4, "amount");
          final LongSparseArray _collectionGoodsList = new LongSparseArray<>();
          // First pass creates an empty goods list per order id.
          while (_stmt_4.step()) {
            final long _tmpKey_2;
            _tmpKey_2 = _stmt_4.getLong(_cursorIndexOfOrderId);
            // Rows that repeat an order id keep the first list, so all of them later share one
            // list instance.
            if (!_collectionGoodsList.containsKey(_tmpKey_2)) {
              _collectionGoodsList.put(_tmpKey_2, new ArrayList<>());
            }
          }
          _stmt_4.reset();
          ((RelationLoader) this_1.dao).loadGoodsInOrders(connection_1, _collectionGoodsList);
          final List<OrderDetail> _result_3 = new ArrayList<OrderDetail>();
          while (_stmt_4.step()) {
            final ArrayList _tmpGoodsList;
            final long _tmpKey_3;
            _tmpKey_3 = _stmt_4.getLong(_cursorIndexOfOrderId);
            _tmpGoodsList = (ArrayList) _collectionGoodsList.get(_tmpKey_3);
            final OrderDetail _item_3;
            _item_3 = new OrderDetail();
            final long _tmpOrderId;
            _tmpOrderId = _stmt_4.getLong(_cursorIndexOfOrderId);
            _item_3.setOrderId(_tmpOrderId);
            final String _tmpOrderNo;
            if (_stmt_4.isNull(_cursorIndexOfOrderNo)) {
              _tmpOrderNo = null;
            } else {
              _tmpOrderNo = _stmt_4.getText(_cursorIndexOfOrderNo);
            }
            _item_3.setOrderNo(_tmpOrderNo);
            final int _tmpOrderStatus;
            // status and timeCreate are read as numbers without null checks, and amount is read as
            // text or null.
            _tmpOrderStatus = (int) (_stmt_4.getLong(_cursorIndexOfOrderStatus));
            _item_3.setStatus(_tmpOrderStatus);
            final long _tmpTimeCreate;
            _tmpTimeCreate = _stmt_4.getLong(_cursorIndexOfTimeCreate);
            _item_3.setTimeCreate(_tmpTimeCreate);
            final String _tmpPrice;
            if (_stmt_4.isNull(_cursorIndexOfPrice)) {
              _tmpPrice = null;
            } else {
              _tmpPrice = _stmt_4.getText(_cursorIndexOfPrice);
            }
            _item_3.setAmount(_tmpPrice);
            // goodsList is assigned straight to the field; it is the list the map holds for this
            // order id.
            _item_3.goodsList = _tmpGoodsList;
            _result_3.add(_item_3);
          }
          return _result_3;
        } finally {
          _stmt_4.close();
        }
      }
      case 27: {
        final SQLiteConnection _connection_24 = (SQLiteConnection) _connection;
        ((QueryFactories) owner).behaviorInsertAdapter.insert(_connection_24, (BehaviorEntity) argument);
        return null;
      }
      case 28: {
        final SQLiteConnection _connection_25 = (SQLiteConnection) _connection;
        ((QueryFactories) owner).dietInsertAdapter.insert(_connection_25, (DietEntity) argument);
        return null;
      }
      default: {
        final SQLiteConnection _connection_26 = (SQLiteConnection) _connection;
        ((QueryFactories) owner).groomingInsertAdapter.insert(_connection_26, (GroomingEntity) argument);
        return null;
      }
    }
  }
}
