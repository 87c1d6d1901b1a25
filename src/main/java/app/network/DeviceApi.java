/*
 * Declares Retrofit endpoints for devices, tags, pet cards, scan history, banners and activation
 * codes. Each method POSTs a caller-built Gson JsonObject body to a relative path. It returns an
 * RxJava Observable or Single wrapping the server envelope: ResponseDataV2 for listDevices and
 * getScanHistory, ResponseData for the rest. The body is an untyped JsonObject, so field names and
 * shapes come from the caller. With Retrofit's RxJava adapter, nothing is sent until the returned
 * stream is subscribed.
 */
package app.network;

import com.garlador.client.db.entity.TagDetail;
import com.google.gson.JsonObject;
import com.garlador.client.data.BannerInfo;
import com.garlador.client.data.DeviceDetailEntity;
import com.garlador.client.db.entity.DeviceEntity;
import com.garlador.client.db.entity.MsgBoardEntity;
import com.garlador.client.db.entity.TagEntity;
import com.garlador.client.db.entity.TagRecordEntity;
import com.garlador.client.network.data.ResponseData;
import com.garlador.client.network.data.ResponseDataV2;

import data.access.ActiveCodeInfo;

import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface DeviceApi {
    /**
     * This path and checkActiveCode are under v3; every other path here is under v2.
     */
    @POST("v3/device/t1/old/data")
    Observable<ResponseData<TagEntity>> getOldData(@Body JsonObject body);

    @POST("v2/device/list")
    Single<ResponseDataV2<DeviceEntity>> listDevices(@Body JsonObject body);

    @POST("v2/device/get")
    Observable<ResponseData<DeviceDetailEntity>> getDevice(@Body JsonObject body);

    @POST("v2/device/dict/message/board")
    Observable<ResponseData<List<MsgBoardEntity>>> getMessageBoard(@Body JsonObject body);

    /**
     * The data comes back as a raw JsonObject, so callers must read result fields by name rather
     * than through a typed entity.
     */
    @POST("v3/active/code/check")
    Single<ResponseData<JsonObject>> checkActiveCode(@Body JsonObject body);

    /**
     * The device check is typed as ActiveCodeInfo, unlike the raw JsonObject returned by
     * checkActiveCode.
     */
    @POST("v2/device/check")
    Observable<ResponseData<ActiveCodeInfo>> checkDevice(@Body JsonObject body);

    @POST("v2/device/add")
    Observable<ResponseData<DeviceEntity>> addDevice(@Body JsonObject body);

    @POST("v2/device/del")
    Observable<ResponseData<JsonObject>> deleteDevice(@Body JsonObject body);

    @POST("v2/device/edit")
    Observable<ResponseData<JsonObject>> editDevice(@Body JsonObject body);

    @POST("v2/device/scan/history/list")
    Single<ResponseDataV2<TagRecordEntity>> getScanHistory(@Body JsonObject body);

    @POST("v2/event/product/banner")
    Single<ResponseData<List<BannerInfo>>> getBanners(@Body JsonObject body);

    // ID tag binding: add a tag device, or edit the bound tag (pet, contact, privacy in extInfo).
    @POST("v2/device/tag/add")
    Observable<ResponseData<DeviceEntity>> createTag(@Body JsonObject body);

    /**
     * Tag edits return only a JsonObject, while createTag returns the created DeviceEntity.
     */
    @POST("v2/device/tag/edit")
    Observable<ResponseData<JsonObject>> updateTag(@Body JsonObject body);

    @POST("v2/device/tag/list")
    Observable<ResponseData<List<TagDetail>>> listTags(@Body JsonObject body);

    @POST("v2/device/pet/tag")
    Observable<ResponseData<TagDetail>> queryPetTag(@Body JsonObject body);

    // Pet card (waste bag) detail, edited directly or through a scanned code.
    @POST("v2/device/ext/edit")
    Observable<ResponseData<JsonObject>> updateExtInfo(@Body JsonObject body);

    /**
     * The scan variant returns a DeviceEntity, whereas updateExtInfo returns a raw JsonObject.
     */
    @POST("v2/device/ext/edit/scan")
    Observable<ResponseData<DeviceEntity>> updateExtInfoByScan(@Body JsonObject body);

    /**
     * Being a Single, it emits the whole list once or fails; it does not stream items.
     */
    @POST("v2/device/collab/list")
    Single<ResponseData<List<DeviceEntity>>> queryCollabDevices(@Body JsonObject body);
}
