/*
 * Stand-in for androidx.paging:paging-rxjava2 (not served by the reachable registry): a RemoteMediator
 * whose loads are RxJava 2 Singles, awaited through kotlinx-coroutines-rx2 for the served paging runtime.
 */
package androidx.paging.rxjava2;

import androidx.paging.LoadType;
import androidx.paging.PagingState;
import androidx.paging.RemoteMediator;

import io.reactivex.Single;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.rx2.RxAwaitKt;

public abstract class RxRemoteMediator<Key, Value> extends RemoteMediator<Key, Value> {

    /** Fetches from the network and stores into the local source for the given load type. */
    public abstract Single<MediatorResult> loadSingle(LoadType loadType, PagingState<Key, Value> state);

    /** By default the first load refreshes from the network. */
    public Single<InitializeAction> initializeSingle() {
        return Single.just(InitializeAction.LAUNCH_INITIAL_REFRESH);
    }

    @Override
    public final Object load(LoadType loadType, PagingState<Key, Value> state,
                             Continuation<? super MediatorResult> continuation) {
        return RxAwaitKt.await(loadSingle(loadType, state), continuation);
    }

    @Override
    public final Object initialize(Continuation<? super InitializeAction> continuation) {
        return RxAwaitKt.await(initializeSingle(), continuation);
    }
}
