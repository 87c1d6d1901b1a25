/*
 * Turns vertical finger drags into height changes of a sheet, and the mode given at construction
 * picks the host: 0 the art detail root layout, 1 the posts screen's top or bottom panel, 2 the
 * article sheet, and anything else the chat contacts dialog. Each accepted move grows or shrinks
 * the sheet by the finger's vertical travel, capped at a full height. On release, a touch with no
 * accepted move becomes a click, a last step upward animates to full height, and a last step
 * downward settles at half height or closes. The dialog mode only shrinks and dismisses on
 * release.
 */
package app.dispatch;

import android.view.MotionEvent;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.ui.chat.ChatContactsDialog;
import com.garlador.client.im.databinding.DialogChatContactsBinding;
import com.garlador.client.ui.art.ArtDetailActivity;
import com.garlador.client.ui.post.BasicPostsActivity;
import com.garlador.client.ui.trivia.ArticleActivity;

public final class SheetDragTouchListener implements View.OnTouchListener {
    public final int mode;
    /**
     * Vertical travel of the last accepted move in raw pixels, positive when the finger went down.
     * It is reset to zero on press, so on release it tells a tap from a drag.
     */
    public float dragDistance;
    public final Object target;
    /**
     * Raw screen position of the press or last accepted move. Rejected moves leave it unchanged,
     * so small steps add up until their total passes the 6 pixel threshold.
     */
    public float lastX;
    public float lastY;

