/*
 * Stand-in for Glide's internal fetcher-ready callback (kept package-private inside Glide 4.16's
 * load.engine package), written from the app's callers: it hears the outcome of one source fetch.
 */
package engine;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.data.DataFetcher;

/**
 * Receives the outcome of one source fetch run by a SourceFetchTask.
 */
public interface FetchCallback {

    /** The fetch for sourceKey produced data (possibly null), to be decoded now. */
    void onFetchReady(Key sourceKey, Object data, DataFetcher fetcher, DataSource dataSource, Key originKey);

    /** The fetch for originKey failed with exception. */
    void onFetchFailed(Key originKey, Exception exception, DataFetcher fetcher, DataSource dataSource);

    /** Asks for the task to be run again; reason 2 means fetched data waits in the data cache step. */
    void reschedule(int reason);
}
