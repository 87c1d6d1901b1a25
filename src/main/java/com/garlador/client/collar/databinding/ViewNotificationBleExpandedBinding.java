/*
 * Declares a final ViewBinding holding no views, and its getRoot returns null.
 */
package com.garlador.client.collar.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public final class ViewNotificationBleExpandedBinding implements ViewBinding {
    @Override
    public final View getRoot() {
        return null;
    }
}
