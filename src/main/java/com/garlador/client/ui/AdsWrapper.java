/*
 * Lifecycle observer that holds one native express ad and destroys it when its owner is destroyed.
 */
package com.garlador.client.ui;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import app.ui.listeners.ListenerAdapter;

public class AdsWrapper implements DefaultLifecycleObserver {

    public TTNativeExpressAd ad;

    public AdsWrapper() {
        ListenerAdapter.getInstance().getClass();
    }

    @Override
    public final void onDestroy(LifecycleOwner owner) {
        // The null check and the reset make a second onDestroy, or one with no ad assigned, do
        // nothing.
        if (ad != null) {
            ad.destroy();
            ad = null;
        }
    }
}
