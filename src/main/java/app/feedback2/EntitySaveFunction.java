/*
 * RxJava map step that writes each incoming entity to the Room database on the current thread,
 * posts TRUE to the held LiveData, and passes the same object downstream. Kind 0 inserts a
 * FeedbackEntity through the feedback DAO. Any other kind handles a P2PChatMessageEntity: a
 * blocking statement keyed by its current id runs first, then the entity gets the current time, a
 * newly generated id and status 1, and is inserted with a second blocking action.
 */
package app.feedback2;

import app.id.SnowflakeIdGenerator;

import androidx.lifecycle.MutableLiveData;
import androidx.room.util.DBUtil;

import app.db.insert.RoomInsertAction;
import app.db.query.BluetoothScanRepository;

import com.garlador.client.db.AppDatabase;
import com.garlador.client.db.entity.FeedbackEntity;
import com.garlador.client.db.entity.P2PChatMessageEntity;

import io.reactivex.functions.Function;

public final class EntitySaveFunction implements Function {
    public final int kind;
    public final MutableLiveData liveData;

    public EntitySaveFunction(MutableLiveData mutableLiveData, int kind) {
        this.kind = kind;
        this.liveData = mutableLiveData;
    }

    @Override // io.reactivex.functions.Function
    public final Object apply(Object obj) {
        switch (this.kind) {
            case 0:
                FeedbackEntity entity = (FeedbackEntity) obj;
                AppDatabase.getInstance().getFeedbackDao().insert(entity);
                // postValue is used because this runs on the stream's worker thread, which is the
                // io scheduler when called from submitFeedback.
                this.liveData.postValue(Boolean.TRUE);
                return entity;
            default:
                P2PChatMessageEntity entity2 = (P2PChatMessageEntity) obj;
                BluetoothScanRepository repository = AppDatabase.getInstance().getChatMessageDao();
                // The id is read before setId replaces it, so the first statement is keyed by the
                // old id and the insert below uses the new one.
                long id = entity2.getId();
                // blocking write in a transaction, keyed by the message's current id
                DBUtil.performBlocking(repository.database, false, true, new androidx.room.support.SingleIdStatement(id, 12));
                entity2.setTime(System.currentTimeMillis());
                entity2.setId(SnowflakeIdGenerator.getInstance().nextId());
                entity2.setStatus(1);
                BluetoothScanRepository repository2 = AppDatabase.getInstance().getChatMessageDao();
                DBUtil.performBlocking(repository2.database, false, true, new RoomInsertAction(19, repository2, entity2));
                this.liveData.postValue(Boolean.TRUE);
                return entity2;
        }
    }
}
