/*
 * Groups same-type requests under one callback: enqueue appends them to queue, and
 * RequestCompletionTask fires the batch callback once the queue is empty or a member finally
 * fails.
 */
package app.ble;

import android.bluetooth.BluetoothGatt;

import java.util.ArrayDeque;

public final class BleBatchRequest extends BleRequest {
  public final ArrayDeque queue;

  public BleBatchRequest(final int type, ResponseCallback callback) {
    super(type);
    this.queue = new ArrayDeque();
    this.callback = callback;
  }

  @Override
  public boolean execute(BluetoothGatt gatt) {
    // The batch itself cannot be executed, because execute always throws.
    throw new UnsupportedOperationException();
  }

  public void enqueue(final BleRequest request) {
    if (request.type != this.type) {
      throw new IllegalArgumentException("request type mismatch");
    }
    this.queue.offer(request);
  }
}
