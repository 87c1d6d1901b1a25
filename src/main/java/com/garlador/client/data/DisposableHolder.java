package com.garlador.client.data;

/**
 * Keeps the subscription of a one-time listener (the startup "onlineuser" watch) so the listener
 * can dispose it once it has fired.
 */
public final class DisposableHolder {
    public final int kind;
    public Object disposable;

    public DisposableHolder(int kind) {
        this.kind = kind;
    }
}
