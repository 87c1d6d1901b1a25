/*
 * Backs one notes tab with a paged list read from the local NoteDetail table, and supplies a
 * remote mediator to the paging base class. createPagingSource picks one of four queries from the
 * note type and the pet ids, each ordered newest first by memoId. The adapter and mediator are
 * created lazily and then reused. petIds is mutable so the host activity can swap the filter and
 * then refresh the adapter.
 */
package com.garlador.client.ui.notes;

import androidx.concurrent.futures.StringAndMathUtils;
import androidx.paging.ExperimentalPagingApi;
import androidx.paging.PagingSource;
import androidx.room.RoomRawQuery;
import androidx.room.util.StringUtil;

import app.codec2.ReaderWriterHolder;
import app.db.insert.BindLongFunction;
import app.db.query.BindIdListTask;
import app.db.query.BindLongListTask;
import app.db.query.DaoHolder;
import app.db.query.PetPagingSource;
import app.notes.NoteDiffCallback;
import app.notes.NotesAdapter;
import app.notes.NotesRemoteMediator;

import com.garlador.client.core.BasicPaging3ViewModel;
import com.garlador.client.core.Paging3Adapter;
import com.garlador.client.core.Paging3RemoteMediator;
import com.garlador.client.databinding.ItemNotesListBinding;
import com.garlador.client.db.AppDatabase;
import com.garlador.client.db.AppDatabase_Impl;
import com.garlador.client.db.entity.NoteDetail;
import com.garlador.client.ui.vip.LoadStateCallback;

import java.util.ArrayList;

@ExperimentalPagingApi
public class NotesListFragmentViewModel extends BasicPaging3ViewModel<Integer, NoteDetail, NotesItemViewModel, ItemNotesListBinding> {
    public final Integer noteType;

    public ArrayList<Long> petIds;

    public NotesAdapter adapter;

    public NotesRemoteMediator notesRemoteMediator;

    public boolean loaded = false;

    public NotesListFragmentViewModel(Integer index, ArrayList<Long> petIds) {
        this.noteType = index;
        this.petIds = petIds;
    }

    @Override
    public final void onActivityStart() {
        // Data subscription starts when the activity starts, not in the constructor.
        subscribeData();
    }

    @Override
    public final PagingSource createPagingSource() {
        ReaderWriterHolder.getInstance();
        ArrayList<Long> petIds = this.petIds;
        Integer noteType = this.noteType;
        // Branch choice: a nonzero type with a nonempty pet list filters on both; a nonzero type
        // alone filters on type; a null or zero type with pets filters on pets; otherwise every
        // note is returned. For example, type 2 with pets [5, 9] yields "SELECT * FROM NoteDetail
        // WHERE type = ? AND petId IN (?,?) ORDER BY memoId DESC", with the type and both ids as
        // arguments.
        if (noteType != null && noteType.intValue() != 0) {
            if (petIds != null && petIds.size() != 0) {
                DaoHolder dao = AppDatabase.getInstance().noteDao();
                int type = noteType;
                StringBuilder builder = new StringBuilder();
                builder.append("SELECT * FROM NoteDetail WHERE type = ? AND petId IN (");
                // Writes one comma-separated "?" per pet id, so the number of placeholders matches
                // the number of ids the binder supplies.
                StringUtil.appendPlaceholders(builder, petIds.size());
                String sql = builder.append(") ORDER BY memoId DESC").toString();
                BindLongListTask binder = new BindLongListTask(type, petIds);
                RoomRawQuery query = new RoomRawQuery(sql, binder);
                String[] tables = {"NoteDetail"};
                AppDatabase_Impl database = (AppDatabase_Impl) dao.database;
                return new PetPagingSource(dao, query, database, tables, 0);
            }
            DaoHolder dao = AppDatabase.getInstance().noteDao();
            int type = noteType;
            BindLongFunction binder = new BindLongFunction(type, 1);
            RoomRawQuery query = new RoomRawQuery("SELECT * FROM NoteDetail WHERE type = ? ORDER BY memoId DESC", binder);
            String[] tables = {"NoteDetail"};
            AppDatabase_Impl database = (AppDatabase_Impl) dao.database;
            return new PetPagingSource(dao, query, database, tables, 2);
        }
        // Type null or 0 but pets chosen: only the pet ids are bound.
        if (petIds != null && petIds.size() != 0) {
            DaoHolder dao = AppDatabase.getInstance().noteDao();
            StringBuilder builder = StringAndMathUtils.newBuilder("SELECT * FROM NoteDetail WHERE petId IN (");
            StringUtil.appendPlaceholders(builder, petIds.size());
            String sql = builder.append(") ORDER BY memoId DESC").toString();
            BindIdListTask binder = new BindIdListTask(0, petIds);
            RoomRawQuery query = new RoomRawQuery(sql, binder);
            String[] tables = {"NoteDetail"};
            AppDatabase_Impl database = (AppDatabase_Impl) dao.database;
            return new PetPagingSource(dao, query, database, tables, 1);
        }
        DaoHolder dao = AppDatabase.getInstance().noteDao();
        // No filter and no arguments, so this query takes no binder.
        RoomRawQuery query = new RoomRawQuery("SELECT * FROM NoteDetail ORDER BY memoId DESC");
        String[] tables = {"NoteDetail"};
        AppDatabase_Impl database = (AppDatabase_Impl) dao.database;
        return new PetPagingSource(dao, query, database, tables, 3);
    }

    @Override
    public final Paging3Adapter getPagingAdapter() {
        if (adapter == null) {
            // Created on first request and cached, so the load-state listener is attached once,
            // and the activity's refresh acts on the same adapter the list displays.
            adapter = new NotesAdapter(new NoteDiffCallback());
            adapter.addLoadStateListener(new LoadStateCallback(this, 9));
        }
        return adapter;
    }

    @Override
    public final Paging3RemoteMediator getRemoteMediator() {
        if (notesRemoteMediator == null) {
            // Built once and given this view model, so later calls return the same mediator.
            notesRemoteMediator = new NotesRemoteMediator(this);
        }
        return notesRemoteMediator;
    }


}
