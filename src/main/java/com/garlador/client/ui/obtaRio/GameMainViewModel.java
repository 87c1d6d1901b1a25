/*
 * Runs the main game screen. The constructor reads the activity id and code from the saved state,
 * and onActivityStart requests the game info and hands the result to GameMainConsumer. setGameInfo
 * acts only on an info object that differs from the current one: it orders the teams, finds the
 * player's team, starts further requests and message paging, then notifies the bound fields.
 * getGameState and getCountdownText work out the phase and the timer by comparing gameInfo's start
 * and end times with the clock. Messages page into one shared list through GameMsgDataSource and a
 * GameMsgAdapter that is built once.
 */
package com.garlador.client.ui.obtaRio;

import app.activity.ResponseMapper;
import app.walk.callbacks.ActionConsumer;
import app.util.DeviceIdProvider;
import app.dispatch.LoadStateDispatcher;
import app.dispatch.ResultConsumer;
import app.obtario.model.ObtaRioActivityInfo;
import app.obtario.model.ObtaRioRepository;
import app.ui.handlers.ViewModelConsumer;
import app.session.UserSession;
import app.sync.SwitchComparator;
import app.util3.AndroidUtils;
import app.util3.TimeFormatter;
import app.config2.AppConfig;
import app.obtario.GameMainConsumer;
import app.obtario.GameMsgAdapter;
import app.obtario.GameMsgDataSource;
import app.obtario.GameMsgDiffCallback;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;
import androidx.paging.PagingSource;

import com.google.gson.JsonObject;
import com.garlador.client.core.Paging3DataSource;
import com.garlador.client.core.Paging3ViewModel;
import com.garlador.client.core.SimplePaging3Adapter;
import com.garlador.client.core.SingleLiveEvent;
import com.garlador.client.data.DataCache;
import com.garlador.client.data.UserRepository;
import com.garlador.client.db.entity.UserEntity;
import com.garlador.client.telroVo.databinding.ItemObtaRioMsgBinding;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.Objects;

public class GameMainViewModel extends Paging3ViewModel<String, GameMsgItemModel, ItemObtaRioMsgBinding> {

    /**
     * setGameInfo sets this true and then false right away, so observers see one pulse and the
     * stored value goes back to false.
     */
    public final SingleLiveEvent noResultEvent = new SingleLiveEvent<>(false);
    public final SingleLiveEvent toastEvent = new SingleLiveEvent<>(null);
    public final SingleLiveEvent dialogEvent = new SingleLiveEvent<>(false);
    public final SingleLiveEvent navigateEvent = new SingleLiveEvent<>(false);
    public final SingleLiveEvent resultEvent = new SingleLiveEvent<>(false);
    /**
     * Every GameMsgDataSource made by createDataSource gets this same list instance.
     */
    public final ArrayList msgList = new ArrayList<>();
    /**
     * Holds the teamList entry whose teamId matches gameInfo.myTeam. It is set to null when the
     * info has no myTeam or no teams, and getGameState uses it to split running and ended games
     * into two states each.
     */
    public ObtaRioActivityInfo.ObtaRioTeam myTeam;
    public ObtaRioActivityInfo gameInfo;
    public String code;
    public Long activityId;
    /**
     * A list view of gameInfo.teamList from Arrays.asList, so sorting it also reorders that array.
     */
    public List teams;
    /**
     * Makes the base paging subscription in subscribeData run once; calls after the first refresh
     * the adapter instead.
     */
    public boolean initialized = false;
    public boolean hasLoaded = false;
    /**
     * When true, setGameInfo skips the group-info request but still fetches the status.
     */
    public boolean isRequesting;
    public GameMsgAdapter adapter;

    public final MutableLiveData loadingState = new MutableLiveData<>(false);
    /** Set while a message is being sent from the input popup. */
    public final MutableLiveData sending = new MutableLiveData<>(false);

    public int pageCount;

