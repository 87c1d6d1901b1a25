/*
 * Runs the shared question flow from QuestionViewModel unchanged, with onQuestionView doing
 * nothing.
 */
package com.garlador.client.ui.question;

import android.view.View;

import androidx.lifecycle.SavedStateHandle;

public class PetDocQuestionViewModel extends QuestionViewModel {

    public PetDocQuestionViewModel(SavedStateHandle savedStateHandle) {
        super(savedStateHandle);
    }

    @Override
    public final void onQuestionView(View v) {

    }
}
