/*
 * Empty class with no fields, only a public no-argument constructor.
 */
package com.garlador.client.telroVo.core;

public final class R$color {
    public R$color() {
    }
}
