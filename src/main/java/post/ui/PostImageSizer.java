/*
 * One-shot pre-draw listener that stores the measured width of the image view as the adapter's
 * itemWidth once the view is laid out. It then sets the view's height from the post's stored image
 * size, starts the image load and unregisters itself.
 */
package post.ui;

import android.view.ViewTreeObserver;
import android.widget.ImageView;

import com.garlador.client.core.BindEnableAdapter;
import com.garlador.client.db.entity.PostEntity;
import com.garlador.client.ui.post.PostsItemModel;

public final class PostImageSizer implements ViewTreeObserver.OnPreDrawListener {
    public final PostsAdapter sizer;
    public final ImageView imageView;
    public final BindEnableAdapter.ViewHolder holder;

    public PostImageSizer(PostsAdapter postsAdapter, ImageView imageView2, BindEnableAdapter.ViewHolder viewHolder) {
        this.sizer = postsAdapter;
        this.imageView = imageView2;
        this.holder = viewHolder;
    }

    @Override
    public final boolean onPreDraw() {
        ImageView imageView2 = this.imageView;
        int width = imageView2.getWidth();
        PostsAdapter postsAdapter = this.sizer;
        // Every later bind reads this shared itemWidth, and ImageLoadListener type 0 uses it as
        // well.
        postsAdapter.itemWidth = width;
        BindEnableAdapter.ViewHolder viewHolder = this.holder;
        // A position of -1 means the holder is no longer bound, so neither sizing nor loading
        // happens, although the listener is still removed.
        if (viewHolder.getBindingAdapterPosition() != -1) {
            PostsItemModel postsItemModel = (PostsItemModel) viewHolder.item;
            PostEntity post = postsItemModel.post;
            if ((post == null ? Integer.valueOf(0) : post.getImageHeight()) != null) {
                float f = (float) postsAdapter.itemWidth;
                PostEntity post1 = postsItemModel.post;
                // The height is itemWidth × imageHeight / imageWidth: a width of 300 and an
                // 800×1200 image give 450.
                int round = Math.round(f * (post1 == null ? Integer.valueOf(0) : post1.getImageHeight()).intValue()
                        / (post1 == null ? Integer.valueOf(0) : post1.getImageWidth()).intValue());
                if (round != imageView2.getLayoutParams().height) {
                    imageView2.getLayoutParams().height = round;
                    imageView2.getLayoutParams().width = postsAdapter.itemWidth;
                    imageView2.requestLayout();
                }
            }
            postsAdapter.loadPostImage(imageView2, postsItemModel);
        }
        // Removing itself stops the listener from running before every later frame, and returning
        // true lets this draw go ahead.
        imageView2.getViewTreeObserver().removeOnPreDrawListener(this);
        return true;
    }
}
