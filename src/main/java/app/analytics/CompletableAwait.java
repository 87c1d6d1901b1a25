/*
 * Lets a coroutine caller holding a raw Continuation wait on an RxJava Completable or Single. Each
 * method wraps the intercepted continuation in a cancellable task and subscribes a resuming
 * observer. It then reads the task's result, which is COROUTINE_SUSPENDED if nothing has arrived
 * yet and otherwise the delivered outcome.
 */
package app.analytics;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import io.reactivex.Completable;
import io.reactivex.SingleSource;
import observers.ResumingCompletableObserver;
import observers.ResumingSingleObserver;
import kotlin.Unit;
import kotlinx.coroutines.CancellableContinuationImpl;

public abstract class CompletableAwait {
    public static final Object awaitCompletable(Completable completable, Continuation continuation) {
        final CancellableContinuationImpl task = new CancellableContinuationImpl(IntrinsicsKt.intercepted(continuation), 1);
        task.initCancellability();
        completable.subscribe(new ResumingCompletableObserver(task));
        Object result = task.getResult();
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A Completable carries no value, so a ready result becomes Unit.
        if (result == coroutineSuspended) {
            return result;
        }
        return Unit.INSTANCE;
    }

    public static final Object awaitSingle(SingleSource single, Continuation continuation) {
        final CancellableContinuationImpl task = new CancellableContinuationImpl(IntrinsicsKt.intercepted(continuation), 1);
        task.initCancellability();
        single.subscribe(new ResumingSingleObserver(task));
        // Passed back unchanged, whether it is the marker or the value.
        Object result = task.getResult();
        return result;
    }
}
