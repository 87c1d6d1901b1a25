/*
 * Empty resource holder for view ids in this package, with no members.
 */
package com.garlador.client.login.shanyan;

public final class R$id {}
