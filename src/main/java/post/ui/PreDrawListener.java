/*
 * Defers work until a view is about to draw, in one of two modes fixed by the constructor used.
 * For PostsMainActivity, it runs once: it unregisters itself, starts the postponed enter
 * transition, and opens the image picker when the intent action is "add". For a ViewSizeTarget, it
 * waits until both view dimensions resolve, then notifies every waiting SizeReadyCallback once and
 * detaches the target's listener. It always returns true, so drawing is never cancelled.
 */
package post.ui;

import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import com.garlador.client.ui.post.PostsMainActivity;

import com.bumptech.glide.request.target.SizeReadyCallback;

import imageloader.target.ViewSizeTarget;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public final class PreDrawListener implements ViewTreeObserver.OnPreDrawListener {
    /**
     * This holds the activity directly for kind 0 and a WeakReference for kind 1, so a size target
     * can be garbage-collected while this listener is still registered.
     */
    public final Object target;
    public final int kind;

    public PreDrawListener(ViewSizeTarget target) {
        // The kind is set only by which constructor is called, and the onPreDraw cast relies on
        // that pairing.
        kind = 1;
        this.target = new WeakReference<>(target);
    }

    public PreDrawListener(PostsMainActivity target) {
        kind = 0;
        this.target = target;
    }

    @Override
    public final boolean onPreDraw() {
        switch (kind) {
            case 0 -> {
                boolean debug = PostsMainActivity.delayShown;
                PostsMainActivity activity = (PostsMainActivity) target;
                // The listener is removed before any other check, so it fires only once even when
                // the activity is already closing.
                activity.binding.recyclerView.getViewTreeObserver().removeOnPreDrawListener(this);
                if (activity.isDestroyed() || activity.isFinishing()) {
                    // A destroyed or finishing activity skips both the transition and the picker.
                    return true;
                }
                activity.startPostponedEnterTransition();
                String action = activity.getIntent().getStringExtra("action");
                // Comparing on a null-checked action means an intent without this extra simply
                // shows the screen.
                if (action != null && action.equals("add")) {
                    activity.pickImage();
                }
            }
            default -> {
                if (Log.isLoggable("ViewTarget", Log.VERBOSE)) {
                    Log.v("ViewTarget", "OnGlobalLayoutListener called attachStateListener=" + this);
                }
                // If the target has been collected, get() returns null and the pass does nothing
                // except let drawing continue.
                ViewSizeTarget viewTarget = (ViewSizeTarget) ((WeakReference<?>) target).get();
                if (viewTarget != null) {
                    ArrayList<SizeReadyCallback> cbs = viewTarget.callbacks;
                    if (!cbs.isEmpty()) {
                        View view = viewTarget.view;
                        int paddingX = view.getPaddingLeft() + view.getPaddingRight();
                        ViewGroup.LayoutParams lp = view.getLayoutParams();
                        // The layout-param size is 0 when the view has no LayoutParams, and the
                        // padding is passed along so resolveDimension can account for it.
                        int w = viewTarget.resolveDimension(view.getWidth(), lp != null ? lp.width : 0, paddingX);
                        int paddingY = view.getPaddingTop() + view.getPaddingBottom();
                        ViewGroup.LayoutParams lpY = view.getLayoutParams();
                        int h = viewTarget.resolveDimension(view.getHeight(), lpY != null ? lpY.height : 0, paddingY);
                        // Both sizes must be positive or Integer.MIN_VALUE, which Glide uses for
                        // the original size. For example, w = 300 and h = 0 waits for a later
                        // pre-draw, while w = 300 and h = MIN_VALUE notifies now.
                        if ((w > 0 || w == Integer.MIN_VALUE) && (h > 0 || h == Integer.MIN_VALUE)) {
                            // Iterating over a copy lets a callback change the list during
                            // onSizeReady without causing ConcurrentModificationException.
                            for (SizeReadyCallback cb : new ArrayList<>(cbs)) {
                                cb.onSizeReady(w, h);
                            }
                            ViewTreeObserver observer = view.getViewTreeObserver();
                            // Removing a listener from a ViewTreeObserver that is no longer alive
                            // throws IllegalStateException, hence the check.
                            if (observer.isAlive()) {
                                observer.removeOnPreDrawListener(viewTarget.preDrawListener);
                            }
                            viewTarget.preDrawListener = null;
                            // Clearing the list, together with dropping the listener reference
                            // above, ensures each callback receives its size only once.
                            cbs.clear();
                        }
                    }
                }
            }
        }
        // Return true to proceed with drawing.
        return true;
    }
}
