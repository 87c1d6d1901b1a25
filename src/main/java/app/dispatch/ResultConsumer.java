/*
 * Handles RxJava results for many network and database calls through one Consumer class. A `kind`
 * fixed at construction selects the branch. Success branches check the response code, fill in
 * linking fields on device or pet data and run database writes through AppDatabase. Error branches
 * pass the Throwable to UserSession.handleError with a mode of 0 or 1, show a toast, or only cast
 * it and drop it.
 */
package app.dispatch;

import android.util.Log;
import android.widget.Toast;

import androidx.room.util.DBUtil;

import app.analytics.ActivityHolder;
import app.db.query.BatchInsertTask;
import app.db.query.DeviceDao;
import app.db.query.DeviceDaoImpl;
import app.util3.AndroidUtils;
import com.garlador.client.db.AppDatabase;
import com.garlador.client.db.entity.PetCardDetail;
import com.garlador.client.db.entity.PetCardEntity;
import com.garlador.client.db.entity.PetDetail;
import com.garlador.client.db.entity.PetEntity;
import com.garlador.client.db.entity.TagEntity;
import com.garlador.client.data.DeviceDetailEntity;
import com.garlador.client.network.data.ResponseData;
import com.garlador.client.ui.device.tag.IDTagBindViewModel;
import com.garlador.client.ui.walk.data.WalkGroup;

import data.access.ActiveCodeInfo;
import data.access.DeviceSyncTask;
import data.access.PetDataSaveTask;
import io.reactivex.functions.Consumer;

import post.ui.TaskRunnable2;

import app.session.UserSession;

import java.util.ArrayList;
import java.util.List;

/**
 * kind is the only state, so one instance keeps one behavior. The value passed to accept must
 * match the type that kind's branch casts to.
 */
public final class ResultConsumer implements Consumer {
    public final int kind;

    public ResultConsumer(int i) {
        this.kind = i;
    }

