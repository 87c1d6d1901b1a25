package app.db.query;

import androidx.sqlite.SQLiteConnection;

import com.garlador.client.db.entity.CollarEffectEntity;

import kotlin.jvm.functions.Function1;

// caseIndex 0 inserts the entity, any other value hands it to the update adapter.
public final class CollarEffectWriteTask implements Function1 {
    public final DeviceDaoImpl dao;
    public final CollarEffectEntity entity;
    public final int caseIndex;

    public CollarEffectWriteTask(final DeviceDaoImpl dao, final CollarEffectEntity entity, int caseIndex) {
        this.caseIndex = caseIndex;
        this.dao = dao;
        this.entity = entity;
    }
    /**
     * Both branches return null, so callers get neither a row id nor a changed-row count.
     * caseIndex 0 goes to the CollarEffectCollections insert adapter and any other value goes to
     * tagConverter.handle, which deletes the matching row.
     */
    @Override
    public final Object invoke(Object _connection) {
        SQLiteConnection connection = (SQLiteConnection) _connection;
        switch (caseIndex) {
            case 0 -> {
                this.dao.memberDetailAdapter.insert(connection, this.entity);
            }
            default -> {
                this.dao.tagConverter.handle(connection, this.entity);
            }
        }
        return null;
    }
}
