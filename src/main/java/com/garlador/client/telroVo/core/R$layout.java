/*
 * Empty final class; its public constructor takes no arguments and does nothing.
 */
package com.garlador.client.telroVo.core;

public final class R$layout {
    public R$layout() {
    }
}
