/*
 * Counts frames whose format reports -1 and logs a warning when they arrive too quickly. Arrival
 * times sit in a sliding window of the last five, and lastWarningTime spaces out repeat warnings.
 * All of this state belongs to the instance, so separate checkers track separately.
 */
package vision.mlkit;

import android.os.SystemClock;

import java.util.LinkedList;
import java.util.concurrent.TimeUnit;

import com.google.android.gms.common.internal.GmsLogger;
import com.google.android.gms.common.internal.Preconditions;
import com.google.mlkit.vision.common.InputImage;

public final class BitmapFormatChecker {
   public static final GmsLogger TAG = new GmsLogger(
           "StreamingFormatChecker", "");
   private static final int MAX_WARNING_SIZE = 5;
   /**
    * Five seconds in milliseconds. It serves both as the window span and as the minimum gap
    * between warnings.
    */
   private static final long WARNING_INTERVAL_MS = TimeUnit.SECONDS.toMillis(5);
   public final LinkedList<Long> frameTimestamps = new LinkedList<>();
   public long lastWarningTime = -1L;

   public final void checkFrame(InputImage frame) {
      // Warn at most every five seconds when five bitmap frames arrive within five seconds.
      if (frame.getFormat() == -1) {
         long tsNow = SystemClock.elapsedRealtime();
         frameTimestamps.add(tsNow);
         if (frameTimestamps.size() > MAX_WARNING_SIZE) {
            frameTimestamps.removeFirst();
         }

         if (frameTimestamps.size() == MAX_WARNING_SIZE) {
            Long earliestTimestamp = frameTimestamps.peekFirst();
            Preconditions.checkNotNull(earliestTimestamp);
            long elapsed = tsNow - earliestTimestamp;
            // With stamps at 0, 1000, 2000, 3000 and 4000 ms, elapsed is 4000, which is below
            // 5000. A warning then fires if none was logged yet (-1) or the last was at least 5000
            // ms earlier.
            if (elapsed < WARNING_INTERVAL_MS
                    && (lastWarningTime == -1L || tsNow - lastWarningTime >= WARNING_INTERVAL_MS)) {
               lastWarningTime = tsNow;
               if (TAG.canLog(5)) {
                  TAG.w("StreamingFormatChecker",
                        ("ML Kit has detected that you seem to pass camera frames to the detector as a Bitmap object. "
                                + "This is inefficient. "
                                + "Please use YUV_420_888 format for camera2 API or NV21 format for (legacy) camera API and "
                                + "directly pass down the byte array to ML Kit."));
               }
            }
         }
      }
   }
}
