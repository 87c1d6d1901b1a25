/*
 * Empty class in this package, with no fields or methods declared.
 */
package com.alrilin.ruleview;

public final class R$color {
}
