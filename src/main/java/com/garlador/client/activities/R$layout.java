/*
 * Empty class with no fields, no methods and nothing to read.
 */
package com.garlador.client.activities;

public final class R$layout {
}
