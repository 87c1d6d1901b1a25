/*
 * Pairs one OkHttpClient with its own HttpDispatcher: newCall wraps each request in an HttpCall
 * bound to this client, and that call's enqueue hands it to this dispatcher.
 */
package http.async;

import okhttp3.OkHttpClient;
import okhttp3.Request;

/**
 * Makes HttpCalls over one OkHttpClient; enqueued calls run on its dispatcher.
 */
public final class HttpClient {

    public final OkHttpClient okHttpClient;
    private final HttpDispatcher dispatcher;

    public HttpClient(OkHttpClient okHttpClient) {
        this.okHttpClient = okHttpClient;
        this.dispatcher = new HttpDispatcher();
    }

    public HttpDispatcher dispatcher() {
        return this.dispatcher;
    }

    public HttpCall newCall(Request request) {
        return new HttpCall(this, request);
    }
}
