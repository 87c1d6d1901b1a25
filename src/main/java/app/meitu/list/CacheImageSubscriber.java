/*
 * An RxJava Single source that compresses the image at imagePath into a new JPEG in the app's
 * cache directory, then emits that File or an error. Both branches of the kind switch run the same
 * steps.
 */
package app.meitu.list;

import android.text.format.DateFormat;
import android.view.View;

import app.analytics.ImageUtil;
import app.util3.AndroidUtils;

import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

import java.io.File;
import java.util.Calendar;
import java.util.Random;

import app.session.UserSession;

//将图像保存到缓存目录里，返回文件
public final class CacheImageSubscriber implements SingleOnSubscribe {
    public final int kind;
    public final View view;
    public final String imagePath;
    public CacheImageSubscriber(final int kind, final View view, final String imagePath) {
        this.kind = kind;
        this.view = view;
        this.imagePath = imagePath;
    }
    @Override
    public void subscribe(final SingleEmitter emitter) {
        switch(kind)
        {
            case 0:
            {
                final View view = this.view;
                // The name is a random number from 0 to 999 plus the time.
                String desFile = view.getContext().getCacheDir().toString() + "/" + new Random().nextInt(1000) + "_" + DateFormat.format("yyyyMMdd_HHmmss", Calendar.getInstance(AndroidUtils.getLocale())).toString() + ".jpg";
                // The returned path replaces desFile, so the emitted File is whatever path the
                // compressor reports; null means compression failed.
                desFile = ImageUtil.compressImageFile(view.getContext(), this.imagePath, desFile);
                if (desFile == null) {
                    // The error goes out through the emitter, so the subscriber's onError runs and
                    // no File is emitted.
                    UserSession.emitError("image error!", emitter);
                } else {
                    emitter.onSuccess(new File(desFile));
                }
                break;
            }

            default: {
                final View view = this.view;
                // A random draw of 42 gives a name starting "42_" and then the time to the second.
                // Two saves in the same second clash only if they draw the same number.
                String desFile = view.getContext().getCacheDir().toString() + "/" + new Random().nextInt(1000) + "_" + DateFormat.format("yyyyMMdd_HHmmss", Calendar.getInstance(AndroidUtils.getLocale())).toString() + ".jpg";
                desFile = ImageUtil.compressImageFile(view.getContext(), this.imagePath, desFile);
                if (desFile == null) {
                    UserSession.emitError("image error!", emitter);
                } else {
                    emitter.onSuccess(new File(desFile));
                }

                break;
            }
        }
    }
}
