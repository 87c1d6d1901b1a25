/*
 * Stand-in for the Chuanglan Shanyan one-key (carrier) login SDK, which no registry serves. Only the
 * members the app calls, written from its callers. No one-key login is ever available: init and
 * openLoginAuth answer with a failure code through the callers' own listeners, so the login page
 * offers the other ways to sign in.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;

import com.chuanglan.shanyan_sdk.listener.ShanYanCustomInterface;

/**
 * One custom view of the auth page, as given to ShanYanUIConfig.Builder.addCustomView.
 */
public final class r0 {
    public final View view;
    public final boolean finishOnClick;
    public final boolean onNavBar;
    public final ShanYanCustomInterface listener;

    public r0(View view, boolean finishOnClick, boolean onNavBar, ShanYanCustomInterface listener) {
        this.view = view;
        this.finishOnClick = finishOnClick;
        this.onNavBar = onNavBar;
        this.listener = listener;
    }
}
