/*
 * Provides one Rx Function that runs one of many unrelated steps, chosen by mode: cases 0 to 28
 * plus a default. Most take a ResponseData and turn code 200 into its payload and any other code
 * into an error carrying the server message. Others start uploads, wrap sends in Single.create,
 * fetch lists, or build Paging results. Some modes return plain values or throw, while others
 * return Singles, so each mode must be used with map or flatMap to match. Modes 1 and 4 chain
 * ChatMessageMapper pairs to upload and settle image messages.
 */
package app.reactive;

import app.bean.FamilyMemberSaveTask;
import app.petdata.ApiClient;
import app.dispatch.ErrorHandler;
import app.db.insert.RoomInsertAction;
import app.db.query.QueryFactories;
import app.db.query.BluetoothScanRepository;
import app.db.query.DbOperation;
import app.db.query.AiChatHistoryTask;
import app.network.login.LoginManager;
import app.network.login.SessionSaveMapper;
import app.common.SeparatorFactory;
import vip.PaymentRecord;
import binding2.SittingReview;
import binding2.SittingStats;

import android.text.format.DateFormat;

import androidx.paging.PagingData;
import androidx.paging.PagingDataTransforms;
import androidx.paging.PagingSource;
import androidx.paging.RemoteMediator;
import androidx.room.util.DBUtil;

import app.analytics.ImageUtil;
import app.util3.AndroidUtils;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.garlador.client.data.ApiSession;
import com.garlador.client.data.PetRepository;
import com.garlador.client.data.UploadRepository;
import com.garlador.client.db.AppDatabase;
import com.garlador.client.db.entity.BehaviorEntity;
import com.garlador.client.db.entity.FriendEntity;
import com.garlador.client.db.entity.P2PChatMessageEntity;
import com.garlador.client.network.data.ResponseData;
import com.garlador.client.network.data.ResponseDataV2;

import io.reactivex.Single;
import io.reactivex.functions.Function;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Random;

public final class ResponseMapper implements Function {

    public final int mode;

    public ResponseMapper(int i) {
        this.mode = i;
    }

    public ResponseMapper(Object obj, int i) {
        this.mode = i;
    }