    @Override
    public final void accept(Object p) {
        switch(this.kind) {
case 0:
    {
        // Kinds 0, 2, 14, 16, 17, 18, 20 and 26 only cast to Throwable and ignore the error. Kinds
        // 1 and 27 likewise drop a Boolean or WalkGroup. A value of the wrong type still throws
        // ClassCastException.
        Throwable throwable = (Throwable)p;
        break;
    }
case 1:
    {
        Boolean b = (Boolean)p;
        break;
    }
case 2:
    {
        Throwable throwable2 = (Throwable)p;
        break;
    }
case 3:
    // Errors go to UserSession.handleError in mode 0 for kinds 3, 12, 21, 22, 28 and any unlisted
    // kind. Kinds 13, 23, 24 and 25 use mode 1.
    UserSession.handleError((Throwable)p, AndroidUtils.app, 0);
    break;
case 4:
    {
        Object body3 = ((ResponseData)p);
        int code3 = ((ResponseData)body3).getCode();
        if (code3 == 200) {
            DeviceDetailEntity deviceDetail = (DeviceDetailEntity) ((ResponseData) body3).getData();
            TagEntity TagEntity = (TagEntity) deviceDetail.getDetail();
            // The detail's pet becomes the device's only pet id, and the device id is copied onto
            // the tag, so both records point at each other before they are saved together in one
            // transaction.
            ArrayList arrayList = new ArrayList(1);
            arrayList.add(TagEntity.getPet().getPetId());
            deviceDetail.setPetIds(arrayList);
            TagEntity.setDeviceId(deviceDetail.getDeviceId());
            AppDatabase.getInstance().runInTransaction(new TaskRunnable2(7, TagEntity, deviceDetail));
        }
        break;
    }
case 5:
    {
        Object body2 = ((ResponseData)p);
        int code2 = ((ResponseData)body2).getCode();
        if (code2 == 200) {
            // A successful response with no data body ends without writing anything.
            if (((ResponseData) body2).getData() == null) {
                return;
            } else {
                DeviceDao deviceDao = AppDatabase.getInstance().getDeviceDao();
                List devices = (List) ((ResponseData) body2).getData();
                DeviceDaoImpl deviceDaoImpl = (DeviceDaoImpl) deviceDao;
                // The whole device list is inserted as one batch on the DAO's database, and the
                // call blocks until the insert completes.
                BatchInsertTask batchInsertTask = new BatchInsertTask(deviceDaoImpl, devices, 0);
                DBUtil.performBlocking(deviceDaoImpl.database, false, true, batchInsertTask);
            }
        }
        break;
    }
    case 6:
        Object body = ((ResponseData)p);
        int code = ((ResponseData)body).getCode();
        // Only a successful response whose result code is 3 is saved. Device status 1 or 5 selects
        // save mode 0, status 3 selects mode 1, and any other status writes nothing.
        if (code == 200 && ((ActiveCodeInfo)((ResponseData) body).getData()).resultCode == 3) {
            DeviceDetailEntity deviceEntity = ((ActiveCodeInfo)((ResponseData) body).getData()).data;
            if (deviceEntity.getStatus() == 1 || deviceEntity.getStatus() == 5) {
                AppDatabase.getInstance().runInTransaction(new PetDataSaveTask(deviceEntity, 0));
            } else if (deviceEntity.getStatus() == 3) {
                AppDatabase.getInstance().runInTransaction(new PetDataSaveTask(deviceEntity, 1));
            }
        }
        break;
    case 7:
        {
            Object body1 = ((ResponseData)p);
            int code1 = ((ResponseData)body1).getCode();
            if (code1 == 200) {
                // The whole response is handed to the sync task, which runs inside one Room
                // transaction.
                AppDatabase.getInstance().runInTransaction(new DeviceSyncTask(((ResponseData) body1), 0));
            }
            break;
        }
    case 8:
        {
            Object body4 = ((ResponseData)p);
            int code4 = ((ResponseData)body4).getCode();
            if (code4 == 200) {
                DeviceDetailEntity deviceDetail = (DeviceDetailEntity) ((ResponseData) body4).getData();
                PetCardEntity petCardEntity = (PetCardDetail) deviceDetail.getDetail();
                // This mirrors kind 4 for a pet card: the card's pet id becomes the device's only
                // pet id, and the device id is set on the card before both are written in one
                // transaction.
                ArrayList arrayList = new ArrayList(1);
                arrayList.add(petCardEntity.getPetId());
                deviceDetail.setPetIds(arrayList);
                petCardEntity.setDeviceId(deviceDetail.getDeviceId());
                AppDatabase.getInstance().runInTransaction(new TaskRunnable2(10, petCardEntity, deviceDetail));
            }
            break;
        }
case 9:
    {
        Throwable throwable6 = (Throwable)p;
        // The error's content is not used. The same fixed string resource is shown as a short
        // toast every time.
        Toast.makeText(AndroidUtils.app, 2132018503, Toast.LENGTH_SHORT).show();
        break;
    }
case 10:
    {
        ResponseData body5 = ((ResponseData)p);
        // The pet list is refreshed through the held activity whatever the response code.
        ActivityHolder.activity.refreshPets();
        break;
    }
    case 11:
        // Only a failure produces output: the server's message is shown as a toast, and a 200
        // response does nothing.
        if (((ResponseData) p).getCode() != 200) {
            Toast.makeText(AndroidUtils.app, ((ResponseData) p).getMessage(), Toast.LENGTH_SHORT).show();
        }
        break;
    case 12:
        UserSession.handleError((Throwable)p, AndroidUtils.app, 0);
        break;
    case 13:
        UserSession.handleError((Throwable)p, AndroidUtils.app, 1);
        break;
    case 14:
        Throwable error = (Throwable)p;
        break;
    case 15:
        // A 200 response sets the static sync flag. Any other code returns without changing it,
        // which here has the same effect as break.
        if (((ResponseData)p).getCode() == 200) {
            IDTagBindViewModel.isSyncing = true;
            break;
        }
        return;
    case 16:
        Throwable throwable2 = (Throwable)p;
        break;
    case 17:
        Throwable throwable3 = (Throwable)p;
        break;
    case 18:
        Throwable throwable4 = (Throwable)p;
        break;
    case 19:
        PetEntity petEntity = (PetDetail)p;
        // A debug log prints each upstream pet's id, or null when no pet is emitted, along with
        // the thread it arrived on.
        Log.d("xxx", "preloadRemotePets upstream petId=" + (petEntity == null ? null : petEntity.getPetId()) + ", thread=" + Thread.currentThread().getName());
        break;
    case 20:
        Throwable throwable5 = (Throwable)p;
        break;
    case 21:
        UserSession.handleError((Throwable)p, AndroidUtils.app, 0);
        break;
    case 22:
        UserSession.handleError((Throwable)p, AndroidUtils.app, 0);
        break;
    case 23:
        UserSession.handleError((Throwable)p, AndroidUtils.app, 1);
        break;
    case 24:
        UserSession.handleError((Throwable)p, AndroidUtils.app, 1);
        break;
    case 25:
        UserSession.handleError((Throwable)p, AndroidUtils.app, 1);
        break;
    case 26:
        Throwable throwable7 = (Throwable)p;
        break;
    case 27:
        WalkGroup walkGroup = (WalkGroup)p;
        break;
    case 28:
        UserSession.handleError((Throwable)p, AndroidUtils.app, 0);
        break;
default:
    UserSession.handleError((Throwable)p, AndroidUtils.app, 0);
    break;
}
}

}
