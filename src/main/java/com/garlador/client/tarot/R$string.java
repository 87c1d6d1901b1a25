/*
 * Declares an empty final class holding no string resource ids.
 */
package com.garlador.client.tarot;

public final class R$string {
}
