package androidx.work;

import android.content.Context;
import android.graphics.Bitmap;

import app.image.ImageConfig;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.bitmap.GranularRoundedCorners;

import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

/**
 * The app's widget image loader: loads the image at url as
 * a bitmap of the given size with Glide, rounding the corners the config gives, and emits it. It
 * blocks, so it is subscribed on an io thread; a failed load ends the Single with its error.
 */
public final class WidgetBitmapLoader implements SingleOnSubscribe {
    public final Context context;
    public final String url;
    public final Integer width;
    public final Integer height;
    public final ImageConfig config;

    public WidgetBitmapLoader(Context context, String url, Integer width, Integer height, ImageConfig config) {
        this.context = context;
        this.url = url;
        this.width = width;
        this.height = height;
        this.config = config;
    }

    @Override
    public final void subscribe(SingleEmitter emitter) throws Exception {
        RequestBuilder<Bitmap> request = Glide.with(context.getApplicationContext()).asBitmap().load(url);
        if (config != null) {
            request = request.transform(new GranularRoundedCorners(config.topLeft, config.topRight,
                    config.bottomRight, config.bottomLeft));
        }
        Bitmap bitmap = request.submit(width, height).get();
        emitter.onSuccess(bitmap);
    }
}
