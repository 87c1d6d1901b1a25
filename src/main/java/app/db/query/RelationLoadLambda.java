package app.db.query;

import androidx.collection.LongSparseArray;
import androidx.sqlite.SQLiteConnection;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

/**
 * Passes a key map to one of the dao's loaders on the captured connection. Kind 0 loads coupon
 * items, and any other kind loads code coupons. Always returns Unit.INSTANCE.
 */
public final class RelationLoadLambda implements Function1 {
    public final int kind;
    public final CouponDao dao;
    public final SQLiteConnection connection;

    public RelationLoadLambda(CouponDao dao, SQLiteConnection connection, int kind) {
        this.kind = kind;
        this.dao = dao;
        this.connection = connection;
    }

    @Override
    public final Object invoke(Object arg) {
        int kind = this.kind;
        LongSparseArray map = (LongSparseArray) arg;
        switch (kind) {
            case 0:
                this.dao.loadCouponItems(this.connection, map);
                return Unit.INSTANCE;
            default:
                this.dao.loadCodeCoupons(this.connection, map);
                return Unit.INSTANCE;
        }
    }
}
