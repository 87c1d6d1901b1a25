/*
 * Empty holder class for layout resources; it declares no fields.
 */
package com.garlador.client.collar;

public final class R$layout {
}
