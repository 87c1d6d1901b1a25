/*
 * Empty class in this package, declaring no fields or methods.
 */
package com.alrilin.wheelpicker;

public final class R$id {
}
