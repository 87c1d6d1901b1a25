/*
 * Declares an empty final class; it defines no fields or methods.
 */
package com.garlador.client.screenwdget;

public final class R$id {}
