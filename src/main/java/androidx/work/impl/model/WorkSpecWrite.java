package androidx.work.impl.model;

import androidx.sqlite.SQLiteConnection;

import kotlin.jvm.functions.Function1;

/**
 * Runs one of two WorkSpecDao_Impl writes of a WorkSpec, chosen by switchIndex.
 */
public final class WorkSpecWrite implements Function1 {
    public final int switchIndex;
    public final WorkSpecDao_Impl dao;
    public final WorkSpec workSpec;

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object argument) {
        // Only 0 inserts; every other value updates. Both get the same workSpec and the
        // connection cast from the argument.
        switch (this.switchIndex) {
            case 0:
                return WorkSpecQueries.insertWorkSpec(this.workSpec, (SQLiteConnection) argument);
            default:
                return WorkSpecQueries.updateWorkSpec(this.workSpec, (SQLiteConnection) argument);
        }
    }

    public WorkSpecWrite(WorkSpecDao_Impl dao, WorkSpec workSpec, int switchIndex) {
        this.switchIndex = switchIndex;
        this.dao = dao;
        this.workSpec = workSpec;
    }
}
