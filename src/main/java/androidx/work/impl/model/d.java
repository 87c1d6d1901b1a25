package androidx.work.impl.model;

import androidx.sqlite.SQLiteConnection;

import kotlin.jvm.functions.Function1;

/**
 * Runs one of several WorkSpecDao_Impl operations taking a string, chosen by switchIndex.
 */
public final class d implements Function1 {
    public final int switchIndex;
    public final String id;
    public final WorkSpecDao_Impl dao;

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object p0) {
        // Cases 0 to 5 run N, G, Q, P, J and m in turn; any other value, negative included, runs
        // S. Each gets the same id and dao plus the connection cast from the argument.
        switch (this.switchIndex) {
            case 0:
                return WorkSpecDao_Impl.N(this.id, this.dao, (SQLiteConnection) p0);
            case 1:
                return WorkSpecDao_Impl.G(this.id, this.dao, (SQLiteConnection) p0);
            case 2:
                return WorkSpecDao_Impl.Q(this.id, this.dao, (SQLiteConnection) p0);
            case 3:
                return WorkSpecDao_Impl.P(this.id, this.dao, (SQLiteConnection) p0);
            case 4:
                return WorkSpecDao_Impl.J(this.id, this.dao, (SQLiteConnection) p0);
            case 5:
                return WorkSpecDao_Impl.m(this.id, this.dao, (SQLiteConnection) p0);
            default:
                return WorkSpecDao_Impl.S(this.id, this.dao, (SQLiteConnection) p0);
        }
    }

    public d(String id, WorkSpecDao_Impl dao, int switchIndex) {
        this.switchIndex = switchIndex;
        this.id = id;
        this.dao = dao;
    }
}
