package data.access;

import androidx.constraintlayout.core.state.Interpolator;
import androidx.constraintlayout.core.state.Transition;
import androidx.room.util.DBUtil;

import app.db.query.CouponDao;
import app.db.query.DbActionCallback;
import app.db.query.DeviceDaoImpl;
import app.db.query.PhotoFileTask;

import com.garlador.client.db.AppDatabase;
import com.garlador.client.db.AppDatabase_Impl;
import com.garlador.client.db.entity.LightDetail;
import com.sigmob.sdk.base.common.ae;

import document.DocumentReader;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

import java.io.File;
import java.io.IOException;
import java.util.List;

/**
 * One object serves several callback interfaces. Only subscribe(SingleEmitter) looks at mode; the
 * other callbacks use path alone.
 */
public final class CacheLoader implements ObservableOnSubscribe, Interpolator, SingleOnSubscribe, ae.a_2 {
    public final int mode;
    public final String path;
    @Override
    public final void subscribe(SingleEmitter emitter) throws IOException {
        switch (mode) {
            case 2:
                String str = path;
                PhotoFileTask task = AppDatabase.getInstance().getPhotoFileDao();
                // Read-only and outside a transaction, so the block only queries by path.
                emitter.onSuccess((List) DBUtil.performBlocking((AppDatabase_Impl) task.payload, true, false, new androidx.work.impl.utils.d(str, 2)));
                break;
            default:
                String file2 = path;
                // Every mode other than 2 treats path as a file to open as a document.
                DocumentReader openedFile = DocumentReader.open(new File(file2));
                emitter.onSuccess(new CouponDao(openedFile).render(2.0833333F, 0));
                // The reader is closed only after the rendered result has been handed to
                // onSuccess.
                openedFile.close();
                break;
        }
    }

    @Override
    public final void subscribe(ObservableEmitter emitter) {
        DeviceDaoImpl deviceDao2 = (DeviceDaoImpl) AppDatabase.getInstance().getDeviceDao();
        LightDetail ld = (LightDetail) DBUtil.performBlocking(deviceDao2.database, true, true, new DbActionCallback(5, deviceDao2, this.path));
        // A row with a null detail counts the same as no row. Both end in onError, so a downstream
        // error handler can switch to another source.
        if (ld != null && ld.getDetail() != null) {
            emitter.onNext(ld);
            emitter.onComplete();
        } else {
            emitter.onError(new Throwable("no cache"));
        }
    }

    @Override
    public final float getInterpolation(float input) {
        return Transition.d(input, this.path);
    }

    @Override
    public final void onAddExtra(Object location) {
        com.sigmob.sdk.newInterstitial.f.d(location, this.path);
    }

    /**
     * type matters only to subscribe(SingleEmitter).
     */
    public CacheLoader(String str, int type) {
        super();
        mode = type;
        this.path = str;
    }
}
