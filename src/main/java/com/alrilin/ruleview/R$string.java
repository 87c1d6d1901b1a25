/*
 * Empty class in this package; nothing is declared inside it.
 */
package com.alrilin.ruleview;

public final class R$string {
}
