/*
 * Runs one blocking Room query per subscription, chosen by kind, and hands the result to an RxJava
 * Single or Observable emitter. The Single path has cases for kinds 0 to 4 and 8 to 14, and sends
 * every other value to the reminder lookup. The Observable path handles kinds 5 and 6 and treats
 * any other kind as the tag lookup. The id is the key for every query. Each subscribe call blocks
 * its thread, so it belongs on a background scheduler; MultiTaskFunction subscribes kind 15 on
 * Schedulers.io().
 */
package app.bean;

import androidx.room.util.DBUtil;

import com.garlador.client.db.AppDatabase;
import com.garlador.client.db.AppDatabase_Impl;
import com.garlador.client.db.entity.CouponDetails;
import com.garlador.client.db.entity.FriendEntity;
import com.garlador.client.db.entity.MerchantEntity;
import com.garlador.client.db.entity.PetCardDeviceDetail;
import com.garlador.client.db.entity.PostDetail;
import com.garlador.client.db.entity.ReminderDetail;
import com.garlador.client.db.entity.ReminderEntity;
import com.garlador.client.db.entity.TagDetail;
import com.garlador.client.db.entity.ArticleEntity;
import app.db.query.PetQueryHolder;

import app.db.query.BlockDao;
import app.db.query.BluetoothScanRepository;
import app.db.query.CouponDao;
import app.db.query.DbOperation;
import app.db.query.DbQueryLambda;
import app.db.query.DeviceDaoImpl;
import app.db.query.DeviceDetailQuery;
import app.db.query.PostRelationLoader;
import app.db.query.DeviceReporter;
import app.db.query.ConnectionQuery;

import app.session.UserSession;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

import java.util.List;

/**
 * One instance can back either a Single or an Observable, because both subscribe methods read the
 * same kind and id. Kinds 5, 6 and 7 only give their intended query as an Observable, since the
 * Single switch sends them to its default reminder branch.
 */
public final class CacheLoader implements SingleOnSubscribe, ObservableOnSubscribe {
    // Selects which of the merged queries subscribe() runs
    public final int kind;
    /**
     * Key handed to whichever query kind selects; in the default branch it is used as the pet id
     * and written into a newly created ReminderDetail.
     */
    public final long id;

    public CacheLoader(long id, int kind) {
        this.kind = kind;
        this.id = id;
    }

