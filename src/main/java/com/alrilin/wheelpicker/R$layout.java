/*
 * Empty class in this package; no fields or methods appear here.
 */
package com.alrilin.wheelpicker;

public final class R$layout {
}
