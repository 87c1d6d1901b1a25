/*
 * Resource class for colors; it declares no ids at all.
 */
package com.garlador.client.core;

public final class R$color {}
