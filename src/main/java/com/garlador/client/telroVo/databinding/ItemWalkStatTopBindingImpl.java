/*
 * Binds a WalkStatisticsItemModel to the top statistic's icon, value text and label text. The
 * model enters through setVariable and its change notifications, both setting bit 1, and
 * invalidateAll sets bit 2. executeBindings takes and clears those bits and, for either one, hands
 * the model's count to the icon and its key and title to the two texts.
 */
package com.garlador.client.telroVo.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.garlador.client.ui.walk.WalkStatisticsItemModel;

import app.config2.BindingAdapters;

public class ItemWalkStatTopBindingImpl extends ItemWalkStatTopBinding {

    /**
     * Zero after construction, and no rebind is requested, so binding first happens on setVariable
     * or invalidateAll.
     */
    public long mDirtyFlags;

    public ItemWalkStatTopBindingImpl(final DataBindingComponent bindingComponent, final View root, final AppCompatImageView valueImageImageView, final AppCompatTextView valueText, final AppCompatTextView labelText) {
        super(bindingComponent, root, valueImageImageView, valueText, labelText);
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
        // Only variable id 0 is applied. Any other id returns false and leaves the state
        // untouched.
        if (0 == n) {
            final WalkStatisticsItemModel itemModel = (WalkStatisticsItemModel) model;
            // Observes the model in slot 0 so its notifications reach onFieldChange, dropping any
            // earlier model's registration.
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
                return this.onChangeModel((WalkStatisticsItemModel) o, i);
            }
            default: {
                return false;
            }
        }
    }

    private boolean onChangeModel(final WalkStatisticsItemModel walkStatisticsItemModel, final int n) {
        // Only field id 0, a whole-model change, sets a bit and asks for a rebind.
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
        long mDirtyFlags;
        synchronized (this) {
            // The flags are read and reset together under the lock, so a change arriving during
            // the bind is kept for the next pass.
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final WalkStatisticsItemModel model = this.model;
        String title = null;
        String key = null;
        Integer count = null;
        // A null model leaves all three values null, which clears both texts and passes null for
        // the icon.
        if ((mDirtyFlags & 0x3L) != 0x0L && model != null) {
            title = model.title;
            key = model.key;
            count = model.count;
        }
        if ((mDirtyFlags & 0x3L) != 0x0L) {
             // count goes to the icon, key to valueText and title to labelText.
             BindingAdapters.setImageResourceOrClear(iconView, count);
             TextViewBindingAdapter.setText(valueText, key);
             TextViewBindingAdapter.setText(labelText, title);
        }
    }
}