    public SheetDragTouchListener(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        switch(mode) {
            case 0:
                switch(event.getActionMasked()) {
                    // The press resets the drag state so the release can tell whether anything
                    // moved.
                    case MotionEvent.ACTION_DOWN:
                        this.lastX = event.getRawX();
                        this.lastY = event.getRawY();
                        this.dragDistance = 0.0f;
                        return true;
                    case MotionEvent.ACTION_MOVE:
                        float dy = event.getRawY() - lastY;
                        float absDy = Math.abs(dy);
                        float dx = event.getRawX() - lastX;
                        // Only a mainly vertical move of at least 6 pixels counts. Example: lastY
                        // 500, rawY 480 and dx 3 give dy -20, so the sheet grows by 20.
                        if (absDy > Math.abs(dx) && absDy >= 6.0f) {
                            ArtDetailActivity activity = (ArtDetailActivity) target;
                            // Subtracting dy makes an upward move grow the sheet, and the height
                            // is capped at pagerHeight.
                            float layoutHeight = activity.binding.rootLayout.getLayoutParams().height - dy;
                            if (layoutHeight > activity.pagerHeight) layoutHeight = activity.pagerHeight;
                            activity.binding.rootLayout.getLayoutParams().height = Math.round(layoutHeight);
                            activity.binding.rootLayout.requestLayout();
                            // Only the latest accepted step is kept, so the release follows the
                            // direction of the last move, not of the whole gesture.
                            this.dragDistance = event.getRawY() - lastY;
                            this.lastX = event.getRawX();
                            this.lastY = event.getRawY();
                        }
                        // a move waits for the release to settle
                        return true;
                    case MotionEvent.ACTION_UP:
                        // A release with no accepted move counts as a tap and goes through
                        // performClick, so click listeners on the handle still fire.
                        if (dragDistance == 0.0f) {
                            view.performClick();
                        } else {
                            ArtDetailActivity activity = (ArtDetailActivity) target;
                            int layoutHeight = activity.binding.rootLayout.getLayoutParams().height;
                            // Example: with halfHeight 800, a downward release at height 600
                            // animates to 0, and one at 900 animates to 800.
                            if (dragDistance < 0.0f) {
                                activity.animateHeight(layoutHeight, activity.pagerHeight);
                                // A release that starts a settle reports the event as not
                                // consumed; taps report it as consumed.
                                return false;
                            } else if (dragDistance > 0.0f) {
                                activity.animateHeight(layoutHeight, layoutHeight < activity.halfHeight ? 0 : activity.halfHeight);
                                return false;
                            }
                        }
                        return true;
                    default:
                        return true;
                }
            case 1:
                switch(event.getActionMasked()) {
                    case MotionEvent.ACTION_DOWN:
                        this.lastX = event.getRawX();
                        this.lastY = event.getRawY();
                        this.dragDistance = 0.0f;
                        return true;
                    case MotionEvent.ACTION_MOVE:
                        float dy = event.getRawY() - lastY;
                        float absDy = Math.abs(dy);
                        float dx = event.getRawX() - lastX;
                        if (absDy > Math.abs(dx) && absDy >= 6.0f) {
                            BasicPostsActivity activity = (BasicPostsActivity) target;
                            // The top panel is dragged while expanded, otherwise the bottom one.
                            // The release makes the same choice, so both act on the same panel.
                            ConstraintLayout layout = activity.expanded ? activity.topPanel : activity.bottomPanel;
                            float height = layout.getLayoutParams().height - dy;
                            // Growth is capped at maxPanelHeight.
                            if (height > activity.maxPanelHeight) height = activity.maxPanelHeight;
                            layout.getLayoutParams().height = Math.round(height);
                            layout.requestLayout();
                            this.dragDistance = event.getRawY() - lastY;
                            this.lastX = event.getRawX();
                            this.lastY = event.getRawY();
                        }
                        // a move waits for the release to settle
                        return true;
                    case MotionEvent.ACTION_UP:
                        if (dragDistance == 0.0f) {
                            view.performClick();
                        } else {
                            BasicPostsActivity activity = (BasicPostsActivity) target;
                            ConstraintLayout layout = activity.expanded ? activity.topPanel : activity.bottomPanel;
                            int layoutHeight = layout.getLayoutParams().height;
                            if (dragDistance < 0.0f) {
                                activity.animatePanelHeight(layoutHeight, activity.maxPanelHeight);
                                return false;
                            } else if (dragDistance > 0.0f) {
                                // Below halfPanelHeight the panel closes to 0, otherwise it
                                // settles at halfPanelHeight.
                                activity.animatePanelHeight(layoutHeight, layoutHeight < activity.halfPanelHeight ? 0 : activity.halfPanelHeight);
                                return false;
                            }
                        }
                        return true;
                    default:
                        return true;
                }
            case 2:
                switch(event.getActionMasked()) {
                    case MotionEvent.ACTION_DOWN:
                        this.lastX = event.getRawX();
                        this.lastY = event.getRawY();
                        this.dragDistance = 0.0f;
                        return true;
                    case MotionEvent.ACTION_MOVE:
                        float dy = event.getRawY() - lastY;
                        float absDy = Math.abs(dy);
                        float dx = event.getRawX() - lastX;
                        if (absDy > Math.abs(dx) && absDy >= 6.0f) {
                            ArticleActivity activity = (ArticleActivity) target;
                            ConstraintLayout layout = activity.sheetLayout;
                            float height = layout.getLayoutParams().height - dy;
                            // The article sheet can grow only up to screenHeight.
                            if (height > activity.screenHeight) height = activity.screenHeight;
                            layout.getLayoutParams().height = Math.round(height);
                            layout.requestLayout();
                            this.dragDistance = event.getRawY() - lastY;
                            this.lastX = event.getRawX();
                            this.lastY = event.getRawY();
                        }
                        // a move waits for the release to settle
                        return true;
                    case MotionEvent.ACTION_UP:
                        if (dragDistance == 0.0f) {
                            view.performClick();
                        } else {
                            ArticleActivity activity = (ArticleActivity) target;
                            int layoutHeight = activity.sheetLayout.getLayoutParams().height;
                            if (dragDistance < 0.0f) {
                                activity.animateHeight(layoutHeight, activity.screenHeight);
                                return false;
                            } else if (dragDistance > 0.0f) {
                                // Below halfScreenHeight the sheet closes to 0, otherwise it
                                // settles at halfScreenHeight.
                                activity.animateHeight(layoutHeight, layoutHeight < activity.halfScreenHeight ? 0 : activity.halfScreenHeight);
                                return false;
                            }
                        }
                        return true;
                    default:
                        return true;
                }
            default:
                ChatContactsDialog dialog = (ChatContactsDialog) target;
                // A contentHeight of 0 means it has not been measured yet. The first touch reads
                // the measured height and pins it as an explicit layout height, so later moves
                // subtract from a real size instead of a layout size constant.
                if (dialog.contentHeight == 0) {
                    dialog.contentHeight = ((DialogChatContactsBinding) dialog.binding).titleAndContacts.getHeight();
                    ((DialogChatContactsBinding) dialog.binding).titleAndContacts.getLayoutParams().height = dialog.contentHeight;
                }
                switch(event.getActionMasked()) {
                    case MotionEvent.ACTION_DOWN:
                        this.lastX = event.getRawX();
                        this.lastY = event.getRawY();
                        this.dragDistance = 0.0f;
                        return true;
                    case MotionEvent.ACTION_MOVE:
                        float dy = event.getRawY() - lastY;
                        // Upward moves are ignored, so this sheet can only shrink, and only by
                        // mostly downward moves of at least 6 pixels.
                        if (dy >= 0.0f) {
                            if (dy > Math.abs(event.getRawX() - lastX) && dy >= 6.0f) {
                                float height = ((DialogChatContactsBinding) dialog.binding).titleAndContacts.getLayoutParams().height - dy;
                                ((DialogChatContactsBinding) dialog.binding).titleAndContacts.getLayoutParams().height = Math.round(height);
                                ((DialogChatContactsBinding) dialog.binding).titleAndContacts.requestLayout();
                                this.dragDistance = dy;
                                this.lastX = event.getRawX();
                                this.lastY = event.getRawY();
                            }
                        }
                        return true;
                    case MotionEvent.ACTION_UP:
                        // Any accepted downward step dismisses the dialog on release, without
                        // animating the sheet back.
                        if (dragDistance > 0.0f) dialog.dismiss();
                        return true;
                    default:
                        return true;
                }
        }
    }
}
