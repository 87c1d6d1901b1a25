/*
 * Empty holder class for drawable resources; it declares no fields.
 */
package com.garlador.client.collar;

public final class R$drawable {
}
