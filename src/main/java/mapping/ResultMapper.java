package mapping;

import com.garlador.client.network.data.ResponseData;

import io.reactivex.Single;
import io.reactivex.functions.Function;

/**
 * Turns a server reply into the chain's outcome: a reply with code 200 goes on as it is, any
 * other code becomes an error carrying the server's message. kind tells which request it serves
 * (24: saving the gift shipping address).
 */
public final class ResultMapper implements Function<Object, Single<Object>> {
    public final int kind;

    public ResultMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public Single<Object> apply(Object obj) {
        ResponseData response = (ResponseData) obj;
        if (response.getCode() != 200) {
            return Single.error(new Throwable(response.getMessage()));
        }
        return Single.just(response);
    }
}
