/*
 * Declares an empty final class holding no drawable resource ids.
 */
package com.garlador.client.tarot;

public final class R$drawable {
}
