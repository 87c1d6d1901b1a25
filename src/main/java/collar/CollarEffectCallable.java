package collar;

import androidx.room.util.DBUtil;
import app.db.query.CollarEffectWriteTask;
import app.db.query.DeviceDaoImpl;
import com.garlador.client.db.AppDatabase;
import com.garlador.client.db.entity.CollarEffectEntity;
import java.util.concurrent.Callable;

/**
 * Keeps a saved collar light effect (table CollarEffectCollections) in step with the user's
 * list: kind 1 stores the effect, any other kind deletes it. Blocks the calling thread, so
 * callers run it on the io scheduler. Answers true once written.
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
        // CollarEffectWriteTask case 0 inserts, any other case deletes the matching row.
        int writeCase = kind == 1 ? 0 : 1;
        DBUtil.performBlocking(dao.database, false, true, new CollarEffectWriteTask(dao, effect, writeCase));
        return Boolean.TRUE;
    }
}
