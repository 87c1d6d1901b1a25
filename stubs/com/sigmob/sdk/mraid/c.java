/*
 * Plain stand-in for an internal part of the Sigmob ad SDK (shrinker-named), which no registry
 * serves. Only the member the app calls, written from its caller (post.ui.DispatchingCallback's
 * onFailure). No Sigmob ad is ever served, so this only runs on ad pages that never exist here.
 */
package com.sigmob.sdk.mraid;

/**
 * The controller of MRAID (rich media) ad pages; keeps why the last page failed.
 */
public class c {
    public f lastFailure;

    /**
     * The page failed to load: the controller keeps the reason and the page is closed.
     */
    public static void b(c controller, k_2 page, f failure) {
        controller.lastFailure = failure;
        if (page != null) {
            page.closed = true;
        }
    }
}
