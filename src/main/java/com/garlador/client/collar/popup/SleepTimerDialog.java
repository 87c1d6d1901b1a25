package com.garlador.client.collar.popup;

import androidx.activity.ComponentActivity;

import app.config2.BasePopupBinding;

import com.garlador.client.collar.databinding.DialogSleepTimerBinding;

/**
 * Popup for choosing how long the collar light stays on. Its SleepTimerViewModel comes from the
 * activity, so the screen keeps one timer selection.
 */
public final class SleepTimerDialog extends BasePopupBinding {

    public SleepTimerDialog(ComponentActivity activity) {
        super(activity, null);
        // The popup starts its own list of durations; its close closes it.
        ((SleepTimerViewModel) viewModel).subscribeData();
        ((DialogSleepTimerBinding) binding).closeButton.setOnClickListener(v -> dismiss());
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
