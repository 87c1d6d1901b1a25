/*
 * Declares an empty final class in this package with no members.
 */
package com.garlador.client.map.tencent;

public final class R$layout {}
