/*
 * Abstract data binding base for an add-notes dialog, holding a close button and six
 * LinearLayoutCompat rows as final fields. The 1 passed to the superclass reserves one observable
 * slot, which the implementation maps to its view model. The subclass passes the views by
 * position, so their order decides which row field each view lands in.
 */
package com.garlador.client.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class DialogAddNotesBinding extends ViewDataBinding {
    public final AppCompatImageButton closeButton;
    public final LinearLayoutCompat firstRow;
    public final LinearLayoutCompat secondRow;
    public final LinearLayoutCompat thirdRow;
    public final LinearLayoutCompat fourthRow;
    public final LinearLayoutCompat fifthRow;
    public final LinearLayoutCompat sixthRow;

    public DialogAddNotesBinding(DataBindingComponent _bindingComponent, View _root,
        AppCompatImageButton closeButton, LinearLayoutCompat firstRow, LinearLayoutCompat secondRow,
        LinearLayoutCompat thirdRow, LinearLayoutCompat fourthRow, LinearLayoutCompat fifthRow,
        LinearLayoutCompat sixthRow) {
        super((Object) _bindingComponent, _root, 1);
        this.closeButton = closeButton;
        this.firstRow = firstRow;
        this.secondRow = secondRow;
        this.thirdRow = thirdRow;
        this.fourthRow = fourthRow;
        this.fifthRow = fifthRow;
        this.sixthRow = sixthRow;
    }
}
