/*
 * Represents one task row. A click logs an analytics event named from the task's router path, runs
 * the task through UrlRouter, and reports task types 25 and 26 to TaskEventDispatcher.
 */
package com.garlador.client.ui.task;

import app.events.TaskEventDispatcher;

import android.net.Uri;
import android.view.View;

import com.garlador.client.core.BasicItemModel;
import com.garlador.client.db.entity.TaskEntity;

import app.analytics.Analytics;
import app.analytics.UrlRouter;

public class TaskItemModel extends BasicItemModel<TaskEntity> {

    public TaskItemModel(Object data) {
        super(data);
    }

    @Override
    public final void onItemClick(View view) {
        // Dots and slashes in the path become underscores. For example, "/task/daily.html" gives
        // "event_checkin_task__task_daily_html".
        Analytics.logEvent("event_checkin_task_" + Uri.parse(data.getRouter()).getPath().replaceAll("[./]", "_"));
        String router = data.getRouter();
        UrlRouter.runTask(data.getRouterType(), view, router);
        // The null check comes first, because comparing a null Integer with 25 would throw during
        // unboxing.
        if (data.getType() != null) {
            // Task types 25 and 26 are also reported when clicked
            if (data.getType() == 25 || data.getType() == 26) {
                TaskEventDispatcher.getInstance().reportTaskClick(data.getType(), data.getId());
            }
        }
    }
}
