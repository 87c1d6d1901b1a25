/*
 * Declares an empty final class holding no fields or methods at all.
 */
package com.garlador.client.screenwdget;

public final class R$mipmap {}
