/*
 * Empty holder for string resource ids in this module, declaring no fields.
 */
package com.garlador.client.businessCore;

public final class R$string {
}
