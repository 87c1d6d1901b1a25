package collar;

import androidx.room.util.DBUtil;

import app.db.insert.RoomInsertAction;
import app.db.query.DeviceDaoImpl;

import com.garlador.client.db.AppDatabase;
import com.garlador.client.db.entity.BleStatusEntity;

import java.util.concurrent.Callable;

/**
 * Stores a light's anti-lost (light on) switch in BleStatus, one row per device, replacing the
 * earlier value. Blocks the calling thread, so callers run it on the io scheduler. Answers the
 * stored value.
 */
public final class SetLightTask implements Callable<Boolean> {
    public final boolean enabled;
    public final long deviceId;

    public SetLightTask(boolean enabled, long deviceId) {
        this.enabled = enabled;
        this.deviceId = deviceId;
    }

    @Override
    public Boolean call() {
        BleStatusEntity status = new BleStatusEntity();
        status.setDeviceId(deviceId);
        status.setAntiLost(enabled);
        DeviceDaoImpl dao = (DeviceDaoImpl) AppDatabase.getInstance().deviceDao();
        // A write: not read-only, inside a transaction.
        DBUtil.performBlocking(dao.database, false, true, new RoomInsertAction(25, dao, status));
        return enabled;
    }
}
