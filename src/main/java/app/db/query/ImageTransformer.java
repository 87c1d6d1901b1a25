package app.db.query;

import com.garlador.client.db.AppDatabase_Impl;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapResource;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.alrilin.pageindicatorview.PageIndicatorView;

import app.image.transform.GifTransform;
import app.image.transform.ImageTransform;

/**
 * The fields change role by caller. transform uses target as a bitmap pool, transcoder as the
 * bitmap transcoder and indicator as the GIF transform; setPage uses indicator as the
 * view.
 */
public final class ImageTransformer implements ImageTransform {
    // The database its actions run on; the database sets it and callers read it under this name.
    public AppDatabase_Impl database;


    public Object indicator;

    public Object transcoder;

    public Object target;


    public ImageTransformer(ImageTransform indicator, ImageTransform transcoder, BitmapPool target) {
        this.indicator = indicator;
        this.transcoder = transcoder;
        this.target = target;
    }

    public ImageTransformer() {

    }

    /**
     * Called with the indicator's new page state; the indicator stand-in keeps its own selection,
     * so invalidate only schedules a redraw so the indicator picks up the new page.
     */
    public void setPage(Object page) {
        PageIndicatorView view = (PageIndicatorView) indicator;
        view.invalidate();
    }

    /**
     * Called with each frame of an indicator animation (colour, scale, coordinate or position
     * values); the indicator stand-in draws its dots from its own page state, so a frame only
     * schedules a redraw.
     */
    public void setIndicatorColor(Object value) {
        ((PageIndicatorView) indicator).invalidate();
    }


    @Override
    public Resource transform(Resource source, Options options) {
        Drawable drawable = (Drawable) source.get();
        if (drawable instanceof BitmapDrawable){
            BitmapDrawable destProxy = (BitmapDrawable) drawable;
            Bitmap bitmap = destProxy.getBitmap();
            BitmapResource sourceProxy = BitmapResource.obtain(bitmap, (BitmapPool) target);
            return ((ImageTransform) transcoder).transform(sourceProxy, options);
        }else if (drawable instanceof GifDrawable){
            return ((GifTransform) indicator).transform(source, options);
        }
        // Drawables that are neither bitmaps nor GIFs return null.
        return null;
    }
}
