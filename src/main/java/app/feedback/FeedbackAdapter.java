/*
 * Paged feedback list adapter. `getItemViewType` sorts each entry by sender and type,
 * `getLayoutResId` maps that type to a layout, and `createViewModel` wraps each entry in a
 * `FeedbackItemModel`. For left and right text bubbles, `onCreateViewHolder` makes the content
 * clickable for links and copyable by long press.
 */
package app.feedback;

import android.text.method.LinkMovementMethod;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.DiffUtil;

import com.garlador.client.core.BasicViewModel;
import com.garlador.client.core.BindEnableAdapter;
import com.garlador.client.core.Paging3Adapter;
import com.garlador.client.db.entity.FeedbackEntity;
import com.garlador.client.im.R;
import com.garlador.client.im.databinding.ItemFeedbackLeftBinding;
import com.garlador.client.im.databinding.ItemFeedbackRightBinding;
import com.garlador.client.ui.feedback.FeedbackItemModel;

/*
 * FeedbackAdapter: Feedback 列表适配器
 *
 * 功能: 用于在 RecyclerView 中显示 Feedback 列表，并处理 Feedback 项的链接点击、长按事件和布局。
 *
 * 工作流程:
 * 1. createViewModel: 创建 FeedbackItemModel。
 * 2. getLayoutResId: 根据视图类型返回布局资源 ID。
 * 3. onCreateViewHolder: 创建 ViewHolder，并为文本启用链接点击和长按复制。
 * 4. getItemViewType: 根据 Feedback 类型返回视图类型。
 */
public final class FeedbackAdapter extends Paging3Adapter<FeedbackItemModel, ViewDataBinding, FeedbackEntity> {

    public FeedbackAdapter(DiffUtil.ItemCallback<FeedbackEntity> diffCallback) {
        super(diffCallback);
    }

    @Override
    public final int getLayoutResId(int viewType) {
        // Type 2, used for missing or placeholder entries, falls through to the default layout.
        return switch (viewType) {
            case 0 -> R.layout.item_feedback_left;
            case 1 -> R.layout.item_feedback_right;
            case 3 -> 2131558787;
            case 4 -> 2131558788;
            default -> 2131558791;
        };
    }

    @Override
    public final BasicViewModel createViewModel(int layoutId, FeedbackEntity item) {
        return new FeedbackItemModel(item);
    }

    @Override
    public final BindEnableAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        BindEnableAdapter.ViewHolder viewHolder = super.onCreateViewHolder(parent, viewType);
        TextView textView = null;
        ViewDataBinding binding = viewHolder.binding;

        // Only types 0 and 1 are cast to bindings with a `contentView`; the other types are
        // returned unchanged.
        if (viewType == 0) {
            textView = ((ItemFeedbackLeftBinding) binding).contentView;

        } else if (viewType == 1) {
            textView = ((ItemFeedbackRightBinding) binding).contentView;
        }
        if (textView != null) {
            // 启用可点击链接和长按复制提示
            textView.setMovementMethod(LinkMovementMethod.getInstance());
            textView.setOnLongClickListener(new CopyLongClickListener(0));
        }
        return viewHolder;
    }

    @Override
    public final int getItemViewType(int position) {
        FeedbackEntity feedback = getItem(position);
        int type;
        // Paging gives null for items not yet loaded; these and entries with id -999 get type 2.
        if (feedback == null || feedback.getFeedbackId() == -999) {
            type = 2;
        } else {
            boolean isMine = feedback.isMine();
            if (isMine) {
                // Mine with type 2 becomes 4, and mine otherwise becomes 1; someone else's type-2
                // entry becomes 3, and the rest become 0.
                type = feedback.getType() == 2 ? 4 : 1;
            } else {
                type = feedback.getType() == 2 ? 3 : 0;
            }
        }
        return type;
    }

}
