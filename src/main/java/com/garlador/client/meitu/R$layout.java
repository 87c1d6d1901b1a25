/*
 * Empty final class in the layout resource group; declares no members.
 */
package com.garlador.client.meitu;

public final class R$layout {}
