/*
 * Glide request listener with two uses chosen by type. Type 0 resizes a feed image view to the
 * loaded drawable's aspect ratio at the adapter's item width and then lets Glide set the image.
 * Any other type runs the loaded bitmap through a GPUImage filter and sets the filtered result
 * itself. Load failures are left to Glide's default handling.
 */
package post.ui;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import app.filter.base.AdjusterBase;
import http.async.DataHolder;

import jp.co.cyberagent.android.gpuimage.GPUImage;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;

public final class ImageLoadListener implements RequestListener {
    public final int type;
    /**
     * Holds a PostsAdapter for type 0, or a DataHolder whose data is an AdjusterBase for the other
     * types.
     */
    public final Object target;
    public final ImageView imageView;

    public ImageLoadListener(Object obj, ImageView imageView2, int i) {
        this.type = i;
        this.target = obj;
        this.imageView = imageView2;
    }

    private final void onLoadFailed(GlideException x) {
    }

    private final void onLoadCleared(GlideException x) {
    }

    @Override
    public final boolean onResourceReady(Object obj, Object model, Target target, DataSource dataSource, boolean isFirstResource) {
        switch (this.type) {
            case 0:
                Drawable drawable = (Drawable) obj;
                // This is the height-to-width ratio: a drawable 400 wide and 600 tall gives 1.5,
                // so with itemWidth 300 the view height becomes 450.
                float intrinsicHeight = ((float) drawable.getIntrinsicHeight()) / ((float) drawable.getIntrinsicWidth());
                PostsAdapter postsAdapter = (PostsAdapter) this.target;
                int round = Math.round(((float) postsAdapter.itemWidth) * intrinsicHeight);
                // Layout is requested only when the height actually changes.
                if (round != this.imageView.getLayoutParams().height) {
                    this.imageView.getLayoutParams().height = round;
                    this.imageView.getLayoutParams().width = postsAdapter.itemWidth;
                    this.imageView.requestLayout();
                }
                // Returning false lets Glide put the drawable into its target as usual.
                return false;
            default:
                Bitmap bitmap = (Bitmap) obj;
                DataHolder dataHolder = (DataHolder) this.target;
                // Without a holder there is no filter, so Glide shows the plain bitmap.
                if (dataHolder == null) {
                    return false;
                }
                ImageView imageView2 = this.imageView;
                GPUImage image = new GPUImage(imageView2.getContext());
                image.setImage(bitmap);
                GPUImageFilter filter = ((AdjusterBase) dataHolder.data).filter;
                image.setFilter(filter);
                imageView2.setImageBitmap(image.getBitmapWithFilterApplied());
                // Returning true tells Glide that the resource was handled, so it does not
                // overwrite the filtered bitmap.
                return true;
        }
    }

    @Override
    public final boolean onLoadFailed(GlideException x, Object model, Target target, boolean isFirstResource) {
        // Returning false leaves the failure to Glide's own error handling.
        return false;
    }
}