    @Override // io.reactivex.functions.Function
    public final Object apply(Object obj) throws Exception {
        switch (this.mode) {
            // Returns the FriendEntity directly or throws, so this mode suits map rather than
            // flatMap.
            case 0:
                ResponseData responseData = (ResponseData) obj;
                if (responseData.getCode() == 200) {
                    BluetoothScanRepository daoK = AppDatabase.getInstance().getDaoK();
                    FriendEntity friendEntity = (FriendEntity) responseData.getData();
                    RoomInsertAction insertAction = new RoomInsertAction(16, daoK, friendEntity);
                    // The friend is inserted in a blocking write transaction before it is
                    // returned.
                    DBUtil.performBlocking(daoK.database, false, true, insertAction);
                    return (FriendEntity) responseData.getData();
                }
                throw new Exception(responseData.getMessage());
            case 1:
                P2PChatMessageEntity p2PChatMessageEntity = (P2PChatMessageEntity) obj;
                // Only type 2 messages go through the upload path; every other type is passed on
                // unchanged.
                if (p2PChatMessageEntity.getType() != 2) {
                    return Single.just(p2PChatMessageEntity);
                }
                String content = p2PChatMessageEntity.getContent();
                // When the content path has no file, a path inside AndroidUtils.label means a lost
                // local copy: the row is deleted and an error is emitted. Any other content passes
                // through unchanged.
                if (!androidx.datastore.preferences.core.AppHelpers.fileExists(content)) {
                    if (content.contains(AndroidUtils.label)) {
                        AppDatabase.getInstance().getDaoK().deleteById(p2PChatMessageEntity.getId());
                        return Single.error(new Throwable("file not exist"));
                    }
                    return Single.just(p2PChatMessageEntity);
                }
                // Files already under AndroidUtils.label are uploaded as they are. Files elsewhere
                // are first compressed into a new file there, and the upload uses that file's
                // path.
                if (!content.contains(AndroidUtils.label)) {
                    // The target file is named by a random number from 0 to 999 plus a
                    // yyyyMMdd_HHmmss timestamp, so the random part also helps keep
                    // names apart.
                    String target = AndroidUtils.label + "/" + new Random().nextInt(1000) + "_" + DateFormat.format("yyyyMMdd_HHmmss", Calendar.getInstance(AndroidUtils.getLocale())).toString() + ".jpg";
                    content = ImageUtil.compressImageFile(AndroidUtils.app, p2PChatMessageEntity.getContent(), target);
                }
                // The file is uploaded with type "9". Mode 2 stores the url on success. Because
                // onErrorResumeNext sits after flatMap, mode 3 catches both upload failures and
                // exceptions thrown inside mode 2, deletes the message and re-emits the error.
                return UploadRepository.getInstance().uploadFile(new File(content), "9").flatMap(new ChatMessageMapper(p2PChatMessageEntity, 2)).onErrorResumeNext(new ChatMessageMapper(p2PChatMessageEntity, 3));
            case 2:
                // Single.create runs MessageSendSubscriber only when the Single is subscribed.
                return Single.create(new MessageSendSubscriber((P2PChatMessageEntity) obj, 1));
            case 3:
                ResponseData responseData2 = (ResponseData) obj;
                return responseData2.getCode() == 200 ? Single.just(Integer.valueOf(((JsonObject) responseData2.getData()).get("result").getAsInt())) : Single.error(new Throwable(responseData2.getMessage()));
            case 4:
                P2PChatMessageEntity p2PChatMessageEntity2 = (P2PChatMessageEntity) obj;
                if (p2PChatMessageEntity2.getType() == 2) {
                    // Unlike mode 1, this path skips the existence and folder checks and always
                    // compresses a type 2 image before uploading. It then pairs ChatMessageMapper
                    // modes 0 and 1 the same way.
                    return UploadRepository.getInstance().uploadFile(new File(ImageUtil.compressImageFile(AndroidUtils.app, p2PChatMessageEntity2.getContent(), AndroidUtils.label + "/" + new Random().nextInt(1000) + "_" + DateFormat.format("yyyyMMdd_HHmmss", Calendar.getInstance(AndroidUtils.getLocale())).toString() + ".jpg")), "9").flatMap(new ChatMessageMapper(p2PChatMessageEntity2, 0)).onErrorResumeNext(new ChatMessageMapper(p2PChatMessageEntity2, 1));
                }
                return Single.just(p2PChatMessageEntity2);
            case 5:
                return Single.create(new MessageSendSubscriber((P2PChatMessageEntity) obj, 0));
            case 6:
                // The input is ignored, and the pet list is fetched with false as its argument.
                return PetRepository.getInstance().fetchPetList(false);
            case 7:
                ResponseData responseData3 = (ResponseData) obj;
                if (responseData3.getCode() == 200) {
                    // The session is saved under the "shanYun" label before the response is
                    // emitted. Mode 9 does the same with "email".
                    LoginManager.saveLoginSession(responseData3, "shanYun");
                    return Single.just(responseData3);
                }
                return Single.error(new Throwable(responseData3.getMessage()));
            case 8:
                // The session is signed out first. The device info upload then maps its result
                // through SessionSaveMapper, which holds the incoming response.
                ApiSession.getInstance().signOut();
                return ApiSession.getInstance().uploadDeviceInfo().map(new SessionSaveMapper((ResponseData) obj));
            case 9:
                ResponseData responseData4 = (ResponseData) obj;
                if (responseData4.getCode() == 200) {
                    LoginManager.saveLoginSession(responseData4, "email");
                    return Single.just(responseData4);
                }
                return Single.error(new Throwable(responseData4.getMessage()));
            case 10:
                // The input is a path string, and it is uploaded with type "7". Modes 13 and 21
                // upload File inputs with types "6" and "3".
                return UploadRepository.getInstance().uploadFile(new File((String) obj), "7");
            case 11:
                ResponseDataV2 responseDataV2 = (ResponseDataV2) obj;
                // When getMoreData() is null, the result is Success with endOfPaginationReached
                // true, which stops further remote loads. Otherwise Success is false.
                return responseDataV2.getCode() == 200 ? new RemoteMediator.MediatorResult.Success(((ResponseDataV2.DataV2) responseDataV2.getData()).getMoreData() == null) : new RemoteMediator.MediatorResult.Error(new Throwable(responseDataV2.getMessage()));
            case 12:
                ResponseDataV2 responseDataV22 = (ResponseDataV2) obj;
                if (responseDataV22.getCode() == 200) {
                    // The list is saved in one transaction only on code 200. The response is
                    // returned whatever its code.
                    AppDatabase.getInstance().runInTransaction(new FamilyMemberSaveTask(((ResponseDataV2.DataV2) responseDataV22.getData()).getList(), 5));
                }
                return responseDataV22;
            case 13:
                return UploadRepository.getInstance().uploadFile((File) obj, "6");
            case 14:
                ResponseData responseData5 = (ResponseData) obj;
                return responseData5.getCode() == 200 ? Single.just(Boolean.TRUE) : Single.error(new Throwable(responseData5.getMessage()));
            case 15:
                ResponseData responseData6 = (ResponseData) obj;
                return responseData6.getCode() == 200 ? Single.just((SittingStats) responseData6.getData()) : Single.error(new Throwable(responseData6.getMessage()));
            case 16:
                ResponseData responseData7 = (ResponseData) obj;
                return responseData7.getCode() == 200 ? Single.just((SittingReview) responseData7.getData()) : Single.error(new Throwable(responseData7.getMessage()));
            case 17:
                ResponseData responseData8 = (ResponseData) obj;
                if (responseData8.getCode() == 200) {
                    long sittingId = ((JsonObject) responseData8.getData()).get("sittingId").getAsLong();
                    AiChatHistoryTask daoA = AppDatabase.getInstance().getDaoA();
                    // The sittingId is read from the response and written with a blocking write
                    // transaction before TRUE is emitted.
                    DbOperation operation = new DbOperation(sittingId, 4);
                    DBUtil.performBlocking(daoA.database, false, true, operation);
                    return Single.just(Boolean.TRUE);
                }
                return Single.error(new Throwable(responseData8.getMessage()));
            case 18:
                ResponseData responseData9 = (ResponseData) obj;
                return responseData9.getCode() == 200 ? Single.just(Boolean.TRUE) : Single.error(new Throwable(responseData9.getMessage()));
            case 19:
                kotlinx.coroutines.CoroutineDispatcher scheduler = kotlinx.coroutines.Dispatchers.getDefault();
                // Separators are inserted on the IO dispatcher's executor, using SeparatorFactory
                // mode 5.
                return PagingDataTransforms.insertSeparators((PagingData) obj, kotlinx.coroutines.ExecutorsKt.asExecutor(kotlinx.coroutines.Dispatchers.getIO()), new SeparatorFactory(5));
            case 20:
                ResponseData responseData10 = (ResponseData) obj;
                if (responseData10.getCode() == 200) {
                    JsonArray asJsonArray = ((JsonObject) responseData10.getData()).get("communityIds").getAsJsonArray();
                    ArrayList arrayList = new ArrayList();
                    for (int i = 0; i < asJsonArray.size(); i++) {
                        // Each JSON element becomes a Long, so [3,7] yields a list of 3L and 7L,
                        // and an empty array yields an empty list.
                        arrayList.add(Long.valueOf(asJsonArray.get(i).getAsLong()));
                    }
                    return arrayList;
                }
                throw new Exception(responseData10.getMessage());
            case 21:
                return UploadRepository.getInstance().uploadFile((File) obj, "3");
            case 22:
                ResponseData responseData11 = (ResponseData) obj;
                return responseData11.getCode() != 200 ? Single.error(new Throwable(responseData11.getMessage())) : Single.just(((JsonObject) responseData11.getData()).get("fileUrl").getAsString());
            case 23:
                ResponseData responseData12 = (ResponseData) obj;
                return responseData12.getCode() != 200 ? Single.error(new Throwable(responseData12.getMessage())) : Single.just((List) responseData12.getData());
            case 24:
                ResponseData responseData13 = (ResponseData) obj;
                if (responseData13.getCode() != 200) {
                    return Single.error(new Throwable(responseData13.getMessage()));
                }
                PaymentRecord paymentRecord = (PaymentRecord) responseData13.getData();
                // This makes two checks: the server code first, then isAllowPay. A 200 response
                // with allowPay false still fails, with the record's own message.
                return !paymentRecord.isAllowPay() ? Single.error(new Throwable(paymentRecord.getMessage())) : Single.just(paymentRecord);
            case 25:
                // The Throwable is wrapped as a Paging load error instead of being thrown.
                return new PagingSource.LoadResult.Error((Throwable) obj);
            case 26:
                ApiClient.getInstance();
                long longValue = ((Long) obj).longValue();
                QueryFactories daoI2 = AppDatabase.getInstance().getDaoI2();
                androidx.room.support.SingleIdStatement query = new androidx.room.support.SingleIdStatement(longValue, 29);
                // The flags make this a read-only, non-transactional query. A null row becomes the
                // "data is exist!" error.
                BehaviorEntity behaviorEntity = (BehaviorEntity) DBUtil.performBlocking(daoI2.database, true, false, query);
                return behaviorEntity == null ? Single.error(new Throwable("data is exist!")) : Single.just(behaviorEntity);
            case 27:
                return ApiClient.getInstance().fetchRecords(14);
            case 28:
                return ApiClient.getInstance().fetchRecords(15);
            default:
                // Modes 27 and 28 and every unlisted mode ignore the input and fetch records with
                // 14, 15 and 16 respectively.
                return ApiClient.getInstance().fetchRecords(16);
        }
    }
}
