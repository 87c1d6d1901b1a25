/*
 * A RxJava Function whose kind selects among four mappings. Kinds 0 and 2 turn a loaded list into
 * a Paging page for a post or moment source. Kind 1 recovers from an error by querying a
 * DeviceRepository again. Any other kind turns an upload-URL response into an image upload Single.
 * The owner, pageKey and extra fields are read differently by each kind.
 */
package app.dispatch;

import androidx.paging.PagingSource;

import com.google.gson.JsonObject;
import com.garlador.client.db.entity.MomentEntity;
import com.garlador.client.network.data.ResponseData;

import app.moments.ui.MomentPagingSource;
import data.access.DeviceRepository;
import moments.ObjectAdapter;

import io.reactivex.Single;
import io.reactivex.functions.Function;

import java.io.File;
import java.util.List;

public final class ResponseMapper implements Function {
    public final int kind;
    public final Object owner;
    public final int pageKey;
    public final Object extra;

    public ResponseMapper(int pageKey, Object owner, int kind, Object extra) {
        this.kind = kind;
        this.owner = owner;
        this.pageKey = pageKey;
        this.extra = extra;
    }

    @Override
    public Object apply(Object o) {
        PostPagingSource source;
        String resString; int pageKeyInt;
        switch (this.kind) {
            case 0:
                List list = (List) o;
                source = (PostPagingSource) this.owner;
                source.getClass();
                List dataList = list;
                int dataListSize = dataList.size();
                int pageSize = source.pageSize;
                int currentPageKey = this.pageKey;
                // The next key is set only when exactly pageSize items came back. With pageSize 20
                // and page 3, 20 items give next 4, while 7 items give null and end appending.
                Object nextPageKey = (dataListSize == pageSize ? Integer.valueOf(currentPageKey + 1) : null);

                Object paramsLoadParams = this.extra;
                // A refresh always reports 1 as the previous key. Otherwise it is the current key
                // minus one, so page 3 gives 2.
                int prevPageKey = ((paramsLoadParams instanceof PagingSource.LoadParams.Refresh) ? 1 : currentPageKey - 1);

                return new PagingSource.LoadResult.Page(dataList, prevPageKey, nextPageKey);
            case 1:
                Throwable throwable = (Throwable) o;
                DeviceRepository _this = (DeviceRepository) this.owner;
                _this.getClass();
                // Only a missing cache falls back to a fresh query
                if ("no cache".equals(throwable.getMessage())) {
                    resString = (String) this.extra;
                    pageKeyInt = this.pageKey;
                    // pageKey and extra hold the arguments captured by the three-argument
                    // constructor below.
                    return _this.queryDeviceByContent(pageKeyInt, resString);
                } else  {
                    // Any other error is rethrown wrapped, so it keeps travelling down the stream
                    // instead of being recovered.
                    throw new RuntimeException(throwable);
                }
            case 2:
                List list2 = (List) o;
                MomentPagingSource momentSource = (MomentPagingSource) this.owner;
                momentSource.getClass();
                List dataList2 = list2;
                int dataListSize2 = dataList2.size();
                int pageSize2 = momentSource.pageSize;
                int currentPageKey2 = this.pageKey;
                Object nextPageKey2 = (dataListSize2 == pageSize2 ? Integer.valueOf(currentPageKey2 + 1) : null);

                Object paramsLoadParams2 = this.extra;
                int prevPageKey2 = ((paramsLoadParams2 instanceof PagingSource.LoadParams.Refresh) ? 1 : currentPageKey2 - 1);

                return new PagingSource.LoadResult.Page(dataList2, prevPageKey2, nextPageKey2);
            default:
                ResponseData responseData = (ResponseData) o;
                Single single = null;
                // Only a 200 code continues to the upload. Any other code becomes an error Single
                // that carries the server's message.
                if (responseData.getCode() == 200) {
                    List petEntities = (List) this.owner;
                    int pageKeyInt2 = this.pageKey;
                    // Here owner is the list of moment entities and pageKey is used as an index
                    // into it, so it must be within the list's bounds.
                    MomentEntity momentEntity = (MomentEntity) petEntities.get(pageKeyInt2);
                    ObjectAdapter instance = ObjectAdapter.getInstance();
                    JsonObject data = (JsonObject) responseData.getData();
                    String asString = data.get("url").getAsString();
                    File file = (File) this.extra;
                    Long communityId = momentEntity.getCommunityId();
                    Long petId = momentEntity.getPetId();
                    Long timeImage = momentEntity.getTimeImage();
                    // The upload goes to the returned "url", with the file held in extra and the
                    // entity's community id, pet id and image time.
                    single = instance.uploadPetImage(asString, file, communityId, petId, timeImage);
                } else {
                    single = Single.error(new Exception(responseData.getMessage()));
                }
                return single;
        }
    }

    /**
     * Builds the kind 1 error-recovery mapper: the repository is the owner, the string the extra
     * and the int the pageKey.
     */
    public ResponseMapper(DeviceRepository deviceRepository, String resString, int pageKeyInt) {
        this.kind = 1;
        this.owner = deviceRepository;
        this.extra = resString;
        this.pageKey = pageKeyInt;
    }

}
