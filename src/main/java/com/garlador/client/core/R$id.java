/*
 * Resource class for view ids; it declares no ids.
 */
package com.garlador.client.core;

public final class R$id {}
