/*
 * Keeps the question flow but overrides loadOptions and onQuestionView with empty bodies, so
 * onActivityStart submits no option rows.
 */
package com.garlador.client.ui.question;

import android.view.View;

import androidx.lifecycle.SavedStateHandle;

public class WeightQuestionViewModel extends QuestionViewModel {

    public WeightQuestionViewModel(SavedStateHandle savedStateHandle) {
        super(savedStateHandle);
    }

    @Override
    public final void onQuestionView(View v) {

    }

    @Override
    public final void loadOptions() {

    }
}
