/*
 * Callable that performs one lookup picked by kind and returns it as Object: kinds 0, 3, 4 and 5
 * query the database, kinds 1, 6 and the default read DataCache, and kind 2 returns the current
 * UserSession. Database branches go through DBUtil.performBlocking, so call() blocks its thread
 * until the statement ends. Kind 5 may also write, reseeding the stored templates before returning
 * them.
 */
package data.access;

import androidx.room.util.DBUtil;

import app.db.ops.DbStatementAction;
import app.db.query.BatchInsertTask;
import app.db.query.BluetoothScanRepository;
import app.db.query.DeviceDaoImpl;

import collar.CollarEffectTemplates;
import collar.CollarItemMapper;

import com.garlador.client.data.DataCache;
import com.garlador.client.data.UnitSettings;
import com.garlador.client.db.AppDatabase;

import java.util.List;
import java.util.concurrent.Callable;
import java.util.stream.Collectors;

import app.session.UserSession;

public final class ConfigLoadTask implements Callable {

    public final int kind;


    public ConfigLoadTask(int kind) {
        this.kind = kind;
    }

    @Override
    public Object call() {
        switch (this.kind) {
            case 0: {
                DeviceDaoImpl dao = (DeviceDaoImpl) AppDatabase.getInstance().deviceDao();
                // The flags ask for a read-only connection outside a transaction; the writes in
                // kind 5 pass false and true instead.
                return (Integer) DBUtil.performBlocking(dao.database, true, false, new DbStatementAction(17));
            }
            case 1:
                return DataCache.getInstance().getInt("clicker_sound");
            case 2:
                return UserSession.current();
            case 3: {
                BluetoothScanRepository repository = AppDatabase.getInstance().bluetoothScanRepository();
                return (List) DBUtil.performBlocking(repository.database, true, false,
                        new DbStatementAction(12));
            }
            case 4: {
                DeviceDaoImpl dao = (DeviceDaoImpl) AppDatabase.getInstance().deviceDao();
                // Each queried row is mapped through CollarItemMapper into a new list.
                return (List) ((List) DBUtil.performBlocking(dao.database, true, false, new DbStatementAction(20)))
                        .stream().map(new CollarItemMapper(0)).collect(Collectors.toList());
            }
            case 5: {
                DeviceDaoImpl dao = (DeviceDaoImpl) AppDatabase.getInstance().deviceDao();
                List list = (List) DBUtil.performBlocking(dao.database, true, false, new DbStatementAction(19));
                // Seeds the defaults when empty and reseeds them when the stored set is incomplete
                if (list.isEmpty()) {
                    list = CollarEffectTemplates.createTemplates();
                    DeviceDaoImpl insertDao = (DeviceDaoImpl) AppDatabase.getInstance().deviceDao();
                    DBUtil.performBlocking(insertDao.database, false, true, new BatchInsertTask(insertDao, list, 2));
                } else if (list.size() != 32) {
                    list = CollarEffectTemplates.createTemplates();
                    DeviceDaoImpl clearDao = (DeviceDaoImpl) AppDatabase.getInstance().deviceDao();
                    DBUtil.performBlocking(clearDao.database, false, true, new DbStatementAction(18));
                    DeviceDaoImpl insertDao = (DeviceDaoImpl) AppDatabase.getInstance().deviceDao();
                    DBUtil.performBlocking(insertDao.database, false, true, new BatchInsertTask(insertDao, list, 2));
                }
                // After a reseed this is the built template list itself, not a reread of the
                // stored rows.
                return list;
            }
            case 6: {
                // True only when the stored value is 0.
                return DataCache.getInstance().getInt("new_scan_info") == 0;
            }
            default: {
                UnitSettings settings = DataCache.getInstance().getObject("mes_units", UnitSettings.class);
                // With no saved settings the result is true; otherwise it is the saved
                // baseOnLocation flag.
                return settings == null || settings.baseOnLocation;
            }
        }
    }
}
