/*
 * Reacts to Boolean LiveData values on the image preview activity. One instance type dismisses
 * activity.morePopup when the value is true. The other type, when the value is false, turns on
 * fullscreen and schedules a FollowUpTask. When the value is true, it slides the root layout up
 * out of view and lets ImagesPreviewAnimatorListener type 1 finish the hide.
 */
package app.moments.ui;

import android.animation.ObjectAnimator;
import android.view.View;
import android.widget.PopupWindow;

import androidx.lifecycle.Observer;

import com.garlador.client.ui.moments.ImagesPreviewActivity;
import com.tencent.mapsdk.internal.FollowUpTask;

public final class ImagesPreviewObserver implements Observer
{
    public final int type;
    public final ImagesPreviewActivity activity;
    
    public ImagesPreviewObserver(final ImagesPreviewActivity activity, final int type) {
        this.type = type;
        this.activity = activity;
    }
    
    @Override
    public final void onChanged(final Object o) {
        final ImagesPreviewActivity activity = this.activity;
        final int type = this.type;
        // Unboxing means a null value would throw here, so observed values must be true or false.
        final Boolean b = (Boolean)o;
        // type 0 closes the popup; any other type slides the preview out or brings it back
        switch (type) {
            case 0: {
                if (b) {
                    final PopupWindow morePopup = activity.morePopup;
                    if (morePopup != null) {
                        morePopup.dismiss();
                    }
                    break;
                }
                break;
            }
            default: {
                if (!b) {
                    activity.setFullscreen(true);
                    activity.binding.rootLayout.postDelayed((Runnable)new FollowUpTask(activity, 4), 100L);
                    break;
                }
                final View rootLayout = activity.binding.rootLayout;
                // Moves the root layout up by its own height in 300 ms. For a layout 1920 px tall,
                // translationY goes from 0 to -1920, which leaves it fully above its starting
                // place.
                final ObjectAnimator setDuration = ObjectAnimator.ofFloat(rootLayout, "translationY", new float[] { 0.0f, -rootLayout.getHeight() }).setDuration(300L);
                setDuration.addListener(new ImagesPreviewAnimatorListener(activity, 1));
                setDuration.start();
                break;
            }
        }
    }
}
