/*
 * Two Rx hooks around an image job on a shared view model. subscribe compresses the model's
 * current image file into a new cache file and emits that file, or an error. test reads a server
 * reply and, when it has code 200 and status 1, stores the returned URL, downloads the result
 * image into imageFile and returns false; any other reply returns true.
 */
package callerix;

import android.content.Context;
import android.text.format.DateFormat;
import android.view.View;

import app.util3.AndroidUtils;
import app.analytics.ImageUtil;

import com.bumptech.glide.Glide;
import com.google.gson.JsonObject;
import com.garlador.client.meitu.ui.ai.CalleRixViewModel;
import com.garlador.client.network.data.ResponseData;

import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;
import io.reactivex.functions.Predicate;

import java.io.File;
import java.util.Calendar;
import java.util.Random;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import app.session.UserSession;

public final class PhotoSaveSingle implements Predicate, SingleOnSubscribe {
    public final CalleRixViewModel model;
    public final View view;

    public PhotoSaveSingle(CalleRixViewModel model, View view) {
        this.model = model;
        this.view = view;
    }

    @Override
    public void subscribe(SingleEmitter emitter) {
        CalleRixViewModel model = this.model;

        File file = model.imageFile;
        View view = this.view;
        Context context = view.getContext();
        // The path has the form <cacheDir>/<0-999>_yyyyMMdd_HHmmss.jpg.
        String s = context.getCacheDir().toString()
                .concat("/")
                .concat(new Random().nextInt(1000) + "_")
                .concat(DateFormat.format("yyyyMMdd_HHmmss",
                        Calendar.getInstance(AndroidUtils.getLocale())).toString())
                .concat(".jpg");
        // The source is the model's imageFile, which test may already have replaced with a
        // downloaded result.
        String imagePath = file.getPath();
        Context context2 = this.view.getContext();

        // A null path from the compressor is the only failure checked; it becomes an "image error"
        // emission instead of a file.
        String compressedPath = ImageUtil.compressImageFile(context2, imagePath, s);

        if (compressedPath == null) {
            UserSession.emitError("image error", emitter);
        } else {
            File compressedFile = new File(compressedPath);
            emitter.onSuccess(compressedFile);
        }
    }

    @Override
    public boolean test(Object o) throws InterruptedException, ExecutionException, TimeoutException {
        ResponseData data = (ResponseData) o;

        CalleRixViewModel model = this.model;

        boolean ret = true;

        // Any non-200 code, or a status other than 1, skips the download and returns true.
        if (data.getCode() == 200) {
            JsonObject jo = (JsonObject) (data.getData());

            if (jo.get("status").getAsInt() == 1) {
                jo = (JsonObject) (data.getData());

                String Url = jo.get("url").getAsString();
                model.imageData = Url;

                // 以原始尺寸下载结果图，最多等待 5 分钟
                File imageFile = Glide.with(view).downloadOnly().load(model.getImagePath())
                        .submit(Integer.MIN_VALUE, Integer.MIN_VALUE)
                        .get(5L, TimeUnit.MINUTES);
                // The blocking get runs on the calling thread and throws on timeout or failure,
                // leaving imageFile unchanged while imageData is already set.
                model.imageFile = imageFile;
                ret = false;
            }
        }

        return ret;
    }
}
