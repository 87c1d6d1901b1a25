package app.network.api;

import com.google.gson.JsonObject;
import com.garlador.client.db.entity.FixedDictImp;
import com.garlador.client.db.entity.NoteEntity;
import com.garlador.client.network.data.ResponseData;
import com.garlador.client.network.data.ResponseDataV2;

import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.List;

import rb.a_2;
import rb.o_2;

/**
 * Edit, delete and add return Observable; reads and export return Single. The list uses
 * ResponseDataV2 while the single-memo fetch uses ResponseData, both carrying NoteEntity.
 */
public interface MemoApi {

    @o_2("v2/memo/list")
    Single<ResponseDataV2<NoteEntity>> getMemoList(@a_2 JsonObject data);

    @o_2("v1/memo/del")
    Observable<ResponseData<JsonObject>> deleteMemo(@a_2 JsonObject data);

    @o_2("v1/memo/edit")
    Observable<ResponseData<JsonObject>> editMemo(@a_2 JsonObject data);

    @o_2("v1/memo/add")
    Observable<ResponseData<JsonObject>> addMemo(@a_2 JsonObject data);

    @o_2("v2/memo/dict/list")
    Single<ResponseData<List<FixedDictImp>>> getMemoDictList(@a_2 JsonObject data);

    @o_2("v1/memo/get")
    Single<ResponseData<NoteEntity>> getMemo(@a_2 JsonObject data);

    @o_2("v3/memo/export")
    Single<ResponseData<JsonObject>> exportMemo(@a_2 JsonObject data);
}
