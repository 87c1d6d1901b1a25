/*
 * Declares an empty final class with no fields, constructors or methods.
 */
package com.garlador.client.screenwdget;

public final class R$drawable {}
