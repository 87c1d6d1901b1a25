package com.google.android.gms.common.api.internal;

import android.animation.ObjectAnimator;
import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.alrilin.imageselector.PreviewActivity;
import com.garlador.client.ui.BannersActivity;
import com.garlador.client.widget.albums.ImagePreviewActivity;

import post.ui.MultiCaseAnimatorListener;
import post.ui.TypewriterTask;
import scan.ScanView;
import webview.JsBridge;

/**
 * One task class for several small UI follow-ups. {@code kind} chooses what {@code target} (the
 * target) is cast to and what runs; the animator listeners it starts reach the target through
 * {@code target}.
 */
public final class UiFollowUpTask implements Runnable {
    public final int kind;
    public final Object target;

    public UiFollowUpTask(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 2:
                // The image preview's top layout is hidden: the preview goes full screen.
                ((ImagePreviewActivity) ((MultiCaseAnimatorListener) target).target).setFullscreen(false);
                return;
            case 7:
                // The page asked to close its screen.
                ((Activity) ((JsBridge) target).webView.getContext()).finish();
                return;
            case 8:
                // The torch goes on once the camera is open.
                ((ScanView) target).cameraPreview.openFlashlight();
                return;
            case 9: {
                // One auto-scroll step: the banner pager moves to the next page, wrapping at the
                // end.
                BannersActivity activity = (BannersActivity) ((TypewriterTask) target).target;
                ViewPager2 pager = activity.viewPager;
                RecyclerView.Adapter adapter = pager.getAdapter();
                if (adapter == null || adapter.getItemCount() == 0) {
                    return;
                }
                pager.setCurrentItem((pager.getCurrentItem() + 1) % adapter.getItemCount(), true);
                return;
            }
            case 19: {
                // Shows the bars again: each slides back in over 300 ms, the top one from above
                // and the bottom one from below.
                PreviewActivity activity = (PreviewActivity) target;
                ObjectAnimator showTop = ObjectAnimator
                        .ofFloat(activity.topBar, "translationY", -activity.topBar.getHeight(), 0)
                        .setDuration(300);
                ObjectAnimator showBottom = ObjectAnimator
                        .ofFloat(activity.bottomBar, "translationY", activity.bottomBar.getHeight(), 0)
                        .setDuration(300);
                showTop.addListener(new MultiCaseAnimatorListener(this, 25));
                showTop.start();
                showBottom.start();
                return;
            }
            case 20:
                // The bars are hidden: the status bar goes too.
                ((PreviewActivity) ((MultiCaseAnimatorListener) target).target).setStatusBarVisible(false);
                return;
            default:
                throw new IllegalArgumentException("kind " + kind);
        }
    }
}
