/*
 * Binds a CheckInDayItemModel to one day cell. Bit 1 is the model, bits 2, 4, 8 and 16 are model
 * properties reported through onFieldChange, and bit 32 is invalidateAll. executeBindings tests
 * one mask per group of views, so a property change rewrites only its own view. The icon, click
 * listener, reward text and label are refreshed together, only when the model is replaced or
 * everything is invalidated.
 */
package com.garlador.client.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.garlador.client.ui.task.CheckInDayItemModel;

import app.listeners.CheckInDayClickListener;
import app.config2.BindingAdapters;

public class ItemCheckInDayBindingImpl extends ItemCheckInDayBinding {
    /**
     * Lazily created and shared across passes; each pass with a model points its owner at that
     * model.
     */
    public CheckInDayClickListener mClickHandler;
    // pending rebind flags
    public long mDirtyFlags = -1L;
    public final ConstraintLayout mboundView0;
    public final AppCompatTextView mboundView3;
    public final AppCompatTextView mboundView4;
    public final AppCompatImageView mboundView5;

    public ItemCheckInDayBindingImpl(View view, DataBindingComponent component) {
        // Six slots, all tagged in the layout, so no id-only views need collecting.
        this(component, view, ViewDataBinding.mapBindings(component, view, 6, null, null));
    }

    private ItemCheckInDayBindingImpl(DataBindingComponent component, View view, Object[] bindings) {
        // checkInArea comes from slot 1 and iconView from slot 2; the slot numbers decide the
        // mapping.
        super(component, view, (AppCompatImageView) bindings[2], (View) bindings[1]);
        iconView.setTag(null);
        mboundView0 = (ConstraintLayout) bindings[0];
        mboundView0.setTag(null);
        mboundView3 = (AppCompatTextView) bindings[3];
        mboundView3.setTag(null);
        mboundView4 = (AppCompatTextView) bindings[4];
        mboundView4.setTag(null);
        mboundView5 = (AppCompatImageView) bindings[5];
        mboundView5.setTag(null);
        checkInArea.setTag(null);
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
        CheckInDayItemModel viewModel = this.viewModel;
        int checkInVisibility = 0;
        Integer iconRes;
        String label;
        String pawprintsText;
        CheckInDayClickListener clickListener;
        Integer labelColorRes;
        Integer titleColorRes;
        Integer backgroundRes;
        // 0x3f covers all six bits. With none set, every value stays null and no view block runs.
        if ((0x3fL & dirtyFlags) != 0L) {
            // Mask 0x21 is bits 1 and 32 only, so these four values ignore the property bits.
            if ((dirtyFlags & 0x21L) != 0L && viewModel != null) {
                // The icon is one of two fixed resources, chosen by makeUpEnabled.
                iconRes = viewModel.makeUpEnabled ? 2131232256 : 2131232099;
                label = viewModel.label;
                // The reward text always carries a plus sign, and a zero count is shown as one.
                // For example, pawprints 0 gives "+1" and pawprints 5 gives "+5".
                pawprintsText = viewModel.data.pawprints == 0
                        ? "+1" : "+" + viewModel.data.pawprints;
                clickListener = mClickHandler;
                if (clickListener == null) {
                    clickListener = new CheckInDayClickListener();
                    mClickHandler = clickListener;
                }
                clickListener.owner = viewModel;
            } else {
                label = null;
                pawprintsText = null;
                iconRes = null;
                clickListener = null;
            }
            // The label's text colour in mboundView4 comes from backgroundColorResId, the same
            // value used for checkInArea's background further down. It is refreshed by bit 8
            // (property 110).
            labelColorRes = (dirtyFlags & 0x29L) != 0L && viewModel != null ? viewModel.backgroundColorResId : null;
            // Property 265 sets bit 4, which refreshes only the text colour of mboundView3.
            titleColorRes = (dirtyFlags & 0x25L) != 0L && viewModel != null ? viewModel.titleColorResId : null;
            // Mask 0x31 is bits 1, 16 and 32. Property 3 drives the check-in mark.
            long checkInDirty = dirtyFlags & 0x31L;
            if (checkInDirty != 0L) {
                boolean checkIn;
                if (viewModel != null) {
                    checkIn = viewModel.data.checkIn;
                } else {
                    checkIn = false;
                }
                if (checkInDirty != 0L) {
                    dirtyFlags |= checkIn ? 128L : 64L;
                }
                // checkInVisibility starts at 0 (View.VISIBLE), so mboundView5 shows only when
                // data.checkIn is true; a null model hides it.
                if (!checkIn) {
                    checkInVisibility = View.GONE;
                }
            }
            // Property 36 (bit 2) refreshes only checkInArea's background.
            if ((dirtyFlags & 0x23L) != 0L && viewModel != null) {
                backgroundRes = viewModel.backgroundColorResId;
            } else {
                backgroundRes = null;
            }
        } else {
            checkInVisibility = View.VISIBLE;
            label = null;
            pawprintsText = null;
            iconRes = null;
            clickListener = null;
            labelColorRes = null;
            titleColorRes = null;
            backgroundRes = null;
        }
        // Each block below runs only for its own mask, so values computed as null for other bits
        // are never applied.
        if ((dirtyFlags & 0x21L) != 0L) {
            BindingAdapters.setImageResourceOrClear(iconView, iconRes);
            mboundView0.setOnClickListener(clickListener);
            TextViewBindingAdapter.setText(mboundView3, pawprintsText);
            TextViewBindingAdapter.setText(mboundView4, label);
        }
        if ((dirtyFlags & 0x25L) != 0L) {
            BindingAdapters.setTextColorRes(mboundView3, titleColorRes);
        }
        if ((dirtyFlags & 0x29L) != 0L) {
            BindingAdapters.setTextColorRes(mboundView4, labelColorRes);
        }
        if ((dirtyFlags & 0x31L) != 0L) {
            mboundView5.setVisibility(checkInVisibility);
        }
        if ((dirtyFlags & 0x23L) != 0L) {
            BindingAdapters.setBackgroundRes(checkInArea, backgroundRes);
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
            // Bit 32 is in every mask, so invalidation rewrites all views.
            mDirtyFlags = 32L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        CheckInDayItemModel model = (CheckInDayItemModel) object;
        // each bindable property of the model marks its own dirty bit
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
                return true;
            }
        }
        if (fieldId == 36) {
            synchronized (this) {
                mDirtyFlags |= 2L;
                return true;
            }
        }
        // For example, a change to property 265 makes the flags 4, and only mask 0x25 contains bit
        // 4.
        if (fieldId == 265) {
            synchronized (this) {
                mDirtyFlags |= 4L;
                return true;
            }
        }
        if (fieldId == 110) {
            synchronized (this) {
                mDirtyFlags |= 8L;
                return true;
            }
        }
        if (fieldId == 3) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Moves the observation in slot 0 to the new model and sets bit 1, which every mask
        // includes, so the whole cell rebinds. Other ids return false.
        if (variableId == 0) {
            CheckInDayItemModel model = (CheckInDayItemModel) variable;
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
