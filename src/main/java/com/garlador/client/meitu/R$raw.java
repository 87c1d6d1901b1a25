/*
 * Empty final class in the raw resource group; declares no members.
 */
package com.garlador.client.meitu;

public final class R$raw {}
