/*
 * Empty holder class for string resources; it declares no fields.
 */
package com.garlador.client.collar;

public final class R$string {
}
