/*
 * Empty class in this package; it declares no fields or methods.
 */
package com.alrilin.ruleview;

public final class R$attr {
}
