package com.garlador.client.telroVo.core.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

/**
 * Implements ViewBinding without any views: getRoot returns null, so callers receive no root view.
 */
public final class ViewObtaRioPoiInfoBinding implements ViewBinding {

    @Override
    public View getRoot() {
        return null;
    }
}
