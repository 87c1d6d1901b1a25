/*
 * Retrofit declarations for memo notes: listing, single fetch, add, edit, delete, export and the
 * memo dictionary list. Listing, fetch, dictionary and export return an RxJava Single, with the
 * list in the ResponseDataV2 wrapper around NoteEntity; add, edit and delete return an Observable
 * of a raw JsonObject reply. Bodies are Gson JsonObjects built by callers.
 */
package app.network.api;

import com.google.gson.JsonObject;
import com.garlador.client.db.entity.FixedDictImp;
import com.garlador.client.db.entity.NoteEntity;
import com.garlador.client.network.data.ResponseData;
import com.garlador.client.network.data.ResponseDataV2;

import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface MemoApi {

    @POST("v2/memo/list")
    Single<ResponseDataV2<NoteEntity>> getMemoList(@Body JsonObject data);

    @POST("v1/memo/del")
    Observable<ResponseData<JsonObject>> deleteMemo(@Body JsonObject data);

    @POST("v1/memo/edit")
    Observable<ResponseData<JsonObject>> editMemo(@Body JsonObject data);

    @POST("v1/memo/add")
    Observable<ResponseData<JsonObject>> addMemo(@Body JsonObject data);

    @POST("v2/memo/dict/list")
    Single<ResponseData<List<FixedDictImp>>> getMemoDictList(@Body JsonObject data);

    @POST("v1/memo/get")
    Single<ResponseData<NoteEntity>> getMemo(@Body JsonObject data);

    /**
     * Export uses a v3 path and its reply is a raw JsonObject, so callers read its fields by name.
     */
    @POST("v3/memo/export")
    Single<ResponseData<JsonObject>> exportMemo(@Body JsonObject data);
}
