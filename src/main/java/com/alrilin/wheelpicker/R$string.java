/*
 * Empty class in this package; it declares no members at all.
 */
package com.alrilin.wheelpicker;

public final class R$string {
}
