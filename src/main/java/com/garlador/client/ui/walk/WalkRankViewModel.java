/*
 * Pages the walking rank list through Paging 3 for one rank type and an optional pet filter, both
 * read from saved state. Each data source copies rankType and petFilter when it is created, so a
 * later change to rankType affects only sources created after it. A refresh loads the first page
 * with no key, an append passes the previous key, and a prepend always returns an empty page.
 * onActivityStart asks for this device's rank privacy flag, and setPrivacy sends the inverse of
 * the chosen visibility.
 */
package com.garlador.client.ui.walk;

import android.view.View;

import androidx.lifecycle.SavedStateHandle;
import androidx.paging.PagingSource;
import androidx.paging.PagingState;

import app.family.ui.ViewActionConsumer;
import app.walk.callbacks.WalkRankDiffCallback;
import app.walk.callbacks.WalkStatListAdapter;
import app.util.DeviceIdProvider;
import app.dispatch.ActionConsumer2;
import app.dispatch.PagingResultMapper;
import app.dispatch.ResultConsumer;

import com.google.gson.JsonObject;
import com.garlador.client.core.Paging3Adapter;
import com.garlador.client.core.Paging3DataSource;
import com.garlador.client.core.Paging3ViewModel;
import com.garlador.client.data.PrivacyResultMapper;
import com.garlador.client.telroVo.databinding.ItemWalkRankListBinding;
import com.garlador.client.ui.walk.data.WalkRank;
import com.garlador.client.ui.walk.data.WalkRepository;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

public class WalkRankViewModel extends Paging3ViewModel<String, WalkRank, ItemWalkRankListBinding> {

    public WalkRankViewModel(SavedStateHandle savedStateHandle) {
        // A rank type from "t" is parsed with Integer.parseInt and starts loading at once. Without
        // it, rankType stays 0 and no subscription starts here.
        petFilter = savedStateHandle.get("p");
        String initRankType = savedStateHandle.get("t");
        if (initRankType != null) {
            rankType = Integer.parseInt(initRankType);
            this.subscribeData();
        }
    }

    public final String petFilter;
    public WalkRank selfRank;
    public WalkRank weeklyRank;
    public WalkRank monthlyRank;
    /** The podium: the first three ranks of a refreshed page that are not the member's own. */
    public WalkRank first;
    public WalkRank second;
    public WalkRank third;
    /**
     * Created on first use by getPagingAdapter.
     */
    public WalkStatListAdapter pagingAdapter;


    public int rankType = 0;
    /**
     * Defaults to public until the privacy request answers.
     */
    public boolean isPublic = true;

    @Override
    public final void onActivityStart() {
        WalkRepository repository = WalkRepository.getInstance();
        JsonObject object = new JsonObject();
        object.addProperty("uuid", DeviceIdProvider.getUuid());
        // The rank privacy flag is requested for this device's uuid.
        this.addDisposable(repository.api.getRankPrivacy(object)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .flatMap(new com.garlador.client.data.ResponseMapper(15))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new app.bcs.ResultConsumer(this, 11), new ResultConsumer(20)));
    }

    @Override
    public final PagingSource createPagingSource() {
        return createDataSource();
    }

    @Override
    public final Paging3Adapter getPagingAdapter() {
        if (pagingAdapter == null) {
            pagingAdapter = new WalkStatListAdapter(new WalkRankDiffCallback());
        }
        return pagingAdapter;
    }

    @Override
    public final Paging3DataSource createDataSource() {
        // Each call captures the current rankType and petFilter, so sources created before a
        // change keep the old values.
        return new InnerDataSource(rankType, petFilter);
    }

    public class InnerDataSource extends Paging3DataSource {

        public final int rankType;
        public final String petFilter;
        /**
         * Cleared at the start of every refresh load.
         */
        public boolean refreshed = false;

        /** The view model this source loads for; page mappers fill its podium. */
        public final WalkRankViewModel owner() {
            return WalkRankViewModel.this;
        }

        public InnerDataSource(int rankType, String petFilter) {
            super();
            this.rankType = rankType;
            this.petFilter = petFilter;
        }

        @Override
        public final Single loadSingle(PagingSource.LoadParams loadParams) {
            // Keys are page strings; a refresh passes null.
            String pageNumber = (String) loadParams.getKey();
            //向前获取的key 第一页的key 和 null
            if (loadParams instanceof PagingSource.LoadParams.Prepend) {
                // Backward paging stops at once: the page is empty, its previous key is null, and
                // the given key is kept as the next key.
                return Single.just(new PagingSource.LoadResult.Page(new ArrayList(), null, pageNumber));
            }
            if (loadParams instanceof PagingSource.LoadParams.Refresh) {
                refreshed = false;
                // A refresh requests from the start with a null key. Its mapper gets this source,
                // so it can reach the owner and the refreshed flag.
                return WalkRepository.getInstance().fetchWalkList(rankType, loadParams.getLoadSize(), null, petFilter)
                        .flatMap(new app.query.ResponseMapper(this, 9))
                        .onErrorReturn(new app.reactive.ResponseMapper(25));
            }
            // Appends pass the current page string as the key, and the mapper gets it together
            // with this source.
            return WalkRepository.getInstance().fetchWalkList(rankType, loadParams.getLoadSize(), pageNumber, petFilter)
                    .flatMap(new PagingResultMapper(13, this, pageNumber))
                    .onErrorReturn(new app.reactive.ResponseMapper(25));
        }

        @Override
        public final Object getRefreshKey(PagingState pagingState) {
            // Returning null makes every refresh start from the first page instead of the last
            // viewed position.
            return null;
        }
    }

    /**
     * Disables the view during the request. Both consumers receive it. The flag is inverted, so
     * choosing public sends privacy false.
     */
    public final void setPrivacy(View v, boolean isPublic) {
        v.setEnabled(false);
        WalkRepository repository = WalkRepository.getInstance();
        boolean privacy = !isPublic;
        JsonObject object = new JsonObject();
        object.addProperty("uuid", DeviceIdProvider.getUuid());
        object.addProperty("privacy", privacy);
        // The request and its mapping run on io, and only the consumers run on the main thread.
        this.addDisposable(repository.api.setRankPrivacy(object)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .flatMap(new PrivacyResultMapper(privacy, 2))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ActionConsumer2(27, this, v), new ViewActionConsumer(v, 10)));
    }
}
