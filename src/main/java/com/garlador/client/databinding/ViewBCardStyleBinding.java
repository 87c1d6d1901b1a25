/*
 * Implements the ViewBinding contract with a getRoot that returns null, so no root view is
 * available through it.
 */
package com.garlador.client.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public final class ViewBCardStyleBinding implements ViewBinding {

    @Override
    public final View getRoot() {
        return null;
    }

}
