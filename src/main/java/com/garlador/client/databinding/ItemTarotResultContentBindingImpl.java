/*
 * Binds a single text view of a tarot-result row to the model's text. Setting the model, a
 * whole-object notification or property 93 marks a dirty bit and requests a rebind.
 * executeBindings then copies model.text into the view, or null when there is no model.
 */
package com.garlador.client.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.garlador.client.ui.tarot.TarotResultItemModel;

public class ItemTarotResultContentBindingImpl extends ItemTarotResultContentBinding {

    /**
     * 0x1 marks a new or changed model, 0x2 property 93 and 0x4 full invalidation.
     */
    public long mDirtyFlags = -1L;
    public final AppCompatTextView textView;

    public ItemTarotResultContentBindingImpl(View root, DataBindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
    }

    private ItemTarotResultContentBindingImpl(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // One observable slot is reserved for the model.
        super(bindingComponent, root, 1);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.textView = (AppCompatTextView) bindings[1];
        this.textView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x4 lies inside the 0x7 mask, so the first pass sets the text.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        if (variableId == 0) {
            TarotResultItemModel model = (TarotResultItemModel) variable;
            updateRegistration(0, model);
            this.mModel = model;
            synchronized (this) {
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
        switch (localFieldId) {
            case 0:
                return onChangeModel((TarotResultItemModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeModel(TarotResultItemModel Model, int fieldId) {
        // Property 93 sets bit 0x2, which the 0x7 mask also covers, so it refreshes the text too.
        // Any other property returns false.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 93) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TarotResultItemModel model = mModel;
        // Any of the three bits rebinds the text. For example, a property-93 change gives 0x2,
        // which is non-zero under 0x7, so model.text is rewritten.
        long modelDirtyFlags = dirtyFlags & 0x7L;
        String modelText = modelDirtyFlags != 0 && model != null ? model.text : null;
        if (modelDirtyFlags != 0) {
            TextViewBindingAdapter.setText(this.textView, modelText);
        }
    }
}
