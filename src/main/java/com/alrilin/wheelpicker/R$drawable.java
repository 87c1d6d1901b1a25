/*
 * Empty class in this package; it holds no fields or methods.
 */
package com.alrilin.wheelpicker;

public final class R$drawable {
}
