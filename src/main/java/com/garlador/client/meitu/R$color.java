/*
 * Empty final class in the color resource group; it declares nothing.
 */
package com.garlador.client.meitu;

public final class R$color {}
