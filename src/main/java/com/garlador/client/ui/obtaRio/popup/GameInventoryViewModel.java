/*
 * Keeps at most one inventory item selected. Each row becomes a GameInventoryItemModel bound back
 * to this view model, and onItemBound forwards the bound item to selectItem. selectItem clears the
 * old item, marks the new one, redraws both in the adapter and notifies the detail fields.
 */
package com.garlador.client.ui.obtaRio.popup;

import app.db.query.TaskHolder;
import app.db.insert.DaoPagingSource;
import app.dispatch.LoadStateDispatcher;
import app.ui.handlers2.ActivityPagingMediator;
import app.ui.handlers2.GameInventoryAdapter;
import app.ui.handlers2.GameInventoryDiffCallback;
import app.config2.ItemBinder;

import android.view.View;

import androidx.databinding.library.baseAdapters.BR;
import androidx.paging.PagingSource;
import androidx.room.RoomRawQuery;

import com.garlador.client.core.BasicViewModel;
import com.garlador.client.core.Paging3AdvancedViewModel;
import com.garlador.client.core.Paging3RemoteMediator;
import com.garlador.client.core.SimplePaging3Adapter;
import com.garlador.client.db.AppDatabase;
import com.garlador.client.db.AppDatabase_Impl;
import com.garlador.client.db.entity.ObtaRioInventoryItemEntity;
import com.garlador.client.telroVo.databinding.ItemGameInventoryListBinding;

import java.util.Objects;

/**
 * Inventory popup. It pages ObtaRioInventory rows from the database, with a remote mediator, and
 * binds its own items as their ItemBinder.
 */
public class GameInventoryViewModel extends Paging3AdvancedViewModel<Integer, ObtaRioInventoryItemEntity, GameInventoryItemModel, ItemGameInventoryListBinding> implements ItemBinder {

    /**
     * Built from userId on the first call to getRemoteMediator. userId must therefore be set
     * before that call; later changes to it are not picked up.
     */
    public ActivityPagingMediator remoteMediator;
    public GameInventoryAdapter adapter;
    public GameInventoryItemModel selectedItem;
    public boolean hasSelection = false;
    public Long userId;

    @Override
    public final PagingSource createPagingSource() {
        TaskHolder dao = AppDatabase.getInstance().obtaRioInventoryDao();
        RoomRawQuery query = new RoomRawQuery("SELECT * FROM ObtaRioInventory");
        String[] tables = {"ObtaRioInventory"};
        AppDatabase_Impl database = dao.database;
        return new DaoPagingSource(dao, query, database, tables, 12);
    }

    @Override
    public final Paging3RemoteMediator getRemoteMediator() {
        if (this.remoteMediator == null) {
            this.remoteMediator = new ActivityPagingMediator(userId);
        }
        return this.remoteMediator;
    }

    @Override
    public final BasicViewModel createItemViewModel(ObtaRioInventoryItemEntity item) {
        ObtaRioInventoryItemEntity obtaRioInventoryItemEntity = item;
        return new GameInventoryItemModel(obtaRioInventoryItemEntity, this);
    }

    @Override
    public final SimplePaging3Adapter getPagingAdapter() {
        if (adapter == null) {
            adapter = new GameInventoryAdapter(new GameInventoryDiffCallback());
            adapter.addLoadStateListener(new LoadStateDispatcher(this, 18));
        }
        return adapter;
    }

    /**
     * The check uses GameInventoryItemModel.equals on data and flag, so picking the item that is
     * already selected returns early. If B is selected and A is picked, B is cleared and redrawn,
     * then A is marked and redrawn.
     */
    public final void selectItem(GameInventoryItemModel item) {
        if (Objects.equals(selectedItem, item)) {
            return;
        }
        if (selectedItem != null) {
            selectedItem.setSelected(false);
            adapter.refreshItem(selectedItem);
        }
        this.selectedItem = item;
        item.setSelected(true);
        adapter.refreshItem(selectedItem);
        // These five ids are notified so the detail view reads the new selection's values.
        notifyChange(BR.url);
        notifyChange(BR.name);
        notifyChange(BR.tip);
        notifyChange(BR.icon);
        notifyChange(BR.description);
    }

    @Override
    public final void onItemBound(View view, Object obj, Object viewModel) {
        selectItem((GameInventoryItemModel) viewModel);
    }
}