    @Override // io.reactivex.SingleOnSubscribe
    public void subscribe(SingleEmitter singleEmitter) {
        // Each case takes a different DAO from AppDatabase.getInstance(). The two booleans given
        // to performBlocking are read-only, then in-transaction. Plain reads pass true, false;
        // kinds 12 and 13 are writes and pass false, true.
        switch (this.kind) {
            case 0:
                PostRelationLoader imagesDao = (PostRelationLoader) AppDatabase.getInstance().getDaoB();
                singleEmitter.onSuccess((List) DBUtil.performBlocking(imagesDao.database, true, false, new DbOperation(this.id, 17)));
                return;
            case 1:
                PostRelationLoader merchantDao = (PostRelationLoader) AppDatabase.getInstance().getDaoB();
                MerchantEntity merchantEntity = (MerchantEntity) DBUtil.performBlocking(merchantDao.database, true, false, new DbOperation(this.id, 7));
                // A missing merchant becomes an error through UserSession.fail rather than a null
                // emission, since an RxJava Single may not emit null.
                if (merchantEntity == null) {
                    UserSession.fail("MerchantEntity == null", singleEmitter);
                    return;
                } else {
                    singleEmitter.onSuccess(merchantEntity);
                    return;
                }
            case 2:
                PostRelationLoader imageDao = (PostRelationLoader) AppDatabase.getInstance().getDaoB();
                List list = (List) DBUtil.performBlocking(imageDao.database, true, false, new DbOperation(this.id, 6));
                if (list != null) {
                    singleEmitter.onSuccess(list);
                    return;
                } else {
                    UserSession.fail("PostImageEntity == null", singleEmitter);
                    return;
                }
            case 3:
                BlockDao coreDao = AppDatabase.getInstance().getDaoCore();
                // Unlike the cases above, this reads through the core DAO with a
                // SingleIdStatement, casting its database to AppDatabase_Impl for performBlocking.
                ArticleEntity article = (ArticleEntity) DBUtil.performBlocking((AppDatabase_Impl) coreDao.database, true, false, new androidx.room.support.SingleIdStatement(this.id, 4));
                if (article != null) {
                    singleEmitter.onSuccess(article);
                    return;
                } else {
                    UserSession.fail("Article == null", singleEmitter);
                    return;
                }
            case 4:
                PostRelationLoader merchantListDao = (PostRelationLoader) AppDatabase.getInstance().getDaoB();
                List merchants = (List) DBUtil.performBlocking(merchantListDao.database, true, false, new DbOperation(this.id, 8));
                if (merchants == null) {
                    UserSession.fail("MerchantEntity == null", singleEmitter);
                    return;
                } else {
                    singleEmitter.onSuccess(merchants);
                    return;
                }
            case 8:
                CouponDao couponDao = AppDatabase.getInstance().getDaoN();
                // This read runs inside a transaction (third argument true), and DbQueryLambda
                // receives the DAO itself as well as the id.
                CouponDetails couponDetails = (CouponDetails) DBUtil.performBlocking((AppDatabase_Impl) couponDao.database, true, true, new DbQueryLambda(couponDao, this.id, 0));
                if (couponDetails != null) {
                    singleEmitter.onSuccess(couponDetails);
                    return;
                } else {
                    UserSession.fail("data empty!", singleEmitter);
                    return;
                }
            case 9:
                PetQueryHolder monthDao = AppDatabase.getInstance().getDaoB2();
                // The Integer result is reduced to whether it is positive: 3 emits true, while 0
                // or -1 emits false.
                singleEmitter.onSuccess(((Integer) DBUtil.performBlocking((AppDatabase_Impl) monthDao.source, true, false, new androidx.room.support.SingleIdStatement(this.id, 28))).intValue() > 0);
                return;
            case 10:
                PetQueryHolder statusDao = AppDatabase.getInstance().getDaoB2();
                Integer status = (Integer) DBUtil.performBlocking((AppDatabase_Impl) statusDao.source, true, false, new androidx.room.support.SingleIdStatement(this.id, 27));
                singleEmitter.onSuccess(status);
                return;
            case 11:
                BluetoothScanRepository versionRepository = AppDatabase.getInstance().getDaoK();
                Integer version = (Integer) DBUtil.performBlocking((AppDatabase_Impl) versionRepository.database, true, false, new androidx.room.support.SingleIdStatement(this.id, 11));
                singleEmitter.onSuccess(version);
                return;
            case 12:
                BluetoothScanRepository updateRepository = AppDatabase.getInstance().getDaoK();
                // Kinds 12 and 13 write inside a transaction and emit Boolean.TRUE only after
                // performBlocking returns; an exception thrown by the write is turned into an
                // error by Single.create.
                DBUtil.performBlocking((AppDatabase_Impl) updateRepository.database, false, true, new androidx.room.support.SingleIdStatement(this.id, 6));
                singleEmitter.onSuccess(Boolean.TRUE);
                return;
            case 13:
                BluetoothScanRepository removeRepository = AppDatabase.getInstance().getDaoK();
                DBUtil.performBlocking((AppDatabase_Impl) removeRepository.database, false, true, new androidx.room.support.SingleIdStatement(this.id, 8));
                singleEmitter.onSuccess(Boolean.TRUE);
                return;
            case 14:
                BluetoothScanRepository friendRepository = AppDatabase.getInstance().getDaoK();
                FriendEntity friendEntity = (FriendEntity) DBUtil.performBlocking((AppDatabase_Impl) friendRepository.database, true, false, new androidx.room.support.SingleIdStatement(this.id, 9));
                // An absent friend row is replaced by an empty FriendEntity, so this kind reports
                // a value instead of an error.
                if (friendEntity == null) {
                    singleEmitter.onSuccess(new FriendEntity());
                    return;
                } else {
                    singleEmitter.onSuccess(friendEntity);
                    return;
                }
            // Reached by kind 15, which MultiTaskFunction uses, and by any kind not listed above,
            // including 5, 6 and 7.
            default:
                DeviceReporter reminderDao = AppDatabase.getInstance().getDaoC();
                long petId = this.id;
                ReminderEntity reminderEntity = (ReminderDetail) DBUtil.performBlocking((AppDatabase_Impl) reminderDao.database, true, false, new ConnectionQuery(7, Long.valueOf(petId)));
                // When no reminder is stored, a new ReminderDetail carrying only the pet id is
                // emitted, so the caller gets a default object rather than an error.
                if (reminderEntity == null) {
                    reminderEntity = new ReminderDetail();
                    reminderEntity.setPetId(petId);
                    singleEmitter.onSuccess(reminderEntity);
                }
                singleEmitter.onSuccess(reminderEntity);
                return;
        }
    }

    @Override // io.reactivex.ObservableOnSubscribe
    public void subscribe(ObservableEmitter observableEmitter) {
        int kind = this.kind;
        // A missing post ends the stream with onComplete and no onNext, so subscribers see an
        // empty stream, not an error.
        if (kind == 5) {
            PostRelationLoader postDao = (PostRelationLoader) AppDatabase.getInstance().getDaoB();
            PostDetail postDetail = (PostDetail) DBUtil.performBlocking(postDao.database, true, true, new DbQueryLambda(postDao, this.id, 1));
            if (postDetail == null) {
                observableEmitter.onComplete();
            } else {
                observableEmitter.onNext(postDetail);
                observableEmitter.onComplete();
            }
        } else if (kind == 6) {
            DeviceDaoImpl deviceDao = (DeviceDaoImpl) AppDatabase.getInstance().getDaoO();
            PetCardDeviceDetail deviceDetail = (PetCardDeviceDetail) DBUtil.performBlocking(deviceDao.database, true, true, new DeviceDetailQuery(deviceDao, this.id, 1));
            // A device row whose getDetail() is null counts as no cache, just like a missing row,
            // and ends the stream with an error.
            if (deviceDetail != null && deviceDetail.getDetail() != null) {
                observableEmitter.onNext(deviceDetail);
                observableEmitter.onComplete();
                return;
            }
            observableEmitter.onError(new Throwable("no cache"));
        } else {
            DeviceDaoImpl tagDao = (DeviceDaoImpl) AppDatabase.getInstance().getDaoO();
            TagDetail tagDetail = (TagDetail) DBUtil.performBlocking(tagDao.database, true, true, new DeviceDetailQuery(tagDao, this.id, 0));
            if (tagDetail == null || tagDetail.getDetail() == null) {
                observableEmitter.onError(new Throwable("no cache"));
                return;
            }
            observableEmitter.onNext(tagDetail);
            observableEmitter.onComplete();
        }
    }
}
