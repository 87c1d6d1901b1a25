/*
 * Keeps one AppCompatEditText in step with a SingleInputItemModel, with the key as the hint and
 * the text as the content. A ViewBindingListener is handed to the text watcher adapter. Setters
 * and observable callbacks only OR bits into mDirtyFlags and request a rebind. executeBindings
 * takes and clears those bits under the lock and reapplies only the affected properties.
 * Construction maps the single view and calls invalidateAll, so the first pass writes everything.
 */
package com.garlador.client.businessCore.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.feedback2.ViewBindingListener;

public class WidgetFormSingleInputBindingImpl extends WidgetFormSingleInputBinding  {

    // views
    public final androidx.appcompat.widget.AppCompatEditText editText;
    // listeners
    public final ViewBindingListener textWatcher = new ViewBindingListener(this, 7);

    public WidgetFormSingleInputBindingImpl(View root, DataBindingComponent bindingComponent) {
        // One bound view is mapped from root, and it becomes editText.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }
    private WidgetFormSingleInputBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            );
        this.editText = (androidx.appcompat.widget.AppCompatEditText) bindings[0];
        this.editText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Resets to the full-rebind bit alone. Every mask in executeBindings includes 0x4,
                // so the hint, the text and the watcher are all rewritten.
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
            com.garlador.client.widget.form.SingleInputItemModel Item = (com.garlador.client.widget.form.SingleInputItemModel) variable;
            // Rebinds observable slot 0 to the new item so its property changes arrive in
            // onFieldChange.
            updateRegistration(0, Item);
            this.item = Item;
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
        // Only slot 0 is registered, so any other local field id is ignored and no rebind is
        // requested.
        if (localFieldId != 0) {
            return false;
        }
        com.garlador.client.widget.form.SingleInputItemModel Item = (com.garlador.client.widget.form.SingleInputItemModel) object;
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 93) {
            // Field 93 maps to the item.text bit, so a text-only change rewrites the content but
            // keeps the current hint.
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
        // Taking and zeroing the flags together means a change flagged during the view updates
        // sets fresh bits and triggers another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemKey = null;
        java.lang.String itemText = null;
        com.garlador.client.widget.form.SingleInputItemModel item = this.item;

        // Example: the first pass has dirtyFlags 0x4, which passes both 0x7 and 0x5, so the key
        // and the text are both read. A later item.text change gives 0x2, and only the text is
        // read.
        if ((dirtyFlags & 0x7L) != 0) {
                if (item != null) {
                    if ((dirtyFlags & 0x5L) != 0) {
                        // read item.key
                        itemKey = item.key;
                    }
                    // read item.text
                    itemText = item.text;
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            this.editText.setHint(itemKey);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editText, itemText);
        }
        // The text watcher is attached only on a full rebind, so ordinary text updates do not
        // reinstall it.
        if ((dirtyFlags & 0x4L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, textWatcher);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): item.text
        flag 2 (0x4L): full rebind
    flag mapping end*/
}
