package app.listeners;

import android.view.View;

import com.garlador.client.ui.question.QuestionViewModel;
import com.garlador.client.ui.question.WeightQuestionViewModel;
import com.garlador.client.ui.walk.WalkMainViewModel;

/**
 * The weight question's done button: every click hides the keyboard first, then sets closeEvent to
 * TRUE (even if already true), which finishes the weight question screen.
 */
public final class QuestionAnswerClickListener implements View.OnClickListener {

    public WeightQuestionViewModel questionViewModel;

    @Override
    public void onClick(View view) {
        QuestionViewModel viewModel = this.questionViewModel;
        WalkMainViewModel.hideKeyboard(view);
        viewModel.closeEvent.setValue(Boolean.TRUE);
    }
}
