/*
 * Empty resource holder for styles in this package, with no members.
 */
package com.garlador.client.login.shanyan;

public final class R$style {}
