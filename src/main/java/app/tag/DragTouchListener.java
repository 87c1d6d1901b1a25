/*
 * Turns raw touch events into drag or tap handling for a floating control on three screens; the
 * constructor used fixes kind (0 TagMainActivity, 1 ArticleActivity, 2 PetHomeActivity).
 * ACTION_DOWN stores the raw pointer position and clears moved. ACTION_MOVE shifts the touched
 * view once the pointer has travelled past touchSlop. ACTION_UP treats an unmoved gesture as a
 * tap; for kinds 0 and 1 it snaps a dragged layout to the nearer side within vertical limits.
 * lastX, lastY and moved carry state between the events of one gesture.
 */
package app.tag;

import android.view.MotionEvent;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.analytics.Analytics;
import app.analytics.DisplayUtils;
import app.analytics.UrlRouter;
import app.util3.JsonUtils2;

import com.garlador.client.core.ToolBarActivity;
import com.garlador.client.db.entity.TagDetail;
import com.garlador.client.db.entity.TagEntity;
import com.garlador.client.ui.device.tag.TagMainActivity;
import com.garlador.client.ui.moments.PetHomeActivity;
import com.garlador.client.ui.trivia.ArticleActivity;

import app.session.UserSession;

/** Lets a floating view be dragged; a tap runs its action, a drag ends by snapping it to the nearer side. */
public final class DragTouchListener implements View.OnTouchListener {
    /**
     * Distance in pixels, from DisplayUtils.dpToPx(6), that the pointer must cover in one step
     * before the view moves.
     */
    public final float touchSlop;
    public final ToolBarActivity host;
    public final int kind;
    /**
     * Raw screen coordinates of the last point at which the view was moved, not of every event.
     */
    public float lastX, lastY;
    /**
     * Set on the first step past touchSlop; on ACTION_UP it decides whether the gesture was a tap
     * or a drag.
     */
    public boolean moved;

    public DragTouchListener(PetHomeActivity activity) {
        this.kind = 2;
        this.host = activity;
        this.touchSlop = DisplayUtils.dpToPx(6.0f);
        this.moved = false;
    }

    public DragTouchListener(ArticleActivity activity) {
        this.kind = 1;
        this.host = activity;
        this.touchSlop = DisplayUtils.dpToPx(6.0f);
        this.moved = false;
    }

    public DragTouchListener(TagMainActivity activity) {
        this.kind = 0;
        this.host = activity;
        this.touchSlop = DisplayUtils.dpToPx(6.0f);
        this.moved = false;
    }

