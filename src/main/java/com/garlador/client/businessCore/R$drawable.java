/*
 * Empty holder for drawable resource ids in this module, declaring no fields.
 */
package com.garlador.client.businessCore;

public final class R$drawable {
}
