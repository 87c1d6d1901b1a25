/*
 * Declares an empty final class with no members of any kind.
 */
package com.garlador.client.screenwdget;

public final class R$layout {}
