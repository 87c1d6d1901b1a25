/*
 * Binds a MultiSelectOptionModel to an option row. The label shows the model's key, and the icon's
 * click listener is a lazily created MultiSelectOptionClickListener whose viewModel is pointed at
 * the current model. Bit 0x1 marks a new or changed model and 0x2 a full invalidation; either one
 * makes executeBindings rewrite both views.
 */
package com.garlador.client.businessCore.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;

import com.garlador.client.widget.form.MultiSelectOptionModel;

import app.click.MultiSelectOptionClickListener;

public class WidgetFormCheckBoxItemBindingImpl extends WidgetFormCheckBoxItemBinding {

    /**
     * Starts at zero and the constructor does not call invalidateAll, so the views stay as
     * inflated until setVariable, a model change or invalidateAll sets a bit.
     */
    public long mDirtyFlags;

    public WidgetFormCheckBoxItemBindingImpl(
        DataBindingComponent bindingComponent,
        View root,
        AppCompatImageView icon,
        AppCompatTextView label
    ) {
        super(bindingComponent, root, icon, label);
    }

    @Override
    public final void executeBindings() {
        long _flags = 0;
        {
            synchronized (this) {
                _flags = mDirtyFlags;
                mDirtyFlags = 0;
            }
        }

        var model = this.model;
        String key = null;
        MultiSelectOptionClickListener handler = null;

        // A null model leaves key and handler null, so the label is cleared and the icon's
        // listener is replaced with null.
        if ((_flags & 0x3L) != 0 && model != null) {
            key = model.key;
            handler = this.handler;
            if (handler == null) {
                handler = new MultiSelectOptionClickListener();
                this.handler = handler;
            }
            handler.viewModel = model;
        }

        if ((_flags & 0x3L) != 0) {
            this.icon.setOnClickListener(handler);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.label, key);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0)
                return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        if (0 == variableId) {
            MultiSelectOptionModel newModel = (MultiSelectOptionModel) value;
            // Re-registers observation on local field 0 so that later changes to the new model
            // reach onFieldChange.
            updateRegistration(0, newModel);
            this.model = newModel;
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(0);
            super.requestRebind();
            return true;
        } else
            return false;
    }

    /**
     * Reused across binding passes; only its viewModel changes.
     */
    public MultiSelectOptionClickListener handler;

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                MultiSelectOptionModel changedModel = (MultiSelectOptionModel) object;
                // Only field id 0 marks the model dirty; other ids are ignored.
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x1L;
                        return true;
                    }
                }
                return false;
            }
        }
        return false;
    }
}
