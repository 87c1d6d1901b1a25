/*
 * Loads a reminder or pet detail from the local database on the subscribing thread and emits it.
 * When nothing is stored it emits an empty entity instead, so subscribers never receive null. As a
 * SingleOnSubscribe, mode 0 reads the reminder detail for targetId and any other mode reads a pet
 * detail. As an ObservableOnSubscribe it always reads the pet detail and ignores mode. For pets, a
 * null targetId selects the DAO's no-argument query instead of a lookup by id.
 */
package app.reminder;

import android.util.Log;

import androidx.room.util.DBUtil;

import com.garlador.client.db.AppDatabase;
import com.garlador.client.db.entity.PetDetail;
import com.garlador.client.db.entity.PetEntity;
import com.garlador.client.db.entity.ReminderDetail;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

import app.db.query.ConnectionQuery;
import app.db.query.DeviceReporter;

public final class LocalDetailSource implements SingleOnSubscribe, ObservableOnSubscribe {
    public final Long targetId;
    public final int mode;

    public LocalDetailSource(int i, Long l) {
        this.mode = i;
        this.targetId = l;
    }

    @Override
    public final void subscribe(final SingleEmitter singleEmitter) {
        switch (mode) {
            case 0:
                DeviceReporter reporter = AppDatabase.getInstance().getDaoC();
                reporter.getClass();
                ConnectionQuery query = new ConnectionQuery(7, this.targetId);
                // The flags run the query read-only and outside a transaction; reporter.getClass()
                // above throws NullPointerException if the DAO is null.
                ReminderDetail detail = (ReminderDetail) DBUtil.performBlocking(reporter.database, true, false, query);
                singleEmitter.onSuccess(detail == null ? new ReminderDetail() : detail);
                break;
            default:
                final PetDetail petDetail;
                Long t = this.targetId;
                if (t == null) {
                    petDetail = AppDatabase.getInstance().getDaoB2().queryPetDetail();
                } else {
                    petDetail = AppDatabase.getInstance().getDaoB2().queryPetDetailById(t);
                }
                singleEmitter.onSuccess(petDetail == null ? new PetDetail() : petDetail);
                break;
        }
    }

    @Override
    public final void subscribe(final ObservableEmitter observableEmitter) {
        Log.d("xxx", "getPetWithOwner local start thread=" + Thread.currentThread().getName());
        PetEntity  entity;
        Long t = this.targetId;
        if (t == null) {
            entity = AppDatabase.getInstance().getDaoB2().queryPetDetail();
        } else {
            entity = AppDatabase.getInstance().getDaoB2().queryPetDetailById(t);
        }
        // Emits exactly one item and then completes, so this Observable behaves like a Single.
        if (entity == null) {
            entity = new PetDetail();
        }
        Log.d("xxx", "getPetWithOwner local finish petId=" + entity.getPetId() + ", thread=" + Thread.currentThread().getName());
        observableEmitter.onNext(entity);
        observableEmitter.onComplete();
    }
}
