package questions;

import androidx.recyclerview.widget.DiffUtil;

import com.garlador.client.ui.question.QuestionItemModel;

import java.util.Objects;

/**
 * Options are the same row when they carry the same option id; a changed icon or text rebinds it.
 */
public final class QuestionDiffCallback extends DiffUtil.ItemCallback<QuestionItemModel> {
    @Override
    public final boolean areItemsTheSame(QuestionItemModel oldItem, QuestionItemModel newItem) {
        return oldItem.data.getId() == newItem.data.getId();
    }

    @Override
    public final boolean areContentsTheSame(QuestionItemModel oldItem, QuestionItemModel newItem) {
        return oldItem.data.equals(newItem.data) && Objects.equals(oldItem.iconRes, newItem.iconRes);
    }
}
