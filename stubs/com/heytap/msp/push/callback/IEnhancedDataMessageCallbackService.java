/*
 * Stand-in for the OPPO/HeyTap push SDK (com.heytap.msp), which no registry serves. Only the
 * members the app calls, written from its callers: the message models the app's parser fills and
 * the callback types it hands them to. No HeyTap push service exists here, so no message arrives.
 */
package com.heytap.msp.push.callback;

import com.heytap.msp.push.mode.EnhanceDataMessage;

/**
 * Receives enhanced data messages.
 */
public interface IEnhancedDataMessageCallbackService {
    void processMessage(EnhanceDataMessage message);
}
