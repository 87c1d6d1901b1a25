/*
 * Shows a walk record's title in a row whose root view is the text view itself. setVariable and
 * the model's change notifications set bit 1 in mDirtyFlags, and invalidateAll sets bit 2.
 * executeBindings clears the flags and writes data.getTitle(), or null when no model is set.
 */
package com.garlador.client.telroVo.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.garlador.client.ui.walk.WalkRecordItemModel;

public class ItemWalkRecordTitleBindingImpl extends ItemWalkRecordTitleBinding {

    public final AppCompatTextView mboundView0;
    /**
     * Starts at -1. The constructor's invalidateAll replaces it with 2.
     */
    public long mDirtyFlags = -1L;

    public ItemWalkRecordTitleBindingImpl(final View view, final DataBindingComponent component) {
        // There is a single slot, the root text view at index 0.
        this(component, view, mapBindings(component, view, 1, null, null));
    }

    private ItemWalkRecordTitleBindingImpl(final DataBindingComponent component, final View view, final Object[] objects) {
        super(component, view, 1);

        this.mboundView0 = (AppCompatTextView) objects[0];
        this.mboundView0.setTag((Object) null);
        this.setRootTag(view);
        // Runs a first bind before any model is set, which writes null to the text.
        this.invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(final int n, @Nullable final Object model) {
        boolean b = true;
        // Only id 0, the model, is accepted. It is observed in slot 0 so later notifications come
        // through onFieldChange.
        if (0 == n) {
            final WalkRecordItemModel itemModel = (WalkRecordItemModel) model;
            this.updateRegistration(0, itemModel);
            this.model = itemModel;
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
            }
            this.notifyPropertyChanged(0);
            super.requestRebind();
        } else {
            b = false;
        }
        return b;
    }

    @Override
    public final boolean onFieldChange(final int n, final Object o, final int i) {
        switch (n) {
            case 0: {
                return this.onChangeModel((WalkRecordItemModel) o, i);
            }
            default: {
                return false;
            }
        }
    }

    private boolean onChangeModel(final WalkRecordItemModel walkRecordItemModel, final int n) {
        // Field id 0 stands for a change to the whole model. Other ids are ignored.
        if (n == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshot and clear under the lock so a concurrent change is kept for the next pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final WalkRecordItemModel data = this.model;
        String content = null;
        // data is dereferenced without a check, so a model with null data would fail here. It must
        // be set whenever the model is.
        if ((0x3L & dirtyFlags) != 0x0L && data != null) {
            content = data.data.getTitle();
        }
        if ((0x3L & dirtyFlags) != 0x0L) {
            TextViewBindingAdapter.setText(this.mboundView0, content);
        }
    }
}
