/*
 * Empty holder class for raw resources; it declares no fields.
 */
package com.garlador.client.collar;

public final class R$raw {
}
