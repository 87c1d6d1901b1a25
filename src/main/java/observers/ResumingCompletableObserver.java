package observers;

import io.reactivex.CompletableObserver;
import io.reactivex.disposables.Disposable;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlinx.coroutines.CancellableContinuation;

/**
 * Resumes a suspended coroutine when a Completable finishes: with Unit on completion, with the
 * error on failure. Cancelling the coroutine disposes the subscription.
 */
public final class ResumingCompletableObserver implements CompletableObserver {
    private final CancellableContinuation continuation;

    public ResumingCompletableObserver(CancellableContinuation continuation) {
        this.continuation = continuation;
    }

    @Override
    public void onSubscribe(final Disposable d) {
        continuation.invokeOnCancellation(cause -> {
            d.dispose();
            return Unit.INSTANCE;
        });
    }

    @Override
    public void onComplete() {
        continuation.resumeWith(Unit.INSTANCE);
    }

    @Override
    public void onError(Throwable e) {
        continuation.resumeWith(ResultKt.createFailure(e));
    }
}
