/*
 * Posts the Firebase push token in a JsonObject and returns an Observable of the ResponseData
 * envelope.
 */
package api;

import com.google.gson.JsonObject;
import com.garlador.client.network.data.ResponseData;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface PushApi {

    @POST("v1/firebase/push/token")
    Observable<ResponseData<JsonObject>> registerPushToken(
            @Body JsonObject jsonObject
    );

}
