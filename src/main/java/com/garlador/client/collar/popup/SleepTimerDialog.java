package com.garlador.client.collar.popup;

import androidx.activity.ComponentActivity;

import app.config2.BasePopupBinding;

/**
 * Popup for choosing how long the collar light stays on. Its SleepTimerViewModel comes from the
 * activity, so the screen keeps one timer selection.
 */
public final class SleepTimerDialog extends BasePopupBinding {

    public SleepTimerDialog(ComponentActivity activity) {
        super(activity, null);
    }

    @Override
    public final int getLayoutId() {
        // dialog_sleep_timer
        return 2131558674;
    }

    @Override
    public final Class getViewModelClass() {
        return SleepTimerViewModel.class;
    }
}
