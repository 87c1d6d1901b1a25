/*
 * Implements ViewBinding with no view fields, and getRoot always returns null.
 */
package com.garlador.client.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public final class ActivitySplashBinding implements ViewBinding {

    @Override
    public final View getRoot() {
        return null;
    }
}
