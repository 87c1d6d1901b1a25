package app.feedback;

import androidx.recyclerview.widget.DiffUtil;

import com.garlador.client.db.entity.FeedbackEntity;

/*
 * FeedbackDiffCallback: Feedback 列表差异回调
 *
 * 功能:  用于比较 Feedback 列表中的项是否发生变化，以便 RecyclerView 可以高效地更新其 UI。
 *
 * 工作流程:
 * 1. areItemsTheSame: 判断两个 Feedback 是否是同一项。
 * 2. areContentsTheSame: 判断两个 Feedback 的内容是否相同。
 */
public final class FeedbackDiffCallback extends DiffUtil.ItemCallback<FeedbackEntity> {

    /**
     * Items are matched by feedback ID only. Content changes are left to areContentsTheSame.
     */
    @Override
    public final boolean areItemsTheSame(FeedbackEntity oldFeedback,
                                   FeedbackEntity newFeedback) {
        // 以反馈 ID 判断是否为同一项
        return oldFeedback.getFeedbackId() == newFeedback.getFeedbackId();
    }

    @Override
    public final boolean areContentsTheSame(FeedbackEntity oldItem,
                                      FeedbackEntity newItem) {
        // When this returns false, the row is rebound.
        return oldItem.isSameFeedback(newItem);
    }
}
