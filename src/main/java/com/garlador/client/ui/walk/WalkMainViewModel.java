/*
 * Drives the pet-walking screen. It holds the walk state (0 idle, 1 walking), the chosen pets, the
 * start time, the step counts and an optional target, and turns them into pet head items and
 * data-binding change notifications. The constructor starts a load on the io scheduler and
 * delivers its results on the main thread, and onActivityStart fetches a ranking config and a rank
 * count. toggleWalk is the entry point for state changes. Starting goes through a login check, an
 * optional pet load and startWalk, which posts to the server, saves the start time and schedules
 * the target alarm. Stopping cancels that alarm, uploads the walk or builds the result locally,
 * and resets the step baseline.
 */
package com.garlador.client.ui.walk;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;

import app.walk.callbacks.WalkMainPetFilter;
import app.walk.callbacks.WalkMainPetsConsumer;
import app.walk.callbacks.WalkMainRefreshConsumer;
import app.walk.callbacks.WalkMainSaveConsumer;
import app.walk.callbacks.WalkPetHeadAdapter;
import app.walk.callbacks.WalkPetHeadDiffCallback;
import app.walk.callbacks.WalkResultConsumer;
import app.dispatch.ResultConsumer;
import geo.GeoPoint;
import app.dispatch2.SwitchListener;
import app.remote.ResponseMapper;
import app.analytics.UrlRouter;
import post.ui.DataTaskHandler;
import post.ui.TaggedRunnable;
import app.util3.AndroidUtils;
import app.util3.GeoMath;
import app.util3.JsonUtils2;
import app.util3.UnitFormat;
import app.config2.AppConfig;
import app.config2.ItemBinder;
import app.obtario.model.ObtaRioRepository;
import app.obtario.model.ObtaRioResultInfo;

import com.google.gson.JsonObject;
import com.garlador.client.core.AdapterViewModel;
import com.garlador.client.core.BindEnableAdapter;
import com.garlador.client.core.SingleLiveEvent;
import com.garlador.client.data.ApiSession;
import com.garlador.client.data.DataCache;
import com.garlador.client.data.PetRepository;
import com.garlador.client.data.UnitSettings;
import com.garlador.client.data.UserRepository;
import com.garlador.client.db.entity.PetEntity;
import com.garlador.client.db.entity.UserEntity;
import com.garlador.client.telroVo.core.databinding.ItemWalkPetHeadListBinding;
import com.garlador.client.services.WalkTargetAlarmReceiver;
import com.garlador.client.ui.walk.data.WalkGroup;
import com.garlador.client.ui.walk.data.WalkRecord;
import com.garlador.client.ui.walk.data.WalkRepository;
import com.garlador.client.ui.walk.data.WalkTarget;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * Also serves as the ItemBinder of every pet head item, so binding a head calls back into
 * onItemBound here.
 */
