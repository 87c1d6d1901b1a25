/*
 * Runs a finishing step when an animation ends, or, in mode 3, when it starts. The mode picks the
 * target's type, and position carries a value whose meaning depends on the mode. Modes 0 to 2 end
 * a sheet animation on the art detail, posts or article screen: they hide the sheet and its
 * companion views when position is 0 and clear the host's animating flag in every case. Mode 4
 * posts an AnimatorDelayedTask, mode 5 switches a calendar from its year view to the month pager,
 * and mode 3 hides toolbar items as the animation starts.
 */
package app.dispatch;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;

import androidx.annotation.NonNull;

import com.garlador.client.meitu.widget.ToolBar;
import com.garlador.client.ui.art.ArtDetailActivity;
import com.garlador.client.ui.post.BasicPostsActivity;
import com.garlador.client.ui.trivia.ArticleActivity;
import com.alrilin.calendarview.CalendarView;
import app.anim.AnimatorDelayedTask;

public final class VisibilityAnimatorListener extends AnimatorListenerAdapter {
    public final int mode;
    public final KeyEvent.Callback target;
    public final int position;

    public VisibilityAnimatorListener(KeyEvent.Callback target, int position, int mode) {
        this.mode = mode;
        this.target = target;
        this.position = position;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        KeyEvent.Callback target = this.target;
        int position = this.position;
        switch(mode) {
            case 0: {
                ArtDetailActivity activity =  (ArtDetailActivity) target;
                if (position == 0) {
                    if (activity.binding != null) {
                        activity.binding.rootLayout.setVisibility(View.GONE);
                        activity.binding.bottomDivider.setVisibility(View.GONE);
                    }
                }
                // The flag is cleared whatever the position, which lets the click listener start a
                // collapse again.
                activity.expanding = false;
                break;
            }
            case 1: {
                BasicPostsActivity activity = (BasicPostsActivity) target;
                if (position == 0) {
                    // The panel to hide is chosen before expanded is cleared, so the panel that
                    // was open is the one hidden. After that, the next drag acts on the bottom
                    // panel.
                    if (activity.binding != null) {
                        (activity.expanded ? activity.topPanel : activity.bottomPanel).setVisibility(View.GONE);
                        activity.actionView.setVisibility(View.GONE);
                        activity.expanded = false;
                    }
                }
                activity.animating = false;
                break;
            }
            case 2: {
                ArticleActivity activity = (ArticleActivity) target;
                if (position == 0) {
                    if (activity.binding != null) {
                        activity.sheetLayout.setVisibility(View.GONE);
                        activity.overlayView.setVisibility(View.GONE);
                    }
                }
                // isAnimating is cleared on every end, whether or not the sheet was hidden.
                activity.isAnimating = false;
                break;
            }
            case 4:
                super.onAnimationEnd(animation);
                // The task receives this listener and position, and its 500 ms wait starts only
                // once the animation has finished.
                new Handler().postDelayed(new AnimatorDelayedTask(this, position, 0), 500L);
                break;
            case 5:
                CalendarView view =  (CalendarView) target;
                super.onAnimationEnd(animation);
                view.yearView.setVisibility(View.GONE);
                view.monthPager.setVisibility(View.VISIBLE);
                // position is offset by the month pager delegate's minYearMonth before being passed on as the item index.
                view.monthPager.setCurrentItem(position - view.monthPager.delegate.minYearMonth, false);
                // A calendar with no calendar layout or content view still switches to the month
                // view, only without expanding.
                if (view.calendarLayout != null && view.calendarLayout.contentView != null) {
                    view.calendarLayout.expand();
                }
                break;
            default:
                super.onAnimationEnd(animation);
                break;
        }
    }

    @Override
    public void onAnimationStart(@NonNull Animator animation) {
        switch(mode) {
            case 3:
                ToolBar bar = (ToolBar) target;
                super.onAnimationStart(animation);
                // Items 0 through position minus 1 are hidden before the first frame, so they
                // never show during the animation, and a position of 0 hides none.
                for(int i = 0; i < position; ++i) {
                    bar.itemContainer.getChildAt(i).setVisibility(View.GONE);
                }
                return;
            default:
                super.onAnimationStart(animation);
                break;
        }
    }
}
