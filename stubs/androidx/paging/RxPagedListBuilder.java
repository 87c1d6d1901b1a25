/*
 * Stand-in for the RxPagedListBuilder of androidx.paging:paging-rxjava2 (not served by the reachable
 * registry): an Observable of PagedLists built with the served paging runtime. A new list is built on the
 * fetch scheduler each time the current DataSource is invalidated.
 */
package androidx.paging;


import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Cancellable;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.Executor;

public final class RxPagedListBuilder<Key, Value> {
    private final DataSource.Factory<Key, Value> dataSourceFactory;
    private final PagedList.Config config;
    private Key initialLoadKey;
    private PagedList.BoundaryCallback<Value> boundaryCallback;
    private Scheduler fetchScheduler;
    private Scheduler notifyScheduler;

    public RxPagedListBuilder(DataSource.Factory<Key, Value> dataSourceFactory, PagedList.Config config) {
        this.dataSourceFactory = dataSourceFactory;
        this.config = config;
    }

    public RxPagedListBuilder(DataSource.Factory<Key, Value> dataSourceFactory, int pageSize) {
        this(dataSourceFactory, new PagedList.Config.Builder().setPageSize(pageSize).build());
    }

    public RxPagedListBuilder<Key, Value> setInitialLoadKey(Key key) {
        this.initialLoadKey = key;
        return this;
    }

    public RxPagedListBuilder<Key, Value> setBoundaryCallback(PagedList.BoundaryCallback<Value> callback) {
        this.boundaryCallback = callback;
        return this;
    }

    public RxPagedListBuilder<Key, Value> setFetchScheduler(Scheduler scheduler) {
        this.fetchScheduler = scheduler;
        return this;
    }

    public RxPagedListBuilder<Key, Value> setNotifyScheduler(Scheduler scheduler) {
        this.notifyScheduler = scheduler;
        return this;
    }

    public Observable<PagedList<Value>> buildObservable() {
        // When no schedulers are set, this stub notifies on RxAndroid's main-thread scheduler and
        // fetches on RxJava's io scheduler. The library instead wraps the Architecture Components
        // main-thread and IO executors with Schedulers.from. Both defaults still deliver on the
        // main thread and load off it.
        Scheduler notify = notifyScheduler != null ? notifyScheduler : AndroidSchedulers.mainThread();
        Scheduler fetch = fetchScheduler != null ? fetchScheduler : Schedulers.io();
        return Observable.create(new PagingObservableOnSubscribe<>(initialLoadKey, config, boundaryCallback,
                        dataSourceFactory, notify, fetch))
                .observeOn(notify)
                .subscribeOn(fetch);
    }

    /** Emits a PagedList now and a fresh one after each invalidation, until disposed. */
    public static final class PagingObservableOnSubscribe<Key, Value>
            implements ObservableOnSubscribe<PagedList<Value>>, DataSource.InvalidatedCallback, Cancellable, Runnable {
        private final PagedList.Config config;
        private final PagedList.BoundaryCallback<Value> boundaryCallback;
        private final DataSource.Factory<Key, Value> dataSourceFactory;
        private final Scheduler notifyScheduler;
        private final Scheduler fetchScheduler;
        private final Executor notifyExecutor;
        private final Executor fetchExecutor;
        private final Key initialLoadKey;
        private PagedList<Value> list;
        private DataSource<Key, Value> dataSource;
        private ObservableEmitter<PagedList<Value>> emitter;

        PagingObservableOnSubscribe(Key initialLoadKey, PagedList.Config config,
                                    PagedList.BoundaryCallback<Value> boundaryCallback,
                                    DataSource.Factory<Key, Value> dataSourceFactory,
                                    Scheduler notifyScheduler, Scheduler fetchScheduler) {
            this.initialLoadKey = initialLoadKey;
            this.config = config;
            this.boundaryCallback = boundaryCallback;
            this.dataSourceFactory = dataSourceFactory;
            this.notifyScheduler = notifyScheduler;
            this.fetchScheduler = fetchScheduler;
            this.notifyExecutor = command -> notifyScheduler.scheduleDirect(command);
            this.fetchExecutor = command -> fetchScheduler.scheduleDirect(command);
        }

        /** Runs the invalidation work of subscriber s (the rebuild of its list). */
        public static void a(PagingObservableOnSubscribe<?, ?> s) {
            // This public static helper is not part of the library's API. It runs the rebuild on
            // the caller's thread at once, rather than scheduling it on the fetch scheduler as
            // onInvalidated does. Like run, it emits nothing once the emitter is disposed.
            s.run();
        }

        @Override
        public void subscribe(ObservableEmitter<PagedList<Value>> emitter) {
            this.emitter = emitter;
            emitter.setCancellable(this);
            emitter.onNext(createPagedList());
        }

        @Override
        public void cancel() {
            if (dataSource != null) {
                dataSource.removeInvalidatedCallback(this);
            }
        }

        @Override
        public void onInvalidated() {
            if (emitter != null && !emitter.isDisposed()) {
                fetchScheduler.scheduleDirect(this);
            }
        }

        @Override
        public void run() {
            if (emitter != null && !emitter.isDisposed()) {
                emitter.onNext(createPagedList());
            }
        }

        private PagedList<Value> createPagedList() {
            Key initialKey = initialLoadKey;
            if (list != null) {
                Object lastKey = list.getLastKey();
                @SuppressWarnings("unchecked") Key key = (Key) lastKey;
                initialKey = key;
            }
            do {
                if (dataSource != null) {
                    dataSource.removeInvalidatedCallback(this);
                }
                dataSource = dataSourceFactory.create();
                dataSource.addInvalidatedCallback(this);
                list = new PagedList.Builder<>(dataSource, config)
                        .setNotifyExecutor(notifyExecutor)
                        .setFetchExecutor(fetchExecutor)
                        .setBoundaryCallback(boundaryCallback)
                        .setInitialKey(initialKey)
                        .build();
            } while (list.isDetached());
            return list;
        }
    }
}
