/*
 * Declares an empty final string resource holder class with no members.
 */
package com.garlador.client.device;

public final class R$string {
}
