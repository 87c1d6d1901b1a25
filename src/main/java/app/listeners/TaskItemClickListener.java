/*
 * Forwards the task item click and its view to TaskItemModel.onItemClick.
 */
package app.listeners;

import android.view.View;

import com.garlador.client.ui.task.TaskItemModel;

public final class TaskItemClickListener implements View.OnClickListener {

    public TaskItemModel model;

    @Override
    public void onClick(View view) {
        model.onItemClick(view);
    }
}
