/*
 * Toggles the preview screen's top and bottom bars on tap by flipping the activity's barVisible
 * flag, then either sliding both bars out or showing the status bar and scheduling a follow-up
 * task.
 */
package app.imageselect;

import android.animation.ObjectAnimator;
import android.view.View;

import com.google.android.gms.common.api.internal.UiFollowUpTask;
import com.alrilin.imageselector.PreviewActivity;
import com.alrilin.imageselector.adapter.ImagePagerAdapter;

import model.ImageItem;

import post.ui.MultiCaseAnimatorListener;

public final class PreviewToggleClickListener implements View.OnClickListener{
  public final ImagePagerAdapter pagerAdapter;

  public PreviewToggleClickListener(ImagePagerAdapter pagerAdapter, int position, ImageItem imagePath) {
    this.pagerAdapter = pagerAdapter;
  }

  @Override public void onClick(View v) {
    if (pagerAdapter.listener != null) {
      PreviewActivity activity = (PreviewActivity) pagerAdapter.listener.target;
      if (activity.barVisible) {
        activity.barVisible = false;

        // Each bar moves by its own height over 300 ms, the top bar upward and the bottom bar
        // downward, off the screen edges.
        ObjectAnimator hideTop
            = ObjectAnimator
            .ofFloat(activity.topBar, "translationY", 0, -activity.topBar.getHeight())
            .setDuration(300);
        ObjectAnimator hideBottom
            = ObjectAnimator.ofFloat(
                activity.bottomBar, "translationY", 0, activity.bottomBar.getHeight())
            .setDuration(300);
        // Only the top animation carries the listener, so it is notified once rather than once for
        // each bar.
        hideTop.addListener(new MultiCaseAnimatorListener(activity, 26));
        hideTop.start();
        hideBottom.start();
      } else {
        activity.barVisible = true;
        activity.setStatusBarVisible(true);
        activity.topBar.postDelayed(new UiFollowUpTask(activity, 19), 100);
      }
    }
  }
}
