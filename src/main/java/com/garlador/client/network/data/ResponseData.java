/*
 * Generic Gson envelope holding a code, a message, a time and a typed data payload; T is resolved
 * from the type the caller passes to Gson.
 */
package com.garlador.client.network.data;

import com.google.gson.annotations.SerializedName;

public class ResponseData<T> {

    @SerializedName("code")
    private int code;

    @SerializedName("message")
    private String message;

    @SerializedName("time")
    private Long time;

    @SerializedName("data")
    private T data;

    public final int getCode() {
        return code;
    }

    public final T getData() {
        return data;
    }

    public final String getMessage() {
        return message;
    }
}
