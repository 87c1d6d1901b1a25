/*
 * Declares an empty final class holding no layout resource ids.
 */
package com.garlador.client.tarot;

public final class R$layout {
}
