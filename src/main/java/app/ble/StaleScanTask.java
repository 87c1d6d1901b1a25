/*
 * Runs one of two scheduled jobs, chosen by mode. Mode 0 prunes the scan lists of devices unseen
 * for over 15 seconds and reports what remains, and any other mode starts the next queued request.
 */
package app.ble;

import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class StaleScanTask implements Runnable {
  public final int mode;
  public final BleManager manager;

  public StaleScanTask(final BleManager manager, final int mode) {
    this.mode = mode;
    this.manager = manager;
  }

  @Override
  public void run() {
    switch (this.mode) {
      case 0:
        {
          // Drop devices not seen for more than 15 seconds and report the rest
          BleManager manager = this.manager;
          long now = System.currentTimeMillis();
          Iterator iterator = manager.connectedDevices.entrySet().iterator();
          ConcurrentHashMap seenDevices = manager.seenDevices;
          while (iterator.hasNext()) {
            Map.Entry entry = (Map.Entry) iterator.next();
            // For example, a device last seen at 100000 ms is removed at 115001 ms but kept at
            // exactly 115000. It is removed through the iterator and also leaves seenDevices.
            if (now - (Long) entry.getValue() > 15000L) {
              iterator.remove();
              seenDevices.remove(entry.getKey());
            }
          }
          // The listener gets the remaining list even when nothing was removed.
          ScanListener listener = manager.errorHandler;
          if (listener != null) {
            listener.onScanResults(
                manager, (ScannedDevice[]) seenDevices.values().toArray(new ScannedDevice[0]));
          }
          return;
        }
      default:
        this.manager.processNextRequest();
        return;
    }
  }
}