public class WalkMainViewModel extends AdapterViewModel<WalkPetHeadItemModel, ItemWalkPetHeadListBinding>
        implements ItemBinder {

    //是否快速打开
    public boolean quickMode = false;

    /**
     * Created on first use by getAdapter, so it may be null until then.
     */
    public WalkPetHeadAdapter adapter;

    //遛宠状态 0-未遛宠 1-遛宠中
    public int walkType = 0;

    /**
     * Pets taking part in the current walk; startWalk replaces it, and refreshPetHeads turns a
     * null list into an empty head list.
     */
    public List<PetEntity> pets;
    //选中宠物下标
    public Integer selectedIndex = 0;

    /**
     * One-shot event set to true by refreshAll and by onItemBound whenever the selection may have
     * changed.
     */
    public final SingleLiveEvent<Boolean> refreshEvent = new SingleLiveEvent<>(false);
    /**
     * Carries the result group built locally when a walk stops without a server record.
     */
    public final SingleLiveEvent<WalkGroup> walkResultEvent = new SingleLiveEvent<>();
    public final SingleLiveEvent<Boolean> errorEvent = new SingleLiveEvent<>(false);
    /**
     * Set to true just before a finished walk is uploaded.
     */
    public final MutableLiveData<Boolean> loadingState = new MutableLiveData<>(false);
    public final SingleLiveEvent<Boolean> messageEvent = new SingleLiveEvent<>(false);

    /**
     * A value of 0 means no target; type 1 never gets an alarm, and the type is sent to the server
     * as type + 1.
     */
    public WalkTarget walkTarget = new WalkTarget(0, 0);
    /**
     * Epoch milliseconds taken from System.currentTimeMillis; 0 means not started, and
     * scheduleTargetAlarm then does nothing.
     */
    public long startTime;

    public List<WalkRecord> dataList;
    public ObtaRioResultInfo locator;

    public WalkGroup walkRecord;
    /**
     * Filled on the main thread by the second request in onActivityStart.
     */
    public final MutableLiveData<Integer> rankCount = new MutableLiveData<>(0);
    //开始步数
    public Integer startStep;
    //结束步数
    public Integer endStep;
    //自动设置遛宠目标的闹钟
    public PendingIntent alarmIntent;

    public final String petId;

    /**
     * Reads the launch arguments "quick" and "petId" from saved state, then starts the initial
     * load.
     */
    public WalkMainViewModel(SavedStateHandle savedStateHandle) {
        super();
        // The value is stored as a string; Boolean.parseBoolean makes only "true" (any case)
        // enable quick mode, and a missing key leaves it false.
        if (savedStateHandle.get("quick") != null)
            quickMode = Boolean.parseBoolean((String) savedStateHandle.get("quick"));

        petId = savedStateHandle.get("petId");
        // Built on the io scheduler and observed on the main thread; the consumer with index 0
        // gets the success value and the one with index 1 gets the error.
        this.addDisposable(Single.create(new SwitchListener(this, 13))
                .flatMap(new WalkMainPetFilter(this, 0))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new WalkMainRefreshConsumer(this, 0),
                        new WalkMainRefreshConsumer(this, 1)));
    }


    /**
     * Disabling the view first keeps repeated taps from starting another transition; a runnable
     * bound to the view is posted 500 ms later on a Handler for the calling thread's looper.
     */
    public static void openWalkPage(View v) {
        v.setEnabled(false);
        String url = "https://www.garlador.com" + "/app/walking/index";
        UrlRouter.startSlideAnimation(url, null, null, v, -1008600);
        new Handler().postDelayed(new TaggedRunnable(v, 2), 500);
    }

    /** Hides the soft keyboard shown for the window that holds the view. */
    public static void hideKeyboard(View view) {
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * A null id opens the walking page with no pet; otherwise the id is appended, so 42 adds
     * petId=42 to the query. Both branches pass a quick flag of "true".
     */
    public static void openWalkPageForPet(Long petId) {
        if (petId == null) {
            UrlRouter.openUrl("https://www.garlador.com" + "/app/walking/index", "quick", "true", null);
            return;
        }
        UrlRouter.openUrl("https://www.garlador.com" + "/app/walking/index?petId=" + petId, "quick", "true", null);
    }

    /**
     * Starts two independent requests, each with the same error consumer, so one failing does not
     * stop the other.
     */
    @Override
    public final void onActivityStart() {
        // Fetches the config stored under the key WALK_RANK_CONTROL, does its mapping work on io,
        // and hands the result to the main thread.
        this.addDisposable(ApiSession.getInstance().fetchConfigByKeys("WALK_RANK_CONTROL")
                .map(new com.garlador.client.data.ResponseMapper(22))
                .observeOn(Schedulers.io())
                .flatMap(new ResponseMapper(26))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new WalkMainRefreshConsumer(this, 2), new ResultConsumer(20)));
        // The value comes back as Object and is cast to Integer before it goes into rankCount.
        this.addDisposable(Single.create(new DataTaskHandler(27))
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .flatMap(new ResponseMapper(27))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(value -> rankCount.setValue((Integer) value), new ResultConsumer(20)));
    }

    @Override
    public final BindEnableAdapter getAdapter() {
        if (adapter == null) {
            adapter = new WalkPetHeadAdapter(new WalkPetHeadDiffCallback());
        }
        return adapter;
    }

    /**
     * Cancels only when an intent is held, then clears it, so a second call does nothing and a
     * later scheduleTargetAlarm can store a fresh one.
     */
    public final void cancelAlarm(View v) {
        AlarmManager alarmManager = (AlarmManager) v.getContext().getSystemService(Context.ALARM_SERVICE);
        if (alarmIntent != null) {
            alarmManager.cancel(alarmIntent);
            alarmIntent = null;
        }
    }

    /**
     * Persists the state through WalkRepository before notifying the binding, so the stored state
     * and the screen agree.
     */
    public final void setWalkType(int type) {
        this.walkType = type;
        //保存状态
        WalkRepository.getInstance().setWalkState(this.walkType);
        notifyChange(370);
    }

    /**
     * Builds one head item per pet in list order. Each item holds the pet and this view model as
     * listener, so a bound head reaches onItemBound.
     */
    public final void refreshPetHeads() {
        if (this.pets == null) {
            // A null pet list submits an empty list, which clears the heads instead of leaving
            // stale ones shown.
            getAdapter().submitList(new ArrayList<>());
            return;
        }
        List<WalkPetHeadItemModel> heads = new ArrayList<>(this.pets.size());
        for (int i = 0; i < this.pets.size(); i++) {
            PetEntity pet = this.pets.get(i);
            WalkPetHeadItemModel item = new WalkPetHeadItemModel();
            item.data = pet;
            item.listener = this;
            heads.add(item);
        }
        getAdapter().submitList(heads);
    }

    /**
     * Rebuilds the heads, fires refreshEvent, and then notifies every bound property that depends
     * on walk state or time.
     */
    public final void refreshAll() {
        refreshPetHeads();
        refreshEvent.setValue(true);

        notifyChange(370);
        notifyChange(444);
        notifyChange(447);
        notifyChange(448);
        notifyChange(446);
        notifyChange(445);
        notifyChange(368);
        notifyChange(284);
    }

    /**
     * Treats the target value as minutes. For example, a start time T and a value of 30 give an
     * alarm at T + 1,800,000 ms. The alarm is skipped when the target is 0, the start time is 0,
     * or the type is 1.
     */
    public final void scheduleTargetAlarm() {
        if (walkTarget.value == 0 || 0 == startTime || walkTarget.type == 1) return;
        long fireTime = startTime + (walkTarget.value * 60 * 1000);
        //已达到目标 不需要提示
        if (fireTime < System.currentTimeMillis()) return;

        AlarmManager alarmManager = (AlarmManager) AndroidUtils.app.getSystemService(Context.ALARM_SERVICE);

        // From Android 12 (API S) exact alarms need permission. Without it the method returns
        // quietly and leaves alarmIntent as it was.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && !alarmManager.canScheduleExactAlarms()) {
            return; // 没有精准闹钟权限，跳过
        }

        Intent intent = new Intent(AndroidUtils.app, WalkTargetAlarmReceiver.class);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            // Request code 0 with FLAG_UPDATE_CURRENT reuses and updates the same broadcast each
            // time. Below API S the intent is one-shot instead.
            alarmIntent = PendingIntent.getBroadcast(AndroidUtils.app, 0, intent,
                    PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        } else {
            alarmIntent = PendingIntent.getBroadcast(AndroidUtils.app, 0, intent,
                    PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_IMMUTABLE);
        }
        // RTC_WAKEUP fires at the wall-clock time and wakes the device if it sleeps.
        alarmManager.setExact(AlarmManager.RTC_WAKEUP, fireTime, alarmIntent);
    }

    /**
     * selectedIndex is an Integer and is unboxed for the comparison, so equal values count as no
     * change and send no notifications.
     */
    public final void selectPet(int index) {
        if (selectedIndex != index) {
            selectedIndex = index;

            notifyChange(49);
            notifyChange(271);
            notifyChange(267);
            notifyChange(293);
        }
    }

    /**
     * Replaces the pet list, caches it per member, and sends the start request. It then records
     * the start time, schedules the target alarm and switches to the walking state. The start time
     * is taken when the request is sent, not when the reply arrives.
     */
    public final void startWalk(View v, List<PetEntity> petEntities, double lng, double lat) {
        this.pets = petEntities;

        refreshPetHeads();
        notifyChange(284);


        //开始遛宠
        List<Long> petIds = new ArrayList<>(petEntities.size());
        for (int i = 0; i < petEntities.size(); i++) {
            petIds.add(petEntities.get(i).getPetId());
        }
        UserEntity user = UserRepository.getInstance().getCurrentUser();
        String memberId = user != null ? String.valueOf(user.getMemberId()) : "";
        // With no logged-in user the member part of the key is empty, so the cache key is just
        // "walking_pets".
        DataCache.getInstance().putObject("walking_pets".concat(memberId), petEntities);

        // This local walkTarget shadows the field. It stays null when no target is set, so the
        // request then carries no target fields.
        Integer walkTarget = null;
        Float walkValue = null;
        //遛宠目标 自动提示
        if (this.walkTarget.value != 0) {
            walkTarget = this.walkTarget.type + 1;
            walkValue = (float) this.walkTarget.value;
            NumberFormat numberFormat = UnitFormat.numberFormat;
            //转换成英制单位
            String countryCode = AndroidUtils.getLocale().getCountry();
            //当前选择了 哪一个单位
            UnitSettings unitSettings = DataCache.getInstance().getObject("mes_units", UnitSettings.class);
            // Explicit unit settings override the locale country. With auto and baseOnLocation, a
            // stored country code wins when present. In manual mode, lengthUnit 1 maps to "ME_",
            // which matches neither check below, and any other unit maps to "US".
            if (unitSettings != null) {
                if (unitSettings.auto) {
                    if (unitSettings.baseOnLocation)
                        countryCode = unitSettings.countryCode == null ? countryCode : unitSettings.countryCode;
                } else {
                    if (unitSettings.lengthUnit == 1) {
                        countryCode = "ME_";
                    } else
                        countryCode = "US";
                }
            }
            // For US or GB codes the value is divided by 0.621371, so a target of 2 becomes about
            // 3.22 before it is sent.
            if (countryCode.endsWith("US") || countryCode.endsWith("GB")) {
                //英制单位下的单位 英里
                walkValue = walkValue / 0.621371F;
            }
        }

        WalkRepository repository = WalkRepository.getInstance();
        JsonObject object = new JsonObject();
        object.add("petIds", JsonUtils2.gson.toJsonTree(petIds));
        object.addProperty("lng", lng);
        object.addProperty("lat", lat);
        if (walkTarget != null) {
            object.addProperty("targetType", walkTarget);
            object.addProperty("targetValue", walkValue);
        }
        // The reply is observed on the main thread. The consumer with index 0 handles success and
        // the one with index 2 handles failure, and both receive the view.
        repository.api.startWalk(object)
                .subscribeOn(Schedulers.io())
                .flatMap(new com.garlador.client.data.ResponseMapper(repository))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new WalkResultConsumer(this, v, 0), new WalkResultConsumer(this, v, 2));
        this.setStartTime(System.currentTimeMillis());
        this.scheduleTargetAlarm();
        this.setWalkType(1);
    }


    /**
     * Stores the start time under the same per-member key scheme as the pet list, so a walk in
     * progress can be matched to the member.
     */
    public final void setStartTime(long start) {
        this.startTime = start;
        //保存时间
        UserEntity user = UserRepository.getInstance().getCurrentUser();
        String memberId = user != null ? String.valueOf(user.getMemberId()) : "";
        DataCache.getInstance().putObject("walking_start_time".concat(memberId), this.startTime);
        notifyChange(440);
        notifyChange(262);
        notifyChange(49);
        notifyChange(120);
        notifyChange(121);
        notifyChange(368);
        notifyChange(448);
        notifyChange(447);
        notifyChange(446);
        notifyChange(445);
        notifyChange(440);
    }

    /**
     * Does nothing when the requested type equals the current one. Type 1 starts a walk unless the
     * current type is 3, and type 0 stops it. Any other case only updates the stored type.
     */
    public final void toggleWalk(View v, int type, double lng, double lat) {
        if (this.walkType == type) {
            return;
        }
        if (type == 1 && this.walkType != 3) {
            //未登录时先去登录
            if (UserRepository.getInstance().getCurrentUser() == null) {
                // Sends the user to login with request code 8888 and re-enables the view, because
                // no walk has started.
                UrlRouter.openThirdLoginForResult(8888, v);
                v.setEnabled(true);
                return;
            }
            //开启遛宠 记录遛宠开始时间
            if (this.pets != null && !this.pets.isEmpty()) {
                // Pets are already known, so the walk starts right away.
                startWalk(v, this.pets, lng, lat);
                return;
            }
            //加载宠物列表后开始遛宠
            this.addDisposable(PetRepository.getInstance().loadPets(true, true)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new WalkMainPetsConsumer(this, v, lng, lat),
                            new ResultConsumer(20)));
            return;
        } else if (type == 0) {
            //停止遛宠 记录遛宠结束时间
            this.cancelAlarm(v);

            //步数 距离 轨迹 一起提交服务器
            final int steps = this.endStep - this.startStep;
            final long startTime = this.startTime;
            List<GeoPoint> gpsPoints = WalkRepository.getInstance().getGpsPoints();
            // Tracks of more than 300 points are simplified first. A track of exactly 300 points
            // is sent as recorded.
            if (gpsPoints.size() > 300) {
                gpsPoints = GeoMath.simplifyPath(gpsPoints);
            }
            ArrayList<Double[]> gpsTrack = new ArrayList<>(gpsPoints.size());
            for (GeoPoint gps : gpsPoints) {
                // Each point becomes a two-element array with latitude first, then longitude.
                gpsTrack.add(new Double[]{gps.latitude, gps.longitude});
            }
            final Float distance = WalkRepository.getInstance().getWalkDistance();
            //停止遛宠
            if (this.walkRecord != null && this.walkRecord.list != null) {
                //修改总结果
                for (int i = 0, size = this.walkRecord.list.size(); i < size; i++)
                    this.walkRecord.list.get(i).step = steps;
                this.loadingState.setValue(true);
                this.addDisposable(WalkRepository.getInstance().uploadWalk(this.walkRecord.list, lng, lat, gpsTrack, distance)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new WalkMainSaveConsumer(this, distance, gpsTrack, v, startTime),
                                new WalkResultConsumer(this, v, 1)));
            } else {
                //本地直接显示遛宠结果
                ArrayList<WalkRecord> dataList = new ArrayList<>(this.pets.size());
                // Duration is whole seconds since the start; 90,500 ms elapsed gives 90.
                int duration = (int) ((System.currentTimeMillis() - startTime) / 1000);
                for (int i = 0; i < this.pets.size(); i++) {
                    WalkRecord telroVo = new WalkRecord();
                    telroVo.step = steps;
                    telroVo.petId = this.pets.get(i).getPetId();
                    telroVo.duration = duration;
                    telroVo.startTime = startTime;
                    dataList.add(telroVo);
                }

                WalkGroup walkRecord = new WalkGroup();
                // Group id 0 marks a result built locally rather than one the server returned.
                walkRecord.walkGroupId = 0L;
                walkRecord.list = dataList;
                walkRecord.distance = distance;
                walkRecord.gpsTrack = gpsTrack;

                this.walkResultEvent.setValue(walkRecord);
                v.setEnabled(true);

                // Walking data is cleared only on this local path; the upload path leaves it to
                // the save consumer.
                WalkRepository.getInstance().clearWalkingResult();
                WalkRepository.getInstance().clearWalkingData();
                notifyChange(120);
            }

            // The step baseline is reset in memory and in the repository, and the cached POI is
            // cleared. Only then is the state set to idle.
            this.startStep = 0;
            WalkRepository.getInstance().setStartStep(0);
            ObtaRioRepository.getInstance().clearCachedPoi();
            setWalkType(type);
            return;
        }

        setWalkType(type);
    }

    @Override
    public final void onItemBound(View v, Object model, Object holder) {
        PetEntity pet = (PetEntity) model;
        for (int i = 0; i < this.pets.size(); i++) {
            if (this.pets.get(i).getPetId().equals(pet.getPetId())) {
                this.selectPet(i);
                break;
            }
        }

        refreshEvent.setValue(true);
    }
}
