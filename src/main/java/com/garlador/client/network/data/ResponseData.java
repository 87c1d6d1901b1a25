package com.garlador.client.network.data;

import O2.c;

public class ResponseData<T> {

    @c("code")
    private int code;

    @c("message")
    private String message;

    @c("time")
    private Long time;

    @c("data")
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
