package http.async;

import java.io.IOException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.Response;
import okio.Timeout;

/**
 * One request made through the client's OkHttpClient. The whole call runs under timeout, which
 * cancels it when it fires; enqueue hands it to the client's dispatcher. A call runs only once.
 */
public final class HttpCall implements Call {

    public final HttpClient client;
    public final Request request;
    public final CallTimeout timeout;

    private final Call exchange;
    private final AtomicBoolean executed = new AtomicBoolean(false);

    public HttpCall(HttpClient client, Request request) {
        this.client = client;
        this.request = request;
        this.exchange = client.okHttpClient.newCall(request);
        this.timeout = new CallTimeout(this);
        this.timeout.timeout(client.okHttpClient.callTimeoutMillis(), TimeUnit.MILLISECONDS);
    }

    /** "call to" the redacted URL, marked when canceled. */
    public static String toLoggableString(HttpCall call) {
        return (call.isCanceled() ? "canceled " : "") + "call to " + call.request.url().redact();
    }

    /**
     * Runs the request on the current thread. The caller has entered timeout; it is left here
     * whether or not a response comes.
     */
    public Response getResponse() throws IOException {
        try {
            return this.exchange.execute();
        } finally {
            this.timeout.exit();
        }
    }

    @Override
    public Request request() {
        return this.request;
    }

    @Override
    public Response execute() throws IOException {
        if (!this.executed.compareAndSet(false, true)) {
            throw new IllegalStateException("Already Executed");
        }
        this.timeout.enter();
        return getResponse();
    }

    @Override
    public void enqueue(Callback responseCallback) {
        if (!this.executed.compareAndSet(false, true)) {
            throw new IllegalStateException("Already Executed");
        }
        this.client.dispatcher().enqueue(new AsyncCall(this, responseCallback));
    }

    @Override
    public void cancel() {
        this.exchange.cancel();
    }

    @Override
    public boolean isExecuted() {
        return this.executed.get();
    }

    @Override
    public boolean isCanceled() {
        return this.exchange.isCanceled();
    }

    @Override
    public Timeout timeout() {
        return this.timeout;
    }

    @Override
    public HttpCall clone() {
        return new HttpCall(this.client, this.request);
    }
}
