/*
 * When a transition on the art detail screen ends, posts DispatchRunnable type 2 with this
 * listener after a 200 ms delay. The listener removes itself on end or cancel, so a single
 * instance reacts to at most one finished transition.
 */
package app.dispatch;

import android.os.Handler;
import android.transition.Transition;

import androidx.annotation.NonNull;

import com.garlador.client.ui.art.ArtDetailActivity;

public final class SelfRemovingTransitionListener implements Transition.TransitionListener {
    public final ArtDetailActivity activity;

    public SelfRemovingTransitionListener(ArtDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTransitionStart(@NonNull Transition transition) {
    }

    @Override
    public void onTransitionEnd(@NonNull Transition transition) {
        // The delayed post is queued before the listener detaches itself.
        new Handler().postDelayed(new DispatchRunnable(this, 2), 200L);
        transition.removeListener(this);
    }

    @Override
    public void onTransitionCancel(@NonNull Transition transition) {
        transition.removeListener(this);
    }

    @Override
    public void onTransitionPause(@NonNull Transition transition) {
    }

    @Override
    public void onTransitionResume(@NonNull Transition transition) {
    }
}
