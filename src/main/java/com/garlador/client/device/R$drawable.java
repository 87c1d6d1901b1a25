/*
 * Declares an empty final drawable resource holder class with no members.
 */
package com.garlador.client.device;

public final class R$drawable {
}
