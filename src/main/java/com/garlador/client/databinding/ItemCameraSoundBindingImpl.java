/*
 * Binds a SoundItemModel to a sound row. Each view update has its own dirty mask, so a change to
 * one model property rewrites only the views that depend on it. Bit 1 is the model itself, bits 2,
 * 4 and 8 are three model properties reported through onFieldChange, and bit 16 is invalidateAll.
 * The row's click listener is created once and pointed at the current model on each pass.
 */
package com.garlador.client.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garlador.client.ui.camera.SoundItemModel;

import app.listeners.SoundItemClickListener;
import app.config2.BindingAdapters;

public class ItemCameraSoundBindingImpl extends ItemCameraSoundBinding {
    /**
     * Created on the first pass that has a model and reused afterwards, with only its owner
     * replaced.
     */
    public SoundItemClickListener mClickHandler;
    // pending rebind flags
    public long mDirtyFlags = -1L;
    public final ConstraintLayout mboundView0;

    public ItemCameraSoundBindingImpl(View view, DataBindingComponent component) {
        // Three slots, all tagged in the layout; there are no id-only views, so the last argument
        // is null.
        this(component, view, ViewDataBinding.mapBindings(component, view, 3, null, null));
    }

    private ItemCameraSoundBindingImpl(DataBindingComponent component, View view, Object[] bindings) {
        super(component, view, (AppCompatImageView) bindings[1], (TextView) bindings[2]);
        iconView.setTag(null);
        mboundView0 = (ConstraintLayout) bindings[0];
        mboundView0.setTag(null);
        nameText.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        SoundItemModel viewModel = this.viewModel;
        SoundItemClickListener clickListener = null;
        Object icon = null;
        Integer nameRes;
        Integer backgroundRes;
        // 0x1f covers all five bits. When none is set, every value stays null and each view block
        // below is skipped.
        if ((0x1fL & dirtyFlags) != 0L) {
            // Mask 0x15 is bits 1, 4 and 16. When playing is true, the icon is a fixed resource
            // instead of the model's iconRes; with a null model the icon is null.
            Integer iconRes = (dirtyFlags & 0x15L) != 0L && viewModel != null
                    ? viewModel.playing ? Integer.valueOf(2131232243) : viewModel.iconRes : null;
            nameRes = (dirtyFlags & 0x19L) != 0L && viewModel != null ? viewModel.nameRes : null;
            // Mask 0x13 is bits 1, 2 and 16. The background switches between two fixed resources
            // depending on playing.
            backgroundRes = (dirtyFlags & 0x13L) != 0L && viewModel != null
                    ? viewModel.playing ? Integer.valueOf(2131231660) : Integer.valueOf(2131231658) : null;
            // Mask 0x11, bits 1 and 16: the listener is refreshed only when the model is replaced
            // or everything is invalidated, not on property changes.
            if ((dirtyFlags & 0x11L) != 0L && viewModel != null) {
                clickListener = mClickHandler;
                if (clickListener == null) {
                    clickListener = new SoundItemClickListener();
                    mClickHandler = clickListener;
                }
                clickListener.owner = viewModel;
            }
            icon = iconRes;
        } else {
            clickListener = null;
            nameRes = null;
            backgroundRes = null;
        }
        if ((0x15L & dirtyFlags) != 0L) {
            // icon is null when the model is null or bit 4 is clear. It is only applied when 0x15
            // matches, so a stale null never reaches the view.
            BindingAdapters.loadImage(iconView, icon);
        }
        if ((0x13L & dirtyFlags) != 0L) {
            BindingAdapters.setBackgroundRes(mboundView0, backgroundRes);
        }
        if ((dirtyFlags & 0x11L) != 0L) {
            mboundView0.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x19L) != 0L) {
            BindingAdapters.setTextRes(nameText, nameRes);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 16 appears in every mask, so an invalidation rewrites every view.
            mDirtyFlags = 16L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        SoundItemModel model = (SoundItemModel) object;
        // each bindable property of the model marks its own dirty bit
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
                return true;
            }
        }
        // For example, property 36 sets bit 2, which only mask 0x13 covers, so a change there
        // reloads just the background.
        if (fieldId == 36) {
            synchronized (this) {
                mDirtyFlags |= 2L;
                return true;
            }
        }
        if (fieldId == 186) {
            synchronized (this) {
                mDirtyFlags |= 4L;
                return true;
            }
        }
        if (fieldId == 403) {
            synchronized (this) {
                mDirtyFlags |= 8L;
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Moves the slot 0 observation to the new model and sets bit 1, which every mask contains,
        // so a full rebind follows. Other variable ids return false.
        if (variableId == 0) {
            SoundItemModel model = (SoundItemModel) variable;
            updateRegistration(0, model);
            viewModel = model;
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            notifyPropertyChanged(0);
            super.requestRebind();
            return true;
        }
        return false;
    }
}
