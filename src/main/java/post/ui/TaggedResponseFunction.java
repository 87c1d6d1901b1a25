package post.ui;

import androidx.paging.RemoteMediator;
import androidx.room.util.DBUtil;

import app.db.query.DeviceDaoImpl;
import app.db.query.PostRelationLoader;

import com.garlador.client.db.AppDatabase;

import com.garlador.client.data.DeviceDetailEntity;
import com.garlador.client.data.PetRepository;
import com.garlador.client.db.entity.LightDetail;
import com.garlador.client.db.entity.TagDetail;
import com.garlador.client.data.UploadRepository;
import com.garlador.client.network.data.ResponseData;

import app.util3.JsonUtils2;

import io.reactivex.Single;
import io.reactivex.functions.Function;

import java.io.File;
import java.util.Collections;
import java.util.List;

/**
 * One Function whose behaviour is fixed by tag at construction. Most tags unwrap a ResponseData:
 * code 200 counts as success, and any other code becomes an error carrying the server message.
 * flatMap tags answer a Single; map tags answer the value itself and throw on a failed response.
 */
public final class TaggedResponseFunction implements Function {

    public final int tag;

    public TaggedResponseFunction(int tag) {
        this.tag = tag;
    }

    /** The response's data as a Single, or an error Single with the server message. */
    private static Single unwrap(ResponseData response) {
        if (response.getCode() == 200) {
            return Single.just(response.getData());
        }
        return Single.error(new Throwable(response.getMessage()));
    }

    /** The response's data, or an exception with the server message. */
    private static Object dataOf(ResponseData response) throws Exception {
        if (response.getCode() == 200) {
            return response.getData();
        }
        throw new Exception(response.getMessage());
    }

    @Override
    public final Object apply(Object obj) throws Exception {
        switch (this.tag) {
            case 0:
                // A failed side load counts as "nothing changed", so the other loads go on.
                return Boolean.FALSE;
            case 1:
                // The compressed picture is uploaded for sharing.
                return UploadRepository.getInstance().uploadFile((File) obj, "6");
            case 2:
            case 3:
            case 6:
                return dataOf((ResponseData) obj);
            case 5: {
                // The flower list; a missing list shows no floating comments.
                List list = (List) dataOf((ResponseData) obj);
                return list == null ? Collections.EMPTY_LIST : list;
            }
            case 4: {
                // The report reasons are kept in ReportReasons, which the report screen's list
                // reads once its consumer refreshes it.
                ResponseData response = (ResponseData) obj;
                if (response.getCode() == 200 && response.getData() != null) {
                    PostRelationLoader dao = (PostRelationLoader) AppDatabase.getInstance().postDao();
                    List reasons = (List) response.getData();
                    DBUtil.performBlocking(dao.database, false, true, connection -> {
                        dao.rowMapper6.insert(connection, (Iterable) reasons);
                        return null;
                    });
                }
                return unwrap(response);
            }
            case 7:
            case 8:
            case 9:
            case 18:
            case 20:
            case 23:
            case 25:
                return unwrap((ResponseData) obj);
            case 11:
                // A single post loads in one go, so its page is also the end.
                return new RemoteMediator.MediatorResult.Success(true);
            case 12: {
                // An empty string is success; otherwise the server's message is shown.
                ResponseData response = (ResponseData) obj;
                if (response.getCode() == 200) {
                    return Single.just("");
                }
                String message = response.getMessage();
                return Single.just(message != null ? message : String.valueOf(response.getCode()));
            }
            case 14:
                // The tag's own contact part of the device.
                return ((TagDetail) dataOf((ResponseData) obj)).getDetail();
            case 15:
            case 16:
                return dataOf((ResponseData) obj);
            case 17: {
                // Lights and collars (types 4 and 5) carry a light detail.
                DeviceDetailEntity device = (DeviceDetailEntity) dataOf((ResponseData) obj);
                if (device != null && (device.getDeviceType() == 4 || device.getDeviceType() == 5)) {
                    return JsonUtils2.gson.fromJson(JsonUtils2.gson.toJsonTree(device), LightDetail.class);
                }
                return device;
            }
            case 19:
            case 28: {
                ResponseData response = (ResponseData) obj;
                if (response.getCode() == 200) {
                    // A pet's mood (postAnswer type 3) is answered with its id, which MoodSaveFunction stores.
                    Object data = response.getData();
                    if (tag == 19 && data instanceof com.google.gson.JsonObject && ((com.google.gson.JsonObject) data).has("id")) {
                        return Single.just(((com.google.gson.JsonObject) data).get("id").getAsLong());
                    }
                    return Single.just(Boolean.TRUE);
                }
                return Single.error(new Throwable(response.getMessage()));
            }
            case 21: {
                // With a local pet the default pet is picked; without one there is none to show.
                Integer count = (Integer) obj;
                if (count.intValue() > 0) {
                    return PetRepository.getInstance().loadDefaultPet();
                }
                return Single.error(new Throwable("no pet"));
            }
            case 22:
                // A failed page load is reported to Paging as an error result.
                return new RemoteMediator.MediatorResult.Error((Throwable) obj);
            case 24: {
                ResponseData response = (ResponseData) obj;
                if (response.getCode() == 200) {
                    return Single.just(response);
                }
                return Single.error(new Throwable(response.getMessage()));
            }
            case 26:
                // The call site gives no behaviour beyond passing the cleared flag on.
                return Single.just(obj);
            case 27:
                // The call site gives no behaviour beyond passing the value on.
                return obj;
            case 29: {
                // The ID tag's ready messages are kept in MessageBoards, which the message popup's
                // list reads once it is refreshed.
                List messages = (List) dataOf((ResponseData) obj);
                if (messages == null) {
                    return Collections.EMPTY_LIST;
                }
                DeviceDaoImpl dao = (DeviceDaoImpl) AppDatabase.getInstance().getDeviceDao();
                DBUtil.performBlocking(dao.database, false, true, connection -> {
                    dao.deviceAdapter.insert(connection, (Iterable) messages);
                    return null;
                });
                return messages;
            }
            default:
                // No call site uses this tag, so it has no behaviour; the value passes through.
                return obj;
        }
    }
}
