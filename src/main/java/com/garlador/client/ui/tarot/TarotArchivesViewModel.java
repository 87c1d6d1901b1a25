/*
 * Pages one pet's saved tarot readings for the archives list. Rows come from a Room query that
 * returns newest first, alongside a remote mediator created for the same pet. The adapter and
 * mediator are built lazily and then reused. The view model itself is the item binder, so tapping
 * a row opens the result screen in archive mode with that row's data as JSON.
 */
package com.garlador.client.ui.tarot;

import android.view.View;

import androidx.lifecycle.SavedStateHandle;
import androidx.paging.PagingSource;
import androidx.room.RoomRawQuery;

import app.analytics.UrlRouter;
import app.config2.ItemBinder;
import app.db.insert.DaoPagingSource;
import app.db.query.LongBindFunction;
import app.db.query.PetsLoadingTask;
import app.remote.EditTextWatcher;
import app.util3.JsonUtils2;

import com.garlador.client.core.Paging3AdvancedViewModel;
import com.garlador.client.core.Paging3RemoteMediator;
import com.garlador.client.core.SimplePaging3Adapter;
import com.garlador.client.databinding.ItemTarotArchivesBinding;
import com.garlador.client.db.AppDatabase;
import com.garlador.client.db.AppDatabase_Impl;
import com.garlador.client.db.entity.TarotArchiveDetail;

public class TarotArchivesViewModel extends Paging3AdvancedViewModel<
        Integer,
        TarotArchiveDetail,
        TarotArchivesItemModel,
        ItemTarotArchivesBinding>
        implements ItemBinder {

    /**
     * Stays 0 when saved state has no "petId" entry.
     */
    public long petId;
    public TarotArchiveRemoteMediator mediator;
    public boolean initialized;
    public TarotArchivesAdapter adapter;

    @Override
    public final SimplePaging3Adapter getPagingAdapter() {
        // Built once, so the load state listener is attached only a single time.
        if (adapter == null) {
            adapter = new TarotArchivesAdapter(new TarotArchivesDiffCallback());
            adapter.addLoadStateListener(new TarotArchivesLoadStateCallback(this));
        }
        return (SimplePaging3Adapter)this.adapter;
    }

    @Override
    public final TarotArchivesItemModel createItemViewModel(TarotArchiveDetail anItem) {
        return new TarotArchivesItemModel(anItem, this);
    }

    public TarotArchivesViewModel(SavedStateHandle savedState) {
        String petId = savedState.get("petId");
        if (petId != null) {
            this.petId = Long.parseLong(petId);
        }
        // petId is set before subscribeData runs, so a paging source or mediator created during
        // that call uses this id.
        subscribeData();
    }

    @Override
    public final PagingSource createPagingSource() {
        EditTextWatcher.getInstance().getClass();
        PetsLoadingTask dao = AppDatabase.getInstance().getTarotArchivesDao();
        long petId = this.petId;
        LongBindFunction binder = new LongBindFunction(petId, 16);
        // Selects only the current pet's archives, newest first by time, with petId bound as the
        // single parameter.
        RoomRawQuery query = new RoomRawQuery("SELECT * FROM TarotArchives Where petId = ? ORDER BY time DESC", binder);
        String[] tables = {"Pets", "TarotArchives"};
        AppDatabase_Impl database = dao.database;
        return new DaoPagingSource(dao, query, database, tables, 10);
    }

    @Override
    public final Paging3RemoteMediator getRemoteMediator() {
        // Created on first use with the petId at that moment, then returned unchanged on every
        // later call.
        if (mediator == null) {
            mediator = new TarotArchiveRemoteMediator(petId);
        }
        return this.mediator;
    }

    @Override
    public final void onItemBound(View view, Object item, Object key) {
        TarotArchiveDetail entity = (TarotArchiveDetail)item;
        // The tapped archive is serialized to JSON under "params" and opened at the result route
        // with m=arch.
        UrlRouter.openAnimatedUrl("https://www.garlador.com/app/tarot/result?m=arch", "params", JsonUtils2.gson.toJson(entity), view);
    }
}
