/*
 * Stand-in for the Chuanglan Shanyan one-key (carrier) login SDK, which no registry serves. Only the
 * members the app calls, written from its callers. No one-key login is ever available: init and
 * openLoginAuth answer with a failure code through the callers' own listeners, so the login page
 * offers the other ways to sign in.
 */
package com.chuanglan.shanyan_sdk.listener;

/**
 * Told the result of a one-key login: 1000 with the token, 1011 when the user left the page.
 */
public interface OneKeyLoginListener {
    void getOneKeyLoginStatus(int code, String result);
}
