package app.listeners;

import android.view.View;

import com.garlador.client.ui.question.MoodQuestionViewModel;

/**
 * Submit button of the mood question: sends the picked mood as the answer. The screen closes once
 * the server accepts it; an error is shown and the screen stays open.
 */
public final class MoodQuestionSubmitClickListener implements View.OnClickListener {

    public MoodQuestionViewModel value;

    @Override
    public void onClick(View view) {
        MoodQuestionViewModel viewModel = this.value;
        viewModel.submitAnswer(view, viewModel.selectedMood, true);
    }
}
