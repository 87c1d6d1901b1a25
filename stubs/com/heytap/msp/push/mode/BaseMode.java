/*
 * Stand-in for the OPPO/HeyTap push SDK (com.heytap.msp), which no registry serves. Only the
 * members the app calls, written from its callers: the message models the app's parser fills and
 * the callback types it hands them to. No HeyTap push service exists here, so no message arrives.
 */
package com.heytap.msp.push.mode;

/**
 * A push message or result; getType tells which kind.
 */
public abstract class BaseMode {
    public abstract int getType();
}
