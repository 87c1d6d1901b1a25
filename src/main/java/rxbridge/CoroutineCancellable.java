package rxbridge;

import io.reactivex.functions.Cancellable;

import kotlinx.coroutines.Job;

/** Cancels the coroutine when the RxJava subscriber is disposed. */
public final class CoroutineCancellable implements Cancellable {
    private final Job job;

    public CoroutineCancellable(Job job) {
        this.job = job;
    }

    @Override
    public void cancel() {
        job.cancel(null);
    }
}
