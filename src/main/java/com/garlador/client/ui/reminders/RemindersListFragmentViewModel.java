/*
 * Supplies a paged list of reminder rows for one list screen, filtered to either completed or
 * pending reminders and optionally to a set of pet ids. The paging base class asks it for an
 * adapter, a paging source and a remote mediator. The adapter and mediator are created once and
 * cached in fields, while a new paging source is built on every call from the current petIds and
 * completed values. onActivityStart starts the data subscription, and item clicks open a read-only
 * reminder screen.
 */
package com.garlador.client.ui.reminders;

import app.dispatch.LoadStateDispatcher;

import app.ui.reminders.ReminderItemListener;
import app.ui.reminders.RemindersPagingAdapter;
import app.ui.reminders.RemindersRemoteMediator;

import app.reminder.ReminderRepository;

import android.view.View;

import androidx.concurrent.futures.StringAndMathUtils;
import androidx.paging.ExperimentalPagingApi;
import androidx.paging.PagingSource;
import androidx.room.RoomRawQuery;
import androidx.room.util.StringUtil;

import app.db.query.BindIdListTask;
import app.db.query.DeviceReporter;
import app.db.query.RowsPagingSource;

import com.garlador.client.core.BasicPaging3ViewModel;
import com.garlador.client.core.Paging3Adapter;
import com.garlador.client.core.Paging3RemoteMediator;
import com.garlador.client.databinding.ItemRemindersListBinding;
import com.garlador.client.db.AppDatabase;
import com.garlador.client.db.entity.ReminderDetail;

import java.util.ArrayList;

@ExperimentalPagingApi
public class RemindersListFragmentViewModel extends BasicPaging3ViewModel<Integer, ReminderDetail, RemindersItemViewModel, ItemRemindersListBinding> implements ReminderItemListener {

    /**
     * Fixed at construction. It chooses between the completed list, sorted by timeComplete newest
     * first, and the pending list, sorted by timeNext soonest first.
     */
    public final boolean completed;
    public RemindersPagingAdapter adapter;
    public RemindersRemoteMediator remoteMediator;
    /**
     * Optional pet id filter, where null or empty means rows for all pets are queried. It is read
     * again on each createPagingSource call, so replacing it affects only sources built
     * afterwards.
     */
    public ArrayList petIds;
    public boolean loaded = false;

    public RemindersListFragmentViewModel(ArrayList petIds, boolean completed) {
        this.completed = completed;
        this.petIds = petIds;
    }

    @Override
    public final void onActivityStart() {
        subscribeData();
    }

    @Override
    public final Paging3Adapter getPagingAdapter() {
        // Built lazily, only on the first call, so the load-state listener is attached a single
        // time and every later call returns the same adapter.
        if (adapter == null) {
            adapter = new RemindersPagingAdapter(this);
            adapter.addLoadStateListener(new LoadStateDispatcher(this, 7));
        }
        return adapter;
    }

    @Override
    public final PagingSource createPagingSource() {
        ReminderRepository.getInstance();
        ArrayList petIds = this.petIds;
        boolean completed = this.completed;
        // There are four query shapes: an IN filter when ids are present and a query over all
        // reminders otherwise, each split by completed. For example, with three ids
        // appendPlaceholders writes three comma-separated placeholders, giving petId IN (?,?,?).
        if (petIds != null && !petIds.isEmpty()) {
            if (completed) {
                DeviceReporter dao = AppDatabase.getInstance().reminderDao();
                StringBuilder builder = StringAndMathUtils.newBuilder("SELECT * FROM ReminderDetail WHERE petId IN (");
                StringUtil.appendPlaceholders(builder, petIds.size());
                String sql = builder.append(") AND completed = 1 ORDER BY timeComplete DESC").toString();
                // The placeholder count comes from petIds.size(), so the same list must be handed
                // over for binding; changing one without the other breaks the query.
                RoomRawQuery query = new RoomRawQuery(sql, new BindIdListTask(2, petIds));
                String[] tables = {"ReminderDetail"};
                return new RowsPagingSource(dao, query, dao.database, tables, 0);
            }
            DeviceReporter dao = AppDatabase.getInstance().reminderDao();
            StringBuilder builder = StringAndMathUtils.newBuilder("SELECT * FROM ReminderDetail WHERE petId IN (");
            StringUtil.appendPlaceholders(builder, petIds.size());
            String sql = builder.append(") AND completed = 0 ORDER BY timeNext ASC").toString();
            RoomRawQuery query = new RoomRawQuery(sql, new BindIdListTask(3, petIds));
            String[] tables = {"ReminderDetail"};
            return new RowsPagingSource(dao, query, dao.database, tables, 2);
        }
        if (completed) {
            DeviceReporter dao = AppDatabase.getInstance().reminderDao();
            RoomRawQuery query = new RoomRawQuery("SELECT * FROM ReminderDetail WHERE completed = 1 ORDER BY timeComplete DESC");
            String[] tables = {"ReminderDetail"};
            return new RowsPagingSource(dao, query, dao.database, tables, 1);
        }
        DeviceReporter dao = AppDatabase.getInstance().reminderDao();
        RoomRawQuery query = new RoomRawQuery("SELECT * FROM ReminderDetail WHERE completed = 0 ORDER BY timeNext ASC");
        String[] tables = {"ReminderDetail"};
        return new RowsPagingSource(dao, query, dao.database, tables, 3);
    }

    @Override
    public final Paging3RemoteMediator getRemoteMediator() {
        // Created on first use and reused afterwards, like the adapter.
        if (remoteMediator == null) {
            remoteMediator = new RemindersRemoteMediator(this);
        }
        return remoteMediator;
    }

    @Override
    public void onClose(View view) {

    }

    @Override
    public final void onItemClick(ReminderDetail data, View view) {
        ReminderReadOnlyActivity.openReadOnly(data, view);
    }
}
