package scheduler;

import transport.TransportContext;

/**
 * Plans the upload of the events stored for a context; attempt counts the tries so far and force
 * replans even when an upload is already planned.
 */
public interface WorkDispatcher {
    void schedule(TransportContext context, int attempt, boolean force);
}
