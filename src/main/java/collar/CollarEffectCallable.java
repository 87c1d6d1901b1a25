package collar;

import androidx.room.util.DBUtil;

import app.db.query.CollarEffectWriteTask;
import app.db.query.DeviceDaoImpl;

import com.garlador.client.db.AppDatabase;
import com.garlador.client.db.entity.CollarEffectEntity;

import java.util.concurrent.Callable;

/**
 * Keeps the user's saved light effects (table CollarEffectCollections) in step with the collar
 * screens: kind 0 stores the effect, kind 1 deletes its row. Blocks the calling thread, so callers
 * run it on the io scheduler. Answers true once written.
 */
public final class CollarEffectCallable implements Callable<Boolean> {
    public final CollarEffectEntity effect;
    public final int kind;

    public CollarEffectCallable(CollarEffectEntity effect, int kind) {
        this.effect = effect;
        this.kind = kind;
    }

    @Override
    public Boolean call() {
        DeviceDaoImpl dao = (DeviceDaoImpl) AppDatabase.getInstance().deviceDao();
        // CollarEffectWriteTask kind 0 is the insert, any other kind the delete of the row.
        DBUtil.performBlocking(dao.database, false, true, new CollarEffectWriteTask(dao, effect, kind));
        return Boolean.TRUE;
    }
}
