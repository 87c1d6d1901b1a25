package questions;

import android.view.View;

import app.session.UserSession;

import com.garlador.client.ui.question.QuestionViewModel;

import io.reactivex.functions.Consumer;

/**
 * Result of a submitted answer. Kind 0 takes the server's reply and, when the answer was meant to
 * finish the question, closes the screen; kind 1 takes the error and shows it.
 */
public final class AnswerResultListener implements Consumer<Object> {
    public final QuestionViewModel viewModel;
    public final boolean finish;
    public final View view;
    public final int kind;

    public AnswerResultListener(QuestionViewModel viewModel, boolean finish, View view, int kind) {
        this.viewModel = viewModel;
        this.finish = finish;
        this.view = view;
        this.kind = kind;
    }

    @Override
    public final void accept(Object result) {
        if (kind == 0) {
            if (finish) {
                viewModel.closeEvent.setValue(Boolean.TRUE);
            }
        } else {
            UserSession.showError((Throwable) result, view.getContext(), 0);
        }
    }
}
