package com.garlador.client.meitu.data;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.garlador.client.network.data.ResponseData;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;

/**
 * The flatMap steps of the photo-effect screens, chosen by kind. Kind 0 turns the remote config
 * answer for AI_WAIT_TIPS into the list of tip strings (a Single); kind 1 passes the cached emoji
 * categories on as an Observable.
 */
public final class ResponseMapper implements Function {
    public final int kind;
    public final MeituRepository repository;

    public ResponseMapper(MeituRepository repository, int kind) {
        this.repository = repository;
        this.kind = kind;
    }

    @Override
    public final Object apply(Object input) {
        switch (kind) {
            case 0: {
                ResponseData response = (ResponseData) input;
                if (response.getCode() != 200) {
                    return Single.error(new Throwable(response.getMessage()));
                }
                // The value may come as a JSON array or as a string holding one.
                JsonElement value = ((JsonObject) response.getData()).get("AI_WAIT_TIPS");
                if (value != null && value.isJsonPrimitive()) {
                    value = JsonParser.parseString(value.getAsString());
                }
                List<String> tips = new ArrayList<>();
                if (value != null && value.isJsonArray()) {
                    for (JsonElement tip : (JsonArray) value) {
                        tips.add(tip.getAsString());
                    }
                }
                return Single.just(tips);
            }
            default:
                return Observable.just((List) input);
        }
    }
}
