/*
 * Handles a completion for the in-flight request. It claims manager.currentRequest and ignores a
 * completion whose type differs. It then cancels the timeout, reports success, retries or reports
 * final failure, and starts the next request. Batch members report only through the batch
 * callback.
 */
package app.ble;

import java.util.concurrent.Future;

public final class RequestCompletionTask implements Runnable {
  public final BleManager manager;
  public final int type;
  public final int status;
  public final byte[] data;

  public RequestCompletionTask(BleManager manager, int type, int status, byte[] data) {
    this.manager = manager;
    this.type = type;
    this.status = status;
    this.data = data;
  }

  @Override
  public void run() {
    BleManager manager = this.manager;
    int type = this.type;
    int status = this.status;
    byte[] data = this.data;
    BleRequest request = manager.currentRequest;
    // Cleared up front: the mismatch branch puts the request back, and every other path leaves it
    // null before processNextRequest.
    manager.currentRequest = null;
    if (request != null) {
      // A completion of another type belongs to an earlier request; the current one stays.
      if (request.type != type) {
        manager.currentRequest = request;
        return;
      }
      Future timeoutTask = request.timeoutTask;
      if (timeoutTask != null) {
        timeoutTask.cancel(true);
        request.timeoutTask = null;
      }
      if (status == 0) {
        // A batch member's success is not reported on its own. The batch callback fires with the
        // last member's data only once the queue is empty, and the batch is then cleared.
        if (manager.currentBatch != null) {
          if (manager.currentBatch.queue.isEmpty()) {
            if (manager.currentBatch.callback != null) {
              manager.currentBatch.callback.onResult(status, null, data);
            }
            manager.currentBatch = null;
          }
        } else {
          ResponseCallback callback = request.callback;
          if (callback != null) {
            callback.onResult(status, null, data);
          }
        }
      } else if (++request.attempts > 3) {
        if (manager.currentBatch != null) {
          if (manager.currentBatch.callback != null) {
            manager.currentBatch.callback.onResult(status, null, data);
          }
          manager.currentBatch = null;
        } else {
          ResponseCallback callback = request.callback;
          if (callback != null) {
            callback.onResult(status, null, data);
          }
        }
      } else {
        manager.requeueFirst(request);
      }
      // Runs only when a request was present; a completion that arrives with no current request
      // does nothing at all.
      manager.processNextRequest();
    }
  }
}
