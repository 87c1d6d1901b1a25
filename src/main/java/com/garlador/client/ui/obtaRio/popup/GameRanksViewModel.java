/*
 * Pages the member ranking of one team within one activity. Each paging source is an
 * InnerDataSource that carries activityId, the team's id and the one shared myRank row. myRank is
 * made once with the current user and flagged as the player's own row. Refresh loads reset the
 * shared max score before fetching, prepend loads return an empty page, and append loads fetch
 * from the given key.
 */
package com.garlador.client.ui.obtaRio.popup;

import app.obtario.model.ObtaRioActivityInfo;
import app.obtario.model.ObtaRioRepository;
import app.ui.handlers2.ResponseMapper;
import app.ui.handlers2.ObtaRioRankAdapter;
import app.ui.handlers2.ObtaRioRankDiffCallback;
import app.session.UserSession;

import androidx.paging.PagingSource;
import androidx.paging.PagingState;

import com.garlador.client.core.Paging3Adapter;
import com.garlador.client.core.Paging3DataSource;
import com.garlador.client.core.Paging3ViewModel;
import com.garlador.client.telroVo.databinding.ItemObtaRioRanksBinding;
import com.garlador.client.ui.obtaRio.data.ObtaRioRank;

import io.reactivex.Single;

import java.util.ArrayList;

public class GameRanksViewModel extends Paging3ViewModel<String, ObtaRioRank, ItemObtaRioRanksBinding> {

    public Long activityId;
    public ObtaRioActivityInfo.ObtaRioTeam team;
    public final ObtaRioRank myRank = new ObtaRioRank();
    public ObtaRioRankAdapter adapter;


    public GameRanksViewModel() {
        this.myRank.member = UserSession.getCurrentUser();
        this.myRank.markAsMySelf();
    }

    @Override public final Paging3Adapter getPagingAdapter() {
        if (adapter == null) {
            adapter = new ObtaRioRankAdapter(new ObtaRioRankDiffCallback());
        }
        return adapter;
    }

    @Override public final PagingSource createPagingSource() {
        return createDataSource();
    }

    @Override public final Paging3DataSource createDataSource() {
        // team must be set first, because its teamId is read here; activityId is passed on even
        // when null.
        return new InnerDataSource(activityId, team.teamId, this.myRank);
    }

    public static class InnerDataSource extends Paging3DataSource {

        public final Long activityId;
        public final Integer teamId;
        public final ObtaRioRank myRank;

        public InnerDataSource(Long activityId, Integer teamId, ObtaRioRank myRank) {
            this.activityId = activityId;
            this.teamId = teamId;
            this.myRank = myRank;
        }

        @Override public final Single loadSingle(PagingSource.LoadParams params) {
            String key = (String) params.getKey();
            if (params instanceof PagingSource.LoadParams.Prepend) {
                // Returns an empty page whose previous key is null, so paging stops loading
                // backwards; the current key is kept as the next key.
                return Single.just(new PagingSource.LoadResult.Page(new ArrayList(), null, key));
            } else if (params instanceof PagingSource.LoadParams.Refresh) {
                // Resetting before the fetch keeps a new ranking from being scaled against a
                // maximum left from an earlier load.
                ObtaRioRank.resetMaxScore();

                // The mapper receives this data source. onErrorReturn turns a failure into a
                // result, so the Single does not fail.
                return ObtaRioRepository.getInstance().fetchRecords(this.activityId, this.teamId, key, params.getLoadSize())
                        .map(new app.query.ResponseMapper(this, 11)).onErrorReturn(new app.reactive.ResponseMapper(25));
            } else {
                // Append loads pass the current key into the flatMap mapper; errors are handled
                // the same way as on refresh.
                return ObtaRioRepository.getInstance().fetchRecords(this.activityId, this.teamId, key, params.getLoadSize())
                        .flatMap(new ResponseMapper(key, 0)).onErrorReturn(
                                new app.reactive.ResponseMapper(25));
            }
        }

        /**
         * Returning null makes each refresh start again from the first page instead of near the
         * scroll position.
         */
        @Override public final Object getRefreshKey(PagingState pagingState) {
            return null;
        }
    }
}
