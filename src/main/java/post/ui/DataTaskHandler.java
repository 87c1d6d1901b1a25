/*
 * Serves as one multi-purpose callback whose final `mode` picks the branch taken in each
 * implemented interface. It acts as tab title strategy, RxJava Observable and Single source,
 * three-list combiner, Gson container constructor, seek bar listener and interpolator. Tab titles
 * use modes 0, 1, 4, 5 and 10, `construct` uses 11 to 18, the Observable source uses 2, and the
 * Single source uses 3, 6, 9 and 21 to 26. A mode not listed in a method falls to that method's
 * default branch, so the mode must match the interface the instance is handed to. Instances hold
 * no state beyond `mode`, and several Single and Observable branches block on Room database calls
 * on the subscribing thread.
 */
package post.ui;

import androidx.annotation.NonNull;
import androidx.constraintlayout.core.state.Interpolator;
import androidx.constraintlayout.core.state.Transition;
import androidx.room.util.DBUtil;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.garlador.client.R;
import com.garlador.client.collar.widget.IOSStyleSeekBar;
import com.garlador.client.data.DataCache;
import com.garlador.client.data.RewardBadge;
import com.garlador.client.data.UserRepository;
import com.garlador.client.db.AppDatabase;
import com.garlador.client.db.AppDatabase_Impl;
import com.garlador.client.db.entity.LvBadgeEntity;
import com.garlador.client.db.entity.PopupEntity;
import com.garlador.client.db.entity.UserEntity;
import com.garlador.client.ui.family.FamilyFragment;
import com.garlador.client.ui.post.PostFollowActivity;
import com.garlador.client.ui.reminders.RemindersInfoActivity;
import com.garlador.client.ui.reminders.RemindersListActivity;
import com.garlador.client.ui.testing.BCSRecordsActivity;
import com.garlador.client.ui.training.ClickerMainActivity;
import com.garlador.client.ui.walk.WalkMainActivity;
import com.garlador.client.ui.walk.WalkStatisticsActivity;
import com.garlador.client.ui.walk.data.WalkRepository;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;
import io.reactivex.functions.Function3;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.TreeMap;
import java.util.TreeSet;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentSkipListMap;

import com.google.gson.internal.ObjectConstructor;
import com.google.gson.internal.LinkedTreeMap;
import app.db.query.SQLiteEventStore;
import app.db.query.CollarEffectSaveTask;
import app.db.query.DatabaseTask;
import app.db.query.SqlActionRunner;
import geo.GeoPoint;
import widget.listener.SeekBarChangeListener;
import app.db.ops.DbStatementAction;
import app.reminder.ReminderType;
import app.session.UserSession;
import app.sync.SwitchComparator;
import app.util3.GeoMath;
import app.util3.SoundManager;
import app.obtario.model.ObtaRioRepository;

