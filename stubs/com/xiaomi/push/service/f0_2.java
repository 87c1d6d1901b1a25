/*
 * Stand-in for part of the Xiaomi push (MiPush) client service, which no registry serves. Only the
 * members the app calls, written from its callers. No Xiaomi push service runs on this device:
 * nothing is registered and no connection is made.
 */
package com.xiaomi.push.service;

/**
 * What a client binds to the push channel with.
 */
public class f0_2 {
    /** App id. */
    public String a;
    /** Sender (user) id. */
    public String b;
    /** Token. */
    public String c;
    /** Authentication method. */
    public String d;
    /** Whether other bindings of the user are kicked off. */
    public boolean e;
    /** Client attributes. */
    public String f;
    /** Cloud attributes. */
    public String g;
    /** Channel id, as text. */
    public String h;
    /** Security key the PASS sign-in methods sign the bind with. */
    public String i;
}
