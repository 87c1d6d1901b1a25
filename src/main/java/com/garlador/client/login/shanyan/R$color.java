/*
 * Empty resource holder for colors in this package, with no members.
 */
package com.garlador.client.login.shanyan;

public final class R$color {}
