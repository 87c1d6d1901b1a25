package app.analytics;

import continuation.Continuation;
import intrinsics.CoroutineState;
import io.reactivex.Completable;
import io.reactivex.SingleSource;
import observers.ResumingCompletableObserver;
import observers.ResumingSingleObserver;
import results.UnitResult;
import tasks.CancellableTask;

/**
 * Suspends a coroutine until an Rx source finishes, resuming it through a cancellable task.
 */
public abstract class CompletableAwait {
    public static final Object awaitCompletable(Completable completable, Continuation continuation) {
        final CancellableTask task = new CancellableTask(1, Continuations.intercepted(continuation));
        // The task is prepared before subscribing, so a source that completes during subscribe
        // resumes a ready task.
        task.prepare();
        completable.subscribe(new ResumingCompletableObserver(task));
        Object result = task.getResult();
        CoroutineState coroutineSuspended = CoroutineState.COROUTINE_SUSPENDED;
        // When the result is the suspended marker, the caller suspends. Otherwise completion
        // already happened and Unit is returned.
        if (result == coroutineSuspended) {
            return result;
        }
        return UnitResult.INSTANCE;
    }

    public static final Object awaitSingle(SingleSource single, Continuation continuation) {
        final CancellableTask task = new CancellableTask(1, Continuations.intercepted(continuation));
        task.prepare();
        single.subscribe(new ResumingSingleObserver(task));
        Object result = task.getResult();
        // Returns either the suspended marker or the emitted value as it is.
        return result;
    }
}
