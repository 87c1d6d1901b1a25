/*
 * Binds a MeituViewModel to the text screen. The edit field takes the model's color, plus the text
 * of the selected sticker when it is a TextSticker, and the color picker gets a listener pointing
 * back at the model. Change notices OR bits into mDirtyFlags: 0x1 a new model or property 0, 0x2
 * property 395, 0x4 property 128, 0x8 invalidateAll. executeBindings consumes them and writes each
 * view only when its mask meets those bits.
 */
package com.garlador.client.meitu.databinding;

import app.netstats.ActivityDialogClickListener;

import sticker.Sticker;
import sticker.TextSticker;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.garlador.client.meitu.ui.MeituViewModel;
import com.garlador.client.meitu.widget.ColorPickerBar;

public class FragmentMeituTextBindingImpl extends FragmentMeituTextBinding {

    /**
     * Created once with the argument 7 on the first pass that needs it, then reused with its
     * viewModel re-pointed.
     */
    public ActivityDialogClickListener colorPickerListener;
    // dirty flag
    public long mDirtyFlags;

    public FragmentMeituTextBindingImpl(DataBindingComponent bindingComponent, View root, ConstraintLayout layout, ColorPickerBar colorPicker, AppCompatEditText editText) {
        super(bindingComponent, root, layout, colorPicker, editText);
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }

        MeituViewModel viewModel = this.viewModel;
        ActivityDialogClickListener colorPickerListenerViewModel = null;
        // With a null model the color stays 0 and is still written to the edit field.
        int viewModelColor = 0;
        String viewModelSelectedEffectText;
        if ((dirtyFlags & 0xfL) != 0L) {
            // Mask 0xb is a new model, property 395 or invalidateAll.
            if ((dirtyFlags & 0xbL) != 0L && viewModel != null) {
                viewModelColor = viewModel.color;
            }
            // Mask 0xd is a new model, property 128 or invalidateAll. A null sticker, or one that
            // is not a TextSticker, gives an empty string, while a null model gives null.
            if ((dirtyFlags & 0xdL) != 0L && viewModel != null) {
                Sticker viewModelSelectedEffect = viewModel.selectedEffect;
                viewModelSelectedEffectText = "";
                if (viewModelSelectedEffect != null && viewModelSelectedEffect instanceof TextSticker) {
                    viewModelSelectedEffectText = ((TextSticker) viewModelSelectedEffect).text;
                }
            } else {
                viewModelSelectedEffectText = null;
            }
            // Mask 0x9 rebinds the listener only for a new model or invalidateAll; a null model
            // passes null to the picker.
            if ((dirtyFlags & 0x9L) != 0L && viewModel != null) {
                colorPickerListenerViewModel = this.colorPickerListener;
                if (colorPickerListenerViewModel == null) {
                    colorPickerListenerViewModel = new ActivityDialogClickListener(7);
                    this.colorPickerListener = colorPickerListenerViewModel;
                }
                colorPickerListenerViewModel.viewModel = viewModel;
            }
        } else {
            viewModelSelectedEffectText = null;
        }
        if ((dirtyFlags & 0x9L) != 0L) {
            this.colorPicker.setOnColorPickerListener(colorPickerListenerViewModel);
        }
        if ((dirtyFlags & 0xbL) != 0L) {
            this.editText.setTextColor(viewModelColor);
        }
        if ((dirtyFlags & 0xdL) != 0L) {
            // TextViewBindingAdapter.setText leaves the field alone when its text already has the
            // same content.
            TextViewBindingAdapter.setText(this.editText, viewModelSelectedEffectText);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x8 is in all three masks, so the next pass rewrites every view.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModel((MeituViewModel) object, fieldId);
        }
        return false;
    }

    // fieldId values are the bindable property ids of MeituViewModel
    private boolean onChangeViewModel(MeituViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 395) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        } else if (fieldId == 128) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (variableId == 0) {
            setViewModel((MeituViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    private void setViewModel(MeituViewModel Variable) {
        // Observes the model as local field 0 and sets 0x1, which is in all three masks.
        updateRegistration(0, Variable);
        this.viewModel = Variable;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(0);
        super.requestRebind();
    }
}
