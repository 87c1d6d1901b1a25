/*
 * Stand-in for the Chuanglan Shanyan one-key (carrier) login SDK, which no registry serves. Only the
 * members the app calls, written from its callers. No one-key login is ever available: init and
 * openLoginAuth answer with a failure code through the callers' own listeners, so the login page
 * offers the other ways to sign in.
 */
package com.chuanglan.shanyan_sdk.listener;

import android.content.Context;
import android.view.View;

/**
 * Click callback of a custom view added to the auth page.
 */
public interface ShanYanCustomInterface {
    void onClick(Context context, View view);
}
