/*
 * Keeps the current member's in-progress walk in DataCache and talks to the walk API. Every cache
 * key is a fixed prefix plus the signed-in member's ID, so each account has its own walk state,
 * GPS points, distance, result and settings; with no user, the suffix is empty. The static helpers
 * read, reset and update this state, and addPee and addPoop load, edit and save the cached result.
 * The singleton builds the API service once, wraps each request in a JSON body, runs it on the IO
 * scheduler and maps the response through shared mapper objects.
 */
package com.garlador.client.ui.walk.data;

import app.dispatch.PagingResultMapper;

import app.network3.ApiServices;

import app.util3.JsonUtils2;

import app.util3.LocationFilter;

import api.WalkApi;

import com.google.gson.JsonObject;
import com.garlador.client.data.DataCache;
import com.garlador.client.data.ResponseMapper;
import com.garlador.client.db.entity.UserEntity;

import app.util.DeviceIdProvider;

import geo.GeoPoint;

import app.session.UserSession;

import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public final class WalkRepository {

    /**
     * volatile makes the double-checked locking in getInstance publish a fully built repository to
     * other threads.
     */
    public static volatile WalkRepository instance;

    public LocationFilter gpsTracker;

    public final WalkApi api = ApiServices.getQuickService().create(WalkApi.class);

    public static WalkRepository getInstance() {
        // The unsynchronized check skips locking once the instance exists. The second check inside
        // the lock stops two threads from each creating an instance.
        if (instance == null) {
            synchronized (WalkRepository.class) {
                if (instance == null) {
                    instance = new WalkRepository();
                }
            }
        }
        return instance;
    }

    public boolean started = false;

    public double latitude, longitude;

    public static void clearWalkingData() {
        UserEntity user = UserSession.getCurrentUser();
        String memberId = user != null ? String.valueOf(user.getMemberId()) : "";

        DataCache dataCache = DataCache.getInstance();
        // Clears the GPS points, their record time and the distance. The cached walk result, pets,
        // start time and state stay in place; clearWalkingResult removes the result separately.
        dataCache.remove("walking_gps_points" + memberId);
        dataCache.remove("walking_gps_points_record_time" + memberId);
        dataCache.remove("walking_distance" + memberId);
    }

    public static void clearWalkingResult() {
        UserEntity user = UserSession.getCurrentUser();
        String memberId = user != null ? String.valueOf(user.getMemberId()) : "";

        DataCache dataCache = DataCache.getInstance();
        dataCache.remove("walking_result_v3" + memberId);
    }

    public static WalkGroup getWalkResult() {
        UserEntity user = UserSession.getCurrentUser();
        String memberId = user != null ? String.valueOf(user.getMemberId()) : "";
        return DataCache.getInstance().getObject("walking_result_v3" + memberId, WalkGroup.class);
    }

    public static Float getWalkDistance() {
        UserEntity user = UserSession.getCurrentUser();
        String memberId = user != null ? String.valueOf(user.getMemberId()) : "";
        Float walkingDistance = DataCache.getInstance().getObject("walking_distance" + memberId, Float.class);
        // A missing value reads as 0 rather than null.
        return walkingDistance != null ? walkingDistance : 0;
    }

    public static List getGpsPoints() {
        UserEntity user = UserSession.getCurrentUser();
        String memberId = user != null ? String.valueOf(user.getMemberId()) : "";
        List<GeoPoint> geoPoints = (List<GeoPoint>) DataCache.getInstance().getObject("walking_gps_points" + memberId, new GpsPointListTypeToken().getType());
        // When nothing is cached, a new empty list is returned. It is not stored, so adding to it
        // does not change the cache.
        return geoPoints != null ? geoPoints : new ArrayList<>();
    }

    public static long getRecordTime() {
        UserEntity user = UserSession.getCurrentUser();
        String memberId = user != null ? String.valueOf(user.getMemberId()) : "";
        Long recordTime = DataCache.getInstance().getObject("walking_gps_points_record_time" + memberId, Long.class);
        // With no stored time the current time is returned, so the result is never null.
        return recordTime != null ? recordTime : System.currentTimeMillis();
    }

    public static List getWalkPets() {
        UserEntity user = UserSession.getCurrentUser();
        String memberId = user != null ? String.valueOf(user.getMemberId()) : "";
        // Unlike getGpsPoints, this returns null when no pets are cached.
        return (List) DataCache.getInstance().getObject("walking_pets" + memberId, new PetListTypeToken().getType());
    }

    public static Long getStartTime() {
        UserEntity user = UserSession.getCurrentUser();
        String memberId = user != null ? String.valueOf(user.getMemberId()) : "";
        // Returns null when no start time is stored, and getValidWalkState checks for that case.
        return DataCache.getInstance().getObject("walking_start_time" + memberId, Long.class);
    }

    public static Integer getWalkState() {
        UserEntity user = UserSession.getCurrentUser();
        String memberId = user != null ? String.valueOf(user.getMemberId()) : "";
        return DataCache.getInstance().getInt("walking_state" + memberId);
    }

    public static Integer getValidWalkState() {
        Integer walkState = WalkRepository.getWalkState();
        // Only states 1 and 3 are checked; any other state is returned as stored. The corrected
        // state is only returned and is never written back.
        if (walkState == 1 || walkState == 3) {
            // 兜底：开始或继续状态超过4小时视为无效
            WalkRepository instance = getInstance();
            Long startTime = getStartTime();
            if (startTime != null) {
                // 4 * 60 * 60 * 1000 is 14,400,000 ms, so a walk started 5 hours ago (18,000,000
                // ms) reads as state 0.
                if (System.currentTimeMillis() - startTime > 4 * 60 * 60 * 1000) {
                    walkState = 0;
                }
            } else {
                // A state of 1 or 3 with no start time is also treated as 0.
                walkState = 0;
            }
        }
        return walkState;
    }

    public static Integer getWalkTarget() {
        UserEntity user = UserSession.getCurrentUser();
        String memberId = user != null ? String.valueOf(user.getMemberId()) : "";
        return DataCache.getInstance().getInt("walking_target" + memberId);
    }

    public static Integer getWalkTargetEx() {
        UserEntity user = UserSession.getCurrentUser();
        String memberId = user != null ? String.valueOf(user.getMemberId()) : "";
        return DataCache.getInstance().getInt("walking_target_ex" + memberId);
    }

    public static void setStartStep(int startStep) {
        UserEntity user = UserSession.getCurrentUser();
        String memberId = user != null ? String.valueOf(user.getMemberId()) : "";
        DataCache.getInstance().putInt("walking_start_step" + memberId, startStep);
    }

    public static void setWalkState(int walkState) {
        UserEntity user = UserSession.getCurrentUser();
        String memberId = user != null ? String.valueOf(user.getMemberId()) : "";
        DataCache.getInstance().putInt("walking_state" + memberId, walkState);
    }

    public static void setThirtyPopup(int thirtyPopup) {
        UserEntity user = UserSession.getCurrentUser();
        String memberId = user != null ? String.valueOf(user.getMemberId()) : "";
        DataCache.getInstance().putInt("walking_thirty_popup" + memberId, thirtyPopup);
    }

    public static void addPee(long petId, Double longitude, Double latitude) {
        WalkGroup walkResult = WalkRepository.getWalkResult();
        // Without a cached result the call does nothing and saves nothing.
        if (walkResult == null) {
            return;
        }
        List<WalkRecord> walkRecords = walkResult.list;
        for (WalkRecord walkRecord : walkRecords) {
            // Only the first record with this pet ID is updated, because the loop breaks after it.
            if (walkRecord.petId == petId) {
                // The counter may be null in the cached record, so it is set to 0 before being
                // incremented.
                if (walkRecord.pee == null) {
                    walkRecord.pee = 0;
                }
                walkRecord.pee += 1;
                // A location is stored only when both coordinates are given, as a two-element
                // array with longitude first, then latitude.
                if (longitude != null && latitude != null) {
                    if (walkRecord.peeLocations == null) {
                        walkRecord.peeLocations = new ArrayList<>();
                    }
                    walkRecord.peeLocations.add(new Double[]{longitude, latitude});
                }
                break;
            }
        }
        // The whole group is saved back even when no record matched the pet.
        WalkRepository.saveWalkResult(walkResult);
    }

    /**
     * Mirrors addPee, but updates the poop counter and the poop locations.
     */
    public static void addPoop(long petId, Double longitude, Double latitude) {
        WalkGroup walkResult = WalkRepository.getWalkResult();
        if (walkResult == null) {
            return;
        }
        List<WalkRecord> walkRecords = walkResult.list;
        for (WalkRecord walkRecord : walkRecords) {
            if (walkRecord.petId == petId) {
                if (walkRecord.poop == null) {
                    walkRecord.poop = 0;
                }
                walkRecord.poop += 1;
                if (longitude != null && latitude != null) {
                    if (walkRecord.poopLocations == null) {
                        walkRecord.poopLocations = new ArrayList<>();
                    }
                    walkRecord.poopLocations.add(new Double[]{longitude, latitude});
                }
                break;
            }
        }
        WalkRepository.saveWalkResult(walkResult);
    }

    public static void saveWalkResult(WalkGroup walkResult) {
        UserEntity user = UserSession.getCurrentUser();
        String memberId = user != null ? String.valueOf(user.getMemberId()) : "";
        DataCache.getInstance().putObject("walking_result_v3" + memberId, walkResult);
    }

    /**
     * Posts the device UUID, plus whichever of walkId and walkGroupId is non-null, to the API's
     * deleteWalk call. The response is mapped by a PagingResultMapper given both IDs, and that
     * step also runs on the IO scheduler.
     */
    public final Single fetchWalkDetail(Long walkId, Long walkGroupId) {
        JsonObject params = new JsonObject();
        params.addProperty("uuid", DeviceIdProvider.getUuid());
        if (walkId != null) {
            params.addProperty("walkId", walkId);
        }
        if (walkGroupId != null) {
            params.addProperty("walkGroupId", walkGroupId);
        }

        return api.deleteWalk(params)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .flatMap(new PagingResultMapper(23, walkId, walkGroupId));
    }

    public final Single uploadWalk(List walkRecords, double longitude, double latitude, ArrayList thirtyPoints, Float walkingDistance) {
        JsonObject params = new JsonObject();
        // Records and GPS points are serialized with the shared Gson instance. A null
        // walkingDistance becomes a JSON null under the distance key.
        params.add("list", JsonUtils2.gson.toJsonTree(walkRecords));
        params.addProperty("lng", longitude);
        params.addProperty("lat", latitude);
        params.add("gpsTrack", JsonUtils2.gson.toJsonTree(thirtyPoints));
        params.addProperty("distance", walkingDistance);

        return api.endWalk(params)
                .subscribeOn(Schedulers.io())
                .flatMap(new ResponseMapper(20));
    }

    public final Single fetchWalkList(int walkType, int size, String moreData, String period) {
        JsonObject params = new JsonObject();
        params.addProperty("uuid", DeviceIdProvider.getUuid());
        // moreData and period are sent only when non-null, while size and type are always sent.
        if (moreData != null) {
            params.addProperty("moreData", moreData);
        }
        params.addProperty("size", size);
        params.addProperty("type", walkType);
        if (period != null) {
            params.addProperty("period", period);
        }
        return api.listWalkRank(params)
                .subscribeOn(Schedulers.io())
                .flatMap(new ResponseMapper(24));
    }

    public final Single fetchPetWalks(long petId) {
        JsonObject params = new JsonObject();
        params.addProperty("uuid", DeviceIdProvider.getUuid());
        params.addProperty("petId", petId);

        // Requests the ranking details for one pet by its ID, along with the device UUID.
        return api.getRankInfo(params)
                .subscribeOn(Schedulers.io())
                .flatMap(new ResponseMapper(14));
    }

    public final Single fetchWalkStatistics(int walkType, long petId, Long timeStart, Long timeEnd) {
        JsonObject params = new JsonObject();
        params.addProperty("uuid", DeviceIdProvider.getUuid());
        params.addProperty("petId", petId);
        // Both time bounds are optional and are omitted when null, so either end of the range can
        // be left out.
        if (timeStart != null) {
            params.addProperty("timeStart", timeStart);
        }
        if (timeEnd != null) {
            params.addProperty("timeEnd", timeEnd);
        }
        params.addProperty("type", walkType);
        // The response passes through two mapping steps, a flatMap with one ResponseMapper and
        // then a plain map with another, both on the IO scheduler.
        return api.listWalkStats(params)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .flatMap(new ResponseMapper(28))
                .map(new ResponseMapper(29));
    }

}