    @Override
    public final boolean onTouch(View viewSelectTab, MotionEvent event) {
        float dx;
        float dy;
        float x;
        float y;
        int screenHeight;
        int screenWidth;

        // Every branch returns true, consuming all events so the view's own touch handling does
        // not also run.
        switch (kind) {
            case 0:
                switch (event.getActionMasked()) {
                    case MotionEvent.ACTION_DOWN:
                        lastX = event.getRawX();
                        lastY = event.getRawY();
                        moved = false;
                        break;
                    case MotionEvent.ACTION_MOVE:
                        dx = event.getRawX() - lastX;
                        dy = event.getRawY() - lastY;

                        // lastX and lastY change only when the threshold is crossed, so small
                        // steps add up. With touchSlop 18, moves of 10 and then 10 shift the view
                        // 20 at the second event. Later steps also need more than touchSlop, so
                        // the view follows in jumps.
                        if (Math.abs(dx) > touchSlop || Math.abs(dy) > touchSlop) {
                            moved = true;
                            viewSelectTab.setY(viewSelectTab.getY() + dy);
                            viewSelectTab.setX(viewSelectTab.getX() + dx);
                            lastX = event.getRawX();
                            lastY = event.getRawY();
                        }
                        break;
                    case MotionEvent.ACTION_UP:
                        TagMainActivity tagMainActivity = (TagMainActivity) host;
                        if (!moved) {
                            // A tap opens the tag message route with the tag entity serialised to
                            // JSON under "params". Nothing happens when the view model has no
                            // detail or the detail has no entity.
                            TagDetail detail = tagMainActivity.viewModel.detail;
                            TagEntity entity = null;
                            if (detail != null) {
                                entity = detail.getDetail();
                            }

                            if (entity != null) {
                                ConstraintLayout rootLayout = tagMainActivity.binding.rootLayout;
                                UrlRouter.openUrl("https://www.garlador.com/app/device/id_tag/message", "params",
                                        JsonUtils2.gson.toJson(entity), rootLayout);
                            }
                        } else {
                            // The snap animates binding.rootLayout, measured against the binding
                            // root's size rather than the touched view's.
                            View rootLayout = tagMainActivity.binding.rootLayout;

                            x = rootLayout.getX();
                            y = rootLayout.getY();

                            screenWidth = tagMainActivity.binding.getRoot().getWidth();
                            screenHeight = tagMainActivity.binding.getRoot().getHeight();

                            float minY = tagMainActivity.binding.toolbar.getY() + tagMainActivity.binding.toolbar.getHeight();
                            float maxY = screenHeight - DisplayUtils.dpToPx(100.0f) - rootLayout.getHeight();

                            // The side is chosen by the layout's centre. Width 200 at x 500 on a
                            // 1080-wide root gives centre 600, which is past 540, so the layout
                            // goes right to 1080 - 200 - dpToPx(16).
                            boolean isOnLeft = x + (rootLayout.getWidth() / 2f) < (screenWidth / 2f);

                            x = isOnLeft ? DisplayUtils.dpToPx(16.0f) : screenWidth - rootLayout.getWidth() - DisplayUtils.dpToPx(16.0f);
                            // Above the toolbar's bottom, y is pulled down to minY. Past maxY it
                            // is placed higher still, at root height - dpToPx(140) - layout
                            // height; in between it is kept. With root 2000, layout 200,
                            // dpToPx(100) 300 and dpToPx(140) 420, maxY is 1500 and y 1600 becomes
                            // 1380.
                            y = y < minY ? minY : (y > maxY ? screenHeight - DisplayUtils.dpToPx(140.0f) - rootLayout.getHeight() : y);

                            // The animation lasts 300 ms, so the final position is reached after
                            // this call returns.
                            rootLayout.animate().x(x).y(y).setDuration(300).start();
                        }
                        break;
                }
                return true;
            case 1:
                switch (event.getActionMasked()) {
                    case MotionEvent.ACTION_DOWN:
                        lastX = event.getRawX();
                        lastY = event.getRawY();
                        moved = false;
                        break;
                    case MotionEvent.ACTION_MOVE:
                        dx = event.getRawX() - lastX;
                        dy = event.getRawY() - lastY;

                        if (Math.abs(dx) > touchSlop || Math.abs(dy) > touchSlop) {
                            moved = true;
                            viewSelectTab.setY(viewSelectTab.getY() + dy);
                            viewSelectTab.setX(viewSelectTab.getX() + dx);
                            lastX = event.getRawX();
                            lastY = event.getRawY();
                        }
                        break;
                    case MotionEvent.ACTION_UP:
                        ArticleActivity articleActivity = (ArticleActivity) host;
                        if (!moved) {
                            // Without a signed-in user, a tap starts the third-party login for
                            // result with request code 305 instead of expanding the sheet.
                            if (UserSession.getCurrentUser() == null) {
                                UrlRouter.openThirdLoginForResult(305, viewSelectTab);
                            } else {
                                articleActivity.expandSheet();
                            }
                        } else {
                            // Same snap rules as kind 0, applied to binding.contentLayout.
                            View floatingView = articleActivity.binding.contentLayout;

                            x = floatingView.getX();
                            y = floatingView.getY();

                            screenWidth = articleActivity.binding.getRoot().getWidth();
                            screenHeight = articleActivity.binding.getRoot().getHeight();

                            float minY = articleActivity.binding.toolbar.getY() + articleActivity.binding.toolbar.getHeight();
                            float maxY = screenHeight - DisplayUtils.dpToPx(100.0f) - floatingView.getHeight();

                            boolean isOnLeft = x + (floatingView.getWidth() / 2f) < (screenWidth / 2f);

                            x = isOnLeft ? DisplayUtils.dpToPx(16.0f) : screenWidth - floatingView.getWidth() - DisplayUtils.dpToPx(16.0f);
                            y = y < minY ? minY : (y > maxY ? screenHeight - DisplayUtils.dpToPx(140.0f) - floatingView.getHeight() : y);

                            floatingView.animate().x(x).y(y).setDuration(300).start();
                        }
                        break;
                }
                return true;
            default:
                switch (event.getActionMasked()) {
                    case MotionEvent.ACTION_DOWN:
                        lastX = event.getRawX();
                        lastY = event.getRawY();
                        moved = false;
                        break;
                    case MotionEvent.ACTION_MOVE:
                        dx = event.getRawX() - lastX;
                        dy = event.getRawY() - lastY;

                        if (Math.abs(dx) > touchSlop || Math.abs(dy) > touchSlop) {
                            moved = true;
                            viewSelectTab.setY(viewSelectTab.getY() + dy);
                            viewSelectTab.setX(viewSelectTab.getX() + dx);
                            lastX = event.getRawX();
                            lastY = event.getRawY();
                        }
                        break;
                    case MotionEvent.ACTION_UP:
                        // Kind 2 has no snap: a dragged view stays where it was released, and only
                        // a tap picks images and logs the publish event.
                        if (!moved) {
                            ((PetHomeActivity) host).pickImages();
                            Analytics.logEvent("event_moment_publish");
                        }
                        break;
                }
                return true;
        }
    }
}
