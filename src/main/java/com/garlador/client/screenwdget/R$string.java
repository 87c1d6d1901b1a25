/*
 * Declares an empty final class; no fields, constructors or methods exist.
 */
package com.garlador.client.screenwdget;

public final class R$string {}
