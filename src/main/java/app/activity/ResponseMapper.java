/*
 * RxJava function whose branch is chosen by kind; it turns network and other results into what the
 * next stage needs. Most kinds unwrap a ResponseData or ResponseDataV2 for flatMap. A code of 200
 * yields a Single of the data, and any other code yields a Single.error whose Throwable carries
 * the server message. A few kinds return a plain value suited to map, and some ignore their input
 * and start another operation. The input must be the type the chosen branch casts to, or a
 * ClassCastException is thrown.
 */
package app.activity;

import app.model.ImageSaveTask;
import app.obtario.model.ObtaRioActivityInfo;
import app.obtario.model.ObtaRioChatMessage;
import app.obtario.model.ObtaRioResultInfo;
import app.obtario.model.ObtaRioRewardEntity;

import androidx.paging.RemoteMediator;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.garlador.client.data.ApiSession;
import com.garlador.client.data.BusinessCard;
import com.garlador.client.data.FamilyTree;
import com.garlador.client.data.GiftInfo;
import com.garlador.client.db.AppDatabase;
import com.garlador.client.data.UploadRepository;
import com.garlador.client.network.data.ResponseData;
import com.garlador.client.network.data.ResponseDataV2;

import data.access.DeviceSyncTask;

import io.reactivex.Single;
import io.reactivex.functions.Function;

import java.io.File;
import java.util.List;

import post.ui.DataTaskHandler;

/**
 * 业务响应数据映射器 - 根据 kind 分型提取业务数据
 * 提取后的实体类型由业务场景决定（如 GiftInfo、JsonObject 等）
 */
public final class ResponseMapper implements Function {

    /** 处理逻辑区分码 */
    public final int kind;

    /**
     * kind is fixed at construction. CallbackHub uses 0 for redeemGift, 3 for getActivityDetail
     * and 6 for getInviteQuota.
     */
    public ResponseMapper(int kind) {
        this.kind = kind;
    }

