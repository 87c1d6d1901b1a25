/*
 * Implements ViewBinding with a getRoot that returns null instead of a view.
 */
package com.garlador.client.activities.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public final class ItemIdTagAddressBinding implements ViewBinding {
    @Override
    public final View getRoot() {
        return null;
    }
}
