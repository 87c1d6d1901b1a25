package dict;

import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.garlador.client.network.data.ResponseData;

import io.reactivex.Single;
import io.reactivex.functions.Function;

/**
 * Unwraps a remote-config answer (data: an object keyed by config key) to the value of one key.
 * A non-200 code fails with the server message; a key the server does not know gives JsonNull.
 */
public final class DictResponseMapper implements Function<Object, Single<JsonElement>> {
    public final String key;
    public final int kind;

    public DictResponseMapper(String key, int kind) {
        this.key = key;
        this.kind = kind;
    }

    @Override
    public Single<JsonElement> apply(Object obj) {
        ResponseData response = (ResponseData) obj;
        if (response.getCode() != 200) {
            return Single.error(new Throwable(response.getMessage()));
        }
        JsonObject data = (JsonObject) response.getData();
        JsonElement value = data == null ? null : data.get(key);
        return Single.just(value == null ? JsonNull.INSTANCE : value);
    }
}
