/*
 * Holds two text views, cancel and view-all, for a pet document dialog. Passing 0 to the
 * superclass means that no observable fields are tracked.
 */
package com.garlador.client.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class DialogPetDocViewAllBinding extends ViewDataBinding {
    public final AppCompatTextView tvCancel;
    public final AppCompatTextView tvViewAll;

    public DialogPetDocViewAllBinding(DataBindingComponent component, View view, AppCompatTextView tvCancel,
            AppCompatTextView tvViewAll) {
        super((Object) component, view, 0);
        this.tvCancel = tvCancel;
        this.tvViewAll = tvViewAll;
    }
}