    public String inviteCode;

    /**
     * Missing keys leave the fields null. "activity" is stored as text and parsed, so "42" becomes
     * 42L and a non-numeric value throws NumberFormatException.
     */
    public GameMainViewModel(SavedStateHandle savedStateHandle) {
        String activityId = savedStateHandle.get("activity");
        if (activityId != null) {
            this.activityId = Long.valueOf(activityId);
        }

        String code2 = (String) savedStateHandle.get("code");
        if (code2 != null) {
            this.code = code2;
        }
    }

    @Override
    public final Paging3DataSource createDataSource() {
        return new GameMsgDataSource(activityId, msgList);
    }

    @Override
    public final void onActivityStart() {
        ObtaRioRepository repository = ObtaRioRepository.getInstance();
        JsonObject params = new JsonObject();
        params.addProperty("uuid", DeviceIdProvider.getDeviceId());
        Long activityId = this.activityId;
        if (activityId != null) {
            params.addProperty("activityId", activityId);
        }
        addDisposable(repository.api.getGameInfo(params).subscribeOn(Schedulers.io()).observeOn(Schedulers.io())
                .flatMap(new ResponseMapper(9))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new GameMainConsumer(this, 1), new ActionConsumer(3)));
    }

    /**
     * The result is 0 without info and 1 before the start. While the game runs it is 2 without a
     * team and 4 with one; after the end it is 3 without a team and 5 with one. At exactly
     * timeStart the game already counts as running, and at exactly timeEnd it counts as ended.
     */
    public final int getGameState() {
        if (gameInfo == null) {
            return 0;
        }
        if (gameInfo.timeStart > System.currentTimeMillis()) {
            return 1;
        }
        if (gameInfo.timeEnd > System.currentTimeMillis()) {
            if (myTeam == null) {
                return 2;
            } else {
                return 4;
            }
        } else {
            if (myTeam == null) {
                return 3;
            } else {
                return 5;
            }
        }
    }

    @Override
    public final PagingSource createPagingSource() {
        return createDataSource();
    }

    @Override
    public final SimplePaging3Adapter getPagingAdapter() {
        if (adapter == null) {
            adapter = new GameMsgAdapter(new GameMsgDiffCallback());
            adapter.addLoadStateListener(new LoadStateDispatcher(this, 17));
        }
        return adapter;
    }

    @Override
    public final void subscribeData() {
        if (!initialized) {
            super.subscribeData();
            initialized = true;
        } else {
            getPagingAdapter().refresh();
        }
    }

    /**
     * With no info, or once the end has passed, this returns four "00" fields, each followed by a
     * localized unit string. Before the start it counts down to timeStart and while running to
     * timeEnd. For example, a start 90000 ms away gives formatDurationDhms(90000).
     */
    public final String getCountdownText() {
        if (gameInfo == null || gameInfo.timeEnd <= System.currentTimeMillis()) {
            return "00" + AndroidUtils.getString(2132017560) + " 00" + AndroidUtils.getString(2132017839)
                    + " 00" + AndroidUtils.getString(2132018023)
                    + " 00" + AndroidUtils.getString(2132018358);
        }
        if (gameInfo.timeStart > System.currentTimeMillis()) {
            return TimeFormatter.formatDurationDhms(gameInfo.timeStart - System.currentTimeMillis());
        }
        return TimeFormatter.formatDurationDhms(gameInfo.timeEnd - System.currentTimeMillis());
    }

    /**
     * Returns a url only when AppConfig.firstLaunch is set and the current user has a profile url.
     * A profile "a/b" gives ossBaseUrl + "a/b_w150"; in every other case it returns null.
     */
    public final String getUrl() {
        if (AppConfig.firstLaunch) {
            UserEntity user = UserSession.getCurrentUser();
            if (user != null && user.getProfileUrl() != null) {
                return AppConfig.ossBaseUrl + user.getProfileUrl() + "_w150";
            }
        }
        return null;
    }

    /**
     * An info object equal to the current one changes nothing and notifies nothing. A differing
     * gameInfo must be non-null, because its teamList is read at once.
     */
    public final void setGameInfo(ObtaRioActivityInfo gameInfo, boolean refresh) {
        if (!Objects.equals(gameInfo, this.gameInfo)) {
            this.gameInfo = gameInfo;
            ObtaRioActivityInfo.ObtaRioTeam[] teamList = gameInfo.teamList;
            if (teamList != null && teamList.length > 0) {
                this.teams = Arrays.asList(teamList);
                this.teams.sort(new SwitchComparator(2));
                List list = this.teams;
                // The first team after this sort is flagged isWin. When the player has no team the
                // list is sorted again, and the flag stays on this same team object.
                ObtaRioActivityInfo.ObtaRioTeam firstTeam = (ObtaRioActivityInfo.ObtaRioTeam) list.get(0);
                Boolean winRef = true;
                firstTeam.isWin = winRef;
                if (this.gameInfo.myTeam != null) {
                    // Matches by teamId. The first match is marked isMyTeam and stored in myTeam.
                    for (ObtaRioActivityInfo.ObtaRioTeam team : this.gameInfo.teamList) {
                        if (team.teamId == this.gameInfo.myTeam.teamId) {
                            team.isMyTeam = true;
                            myTeam = team;
                            break;
                        }
                    }
                    if (myTeam != null) {
                        // The group-info and status requests are sent only while the game has not
                        // ended; both results are handled on the main thread.
                        if (this.gameInfo.timeEnd > System.currentTimeMillis()) {
                            if (!isRequesting) {
                                addDisposable(ObtaRioRepository.getInstance().fetchWalkGroupInfo(activityId, null, 1).observeOn(AndroidSchedulers.mainThread())
                                        .subscribe(new ViewModelConsumer(this, refresh, 3), new ResultConsumer(20)));
                            }

                            addDisposable(ObtaRioRepository.getInstance().fetchStatus()
                                    .observeOn(AndroidSchedulers.mainThread()).subscribe(new GameMainConsumer(this, 0), new ResultConsumer(20)));
                        }

                        // Runs whenever the player's team is found, even after the end. For
                        // memberId 7 the end time is cached under "walk_game_end_time7".
                        long timeEnd = this.gameInfo.timeEnd;
                        UserEntity user = UserRepository.getInstance().getCurrentUser();
                        if (user != null) {
                            DataCache.getInstance().putObject("walk_game_end_time" + user.getMemberId(), timeEnd);
                        }
                        // Message paging starts, or refreshes, only once the player's team is
                        // found.
                        subscribeData();
                    }
                } else {
                    myTeam = null;
                    Comparator comparator = new SwitchComparator(1);
                    this.teams.sort(comparator);
                }
            } else {
                myTeam = null;
            }

            // While myResult is null, a flag is stored as "walk_game_no_result" + activityId, for
            // example "walk_game_no_result42". The first info with a result after that removes the
            // flag and pulses noResultEvent, so each change from no result to a result fires it
            // once.
            if (this.gameInfo.myResult == null) {
                DataCache.getInstance().putInt("walk_game_no_result" + activityId, 1);
            } else if (DataCache.getInstance().getInt("walk_game_no_result" + activityId) == 1) {
                DataCache.getInstance().remove("walk_game_no_result" + activityId);
                SingleLiveEvent<Boolean> noResultEvent = this.noResultEvent;
                noResultEvent.setValue(true);
                noResultEvent.setValue(false);
            }
            // Notifies six binding ids so that data binding reads the getters that depend on
            // gameInfo and myTeam again.
            notifyChange(235);
            notifyChange(169);
            notifyChange(236);
            notifyChange(390);
            notifyChange(107);
            notifyChange(391);
        }
    }
}
