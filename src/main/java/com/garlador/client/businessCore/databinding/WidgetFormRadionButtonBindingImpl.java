/*
 * Shows a SelectOptionModel in an AppCompatCheckedTextView, with the option's key as the text, its
 * selected flag as the checked state, and a click listener that carries the option. The views are
 * passed in rather than mapped from a root. mDirtyFlags starts at zero and the constructor issues
 * no invalidateAll, so nothing is pending until setVariable or invalidateAll runs. Changes are
 * recorded as bits and applied together in executeBindings.
 */
package com.garlador.client.businessCore.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatCheckedTextView;
import androidx.databinding.DataBindingComponent;

public class WidgetFormRadionButtonBindingImpl extends WidgetFormRadionButtonBinding  {

    // listeners
    public app.click.SelectOptionClickListener mOptionClickS;

    public WidgetFormRadionButtonBindingImpl(DataBindingComponent bindingComponent, View root, AppCompatCheckedTextView radioButton) {
        super(bindingComponent, root, radioButton);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        if (variableId == 0) {
            com.garlador.client.widget.form.SelectOptionModel Option = (com.garlador.client.widget.form.SelectOptionModel) variable;
            updateRegistration(0, Option);
            this.option = Option;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(0);
            super.requestRebind();
            return true;
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        com.garlador.client.widget.form.SelectOptionModel Option = (com.garlador.client.widget.form.SelectOptionModel) object;
        // Field id 0 is treated like a new option. Field 66 sets only the option.selected bit, so
        // the next pass updates the checked state without resetting the text or the listener.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 66) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean optionSelected = false;
        java.lang.String optionKey = null;
        app.click.SelectOptionClickListener optionClickS = null;
        com.garlador.client.widget.form.SelectOptionModel Option = option;

        if ((dirtyFlags & 0x7L) != 0) {
                // The checked state is refreshed on any bit, and with a null option it falls back
                // to false.
                if (Option != null) {
                    // read option.selected
                    optionSelected = Option.selected;
                }
                // When the option or a full rebind is flagged but the option is null, optionClickS
                // stays null, and setOnClickListener below removes any earlier listener.
                if ((dirtyFlags & 0x5L) != 0 && Option != null) {
                    // read option.key
                    optionKey = Option.key;
                    // reuse the click listener and point it at the current option
                    optionClickS = this.mOptionClickS;
                    // The listener is created on the first pass that needs it and kept in
                    // mOptionClickS. Later passes only repoint its viewModel.
                    if (optionClickS == null) {
                        optionClickS = new app.click.SelectOptionClickListener();
                        this.mOptionClickS = optionClickS;
                    }
                    optionClickS.viewModel = Option;
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            this.radioButton.setChecked(optionSelected);
        }
        // Example: a selected-only change gives dirtyFlags 0x2, and 0x2 & 0x5 = 0. The text and
        // the listener are left alone, while setChecked above still runs.
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.radioButton, optionKey);
            this.radioButton.setOnClickListener(optionClickS);
        }
    }
    // dirty flag
    public  long mDirtyFlags;
    /* flag mapping
        flag 0 (0x1L): option
        flag 1 (0x2L): option.selected
        flag 2 (0x4L): full rebind
    flag mapping end*/
}
