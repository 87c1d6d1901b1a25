/*
 * Stand-in for the Chuanglan Shanyan one-key (carrier) login SDK, which no registry serves. Only the
 * members the app calls, written from its callers. No one-key login is ever available: init and
 * openLoginAuth answer with a failure code through the callers' own listeners, so the login page
 * offers the other ways to sign in.
 */
package com.chuanglan.shanyan_sdk.view;

import android.app.Activity;
import android.view.View;

import com.chuanglan.shanyan_sdk.r0;

/**
 * The one-key auth page. This stand-in never opens it, as no one-key login is available.
 */
public class ShanYanOneKeyActivity extends Activity {
    /**
     * A click on a custom view of the page: tells the view's listener, then closes the page when
     * the view was added to do so.
     */
    public static void a(ShanYanOneKeyActivity activity, r0 customView, View view) {
        if (customView.listener != null) {
            customView.listener.onClick(activity, view);
        }
        if (customView.finishOnClick) {
            activity.finish();
        }
    }
}
