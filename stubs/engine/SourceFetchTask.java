/*
 * Stand-in for Glide's internal source generator (package-private inside Glide 4.16's load.engine
 * package), written from the app's callers: it runs one ModelLoader.LoadData fetch through Glide's
 * public DataFetcher API and reports to a FetchCallback via app.query.ResourceHelper.
 */
package engine;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.model.ModelLoader;

import app.query.ResourceHelper;

/**
 * Fetches the source data of one load. The request in flight is kept in currentRequest, so a
 * result of a replaced request is ignored; data the cache strategy may store is parked in
 * pendingData and the load rescheduled.
 */
public final class SourceFetchTask {

    /** Load settings the fetch consults. */
    public static final class Settings {
        public final DiskCacheStrategy cacheStrategy;

        public Settings(DiskCacheStrategy cacheStrategy) {
            this.cacheStrategy = cacheStrategy;
        }
    }

    public final Settings helper;
    public final FetchCallback callback;
    public Key originKey;
    public ModelLoader.LoadData currentRequest;
    public Object pendingData;

    public SourceFetchTask(DiskCacheStrategy cacheStrategy, FetchCallback callback) {
        this.helper = new Settings(cacheStrategy);
        this.callback = callback;
    }

    /** Starts fetching request's data; its outcome arrives through a ResourceHelper callback. */
    public void start(ModelLoader.LoadData request, Priority priority) {
        this.currentRequest = request;
        this.originKey = request.sourceKey;
        request.fetcher.loadData(priority, new ResourceHelper(this, request));
    }

    /** Hands over the data parked for caching and clears it; null when none waits. */
    public Object takePendingData() {
        Object data = this.pendingData;
        this.pendingData = null;
        return data;
    }

    /** Cancels the fetch in flight, if any. */
    public void cancel() {
        ModelLoader.LoadData request = this.currentRequest;
        if (request != null) {
            request.fetcher.cancel();
        }
    }
}
