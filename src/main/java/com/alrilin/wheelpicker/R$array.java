/*
 * Empty class in this package; it declares no fields or methods.
 */
package com.alrilin.wheelpicker;

public final class R$array {
}
