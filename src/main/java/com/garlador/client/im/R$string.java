/*
 * Declares an empty final class with no fields, constructors or methods.
 */
package com.garlador.client.im;

public final class R$string {}
