/*
 * Binding implementation for the add-notes dialog with no bound expressions: executeBindings only
 * clears the dirty bits, so the rows and the close button stay as they were inflated.
 * invalidateAll sets bit 0x2 and requests a rebind, and a view model notification with field id 0
 * sets bit 0x1. hasPendingBindings reports either bit until the next executeBindings resets it.
 */
package com.garlador.client.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;

import com.garlador.client.ui.notes.popup.AddNotesViewModel;

public class DialogAddNotesBindingImpl extends DialogAddNotesBinding 
{
    public long dirtyFlags;
    /**
     * Maps eight view ids to slots 1 through 8 of the binding's view array.
     */
    public static final SparseIntArray viewIdToIndex;
    static {
        viewIdToIndex = new SparseIntArray();
        viewIdToIndex.put(2131361968,1);
        viewIdToIndex.put(2131363969,2);
        viewIdToIndex.put(2131363142,3);
        viewIdToIndex.put(2131363141,4);
        viewIdToIndex.put(2131363138, 5);
        viewIdToIndex.put(2131363146, 6);
        viewIdToIndex.put(2131363147, 7);
        viewIdToIndex.put(2131363143, 8);
    }
    public DialogAddNotesBindingImpl(DataBindingComponent bindingComponent, View root, AppCompatImageButton closeButton, LinearLayoutCompat firstRow, LinearLayoutCompat secondRow, LinearLayoutCompat thirdRow, LinearLayoutCompat fourthRow, LinearLayoutCompat fifthRow, LinearLayoutCompat sixthRow) {
        super(bindingComponent, root, closeButton, firstRow, secondRow, thirdRow, fourthRow, fifthRow, sixthRow
        );
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Resetting the flags to 0 without writing any view is all a pass does, and it ends
            // the pending state reported by hasPendingBindings.
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Only variable id 0 is recognised; any other id returns false so the caller knows the
        // variable does not belong to this layout.
        switch(variableId) {
        case 0 :
            // the view model is accepted but not bound to any view
            AddNotesViewModel viewModel = (AddNotesViewModel) variable;
        return true;
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        case 0 :
            return onChangeViewModel((AddNotesViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(AddNotesViewModel object, int fieldId) {
        // Field id 0 sets bit 0x1 and returns true; any other field id returns false and marks
        // nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
}
