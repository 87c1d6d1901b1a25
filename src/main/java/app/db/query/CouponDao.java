package app.db.query;

import androidx.collection.LongSparseArray;
import androidx.room.util.RelationUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import com.garlador.client.db.AppDatabase_Impl;
import com.garlador.client.db.converter.JsonConverters;
import com.garlador.client.db.entity.CodeCouponEntity;
import com.garlador.client.db.entity.GoodsCouponEntity;

import java.util.ArrayList;

/**
 * Room data access for coupons: the Coupons, CodeCoupons and GoodsCoupons tables. The queries run
 * in the actions that take this DAO (RoomInsertAction, DbQueryLambda, DaoPagingSource); the DAO
 * holds the database, the insert adapters, and the relation loaders those queries call.
 */
public final class CouponDao {
    public final AppDatabase_Impl database;
    // Coupons rows.
    public final app.db.insert.MultiEntityInsertAdapter couponAdapter;
    // CodeCoupons row.
    public final app.db.insert.MultiEntityInsertAdapter codeCouponAdapter;
    // GoodsCoupons rows.
    public final app.db.insert.MultiEntityInsertAdapter couponListAdapter;

    public CouponDao(AppDatabase_Impl database) {
        this.database = database;
        this.couponAdapter = new app.db.insert.MultiEntityInsertAdapter(11);
        this.codeCouponAdapter = new app.db.insert.MultiEntityInsertAdapter(12);
        this.couponListAdapter = new app.db.insert.MultiEntityInsertAdapter(13);
    }

    /**
     * Fills each key of the map with its CodeCoupons row, matched on recordId. Keys without a row
     * keep their value.
     */
    public final void loadCodeCoupons(SQLiteConnection connection, LongSparseArray map) {
        if (map.isEmpty()) {
            return;
        }
        // Above 999 keys the IN list would pass SQLite's bound-parameter limit, so RelationUtil
        // splits the map and comes back here per chunk.
        if (map.size() > 999) {
            RelationUtil.recursiveFetchLongSparseArray(map, false, new RelationLoadLambda(this, connection, 1));
            return;
        }
        StringBuilder sb = new StringBuilder("SELECT `recordId`,`couponCode`,`discount`,`goodsUrl`,`amount` FROM `CodeCoupons` WHERE `recordId` IN (");
        StringUtil.appendPlaceholders(sb, map.size());
        sb.append(")");
        SQLiteStatement stmt = connection.prepare(sb.toString());
        for (int i = 0; i < map.size(); i++) {
            stmt.bindLong(i + 1, map.keyAt(i));
        }
        try {
            int keyCol = SQLiteStatementUtil.getColumnIndex(stmt, "recordId");
            if (keyCol == -1) {
                return;
            }
            while (stmt.step()) {
                long key = stmt.getLong(keyCol);
                if (!map.containsKey(key)) {
                    continue;
                }
                CodeCouponEntity entity = new CodeCouponEntity();
                entity.setRecordId(stmt.getLong(0));
                entity.setCouponCode(stmt.isNull(1) ? null : stmt.getText(1));
                entity.setDiscount(stmt.isNull(2) ? null : Integer.valueOf((int) stmt.getLong(2)));
                entity.setGoodsUrl(stmt.isNull(3) ? null : stmt.getText(3));
                entity.setAmount(stmt.isNull(4) ? null : Float.valueOf((float) stmt.getDouble(4)));
                map.put(key, entity);
            }
        } finally {
            stmt.close();
        }
    }

    /**
     * Adds every GoodsCoupons row to the list stored under its recordId. The caller seeds each key
     * with a list; rows whose key has no list are skipped.
     */
    public final void loadGoods(SQLiteConnection connection, LongSparseArray map) {
        if (map.isEmpty()) {
            return;
        }
        if (map.size() > 999) {
            RelationUtil.recursiveFetchLongSparseArray(map, true, new RelationLoadLambda(this, connection, 0));
            return;
        }
        StringBuilder sb = new StringBuilder("SELECT `recordId`,`group`,`goodsList`,`optionalQty` FROM `GoodsCoupons` WHERE `recordId` IN (");
        StringUtil.appendPlaceholders(sb, map.size());
        sb.append(")");
        SQLiteStatement stmt = connection.prepare(sb.toString());
        for (int i = 0; i < map.size(); i++) {
            stmt.bindLong(i + 1, map.keyAt(i));
        }
        try {
            int keyCol = SQLiteStatementUtil.getColumnIndex(stmt, "recordId");
            if (keyCol == -1) {
                return;
            }
            while (stmt.step()) {
                ArrayList list = (ArrayList) map.get(stmt.getLong(keyCol));
                if (list == null) {
                    continue;
                }
                GoodsCouponEntity entity = new GoodsCouponEntity();
                entity.setRecordId(stmt.getLong(0));
                entity.setGroup((int) stmt.getLong(1));
                entity.setGoodsList(JsonConverters.parseGoodsList(stmt.isNull(2) ? null : stmt.getText(2)));
                entity.setOptionalQty((int) stmt.getLong(3));
                list.add(entity);
            }
        } finally {
            stmt.close();
        }
    }

    /**
     * The goods rows of each coupon; the same relation as loadGoods.
     */
    public final void loadCouponItems(SQLiteConnection connection, LongSparseArray map) {
        loadGoods(connection, map);
    }
}