public final class DataTaskHandler implements TabLayoutMediator.TabConfigurationStrategy,
        ObservableOnSubscribe,
        SingleOnSubscribe,
        Function3,
        ObjectConstructor,
        SeekBarChangeListener,
        Interpolator {

    /**
     * Set once in the constructor and read by every switch; it never changes, so one instance
     * always behaves the same way.
     */
    public final int mode;

    public DataTaskHandler(int mode) {
        this.mode = mode;
    }

    /**
     * Concatenates the three lists and sorts the result.
     */
    @NonNull
    @Override
    public Object apply(Object trails,
                        Object points,
                        Object walkTrails) {

        // Each argument is cast to a raw List, so a non-List argument throws ClassCastException;
        // the new list holds trails first, then points, then walkTrails.
        List<Object> combinedList = new ArrayList<>();
        combinedList.addAll((List) trails);
        combinedList.addAll((List) points);
        combinedList.addAll((List) walkTrails);

        // SwitchComparator(0) fixes the final order; List.sort is stable, so elements it rates
        // equal keep the trails, points, walkTrails order.
        combinedList.sort(new SwitchComparator(0));

        return combinedList;
    }

    @Override
    public void onProgressChanged(IOSStyleSeekBar seekBar, float progress, boolean fromUser) {
        int defaultValue = ClickerMainActivity.DEFAULT_VALUE;
        // Only changes made by the user play a tone, so progress set from code stays silent; the
        // progress value goes to playTone unchanged.
        if (fromUser) {
            SoundManager.getInstance().playTone(progress);
        }
    }

    /**
     * Gson calls this for an empty container to fill; for example mode 14 yields an
     * insertion-ordered LinkedHashSet, and any mode outside 11 to 18 yields a TreeMap.
     */
    @NonNull
    @Override
    public Object construct() {
        return switch (mode) {
            case 11 -> new ArrayList<>();
            case 12 -> new ConcurrentHashMap<>();
            case 13 -> new ConcurrentSkipListMap<>();
            case 14 -> new LinkedHashSet<>();
            case 15 -> new TreeSet<>();
            case 16 -> new ArrayDeque<>();
            case 17 -> new LinkedTreeMap<>(true);
            case 18 -> new LinkedHashMap<>();
            default -> new TreeMap<>();
        };
    }

    /**
     * Looks up the Transition interpolator of type 0 on every call instead of keeping it, then
     * passes progress straight through.
     */
    @Override
    public float getInterpolation(float progress) {
        // Ease-in-out curve (Transition's type 0).
        return Transition.getInterpolator(0, null).getInterpolation(progress);
    }

    /**
     * TabLayoutMediator calls this once per tab position; titles come from string resources,
     * except mode 4, which uses ReminderType titles, and the default, which indexes
     * WalkStatisticsActivity.tabTitles.
     */
    @Override
    public void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {
        switch (mode) {
            case 0 -> {
                int defaultTab = PostFollowActivity.DEFAULT_TAB;
                int tabResId;
                // Position 0 gets the first title, and every other position gets the second.
                if (position == 0) {
                    tabResId = 2132017712;
                } else {
                    tabResId = 2132017713;
                }

                tab.setText(tabResId);
            }

            case 1 -> {
                int tabResId;
                // Any position past 1 falls to the pet badge title, so extra tabs would repeat it.
                if (position == 0) {
                    tabResId = R.string.all_world_badges;
                } else if (position == 1) {
                    tabResId = R.string.badges_title;
                } else {
                    tabResId = R.string.pet_badges_title;
                }

                tab.setText(tabResId);
            }

            case 4 -> {
                int defaultFlag = RemindersInfoActivity.DEFAULT_FLAG;
                // Positions 0, 1 and 2 or more map to ReminderType titles 4, 2 and 1, in that
                // order.
                if (position == 0) {
                    tab.setText(ReminderType.titleOf(4));
                } else if (position == 1) {
                    tab.setText(ReminderType.titleOf(2));
                } else {
                    tab.setText(ReminderType.titleOf(1));
                }
            }

            case 5 -> {
                int defaultFlag = RemindersListActivity.DEFAULT_FLAG;
                // Position 0 shows the daily title and every later position the historical one.
                tab.setText(position == 0 ? R.string.tabs_daily_title : R.string.tabs_historical_title);
            }

            case 10 -> {
                int defaultType = BCSRecordsActivity.DEFAULT_TYPE;
                // Position 0 shows the BCS label and any other position the evaluation label.
                tab.setText(position == 0 ? R.string.bcs_label : R.string.eval_label);
            }

            // Any unlisted mode lands here, and position must lie within tabTitles or an
            // ArrayIndexOutOfBoundsException is thrown.
            default -> tab.setText(WalkStatisticsActivity.tabTitles[position]);
        }
    }

    /**
     * Both branches read the database through performBlocking on the subscribing thread and emit
     * exactly one list before completing.
     */
    @Override
    public void subscribe(@NonNull ObservableEmitter emitter) {
        switch (mode) {
            case 2 -> {
                SQLiteEventStore badgeDao = AppDatabase.getInstance().lvBadgeDao();
                DbStatementAction callback = new DbStatementAction(7);
                // The flags ask for read-only access without a transaction, and the result is cast
                // to the badge entity list.
                List<LvBadgeEntity> entities = (List<LvBadgeEntity>) DBUtil.performBlocking(badgeDao.database, true, false, callback);

                // Each entity is copied field by field into a new RewardBadge in query order; an
                // empty query emits an empty list.
                ArrayList<RewardBadge> badges = new ArrayList<>(entities.size());
                for (LvBadgeEntity b : entities) {
                    RewardBadge badge = new RewardBadge(0);
                    badge.setLevel(b.getLevel());
                    badge.setDescription(b.getDescription());
                    badge.setLevelIcon(b.getLevelIcon());
                    badge.setPawprints(b.getPawprints());
                    badge.setLevelName(b.getLevelName());
                    badge.setRank(b.getRank());
                    badge.setLevelImage(b.getLevelImage());
                    badges.add(badge);
                }

                emitter.onNext(badges);
                emitter.onComplete();
            }
            default -> {
                SQLiteEventStore petBadgeDao = AppDatabase.getInstance().petBadgeDao();
                SqlActionRunner callback = new SqlActionRunner(14);
                // Every mode except 2 emits the stored tarot categories.
                emitter.onNext((List) DBUtil.performBlocking(petBadgeDao.database, true, false, callback));
                emitter.onComplete();
            }
        }
    }

    /**
     * Each branch emits at most one success or error; most read caches or repositories, and case 6
     * runs a chain of database writes.
     */
    @Override
    public void subscribe(@NonNull SingleEmitter emitter) {
        switch (mode) {
            case 3 -> {
                SQLiteEventStore badgeDao = AppDatabase.getInstance().lvBadgeDao();
                DbStatementAction callback = new DbStatementAction(8);
                emitter.onSuccess((List) DBUtil.performBlocking(badgeDao.database, true, false, callback));
            }

            // The sixteen calls run one after another, each with read-only false and its own
            // transaction; if one throws, the later ones never run, TRUE is not emitted, and the
            // steps already done stay committed.
            case 6 -> {
                // Clear the locally stored tables
                DBUtil.performBlocking((AppDatabase_Impl) AppDatabase.getInstance().userDataDao().database, false, true, new DatabaseTask(4));
                DBUtil.performBlocking((AppDatabase_Impl) AppDatabase.getInstance().userDataDao().database, false, true, new DatabaseTask(8));
                DBUtil.performBlocking((AppDatabase_Impl) AppDatabase.getInstance().userDataDao().database, false, true, new DbStatementAction(29));
                DBUtil.performBlocking((AppDatabase_Impl) AppDatabase.getInstance().userDataDao().database, false, true, new DatabaseTask(1));
                DBUtil.performBlocking((AppDatabase_Impl) AppDatabase.getInstance().userDataDao().database, false, true, new DatabaseTask(3));
                DBUtil.performBlocking(AppDatabase.getInstance().deviceDataDao().database, false, true, new DbStatementAction(10));
                DBUtil.performBlocking((AppDatabase_Impl) AppDatabase.getInstance().petDataDao().source, false, true, new DatabaseTask(15));
                DBUtil.performBlocking(AppDatabase.getInstance().popupDao().database, false, true, new SqlActionRunner(17));
                DBUtil.performBlocking(AppDatabase.getInstance().contentDataDao().database, false, true, new DatabaseTask(24));
                DBUtil.performBlocking(AppDatabase.getInstance().contentDataDao().database, false, true, new SqlActionRunner(5));
                DBUtil.performBlocking(AppDatabase.getInstance().contentDataDao().database, false, true, new DatabaseTask(23));
                DBUtil.performBlocking(AppDatabase.getInstance().contentDataDao().database, false, true, new SqlActionRunner(1));
                DBUtil.performBlocking(AppDatabase.getInstance().contentDataDao().database, false, true, new SqlActionRunner(0));
                DBUtil.performBlocking(AppDatabase.getInstance().contentDataDao().database, false, true, new SqlActionRunner(4));
                DBUtil.performBlocking(AppDatabase.getInstance().contentDataDao().database, false, true, new DatabaseTask(25));
                DBUtil.performBlocking(AppDatabase.getInstance().contentDataDao().database, false, true, new DatabaseTask(27));
                emitter.onSuccess(Boolean.TRUE);
            }

            case 9 -> {
                // Emits the stored integer count as read from DataCache.
                emitter.onSuccess(DataCache.getInstance().getInt("review_tag_main_view_count"));
            }

            case 21 -> {
                int spacing = FamilyFragment.petCardSpacing;

                WalkRepository repository = WalkRepository.getInstance();
                // Emits whatever getValidWalkState returns, with no checks of its own.
                emitter.onSuccess(repository.getValidWalkState());
            }

            case 22 -> {
                // True only when the stored value is exactly 0; for example 0 gives true and 1
                // gives false.
                boolean value = DataCache.getInstance().getInt("guide_tarot_new") == 0;
                emitter.onSuccess(value);
            }

            case 23 -> {
                CollarEffectSaveTask popupDao = AppDatabase.getInstance().popupDao();
                SqlActionRunner callback = new SqlActionRunner(19);
                // Read-only query whose result may be null.
                PopupEntity notification = (PopupEntity) DBUtil.performBlocking(popupDao.database, true, false, callback);
                // With no stored popup nothing is emitted, so nothing is shown.
                if (notification != null) {
                    emitter.onSuccess(notification);
                }

            }
            case 24 -> {
                int defaultFlag = WalkMainActivity.popupWidth;
                ObtaRioRepository walkRepo = ObtaRioRepository.getInstance();
                Long time = walkRepo.getCachedEndTime();
                // 有数据，且时间未过期
                boolean isValid = (time != null) && (time > System.currentTimeMillis());
                // A null time, or one at or before now, emits false; an end time one second ahead
                // emits true.
                emitter.onSuccess(isValid);

            }

            case 25 -> {
                int defaultFlag = WalkMainActivity.popupWidth;
                WalkRepository repository = WalkRepository.getInstance();
                List<GeoPoint> walkPoints = repository.getGpsPoints();

                // Paths longer than 300 points are simplified before conversion, which bounds the
                // work per call; paths of 300 or fewer points are converted as they are.
                if (walkPoints.size() > 300) {
                    walkPoints = GeoMath.simplifyPath(walkPoints);
                }

                // Converts each GeoPoint to a map LatLng in path order, so an empty path emits an
                // empty list.
                List<LatLng> latLngs = new ArrayList<>(walkPoints.size());
                for (GeoPoint p : walkPoints) {
                    latLngs.add(new LatLng(p.latitude, p.longitude));
                }

                emitter.onSuccess(latLngs);
            }

            case 26 -> {
                int defaultFlag = WalkMainActivity.popupWidth;
                Long endTime = ObtaRioRepository.getInstance().getCachedEndTime();
                // While the game is running, return the cached point of the online user
                if ((endTime != null) && (endTime >= System.currentTimeMillis())) {

                    ObtaRioRepository repository = ObtaRioRepository.getInstance();
                    UserEntity user = UserRepository.getInstance().getOnlineUser();
                    GeoPoint params = null;
                    if (null != user) {
                        // The cached point is keyed per member, for example member 42 reads
                        // "walk_game_poi42", so one user's point never answers for another.
                        params = DataCache.getInstance().getObject("walk_game_poi" + user.getMemberId(), GeoPoint.class);
                    }

                    if (null != params) {
                        emitter.onSuccess(params);
                        return;
                    }

                    // Reached when no user is online or no point is cached for that user.
                    UserSession.emitError("not found poi", emitter);
                    return;
                }

                // Reached when no end time is cached or the end time has passed.
                UserSession.emitError("game end", emitter);
            }

            // Any unlisted mode lands here; like case 24, it emits true only while the cached end
            // time lies strictly in the future.
            default -> {
                ObtaRioRepository repository = ObtaRioRepository.getInstance();
                Long time = repository.getCachedEndTime();
                // 有数据，且时间未过期
                emitter.onSuccess((time != null) && (System.currentTimeMillis() < time));
            }
        }
    }
}
