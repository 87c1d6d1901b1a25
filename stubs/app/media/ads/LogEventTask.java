/*
 * Plain stand-in for the on-device telemetry of the ML Kit barcode scanner, which is not served
 * under these names. Only the members the callers (ad.async.MultiTask kind 17) use, written from
 * them. Nothing is sent anywhere: logged events go to logcat.
 */
package app.media.ads;

import app.analytics.BarcodeTelemetryLogger;
import app.analytics.EventHolder;
import app.analytics.EventName;

/** Logs one telemetry event off the calling thread. */
public class LogEventTask implements Runnable {
    public final BarcodeTelemetryLogger logger;
    public final EventHolder holder;
    public final EventName eventName;
    public final String sessionId;

    public LogEventTask(BarcodeTelemetryLogger logger, EventHolder holder, EventName eventName, String sessionId) {
        this.logger = logger;
        this.holder = holder;
        this.eventName = eventName;
        this.sessionId = sessionId;
    }

    @Override
    public void run() {
        logger.log(holder, eventName, sessionId);
    }
}
