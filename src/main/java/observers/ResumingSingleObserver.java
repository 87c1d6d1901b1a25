package observers;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlinx.coroutines.CancellableContinuation;

/**
 * Resumes a suspended coroutine with the value a Single emits, or with its error. Cancelling the
 * coroutine disposes the subscription.
 */
public final class ResumingSingleObserver implements SingleObserver {
    private final CancellableContinuation continuation;

    public ResumingSingleObserver(CancellableContinuation continuation) {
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
    public void onSuccess(Object value) {
        continuation.resumeWith(value);
    }

    @Override
    public void onError(Throwable e) {
        continuation.resumeWith(ResultKt.createFailure(e));
    }
}
