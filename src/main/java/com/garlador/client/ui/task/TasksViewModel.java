/*
 * Supplies the paged task list. It pages the Tasks table through a DaoPagingSource, and the list
 * adapter and the remote mediator are each created lazily and then reused.
 */
package com.garlador.client.ui.task;

import app.checkin.TasksRemoteMediator;
import app.checkin.TaskAdapter;

import app.db.insert.DaoPagingSource;

import androidx.paging.ExperimentalPagingApi;
import androidx.paging.PagingSource;
import androidx.room.RoomRawQuery;

import com.garlador.client.core.BasicPaging3ViewModel;
import com.garlador.client.core.Paging3Adapter;
import com.garlador.client.core.Paging3RemoteMediator;
import com.garlador.client.data.DataCallbackHolder;
import com.garlador.client.databinding.ItemTaskNormalListBinding;
import com.garlador.client.db.AppDatabase;
import com.garlador.client.db.AppDatabase_Impl;
import com.garlador.client.db.entity.TaskEntity;

import app.db.query.CollarEffectSaveTask;

import app.checkin.TaskDiffCallback;

@ExperimentalPagingApi
public class TasksViewModel extends BasicPaging3ViewModel<Integer, TaskEntity, TaskItemModel, ItemTaskNormalListBinding> {

    public TaskAdapter tasksAdapter;
    public TasksRemoteMediator remoteMediator;

    @Override
    public final PagingSource createPagingSource() {
        DataCallbackHolder.getInstance();
        CollarEffectSaveTask taskDao = AppDatabase.getInstance().taskDao();
        // Rows with completed ASC come first, which puts unfinished tasks first when completed is
        // stored as 0 or 1. Within each group, the highest id comes first.
        RoomRawQuery query = new RoomRawQuery("SELECT * FROM Tasks ORDER BY completed ASC, id DESC");
        // Names the table the paging source is built on.
        String[] tables = {"Tasks"};
        AppDatabase_Impl database = taskDao.database;
        return new DaoPagingSource(taskDao, query, database, tables, 11);
    }

    @Override
    public final Paging3Adapter getPagingAdapter() {
        if (tasksAdapter == null) {
            // Cached, so every call returns the same adapter for the life of the view model.
            tasksAdapter = new TaskAdapter(new TaskDiffCallback());
        }
        return tasksAdapter;
    }

    @Override
    public final Paging3RemoteMediator getRemoteMediator() {
        if (remoteMediator == null) {
            // Receives this view model and is cached after the first call.
            remoteMediator = new TasksRemoteMediator(this);
        }
        return remoteMediator;
    }
}
