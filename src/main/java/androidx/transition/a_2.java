package androidx.transition;

import android.text.format.DateFormat;
import android.view.View;

import java.io.File;
import java.util.Calendar;
import java.util.Random;

import app.analytics.ImageUtil;
import app.session.UserSession;
import app.util3.AndroidUtils;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

/**
 * Background source of the app, chosen by kind. Kind 8: a picture picked for a note's
 * attachments (a: the notes view model, b: the screen's root view, c: the picked path) is
 * compressed into the cache directory and the compressed file is emitted for upload.
 */
public final class a_2 implements SingleOnSubscribe {

    public final int kind;
    public final Object a;
    public final Object b;
    public final Object c;

    public a_2(int kind, Object a, Object b, Object c) {
        this.kind = kind;
        this.a = a;
        this.b = b;
        this.c = c;
    }

    @Override
    public void subscribe(SingleEmitter emitter) {
        View view = (View) this.b;
        // The random 0–999 prefix keeps two compressions in the same second from sharing a name
        // in most cases.
        String outputPath = view.getContext().getCacheDir().toString() + "/" + new Random().nextInt(1000) + "_"
                + DateFormat.format("yyyyMMdd_HHmmss", Calendar.getInstance(AndroidUtils.getLocale())).toString() + ".jpg";
        String compressedPath = ImageUtil.compressImageFile(view.getContext(), (String) this.c, outputPath);
        if (compressedPath == null) {
            UserSession.emitError("image error!", emitter);
            return;
        }
        emitter.onSuccess(new File(compressedPath));
    }
}
