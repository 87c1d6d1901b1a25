/*
 * Implements ViewBinding with a getRoot that returns null and holds no views.
 */
package com.garlador.client.telroVo.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public final class ViewPoopPeeChartMarkerBinding implements ViewBinding {

    @Override
    public final View getRoot() {
        return null;
    }
}
