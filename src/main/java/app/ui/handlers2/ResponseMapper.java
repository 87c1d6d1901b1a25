/*
 * Maps a response object inside an RxJava chain, with the behaviour picked by kind. Kind 0 wraps a
 * paged result in a Paging LoadResult.Page, using key as the previous key and getMoreData() as the
 * next key. Any other kind turns a non-200 code into an error carrying the server message, and
 * otherwise yields the entry named by key inside the data's config object.
 */
package app.ui.handlers2;

import androidx.paging.PagingSource;

import com.google.gson.JsonObject;
import com.garlador.client.network.data.ResponseData;
import com.garlador.client.network.data.ResponseDataV2;

import io.reactivex.Single;
import io.reactivex.functions.Function;

public final class ResponseMapper implements Function {
    public final String key;
    public final int kind;

    public ResponseMapper(String key, int kind) {
        this.kind = kind;
        this.key = key;
    }

    @Override
    public Object apply(Object input) {
        return switch (this.kind) {
            case 0 -> {
                var responseData1 = (ResponseDataV2.DataV2) input;
                yield Single.just(new PagingSource.LoadResult.Page<>(responseData1.getList(), this.key, responseData1.getMoreData()));
            }
            default -> {
                ResponseData responseData2 = (ResponseData) input;
                yield responseData2.getCode() != 200 ? Single.error(new Throwable(responseData2.getMessage())) : Single.just(((JsonObject) responseData2.getData()).get("config").getAsJsonObject().get(this.key));
            }
        };
    }
}
