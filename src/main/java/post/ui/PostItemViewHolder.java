package post.ui;

import android.view.GestureDetector;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.garlador.client.core.BindEnableAdapter;
import com.garlador.client.post.R;
import com.garlador.client.post.databinding.ItemPostsArticleListBinding;
import com.garlador.client.post.databinding.ItemPostsListBinding;
import com.garlador.client.post.databinding.ItemPostsRetailerListBinding;

public final class PostItemViewHolder extends BindEnableAdapter.ViewHolder {
    public final ImageView imageView;

    public PostItemViewHolder(ViewDataBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
        // Known bindings expose their main image directly (avatarImage in article and retailer rows). Any other layout falls back to looking up R.id.img,
        // which must exist because imageView is dereferenced below.
        if (binding instanceof ItemPostsListBinding) {
            this.imageView = ((ItemPostsListBinding) binding).img;
        } else if (binding instanceof ItemPostsArticleListBinding) {
            this.imageView = ((ItemPostsArticleListBinding) binding).avatarImage;
        } else if (binding instanceof ItemPostsRetailerListBinding) {
            this.imageView = ((ItemPostsRetailerListBinding) binding).avatarImage;
        } else {
            this.imageView = itemView.findViewById(R.id.img);
        }
        // The detector receives every event that PostImageTouchListener sees, but those of a
        // two-finger spread that opens the preview.
        EmptyGestureListener gestureListener = new EmptyGestureListener(1);
        GestureDetector gestureDetector = new GestureDetector(imageView.getContext(), gestureListener);
        gestureDetector.setOnDoubleTapListener(new PostItemDoubleTapListener(this, binding));
        // While clickable, the view's own onTouchEvent claims ACTION_DOWN when the touch listener
        // returns false. That keeps the rest of the gesture coming.
        imageView.setClickable(true);
        imageView.setOnTouchListener(new PostImageTouchListener(this, gestureDetector));
    }
}
