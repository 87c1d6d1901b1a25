package http.async;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Runs enqueued calls on a cached thread pool and keeps those still running; a call leaves the
 * list when it reports itself finished.
 */
public final class HttpDispatcher {

    private final ExecutorService executorService = Executors.newCachedThreadPool(runnable -> new Thread(runnable, "HttpDispatcher"));
    private final List<AsyncCall> runningAsyncCalls = new ArrayList<>();

    public void enqueue(AsyncCall call) {
        synchronized (this) {
            this.runningAsyncCalls.add(call);
        }
        this.executorService.execute(call);
    }

    public void finished$okhttp(AsyncCall call) {
        synchronized (this) {
            if (!this.runningAsyncCalls.remove(call)) {
                throw new AssertionError("Call wasn't in-flight!");
            }
        }
    }

    public synchronized int runningCallsCount() {
        return this.runningAsyncCalls.size();
    }
}
