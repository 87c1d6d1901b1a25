/*
 * DiffUtil rules for tasks: rows match by id, and only the completed flag is compared for content,
 * so changes to any other task field do not trigger a rebind.
 */
package app.checkin;

import androidx.recyclerview.widget.DiffUtil;

import com.garlador.client.db.entity.TaskEntity;

public final class TaskDiffCallback extends DiffUtil.ItemCallback {

    @Override
    public boolean areItemsTheSame(Object oldItem, Object newItem) {
        return ((TaskEntity)oldItem).getId() == ((TaskEntity)newItem).getId();
    }

    @Override
    public boolean areContentsTheSame(Object oldItem, Object newItem) {
        return ((TaskEntity)oldItem).isCompleted() == ((TaskEntity)newItem).isCompleted();
    }
}
