/*
 * Stand-in for the Chuanglan Shanyan one-key (carrier) login SDK, which no registry serves. Only the
 * members the app calls, written from its callers. No one-key login is ever available: init and
 * openLoginAuth answer with a failure code through the callers' own listeners, so the login page
 * offers the other ways to sign in.
 */
package com.chuanglan.shanyan_sdk.listener;

/**
 * Told the result of OneKeyLoginManager.init.
 */
public interface InitListener {
    void getInitStatus(int code, String result);
}
