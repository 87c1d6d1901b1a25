/*
 * Resource class for drawables; it declares no ids at all.
 */
package com.garlador.client.core;

public final class R$drawable {}
