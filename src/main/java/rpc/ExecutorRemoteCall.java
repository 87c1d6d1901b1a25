/*
 * Wraps a Retrofit call so that its asynchronous results are delivered through a chosen Executor.
 * Synchronous execution, cancellation, cloning, the request and the timeout all pass straight
 * through to the wrapped call. enqueue gives the delegate an inner callback that posts each
 * outcome to the executor. Every outcome is reported with this wrapper as the call, so callers
 * never see the delegate.
 */
package rpc;

import java.io.IOException;
import java.util.concurrent.Executor;

import okhttp3.Request;
import okio.Timeout;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * A call whose callbacks run on the given executor. Everything else goes to the wrapped call; a
 * response that arrives after cancel is reported as a failure.
 */
public final class ExecutorRemoteCall<T> implements Call<T> {
    public final Executor callbackExecutor;
    public final Call<T> delegate;

    public ExecutorRemoteCall(Executor callbackExecutor, Call<T> delegate) {
        this.callbackExecutor = callbackExecutor;
        this.delegate = delegate;
    }

    @Override
    public void enqueue(final Callback<T> callback) {
        if (callback == null) {
            // Fails before the delegate is touched, so a null callback never starts a request.
            throw new NullPointerException("callback == null");
        }
        delegate.enqueue(new Callback<T>() {
            @Override
            public void onResponse(Call<T> call, final Response<T> response) {
                callbackExecutor.execute(() -> {
                    // Checked when the task runs on the executor, not when the response arrived,
                    // so a cancel issued while the task waited still yields an IOException.
                    if (delegate.isCanceled()) {
                        callback.onFailure(ExecutorRemoteCall.this, new IOException("Canceled"));
                    } else {
                        callback.onResponse(ExecutorRemoteCall.this, response);
                    }
                });
            }

            @Override
            public void onFailure(Call<T> call, final Throwable t) {
                callbackExecutor.execute(() -> callback.onFailure(ExecutorRemoteCall.this, t));
            }
        });
    }

    @Override
    public Response<T> execute() throws IOException {
        return delegate.execute();
    }

    @Override
    public boolean isExecuted() {
        return delegate.isExecuted();
    }

    @Override
    public void cancel() {
        delegate.cancel();
    }

    @Override
    public boolean isCanceled() {
        return delegate.isCanceled();
    }

    @Override
    public Call<T> clone() {
        // The clone shares the same executor but wraps a fresh delegate, so it can be enqueued
        // again.
        return new ExecutorRemoteCall<>(callbackExecutor, delegate.clone());
    }

    @Override
    public Request request() {
        return delegate.request();
    }

    @Override
    public Timeout timeout() {
        return delegate.timeout();
    }
}
