/*
 * Handles taps on one image of a multi-image post. A confirmed single tap opens the image preview
 * at this image's position, a double tap runs the item's favorite action, and events inside a
 * double tap are left unhandled. Both actions first check that the holder is still bound and
 * return false otherwise.
 */
package post.ui;

import android.view.GestureDetector;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatImageView;

import com.garlador.client.ui.post.PostsItemModel;
import com.garlador.client.widget.albums.ImagePreviewActivity;

public final class PreviewTapListener implements GestureDetector.OnDoubleTapListener {
    public final MultiImageViewHolder holder;
    public final int position;
    public final AppCompatImageView image;

    public PreviewTapListener(final MultiImageViewHolder holder, final int position, final AppCompatImageView image) {
        this.holder = holder;
        this.position = position;
        this.image = image;
    }

    @Override
    public final boolean onDoubleTap(final MotionEvent motionEvent) {
        // -1 is RecyclerView.NO_POSITION; acting then would use an item this holder no longer
        // shows.
        if (this.holder.getBindingAdapterPosition() == -1) {
            return false;
        }
        ((PostsItemModel) this.holder.item).onFavoriteClick(this.image);
        return true;
    }

    public final boolean onDoubleTapEvent(final MotionEvent motionEvent) {
        return false;
    }

    @Override
    public final boolean onSingleTapConfirmed(final MotionEvent motionEvent) {
        if (this.holder.getBindingAdapterPosition() != -1) {
            ImagePreviewActivity.startPreview(((PostsItemModel) this.holder.item).getImageUrls(), this.image, this.position);
            return true;
        }
        return false;
    }
}
