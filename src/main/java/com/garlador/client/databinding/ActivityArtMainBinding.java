/*
 * Satisfies the ViewBinding interface with only a getRoot method and holds no views or other
 * state.
 */
package com.garlador.client.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public final class ActivityArtMainBinding implements ViewBinding {

    @Override
    public final View getRoot() {
        return null;
    }
}
