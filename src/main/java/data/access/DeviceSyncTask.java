/*
 * Runnable that stores the data of a ResponseData in the device database, with kind choosing how.
 * Kind 0 casts the data to one DeviceEntity and inserts it; any other kind casts it to a List,
 * runs a clear statement and then inserts the list through the DAO's lightAdapter, each as a
 * blocking write in a transaction.
 */
package data.access;

import androidx.room.util.DBUtil;

import app.db.query.DeviceDaoImpl;
import app.db.query.SqlActionRunner;

import com.garlador.client.db.AppDatabase;
import com.garlador.client.db.entity.DeviceEntity;
import com.garlador.client.network.data.ResponseData;

import java.util.List;

public final class DeviceSyncTask implements Runnable {
    public final ResponseData response;

    public final int kind;


    public DeviceSyncTask(ResponseData response, int kind) {
        this.kind = kind;
        this.response = response;
    }

    @Override
    public void run() {
        switch (this.kind) {
            case 0: {
                DeviceEntity entity = (DeviceEntity) response.getData();
                ((DeviceDaoImpl) AppDatabase.getInstance().deviceDao()).insertDevice(entity);
                return;
            }
            default: {
                // Replaces the stored list with the one from the response
                DeviceDaoImpl clearDao = (DeviceDaoImpl) AppDatabase.getInstance().deviceDao();
                SqlActionRunner clear = new SqlActionRunner(21);
                DBUtil.performBlocking(clearDao.database, false, true, clear);
                DeviceDaoImpl insertDao = (DeviceDaoImpl) AppDatabase.getInstance().deviceDao();
                // With an empty list only the clear has any effect; data that is not a List fails
                // at this cast.
                List list = (List) response.getData();
                // lightAdapter writes Devices rows, replacing rows with the same deviceId.
                DBUtil.performBlocking(insertDao.database, false, true, connection -> {
                    insertDao.lightAdapter.insert(connection, (Iterable) list);
                    return null;
                });
                return;
            }
        }
    }
}
