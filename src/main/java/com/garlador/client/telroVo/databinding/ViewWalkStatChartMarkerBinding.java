/*
 * Implements the view-binding interface with no view fields; getRoot returns null instead of a
 * view.
 */
package com.garlador.client.telroVo.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public final class ViewWalkStatChartMarkerBinding implements ViewBinding {
    @Override
    public final View getRoot() {
        return null;
    }
}
