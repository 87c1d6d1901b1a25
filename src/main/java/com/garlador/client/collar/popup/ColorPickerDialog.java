package com.garlador.client.collar.popup;

import androidx.activity.ComponentActivity;

import app.config2.BasePopupBinding;

/**
 * Popup for picking a custom light color, bound to the activity's ColorPickerViewModel.
 */
public final class ColorPickerDialog extends BasePopupBinding {

    public ColorPickerDialog(ComponentActivity activity) {
        super(activity, null);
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
