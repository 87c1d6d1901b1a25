package vip;

import java.util.concurrent.CompletableFuture;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.HttpException;
import retrofit2.Response;

/**
 * The future a CallbackDispatcher call adapter hands out for a Retrofit call: it completes with
 * the response body, fails with an HttpException for a non-2xx response or with the call's own
 * failure, and cancelling it cancels the call.
 */
public final class CallFuture extends CompletableFuture<Object> implements Callback<Object> {
    public final Call<Object> call;

    public CallFuture(Call<Object> call) {
        this.call = call;
    }

    @Override
    public boolean cancel(boolean mayInterruptIfRunning) {
        if (mayInterruptIfRunning) {
            call.cancel();
        }
        return super.cancel(mayInterruptIfRunning);
    }

    @Override
    public void onResponse(Call<Object> call, Response<Object> response) {
        if (response.isSuccessful()) {
            complete(response.body());
        } else {
            completeExceptionally(new HttpException(response));
        }
    }

    @Override
    public void onFailure(Call<Object> call, Throwable t) {
        completeExceptionally(t);
    }
}
