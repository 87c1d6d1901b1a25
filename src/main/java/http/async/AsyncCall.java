/*
 * Runs an HTTP call on the current thread and hands the outcome to one of the Callback's methods.
 * While it runs, the thread is named after the redacted request URL and the call's timeout is
 * entered. The dispatcher is told the call finished on every path.
 */
package http.async;

import java.io.IOException;
import java.util.concurrent.atomic.AtomicInteger;

import okhttp3.Callback;
import okhttp3.Response;

import okhttp3.internal.platform.Platform;

/**
 * Runs a call on the current thread and reports its outcome to the callback.
 */
public final class AsyncCall implements Runnable {

    public final HttpCall call;
    public final Callback responseCallback;

    /**
     * Starts at zero for each call; volatile so a counter reassigned on one thread is seen by
     * others.
     */
    public volatile AtomicInteger callsPerHost;

    public AsyncCall(HttpCall call, Callback responseCallback) {
        this.call = call;
        this.responseCallback = responseCallback;

        callsPerHost = new AtomicInteger(0);
    }

    @Override
    public final void run() {

        String threadName = "OkHttp " + this.call.request.url().redact();
        final HttpCall call = this.call;

        Thread currentThread = Thread.currentThread();
        String oldName = currentThread.getName();
        currentThread.setName(threadName);
        try {
            call.timeout.enter();

            // set once the response has been handed to the callback
            boolean signalledCallback = false;
            try {
                Response response = call.getResponse();
                // Set before onResponse, so an IOException thrown by the callback itself is only
                // logged and is not reported again as a failure.
                signalledCallback = true;
                responseCallback.onResponse(call, response);
            } catch (IOException exception) {
                if (signalledCallback) {
                    Platform.get().log("Callback failure for " + HttpCall.toLoggableString(call), 4, exception);
                } else {
                    responseCallback.onFailure(call, exception);
                }
            } catch (Throwable x) {

                // Any other throwable cancels the call and is rethrown; if no response was
                // delivered, the callback first gets an IOException that wraps it.
                call.cancel();
                if (!signalledCallback) {

                    IOException canceledException = new IOException("canceled due to " + x);

                    canceledException.addSuppressed(x);

                    responseCallback.onFailure(call, canceledException);
                }

                throw x;
            } finally {
                // Runs on every path, including the rethrow, so the dispatcher always learns that
                // this call ended.
                call.client.dispatcher().finished$okhttp(this);
            }
        } finally {
            currentThread.setName(oldName);
        }

    }
}
