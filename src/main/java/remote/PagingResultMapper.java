package remote;

import androidx.room.util.DBUtil;

import app.db.query.ConnectionTask;
import app.db.query.DbActionCallback;
import app.db.query.QueryFactories;

import com.garlador.client.db.AppDatabase;
import com.garlador.client.db.entity.DietEntity;
import com.garlador.client.db.entity.GroomingEntity;
import com.garlador.client.db.entity.HealthEntity;
import com.garlador.client.network.data.ResponseData;

import io.reactivex.Single;
import io.reactivex.functions.Function;

/**
 * Maps the server's answer to a pet record edit. On code 200 the record that was sent (kind 0
 * health, 1 diet, 2 grooming) is written to the local database in a transaction and TRUE is
 * emitted; any other code ends with the server message as the error.
 */
public final class PagingResultMapper implements Function {
    public final Object entity;
    public final int kind;

    public PagingResultMapper(Object entity, int kind) {
        this.entity = entity;
        this.kind = kind;
    }

    @Override
    public final Object apply(Object input) {
        ResponseData data = (ResponseData) input;
        if (data.getCode() != 200) {
            return Single.error(new Throwable(data.getMessage()));
        }
        QueryFactories dao = AppDatabase.getInstance().petRecordDao();
        switch (kind) {
            case 0:
                DBUtil.performBlocking(dao.database, false, true, new ConnectionTask(0, dao, (HealthEntity) entity));
                break;
            case 1:
                DBUtil.performBlocking(dao.database, false, true, new DbActionCallback(28, dao, (DietEntity) entity));
                break;
            default:
                DBUtil.performBlocking(dao.database, false, true, new DbActionCallback(29, dao, (GroomingEntity) entity));
                break;
        }
        return Single.just(Boolean.TRUE);
    }
}
