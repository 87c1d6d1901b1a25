/*
 * Empty final class; holds no view id constants in this package.
 */
package com.garlador.client.aldevex;

public final class R$id {
}
