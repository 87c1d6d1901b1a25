/*
 * Empty resource holder for layouts in this package, with no members.
 */
package com.garlador.client.login.shanyan;

public final class R$layout {}
