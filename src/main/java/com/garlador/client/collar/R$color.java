/*
 * Empty holder class for color resources; it declares no fields.
 */
package com.garlador.client.collar;

public final class R$color {
}
