package resource;

import android.graphics.drawable.AnimatedImageDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;

import androidx.annotation.RequiresApi;

import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.util.Util;

/**
 * A decoded animated image held as a Glide resource. Its size is estimated as the given number of
 * ARGB_8888 frames of the drawable's intrinsic size; recycling stops the animation and drops its
 * callbacks.
 */
@RequiresApi(Build.VERSION_CODES.P)
public final class AnimatedResult implements Resource<Drawable> {
    public final AnimatedImageDrawable drawable;
    public final int frames;

    public AnimatedResult(AnimatedImageDrawable drawable, int frames) {
        this.drawable = drawable;
        this.frames = frames;
    }

    @Override
    public Class<Drawable> getResourceClass() {
        return Drawable.class;
    }

    @Override
    public AnimatedImageDrawable get() {
        return drawable;
    }

    @Override
    public int getSize() {
        return drawable.getIntrinsicWidth() * drawable.getIntrinsicHeight()
                * Util.getBytesPerPixel(android.graphics.Bitmap.Config.ARGB_8888) * frames;
    }

    @Override
    public void recycle() {
        drawable.stop();
        drawable.clearAnimationCallbacks();
    }
}
