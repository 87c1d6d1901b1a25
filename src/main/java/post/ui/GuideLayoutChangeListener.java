/*
 * Reacts to a view's layout pass in one of two ways chosen by mode. In mode 0 it casts the target
 * to PostsMainActivity, detaches itself from the name text, and points the guide overlay's
 * highlight at that text's on-screen bounds. In any other mode it casts the target to ZoomView and
 * calls refresh on its d field when the new bounds have area.
 */
package post.ui;

import android.graphics.RectF;
import android.view.KeyEvent;
import android.view.View;

import com.github.chrisbanes.photoview.ZoomView;
import com.garlador.client.ui.post.PostsMainActivity;
import com.garlador.client.widget.GuideView;

public final class GuideLayoutChangeListener implements View.OnLayoutChangeListener {

    public final KeyEvent.Callback target;

    public final int mode;

    public GuideLayoutChangeListener(KeyEvent.Callback target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {

        switch (mode) {
            case 0:
                PostsMainActivity activity = (PostsMainActivity) target;

                // Removing itself before reading the bounds means the highlight is computed only
                // on the first layout after registration, not on every later relayout.
                activity.binding.nameText.removeOnLayoutChangeListener(this);

                int[] avatarLocation = new int[2];
                activity.binding.nameText.getLocationOnScreen(avatarLocation);
                // The rect is built from screen coordinates. With the text at screen position
                // 40,300 and size 200x50, the rect is 40,300 to 240,350.
                RectF highlightRect = new RectF(
                        avatarLocation[0],
                        avatarLocation[1],
                        avatarLocation[0] + activity.binding.nameText.getWidth(),
                        avatarLocation[1] + activity.binding.nameText.getHeight()
                );
                GuideView guideView = activity.binding.guideView;
                guideView.highlightRect = highlightRect;
                guideView.radiusX = 999.0F;
                guideView.radiusY = 999.0F;
                guideView.invalidate();
                break;
            default:
                // left - right is the negative width and top - bottom the negative height. A zero
                // in either means the view has no area yet, so refresh is skipped until a layout
                // gives it one.
                if ((left - right != 0) && (top - bottom != 0)) {
                    ZoomView zoomView = ((ZoomView) target);

                    if (zoomView.d != null) {
                        zoomView.d.refresh();
                    }
                }
        }
    }
}
