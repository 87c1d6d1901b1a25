/*
 * Abstract binding for a walk record row. It holds the four text views the layout supplies and the
 * WalkRecordItemModel that the subclass writes into them.
 */
package com.garlador.client.telroVo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garlador.client.ui.walk.WalkRecordItemModel;

public abstract class ItemWalkRecordListBinding extends ViewDataBinding {

    /**
     * Set by the subclass's setVariable. While it is null, executeBindings writes null to every
     * text.
     */
    public WalkRecordItemModel model;
    @NonNull
    public final AppCompatTextView stepsText;
    @NonNull
    public final AppCompatTextView timeText;
    @NonNull
    public final AppCompatTextView distanceText;
    @NonNull
    public final AppCompatTextView paceText;

    public ItemWalkRecordListBinding(final DataBindingComponent bindingComponent, final View root, final AppCompatTextView stepsText, final AppCompatTextView timeText, final AppCompatTextView distanceText, final AppCompatTextView paceText) {
        // The 1 reserves one observable slot, which the subclass uses as local field 0 for the
        // model.
        super((Object) bindingComponent, root, 1);
        this.stepsText = stepsText;
        this.timeText = timeText;
        this.distanceText = distanceText;
        this.paceText = paceText;
    }

}
