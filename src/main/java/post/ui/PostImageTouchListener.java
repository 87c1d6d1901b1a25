package post.ui;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.garlador.client.ui.post.PostsItemModel;
import com.garlador.client.widget.albums.ImagePreviewDialog;

/**
 * A two-finger spread opens the preview. Every other event goes to the gesture detector.
 */
public final class PostImageTouchListener implements View.OnTouchListener {
    public final PostItemViewHolder viewHolder;
    public final GestureDetector gestureDetector;
    // Squared distance between the two pointers; Float.MAX_VALUE once the preview was opened
    public float lastPinchDistance = 0f;

    public PostImageTouchListener(PostItemViewHolder postItemViewHolder, GestureDetector gestureDetector) {
        this.viewHolder = postItemViewHolder;
        this.gestureDetector = gestureDetector;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        // Each new gesture resets the baseline, so an old pinch distance or the opened marker
        // never carries over.
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            lastPinchDistance = 0f;
        }
        if (event.getPointerCount() == 2) {
            float dx = event.getX(0) - event.getX(1);
            float dy = event.getY(0) - event.getY(1);
            // This is the squared distance, so the 1.4 factor means about 1.18x the real spread.
            // Fingers 100 px apart give 10000, which fires past about 118 px (14000).
            float currentPinchDistance = dx * dx + dy * dy;
            if (lastPinchDistance == 0f) {
                lastPinchDistance = currentPinchDistance;
            } else if (lastPinchDistance != Float.MAX_VALUE &&
                    currentPinchDistance > lastPinchDistance * 1.4) {
                int position = viewHolder.getBindingAdapterPosition();
                if (position != RecyclerView.NO_POSITION) {
                    PostsItemModel postsItem = (PostsItemModel) viewHolder.item;
                    String url = postsItem.getUrl();
                    ImagePreviewDialog.launchFromView(viewHolder.imageView, url);
                    // This marker stops a second preview from opening during the same gesture,
                    // until the next ACTION_DOWN.
                    lastPinchDistance = Float.MAX_VALUE;
                    return true;
                }
            }
            // Two-pointer events also reach the gesture detector, so it cancels any pending tap and
            // a pinch cannot also count as a tap.
            gestureDetector.onTouchEvent(event);
            return false;
        }
        return gestureDetector.onTouchEvent(event);
    }
}
