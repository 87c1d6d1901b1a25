/*
 * Consumer that, when a ResponseData arrives with code 200, runs DeviceActionTask for the held
 * device id and action inside one database transaction; any other code leaves the database
 * untouched.
 */
package data.access;

import com.garlador.client.db.AppDatabase;
import com.garlador.client.network.data.ResponseData;

import io.reactivex.functions.Consumer;

public final class ResponseTransactionConsumer implements Consumer {
    public final long deviceId;

    public final int action;


    public ResponseTransactionConsumer(long id, int action) {
        this.deviceId = id;
        this.action = action;
    }

    @Override
    public void accept(Object obj) {
        if (((ResponseData) obj).getCode() == 200) {
            AppDatabase.getInstance().runInTransaction(new DeviceActionTask(deviceId, action));
        }
    }
}
