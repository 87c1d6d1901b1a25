package app.listeners;

import android.view.View;

import com.garlador.client.ui.question.QuestionItemModel;

/**
 * Forwards a tap on a question row to its item model.
 */
public final class QuestionItemClickListener implements View.OnClickListener {
    public QuestionItemModel model;

    @Override
    public void onClick(View view) {
        model.onItemClick(view);
    }
}
