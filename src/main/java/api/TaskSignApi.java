/*
 * Lists sign-in history, signs in for today, and lists and submits pawprint tasks, each posting a
 * JsonObject and returning a Single.
 */
package api;

import com.google.gson.JsonObject;
import com.garlador.client.data.PawprintInfo;
import com.garlador.client.data.SignInfo;
import com.garlador.client.db.entity.TaskEntity;
import com.garlador.client.network.data.ResponseData;

import io.reactivex.Single;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface TaskSignApi {

    @POST("v3/member/sign/list")
    Single<ResponseData<SignInfo>> listSignHistory(
            @Body JsonObject jsonObject
    );

    @POST("v3/member/sign/today")
    Single<ResponseData<JsonObject>> signToday(
            @Body JsonObject jsonObject
    );

    @POST("v3/event/pawprints/task")
    Single<ResponseData<List<TaskEntity>>> listPawprintTasks(
            @Body JsonObject jsonObject
    );

    /**
     * Submitting a task decodes a PawprintInfo, while signToday returns only a JsonObject.
     */
    @POST("v3/event/pawprints/task/submit")
    Single<ResponseData<PawprintInfo>> submitPawprintTask(
            @Body JsonObject jsonObject
    );

}
