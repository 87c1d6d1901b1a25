/*
 * Empty holder for color resource ids in this module, declaring no fields.
 */
package com.garlador.client.businessCore;

public final class R$color {
}
