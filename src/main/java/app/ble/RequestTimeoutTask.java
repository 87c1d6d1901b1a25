/*
 * Handles a request whose time has run out. Mode 0 only reposts itself in mode 1 on
 * manager.scheduler. Mode 1 acts only if the request is still current: it either requeues the
 * request or, after its fourth attempt, reports -6 "timeout" to the batch or request callback,
 * then moves on to the next request.
 */
package app.ble;

import android.util.Log;

import text.EnumNames;

public final class RequestTimeoutTask implements Runnable {
  public final int mode;
  public final BleManager manager;
  public final BleRequest request;

  public RequestTimeoutTask(final BleManager manager, final BleRequest request, final int mode) {
    this.mode = mode;
    this.manager = manager;
    this.request = request;
  }

  @Override
  public void run() {
    switch (this.mode) {
      case 0:
        // Only a non-zero mode does the real handling, so that work always runs as a scheduler
        // task.
        this.manager.scheduler.execute(new RequestTimeoutTask(this.manager, this.request, 1));
        return;
      default:
        {
          BleManager manager = this.manager;
          BleRequest request = this.request;
          // A timeout for a request that has already completed or been replaced is ignored.
          if (request == manager.currentRequest) {
            Log.w("o4.o", "Request timeout: ".concat(EnumNames.requestTypeName(request.type)));
            // Timeouts share the attempts counter with failed completions, so both kinds of
            // failure count toward the same limit.
            if (++request.attempts > 3) {
              if (manager.currentBatch != null) {
                if (manager.currentBatch.callback != null) {
                  manager.currentBatch.callback.onResult(-6, "timeout", null);
                }
                manager.currentBatch = null;
              } else {
                ResponseCallback callback = request.callback;
                if (callback != null) {
                  callback.onResult(-6, "timeout", null);
                }
              }
            } else {
              manager.requeueFirst(request);
            }
            manager.currentRequest = null;
            manager.processNextRequest();
          }
          return;
        }
    }
  }
}
