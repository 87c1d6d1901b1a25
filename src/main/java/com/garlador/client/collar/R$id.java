/*
 * Empty holder class for view id resources; it declares no fields.
 */
package com.garlador.client.collar;

public final class R$id {
}
