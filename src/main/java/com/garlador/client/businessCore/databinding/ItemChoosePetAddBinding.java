/*
 * Satisfies the ViewBinding contract without holding any view, and getRoot yields null.
 */
package com.garlador.client.businessCore.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public final class ItemChoosePetAddBinding implements ViewBinding {

    @Override
    public final View getRoot() {
        return null;
    }
}
