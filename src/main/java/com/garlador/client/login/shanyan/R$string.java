/*
 * Empty resource holder for strings in this package, with no members.
 */
package com.garlador.client.login.shanyan;

public final class R$string {}
