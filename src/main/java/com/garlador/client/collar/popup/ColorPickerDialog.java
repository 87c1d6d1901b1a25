package com.garlador.client.collar.popup;

import androidx.activity.ComponentActivity;

import app.config2.BasePopupBinding;

import com.garlador.client.collar.databinding.DialogColorPickerBinding;

/**
 * Popup for picking a custom light color, bound to the activity's ColorPickerViewModel.
 */
public final class ColorPickerDialog extends BasePopupBinding {

    public ColorPickerDialog(ComponentActivity activity) {
        super(activity, null);
        // The colour the user touches on the picker is the one that OK adds.
        ((DialogColorPickerBinding) binding).colorPicker.setOnColorChangeListener((pickerView, color) -> ((ColorPickerViewModel) viewModel).colorValue = color);
        ((DialogColorPickerBinding) binding).closeButton.setOnClickListener(v -> dismiss());
    }

    @Override
    public final int getLayoutId() {
        // dialog_color_picker
        return 2131558637;
    }

    @Override
    public final Class getViewModelClass() {
        return ColorPickerViewModel.class;
    }
}
