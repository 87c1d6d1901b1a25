/*
 * Empty class in this package; nothing is declared inside it.
 */
package com.alrilin.wheelpicker;

public final class R$dimen {
}
