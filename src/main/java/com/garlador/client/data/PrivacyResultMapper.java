package com.garlador.client.data;

import com.garlador.client.network.data.ResponseData;

import io.reactivex.Single;
import io.reactivex.functions.Function;

/**
 * Maps the answer to a rank-privacy request: code 200 emits the privacy flag that was sent (the
 * server echoes nothing back), any other code fails with the server message.
 */
public final class PrivacyResultMapper implements Function<ResponseData, Single<Boolean>> {

    public final boolean privacy;
    public final int kind;

    public PrivacyResultMapper(boolean privacy, int kind) {
        this.privacy = privacy;
        this.kind = kind;
    }

    @Override
    public Single<Boolean> apply(ResponseData responseData) {
        return responseData.getCode() != 200
                ? Single.error(new Throwable(responseData.getMessage()))
                : Single.just(privacy);
    }
}
