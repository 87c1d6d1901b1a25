package collar;

import androidx.room.util.DBUtil;
import androidx.sqlite.SQLiteConnection;

import app.db.query.DeviceDaoImpl;
import app.util.DatabaseQuery;

import com.garlador.client.db.AppDatabase;
import com.garlador.client.db.entity.LightCustomColorEntity;

import java.util.concurrent.Callable;

import kotlin.jvm.functions.Function1;

/**
 * Keeps the user's custom light colors (table LightCustomColors) in step with the color list:
 * kind 0 deletes the color, kind 1 stores it. Blocks the calling thread, so callers run it on the
 * io scheduler. Answers true once written.
 */
public final class ColorListCallable implements Callable<Boolean> {
    public final int color;
    public final int kind;

    public ColorListCallable(int color, int kind) {
        this.color = color;
        this.kind = kind;
    }

    @Override
    public Boolean call() {
        DeviceDaoImpl dao = (DeviceDaoImpl) AppDatabase.getInstance().deviceDao();
        if (kind == 0) {
            // DatabaseQuery kind 8 is the delete of one custom color.
            DBUtil.performBlocking(dao.database, false, true, new DatabaseQuery(color, 8));
        } else {
            LightCustomColorEntity entity = new LightCustomColorEntity();
            entity.setColor(color);
            DBUtil.performBlocking(dao.database, false, true, (Function1<SQLiteConnection, Object>) connection -> {
                dao.deviceDetailAdapter.insert(connection, entity);
                return null;
            });
        }
        return Boolean.TRUE;
    }
}
