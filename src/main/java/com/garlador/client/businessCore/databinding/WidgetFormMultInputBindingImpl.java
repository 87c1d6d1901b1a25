/*
 * Binds a MultiInputItemModel to one AppCompatEditText, with the model's key as the hint and its
 * text as the content. setVariable and onFieldChange only record what changed as bits in
 * mDirtyFlags and request a rebind. executeBindings later snapshots and clears those bits under
 * the object lock, then touches only the view properties whose bits are set. The constructor maps
 * the single bound view from the root and calls invalidateAll, so the first pass applies
 * everything, including the text watcher.
 */
package com.garlador.client.businessCore.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.activity.CallbackHub;

public class WidgetFormMultInputBindingImpl extends WidgetFormMultInputBinding  {

    // views
    public final androidx.appcompat.widget.AppCompatEditText editText;
    // listeners
    public final CallbackHub textWatcher = new CallbackHub(this, 9);

    public WidgetFormMultInputBindingImpl(View root, DataBindingComponent bindingComponent) {
        // mapBindings scans root for one bound view, and index 0 of the returned array is the edit
        // text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }
    private WidgetFormMultInputBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            );
        this.editText = (androidx.appcompat.widget.AppCompatEditText) bindings[0];
        // The view's tag is cleared once mapBindings has read it.
        this.editText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Replaces the flags with the full-rebind bit alone rather than ORing it in. Every
                // mask in executeBindings includes 0x4, so the hint, the text and the watcher are
                // all reapplied.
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
            com.garlador.client.widget.form.MultiInputItemModel Model = (com.garlador.client.widget.form.MultiInputItemModel) variable;
            // Moves the observable registration at local slot 0 to the new model, so that model's
            // property changes reach onFieldChange with localFieldId 0.
            updateRegistration(0, Model);
            this.model = Model;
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
        com.garlador.client.widget.form.MultiInputItemModel Model = (com.garlador.client.widget.form.MultiInputItemModel) object;
        // Field id 0 sets the same model bit as setVariable. Field 93 sets only the model.text
        // bit, so the next pass rewrites the text without touching the hint. Any other id returns
        // false and requests no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 93) {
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
            // Copying and zeroing in one locked step means a change flagged while the views are
            // being updated lands in a fresh mDirtyFlags and schedules another pass instead of
            // being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelKey = null;
        java.lang.String modelText = null;
        com.garlador.client.widget.form.MultiInputItemModel Model = model;

        if ((dirtyFlags & 0x7L) != 0) {
                // With a null model both strings stay null, so the hint and the text are cleared
                // whenever their bits are set.
                if (Model != null) {
                    // Example: a text-only change gives dirtyFlags 0x2, and 0x2 & 0x5 = 0.
                    // modelKey therefore stays null, but the hint update below is skipped by the
                    // same mask.
                    if ((dirtyFlags & 0x5L) != 0) {
                        // read model.key
                        modelKey = Model.key;
                    }
                    // read model.text
                    modelText = Model.text;
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            this.editText.setHint(modelKey);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editText, modelText);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // textWatcher goes in as the last argument, the text-attribute-changed listener. It is
            // attached only on the full-rebind bit, so plain model or text changes do not
            // reinstall it.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, textWatcher);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): model.text
        flag 2 (0x4L): full rebind
    flag mapping end*/
}
