/*
 * Tracks the slide and state of an app bar. Any nonzero slide while the activity is active cancels
 * the animator, hides constraintLayout, and reschedules hideRunnable 200 ms later. Reaching state
 * 2 opens the posts screen once, guarded by scrollToTopOnResume, passing "add" when hasShownIntro
 * was set.
 */
package app.family.ui;

import android.animation.ValueAnimator;
import android.os.Handler;
import android.view.View;

import com.garlador.client.ui.family.FamilyFragment;

import app.analytics.Analytics;
import app.dispatch.DispatchRunnable;
import app.util3.ActivityHelper;
import post.ui.TaggedAnimatorUpdateListener;
import ui.appbar.AppBarStateListener;

public final class FamilyScrollHider extends AppBarStateListener {
    public final FamilyFragment fragment;
    /**
     * Runs 0 to 1 over 300 ms; each update goes to a TaggedAnimatorUpdateListener built with this
     * listener.
     */
    public final ValueAnimator animator = ValueAnimator.ofFloat(0.0F, 1.0F);
    public final Handler handler = new Handler();
    public final DispatchRunnable hideRunnable = new DispatchRunnable(this, 22);

    public FamilyScrollHider(FamilyFragment fragment) {
        this.fragment = fragment;
        animator.setDuration(300L);
        animator.addUpdateListener(new TaggedAnimatorUpdateListener(this, 4));
    }

    @Override
    public final void onSlide(float slideOffset) {
        if (slideOffset != 0.0F && !ActivityHelper.isInactive(fragment.requireActivity())) {
            this.animator.cancel();
            fragment.binding.constraintLayout.setVisibility(View.GONE);
            // Removing before posting debounces the runnable. For example, slides at 0, 100 and
            // 150 ms leave a single run at 350 ms.
            this.handler.removeCallbacks(this.hideRunnable);
            this.handler.postDelayed(this.hideRunnable, 200L);
        }
    }

    @Override
    public final void onStateChange(int state) {
        if (state == 2) {
            FamilyFragment fragment = this.fragment;
            // The flag stays true afterwards, so later state-2 events do nothing here until
            // something else clears it.
            if (!fragment.scrollToTopOnResume) {
                fragment.scrollToTopOnResume = true;
                if (fragment.hasShownIntro) {
                    // hasShownIntro is consumed here, so "add" is passed only on the open that
                    // finds it set.
                    fragment.hasShownIntro = false;
                    FamilyFragment.openPosts(fragment, "add");
                } else {
                    FamilyFragment.openPosts(fragment, (String) null);
                    Analytics.logEvent("event_home_post_fullscreen");
                }
            }
        }
    }
}
