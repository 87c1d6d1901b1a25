/*
 * Empty class in this package, with no fields or methods declared.
 */
package com.alrilin.wheelpicker;

public final class R$attr {
}
