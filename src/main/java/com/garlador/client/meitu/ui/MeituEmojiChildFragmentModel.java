/*
 * Paging view model for one emoji category. createPagingSource reads EmojiData rows for categoryId
 * through a Room raw query. The adapter and remote mediator are created once and then reused.
 * onItemBound receives the view, the entity and the item model. It logs the sticker, may stop at a
 * VIP check, downloads the file when the item is not downloaded yet, and otherwise publishes the
 * entity in selectedEntity, which MeituEmojiChildFragment observes.
 */
package com.garlador.client.meitu.ui;

import app.db.insert.BindLongFunction;
import app.db.insert.DaoPagingSource;
import app.db.insert.ImageSourceReader;

import app.meitu.list.EmojiAdapter;
import app.meitu.list.EmojiImageTarget;
import app.meitu.list.EmojiRemoteMediator;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.MutableLiveData;
import androidx.paging.ExperimentalPagingApi;
import androidx.paging.PagingSource;
import androidx.room.RoomRawQuery;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.garlador.client.core.BasicPaging3ViewModel;
import com.garlador.client.core.Paging3Adapter;
import com.garlador.client.core.Paging3RemoteMediator;
import com.garlador.client.data.DataCache;
import com.garlador.client.db.AppDatabase_Impl;
import com.garlador.client.db.entity.UserEntity;
import com.garlador.client.meitu.data.MeituRepository;
import com.garlador.client.meitu.databinding.ItemMeituEmojiListBinding;
import com.garlador.client.meitu.db.entity.EmojiDataEntity;


import app.config2.AppConfig;
import app.config2.ItemBinder;

import app.analytics.Analytics;
import app.analytics.UrlRouter;

@ExperimentalPagingApi
public class MeituEmojiChildFragmentModel extends BasicPaging3ViewModel<Integer, EmojiDataEntity, EmojiItemView, ItemMeituEmojiListBinding> implements ItemBinder {

    public final int categoryId;
    public final MutableLiveData<EmojiDataEntity> selectedEntity = new MutableLiveData<>();

    public MeituEmojiChildFragmentModel(int categoryId) {
        this.categoryId = categoryId;
    }

    @Override
    public final void onActivityStart() {
        subscribeData();
    }

    @Override
    public final PagingSource createPagingSource() {
        // getInstance() runs before the static database field is read.
        MeituRepository.getInstance();
        // The emoji reads live in the shared DAO class; kind 0 of DaoPagingSource only needs its
        // database.
        ImageSourceReader emojiDao = ((AppDatabase_Impl) MeituRepository.database).getCareServiceDao();
        int categoryId = this.categoryId;
        // categoryId is passed with the query through BindLongFunction.
        BindLongFunction bindFunction = new BindLongFunction(categoryId, 0);
        // Rows come in idx order, and rows with equal idx come with the higher id first. For
        // example, (idx 0, id 5), (idx 0, id 9) and (idx 1, id 2) come out as ids 9, 5, 2.
        RoomRawQuery query = new RoomRawQuery("SELECT * FROM EmojiData Where categoryId = ? ORDER BY idx asc,id desc",
                bindFunction);
        String[] tables = {"EmojiData"};
        AppDatabase_Impl database = (AppDatabase_Impl) emojiDao.inputHolder;
        return new DaoPagingSource(emojiDao, query, database, tables, 0);
    }

    public EmojiAdapter adapter;

    @Override
    public final Paging3Adapter getPagingAdapter() {
        // Cached, so the load-state listener that MeituEmojiChildFragment adds stays on the
        // adapter this model keeps using.
        if (adapter == null) {
            adapter = new EmojiAdapter(this);
        }
        return adapter;
    }

    public EmojiRemoteMediator remoteMediator;

    @Override
    public final Paging3RemoteMediator getRemoteMediator() {
        // Created on first use and then reused, the same way as the adapter.
        if (remoteMediator == null) {
            remoteMediator = new EmojiRemoteMediator(this);
        }
        return remoteMediator;
    }

    @Override
    public final void onItemBound(View t, Object T, Object P) {
        // The sticker event is logged before any check, so blocked VIP taps are counted too.
        EmojiDataEntity count = (EmojiDataEntity) T;

        Bundle args = new Bundle();
        args.putInt("stickerId", count.getId());
        Analytics.logEventWithParams(args, "event_sticker_image");

        final EmojiItemView v = (EmojiItemView) P;
        if (((EmojiDataEntity) v.data).isEnableVip() && AppConfig.uploadState == 0) {
            UserEntity vipUser = (UserEntity) DataCache.getInstance().getObject("onlineuser", UserEntity.class);
            // A missing user, a null VIP level or a level of 0 counts as not VIP, and any other
            // level passes. The check runs only while AppConfig.uploadState is 0.
            if (vipUser == null || vipUser.getVipLevel() == null || vipUser.getVipLevel() == 0) {
                UrlRouter.openUrl("https://www.garlador.com/app/premium/subscribe?src=sticker", null, null, t);
                Analytics.logEvent("event_premium_sticker");
                return;
            }
        }
        if (!v.downloaded) {
            loadingState.setValue(true);

            // The same relative resource string is appended to ossBaseUrl for the download and to
            // cachePath for the local file.
            String fileUrl = AppConfig.ossBaseUrl + count.getResource();
            String path = AppConfig.cachePath + count.getResource();

            // Glide's downloadOnly fetches the file without decoding it. The method returns after
            // starting the request, so selectedEntity is not set on this path.
            RequestBuilder requestBuilder = Glide.with(t).downloadOnly().load(fileUrl);
            requestBuilder.into(new EmojiImageTarget(this, path, count));
            return;
        }
        selectedEntity.setValue(count);
    }
}
