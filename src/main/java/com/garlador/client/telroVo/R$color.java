/*
 * Declares an empty final class with no fields or methods.
 */
package com.garlador.client.telroVo;

public final class R$color {}
