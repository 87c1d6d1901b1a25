/*
 * Stand-in for androidx.paging:paging-rxjava2 (not served by the reachable registry): a PagingSource
 * whose page loads are RxJava 2 Singles. The served paging runtime does the paging; the Single is
 * awaited through kotlinx-coroutines-rx2.
 */
package androidx.paging.rxjava2;

import androidx.paging.PagingSource;

import io.reactivex.Single;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.rx2.RxAwaitKt;

public abstract class RxPagingSource<Key, Value> extends PagingSource<Key, Value> {

    /** Loads one page; the result is handed to the paging runtime when the Single succeeds. */
    public abstract Single<LoadResult<Key, Value>> loadSingle(LoadParams<Key> params);

    @Override
    public final Object load(LoadParams<Key> params, Continuation<? super LoadResult<Key, Value>> continuation) {
        return RxAwaitKt.await(loadSingle(params), continuation);
    }
}
