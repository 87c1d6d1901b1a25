/*
 * Declares an empty final class holding no view id constants.
 */
package com.garlador.client.tarot;

public final class R$id {
}
