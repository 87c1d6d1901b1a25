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
 * attachments (viewModel: the notes view model, rootView: the screen's root view, path: the picked path) is
 * compressed into the cache directory and the compressed file is emitted for upload.
 */
public final class CompressedImageSource implements SingleOnSubscribe {

    public final int kind;
    public final Object viewModel;
    public final Object rootView;
    public final Object path;

    public CompressedImageSource(int kind, Object viewModel, Object rootView, Object path) {
        this.kind = kind;
        this.viewModel = viewModel;
        this.rootView = rootView;
        this.path = path;
    }

    @Override
    public void subscribe(SingleEmitter emitter) {
        View view = (View) this.rootView;
        // The random 0–999 prefix keeps two compressions in the same second from sharing a name
        // in most cases.
        String outputPath = view.getContext().getCacheDir().toString() + "/" + new Random().nextInt(1000) + "_"
                + DateFormat.format("yyyyMMdd_HHmmss", Calendar.getInstance(AndroidUtils.getLocale())).toString() + ".jpg";
        String compressedPath = ImageUtil.compressImageFile(view.getContext(), (String) this.path, outputPath);
        if (compressedPath == null) {
            UserSession.emitError("image error!", emitter);
            return;
        }
        emitter.onSuccess(new File(compressedPath));
    }
}
