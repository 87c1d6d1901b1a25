/*
 * Uploads one file as a multipart request with text parts named type and uuid, answered by a
 * Single.
 */
package api;

import com.google.gson.JsonObject;
import com.garlador.client.network.data.ResponseData;

import io.reactivex.Single;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

public interface FileApi {

    /**
     * The file part has no name in its annotation, so the MultipartBody.Part passed in must
     * already carry its own form name and filename.
     */
    @Multipart
    @POST("v1/file/upload")
    Single<ResponseData<JsonObject>> uploadFile(
            @Part MultipartBody.Part file,
            @Part("type") RequestBody type,
            @Part("uuid") RequestBody uuid
    );
}
