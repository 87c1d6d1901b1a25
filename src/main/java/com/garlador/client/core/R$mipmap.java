/*
 * Resource class for mipmaps; it declares no ids at all.
 */
package com.garlador.client.core;

public final class R$mipmap {}
