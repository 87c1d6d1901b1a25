package app.listeners;

import android.view.View;

import com.garlador.client.ui.question.MoodQuestionViewModel;

/**
 * Close button of the mood question: sends the mood picked so far (0 when none) through the view
 * model's onClose, then closes the screen through closeEvent.
 */
public final class MoodQuestionCloseClickListener implements View.OnClickListener {

    public MoodQuestionViewModel value;

    @Override
    public void onClick(View view) {
        value.onClose(view);
        value.closeEvent.setValue(Boolean.TRUE);
    }
}
