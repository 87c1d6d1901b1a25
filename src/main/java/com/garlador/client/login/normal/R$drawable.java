/*
 * Empty drawable resource holder for this package; declares no members.
 */
package com.garlador.client.login.normal;

public final class R$drawable {
}
