/*
 * Resource class for dimensions; it declares no ids at all.
 */
package com.garlador.client.core;

public final class R$dimen {}