    /**
     * Branches returning a Single only fit flatMap. RxJava 2's Single.just rejects null, so a
     * code-200 response with null data ends in a NullPointerException, which the operator turns
     * into an error.
     */
    @Override
    public final Object apply(Object t) {
        switch (kind) {
            // GiftInfo unwrapping, reached from redeemGift.
            case 0: {
                ResponseData<GiftInfo> responseData = (ResponseData<GiftInfo>) t;
                if (responseData.getCode() == 200) {
                    return Single.just(responseData.getData());
                } else {
                    return Single.error(new Throwable(responseData.getMessage()));
                }
            }
            // Success is reduced to TRUE, and the response data is discarded.
            case 1: {
                ResponseData<Object> responseData = (ResponseData<Object>) t;
                if (responseData.getCode() == 200) {
                    return Single.just(Boolean.TRUE);
                } else {
                    return Single.error(new Throwable(responseData.getMessage()));
                }
            }
            // Returns the object directly, not wrapped in a Single. Gson throws
            // IllegalStateException if the element is not a JSON object.
            case 2:
                return ((JsonElement) t).getAsJsonObject();
            // Same handling as kind 0, reached from getActivityDetail.
            case 3: {
                ResponseData<GiftInfo> responseData = (ResponseData<GiftInfo>) t;
                if (responseData.getCode() == 200) {
                    return Single.just(responseData.getData());
                } else {
                    return Single.error(new Throwable(responseData.getMessage()));
                }
            }
            case 4: {
                ResponseData<ActivityDetail> responseData = (ResponseData<ActivityDetail>) t;
                if (responseData.getCode() == 200) {
                    return Single.just(responseData.getData());
                } else {
                    return Single.error(new Throwable(responseData.getMessage()));
                }
            }
            case 5: {
                ResponseData<List> listResponseData = (ResponseData<List>) t;
                if (listResponseData.getCode() == 200) {
                    return Single.just(listResponseData.getData());
                } else {
                    return Single.error(new Throwable(listResponseData.getMessage()));
                }
            }
            case 6: {
                /// #获取邀请额度#
                ResponseData<InviteQuota> inviteQuotaResponseData = (ResponseData<InviteQuota>) t;
                if (inviteQuotaResponseData.getCode() == 200) {
                    return Single.just(inviteQuotaResponseData.getData());
                } else {
                    return Single.error(new Throwable(inviteQuotaResponseData.getMessage()));
                }
            }
            // On a non-200 code this branch throws instead of returning Single.error, which an Rx
            // operator still delivers as an error. On success the taskId field is read as a long,
            // so a missing taskId also throws.
            case 7: {
                ResponseData<JsonObject> responseData = (ResponseData<JsonObject>) t;
                if (responseData.getCode() != 200) {
                    throw new IllegalStateException("ai generate fail, please try again!");
                }
                return responseData.getData().get("taskId").getAsLong();
            }
            // Starts an upload of the incoming file with a fixed second argument and returns the
            // repository's result unchanged.
            case 8: {
                File file = (File) t;
                return UploadRepository.getInstance().uploadFile(file, "6");
            }
            case 9: {
                ResponseData<ObtaRioActivityInfo> responseData = (ResponseData<ObtaRioActivityInfo>) t;
                if (responseData.getCode() == 200) {
                    return Single.just(responseData.getData());
                } else {
                    return Single.error(new Throwable(responseData.getMessage()));
                }
            }
            case 10: {
                ResponseData<ObtaRioChatMessage> responseData = (ResponseData<ObtaRioChatMessage>) t;
                if (responseData.getCode() == 200) {
                    return Single.just(responseData.getData());
                } else {
                    return Single.error(new Throwable(responseData.getMessage()));
                }
            }
            // ResponseDataV2 variant with the same check on code 200; kind 16 repeats it exactly.
            case 11: {
                ResponseDataV2<ResponseDataV2.DataV2> responseData = (ResponseDataV2<ResponseDataV2.DataV2>) t;
                if (responseData.getCode() == 200) {
                    return Single.just(responseData.getData());
                } else {
                    return Single.error(new Throwable(responseData.getMessage()));
                }
            }
            // Emits only the unreadProps value as an int; a missing key throws.
            case 12: {
                ResponseData<JsonObject> responseData = (ResponseData<JsonObject>) t;
                if (responseData.getCode() == 200) {
                    return Single.just(responseData.getData().get("unreadProps").getAsInt());
                } else {
                    return Single.error(new Throwable(responseData.getMessage()));
                }
            }
            // Same handling as kind 9.
            case 13: {
                ResponseData<ObtaRioActivityInfo> responseData = (ResponseData<ObtaRioActivityInfo>) t;
                if (responseData.getCode() == 200) {
                    return Single.just(responseData.getData());
                } else {
                    return Single.error(new Throwable(responseData.getMessage()));
                }
            }
            case 14: {
                ResponseData<ObtaRioRewardEntity> responseData = (ResponseData<ObtaRioRewardEntity>) t;
                if (responseData.getCode() == 200) {
                    return Single.just(responseData.getData());
                } else {
                    return Single.error(new Throwable(responseData.getMessage()));
                }
            }
            case 15: {
                ResponseData<ObtaRioResultInfo[]> responseData = (ResponseData<ObtaRioResultInfo[]>) t;
                if (responseData.getCode() == 200) {
                    return Single.just(responseData.getData());
                } else {
                    return Single.error(new Throwable(responseData.getMessage()));
                }
            }
            case 16: {
                ResponseDataV2<ResponseDataV2.DataV2> responseData = (ResponseDataV2<ResponseDataV2.DataV2>) t;
                if (responseData.getCode() == 200) {
                    return Single.just(responseData.getData());
                } else {
                    return Single.error(new Throwable(responseData.getMessage()));
                }
            }
            // Before emitting, the response is handed to a DeviceSyncTask run through the
            // database's runInTransaction, so the list is emitted only after that call returns.
            case 17: {
                ResponseData<List> responseData = (ResponseData<List>) t;
                if (responseData.getCode() == 200) {
                    AppDatabase.getInstance().runInTransaction(new DeviceSyncTask(responseData, 1));
                    return Single.just(responseData.getData());
                } else {
                    return Single.error(new Throwable(responseData.getMessage()));
                }
            }
            // The list is not read. Success(true) reports to the paging library that the end of
            // pagination was reached.
            case 18: {
                List list = (List) t;
                return new RemoteMediator.MediatorResult.Success(true);
            }
            // The boolean is not read. Whatever uploadDeviceInfo returns is passed on, chaining a
            // device upload after the previous step.
            case 19: {
                Boolean b = (Boolean) t;
                return ApiSession.getInstance().uploadDeviceInfo();
            }
            // Keeps the whole response rather than only its data.
            case 20: {
                ResponseData<Object> responseData = (ResponseData<Object>) t;
                if (responseData.getCode() == 200) {
                    return Single.just(responseData);
                } else {
                    return Single.error(new Throwable(responseData.getMessage()));
                }
            }
            case 21: {
                ResponseData<JsonObject> responseData = (ResponseData<JsonObject>) t;
                if (responseData.getCode() == 200) {
                    return Single.just(responseData.getData());
                } else {
                    return Single.error(new Throwable(responseData.getMessage()));
                }
            }
            // Plain-value counterpart of kind 2 for JSON arrays; a non-array element makes Gson
            // throw IllegalStateException.
            case 22:
                return ((JsonElement) t).getAsJsonArray();
            case 23: {
                ResponseData<FamilyTree.ShippingAddress> responseData = (ResponseData<FamilyTree.ShippingAddress>) t;
                if (responseData.getCode() == 200) {
                    return Single.just(responseData.getData());
                } else {
                    return Single.error(new Throwable(responseData.getMessage()));
                }
            }
            case 24: {
                ResponseData<JsonObject> responseData = (ResponseData<JsonObject>) t;
                if (responseData.getCode() == 200) {
                    return Single.just(responseData.getData());
                } else {
                    return Single.error(new Throwable(responseData.getMessage()));
                }
            }
            case 25: {
                ResponseData<FamilyTree> responseData = (ResponseData<FamilyTree>) t;
                if (responseData.getCode() == 200) {
                    return Single.just(responseData.getData());
                } else {
                    return Single.error(new Throwable(responseData.getMessage()));
                }
            }
            case 26: {
                List list = (List) t;
                ImageSaveTask.getInstance();
                // The list is not read; the output is the earned badges (time > 0) from the database.
                return Single.create(new DataTaskHandler(3));
            }
            // Emits only the shareUrl string from the data object.
            case 27: {
                ResponseData<JsonObject> responseData = (ResponseData<JsonObject>) t;
                if (responseData.getCode() == 200) {
                    return Single.just(responseData.getData().get("shareUrl").getAsString());
                } else {
                    return Single.error(new Throwable(responseData.getMessage()));
                }
            }
            // Any business card maps to a plain TRUE, suited to map rather than flatMap.
            case 28: {
                BusinessCard businessCard = (BusinessCard) t;
                return Boolean.TRUE;
            }

            // Every kind not listed, including negative values and numbers above 28, treats the
            // input as a Throwable and returns FALSE, a shape suited to turning an error into a
            // value.
            default: {
                Throwable throwable = (Throwable) t;
                return Boolean.FALSE;
            }
        }
    }
}
