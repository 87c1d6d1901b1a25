/*
 * Sets the preview screen's background and visibility around an animator run. When showing, the
 * root layout becomes visible as the animation starts, and the pager's background turns
 * transparent once it ends. When hiding, the pager gets a black background at the start; at the
 * end the root layout is set GONE and a FollowUpTask is posted on it after 5 ms. Each step is
 * skipped while the activity has no binding.
 */
package app.moments.ui;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import com.garlador.client.R;
import com.garlador.client.ui.moments.ImagesPreviewActivity;
import com.tencent.mapsdk.internal.FollowUpTask;

public final class ImagesPreviewAnimatorListener extends AnimatorListenerAdapter
{
    public final int type;
    public final ImagesPreviewActivity activity;
    
    // type 0 shows the preview, any other type hides it
    public ImagesPreviewAnimatorListener(final ImagesPreviewActivity activity, final int type) {
        this.type = type;
        this.activity = activity;
    }
    
    @Override
    public final void onAnimationEnd(final Animator animator) {
        final ImagesPreviewActivity activity = this.activity;
        switch (this.type) {
            case 0: {
                if (activity.binding != null) {
                    activity.binding.imagesPager.setBackgroundResource(R.color.transparent);
                    break;
                }
                break;
            }
            default: {
                if (activity.binding != null) {
                    activity.binding.rootLayout.setVisibility(View.GONE);
                    // Posting puts the FollowUpTask on the view's main-thread queue, so it runs
                    // only after this callback has returned.
                    activity.binding.rootLayout.postDelayed((Runnable)new FollowUpTask(this, 5), 5L);
                    break;
                }
                break;
            }
        }
    }
    
    @Override
    public final void onAnimationStart(final Animator animator) {
        final ImagesPreviewActivity activity = this.activity;
        switch (this.type) {
            case 0: {
                if (activity.binding != null) {
                    activity.binding.rootLayout.setVisibility(View.VISIBLE);
                    break;
                }
                break;
            }
            default: {
                if (activity.binding != null) {
                    activity.binding.imagesPager.setBackgroundResource(R.color.black);
                    break;
                }
                break;
            }
        }
    }
}
