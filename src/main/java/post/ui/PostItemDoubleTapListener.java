/*
 * Turns taps on a post's image into actions: a confirmed single tap opens the image preview for
 * the item's URL, and a double tap on a plain post row triggers the favorite action. It is fed by
 * the GestureDetector set up in PostItemViewHolder.
 */
package post.ui;

import android.view.GestureDetector;
import android.view.MotionEvent;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garlador.client.post.databinding.ItemPostsListBinding;
import com.garlador.client.ui.post.PostsItemModel;
import com.garlador.client.widget.albums.ImagePreviewDialog;

public final class PostItemDoubleTapListener implements GestureDetector.OnDoubleTapListener {
    public final PostItemViewHolder viewHolder;
    public final ViewDataBinding binding;

    public PostItemDoubleTapListener(PostItemViewHolder postItemViewHolder, ViewDataBinding binding) {
        this.viewHolder = postItemViewHolder;
        this.binding = binding;
    }

    /**
     * GestureDetector calls this only after the double-tap timeout passes with no second tap, so a
     * double tap never also opens the preview.
     */
    @Override
    public final boolean onSingleTapConfirmed(MotionEvent e) {
        // A holder that is being removed or is not yet bound reports NO_POSITION, and the tap is
        // then left unhandled.
        int position = viewHolder.getBindingAdapterPosition();
        if (position != RecyclerView.NO_POSITION) {
            PostsItemModel postsItem = (PostsItemModel) viewHolder.item;
            String url = postsItem.getUrl();
            ImagePreviewDialog.launchFromView(viewHolder.imageView, url);
            return true;
        }
        return false;
    }

    @Override
    public final boolean onDoubleTap(MotionEvent e) {
        int position = viewHolder.getBindingAdapterPosition();
        if (position == RecyclerView.NO_POSITION) {
            return false;
        }
        // Article and retailer rows return false here, so a double tap on them does nothing.
        if (binding instanceof ItemPostsListBinding) {
            PostsItemModel postsItem = (PostsItemModel) viewHolder.item;
            postsItem.onFavoriteClick(viewHolder.imageView);
            return true;
        }
        return false;
    }

    @Override
    public final boolean onDoubleTapEvent(MotionEvent e) {
        return false;
    }
}
