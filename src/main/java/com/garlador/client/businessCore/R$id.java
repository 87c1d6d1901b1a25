/*
 * Empty holder for view id resources in this module, declaring no fields.
 */
package com.garlador.client.businessCore;

public final class R$id {
}
