package questions;

import androidx.recyclerview.widget.DiffUtil;

import com.garlador.client.R;
import com.garlador.client.core.BindEnableAdapter;
import com.garlador.client.databinding.ItemQuestionBinding;
import com.garlador.client.ui.question.QuestionItemModel;

/**
 * The answer options of a question screen; every option uses the same row layout.
 */
public final class QuestionAdapter extends BindEnableAdapter<QuestionItemModel, ItemQuestionBinding> {

    public QuestionAdapter(DiffUtil.ItemCallback<QuestionItemModel> diffCallback) {
        super(diffCallback);
    }

    @Override
    public final int getLayoutId(int viewType) {
        return R.layout.item_question;
    }
}
