/*
 * Stand-in for androidx.datastore:datastore-rxjava2 (not served by the reachable registry): RxJava 2
 * access to a served DataStore. Reads and writes are done by the DataStore; kotlinx-coroutines-rx2
 * bridges its flow and its suspend update.
 */
package androidx.datastore.rxjava2;

import androidx.datastore.core.DataStore;

import io.reactivex.Flowable;
import io.reactivex.Single;
import io.reactivex.functions.Function;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.rx2.RxAwaitKt;
import kotlinx.coroutines.rx2.RxConvertKt;
import kotlinx.coroutines.rx2.RxSingleKt;

public final class RxDataStore<T> {
    private final DataStore<T> delegate;
    private final CoroutineScope scope;

    public RxDataStore(DataStore<T> delegate, CoroutineScope scope) {
        this.delegate = delegate;
        this.scope = scope;
    }

    /** The stored value, emitted now and again after every change. */
    public Flowable<T> data() {
        return RxConvertKt.asFlowable(delegate.getData(), scope.getCoroutineContext());
    }

    /**
     * Applies transform to the current value and stores what its Single yields; the returned Single
     * yields the value that was stored.
     */
    public Single<T> updateDataAsync(Function<T, Single<T>> transform) {
        // rxSingle takes no Job: the Single's own subscription runs and cancels the update.
        return RxSingleKt.rxSingle(scope.getCoroutineContext().minusKey(Job.Key),
                (coroutineScope, continuation) -> delegate.updateData(
                        (current, inner) -> {
                            try {
                                return RxAwaitKt.await(transform.apply(current), inner);
                            } catch (Exception e) {
                                throw new RuntimeException(e);
                            }
                        },
                        continuation));
    }
}
