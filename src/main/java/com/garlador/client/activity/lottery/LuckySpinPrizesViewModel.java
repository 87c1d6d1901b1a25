/*
 * Supplies the spin prize list's paging pieces for one activity. The activity id comes from the id
 * entry in saved state, and the remote mediator is built with it on first use. The Room paging
 * source reads only SpinGifts rows with that activity id, highest record id first. The adapter is
 * created once and reused, and onActivityStart starts the data subscription.
 */
package com.garlador.client.activity.lottery;

import app.activity.CallbackHub;
import app.db.insert.DaoPagingSource;
import app.db.query.NullableLongBinder;
import app.db.query.SpinGiftDao;
import app.lottery.SpinGiftDiffCallback;
import app.lottery.SpinGiftRemoteMediator;
import app.lottery.SpinPrizesAdapter;

import androidx.lifecycle.SavedStateHandle;
import androidx.paging.PagingSource;
import androidx.room.RoomRawQuery;

import com.garlador.client.activities.databinding.ItemLuckySpinPrizesListBinding;
import com.garlador.client.core.BasicPaging3ViewModel;
import com.garlador.client.core.Paging3Adapter;
import com.garlador.client.core.Paging3RemoteMediator;
import com.garlador.client.db.AppDatabase;
import com.garlador.client.db.AppDatabase_Impl;
import com.garlador.client.db.entity.SpinGiftEntity;

/**
 * 幸运转盘奖品列表的视图数据
 */
public class LuckySpinPrizesViewModel extends BasicPaging3ViewModel<Integer,SpinGiftEntity, LuckySpinPrizesItemModel, ItemLuckySpinPrizesListBinding> {

    public SpinPrizesAdapter adapter;
    public SpinGiftRemoteMediator remoteMediator;
    public Long activityId;

    public LuckySpinPrizesViewModel(SavedStateHandle state) {
        String id = state.get("id");

        // Without an id, activityId stays null, and that null is what gets passed to the mediator
        // and the query binder.
        if (id != null) {
            activityId = Long.parseLong(id);
        }
    }

    @Override
    public void onActivityStart() {
        subscribeData();
    }

    @Override
    public Paging3Adapter getPagingAdapter() {
        if (adapter == null) {
            adapter = new SpinPrizesAdapter(new SpinGiftDiffCallback());
        }

        return adapter;
    }

    @Override
    public Paging3RemoteMediator getRemoteMediator() {
        if (remoteMediator == null) {
            // The mediator receives activityId when it is first built; the constructor has already
            // set the id by then.
            remoteMediator = new SpinGiftRemoteMediator(activityId);
        }

        return remoteMediator;
    }

    @Override
    public PagingSource<Integer, SpinGiftEntity> createPagingSource(){
        CallbackHub.getInstance();
        SpinGiftDao dao = AppDatabase.getInstance().spinGiftDao();
        Long activityId = this.activityId;
        // The id reaches the query through a binder for its one placeholder instead of being
        // written into the SQL text.
        NullableLongBinder binder = new NullableLongBinder(1, activityId);
        RoomRawQuery query = new RoomRawQuery("SELECT * FROM SpinGifts WHERE activityId =? ORDER BY recordId DESC", binder);
        String[] tables = {"SpinGifts"};
        AppDatabase_Impl database = dao.database;
        return new DaoPagingSource(dao, query, database, tables, 9);
    }
}
