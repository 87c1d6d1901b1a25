/*
 * Empty resource holder for drawables in this package, with no members.
 */
package com.garlador.client.login.shanyan;

public final class R$drawable {}
