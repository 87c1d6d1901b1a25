/*
 * One class serving several producers, all keyed by the single path string given at construction.
 * As a Single source it either loads the hot breeds for path (mode 2) or renders a PDF's first
 * page to a bitmap. As an Observable source it reads a LightDetail for path. It also acts as an
 * easing interpolator and passes path to a static helper in onAddExtra. The interface a caller
 * uses decides the behaviour, and mode matters only for the Single source.
 */
package data.access;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.pdf.PdfRenderer;
import android.os.ParcelFileDescriptor;

import androidx.constraintlayout.core.motion.utils.Easing;
import androidx.constraintlayout.core.state.Interpolator;
import androidx.room.RoomRawQuery;
import androidx.room.util.DBUtil;

import app.db.insert.RawQueryMapper;

import app.db.query.DbActionCallback;
import app.db.query.DeviceDaoImpl;
import app.db.query.PhotoFileTask;

import com.garlador.client.db.AppDatabase;
import com.garlador.client.db.AppDatabase_Impl;
import com.garlador.client.db.entity.LightDetail;
import com.sigmob.sdk.base.common.ae;

import sql.StringArgBinder;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

import java.io.File;
import java.io.IOException;
import java.util.List;

public final class CacheLoader implements ObservableOnSubscribe, Interpolator, SingleOnSubscribe, ae.a_2 {
    /**
     * Read only by subscribe(SingleEmitter): 2 selects the breed query and any other value the PDF
     * render.
     */
    public final int mode;
    public final String path;
    @Override
    public final void subscribe(SingleEmitter emitter) throws IOException {
        switch (mode) {
            case 2:
                String str = path;
                PhotoFileTask task = AppDatabase.getInstance().getPhotoFileDao();
                // The hot breeds of the pet type in path, read-only and outside a transaction.
                RoomRawQuery query = new RoomRawQuery("SELECT * FROM Breeds WHERE type = ? AND hot = 1", new StringArgBinder(str, 1));
                // path is bound to the single ? placeholder at index 1 by the StringArgBinder
                // above.
                emitter.onSuccess((List) DBUtil.performBlocking((AppDatabase_Impl) task.payload, true, false, new RawQueryMapper(query, 2)));
                break;
            default:
                String file2 = path;
                // Every mode other than 2 treats path as a PDF document and renders its first page.
                // The reader (and then the file) is closed only after the rendered result has been
                // handed to onSuccess.
                try (ParcelFileDescriptor fd = ParcelFileDescriptor.open(new File(file2), ParcelFileDescriptor.MODE_READ_ONLY);
                     PdfRenderer openedFile = new PdfRenderer(fd)) {
                    Bitmap bitmap;
                    try (PdfRenderer.Page page = openedFile.openPage(0)) {
                        // 2.0833333 turns the page's 72 dpi points into 150 dpi pixels.
                        float scale = 2.0833333F;
                        // The int cast drops fractions: a 100 by 200 point page scales to about
                        // 208.3 by 416.7 and yields a 208 by 416 bitmap.
                        bitmap = Bitmap.createBitmap((int) (page.getWidth() * scale), (int) (page.getHeight() * scale), Bitmap.Config.ARGB_8888);
                        // PDF pages draw no background of their own.
                        bitmap.eraseColor(Color.WHITE);
                        Matrix matrix = new Matrix();
                        matrix.setScale(scale, scale);
                        page.render(bitmap, null, matrix, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY);
                    }
                    emitter.onSuccess(bitmap);
                }
                break;
        }
    }

    @Override
    public final void subscribe(ObservableEmitter emitter) {
        DeviceDaoImpl deviceDao2 = (DeviceDaoImpl) AppDatabase.getInstance().getDeviceDao();
        // Runs read-only inside a transaction; the result may be null, which the check below
        // handles.
        LightDetail ld = (LightDetail) DBUtil.performBlocking(deviceDao2.database, true, true, new DbActionCallback(5, deviceDao2, this.path));
        // Only a row with a non-null detail counts as cached: the Observable then emits it once
        // and completes. Otherwise it ends with an error whose message is no cache and emits
        // nothing.
        if (ld != null && ld.getDetail() != null) {
            emitter.onNext(ld);
            emitter.onComplete();
        } else {
            emitter.onError(new Throwable("no cache"));
        }
    }

    /**
     * A new Easing is built from path on every call, so the curve string is parsed again for each
     * interpolated value.
     */
    @Override
    public final float getInterpolation(float input) {
        // path holds the easing curve, e.g. "cubic(0.4, 0, 0.2, 1)".
        return (float) Easing.getInterpolator(this.path).get(input);
    }

    @Override
    public final void onAddExtra(Object location) {
        com.sigmob.sdk.newInterstitial.f.d(location, this.path);
    }

    public CacheLoader(String str, int type) {
        super();
        mode = type;
        this.path = str;
    }
}
