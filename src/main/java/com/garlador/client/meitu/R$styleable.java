/*
 * Holds one styleable array, ColorPickerBar, listing three attribute resource ids.
 */
package com.garlador.client.meitu;

public final class R$styleable {
    public static final int[] ColorPickerBar = new int[] { 2130968701, 2130969069, 2130969888 };
}
