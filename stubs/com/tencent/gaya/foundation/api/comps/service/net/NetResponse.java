/*
 * Stand-in for part of the Tencent map SDK's foundation layer (com.tencent.gaya), which no registry
 * serves. Only the members the app's copy of the SDK internals uses, written from its callers; it
 * commands no server.
 */
package com.tencent.gaya.foundation.api.comps.service.net;

/**
 * The answer to one network request.
 */
public interface NetResponse {

    /**
     * True when the request succeeded and the body holds the answer.
     */
    boolean available();

    DataBody getDataBody();

    /**
     * 0 when the transport worked; otherwise the SDK's error code.
     */
    int getErrorCode();

    /**
     * The HTTP status code.
     */
    int getStatusCode();

    NetRequest getRequest();

    /**
     * The body of a response.
     */
    interface DataBody {
        /**
         * The body's size in bytes.
         */
        int length();

        /**
         * The body of an error answer, or null.
         */
        byte[] errorData();
    }
}
