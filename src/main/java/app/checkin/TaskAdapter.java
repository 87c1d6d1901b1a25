/*
 * Paging adapter for the task list that uses one row layout for every item and wraps each
 * TaskEntity in a new TaskItemModel for binding; item comparison comes from the DiffUtil callback
 * passed in.
 */
package app.checkin;

import androidx.recyclerview.widget.DiffUtil;

import com.garlador.client.R;
import com.garlador.client.core.BasicViewModel;
import com.garlador.client.core.Paging3Adapter;
import com.garlador.client.db.entity.TaskEntity;
import com.garlador.client.ui.task.TaskItemModel;

public final class TaskAdapter extends Paging3Adapter {

    public TaskAdapter(DiffUtil.ItemCallback diffConfig) {
        super(diffConfig);
    }

    @Override
    public int getLayoutResId(int arg) {
        return R.layout.item_task_normal_list;
    }

    @Override
    public BasicViewModel createViewModel(int viewId, Object data) {
        return new TaskItemModel((TaskEntity) data);
    }
}
