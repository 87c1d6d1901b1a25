/*
 * Holds no members, so code referencing it finds nothing inside.
 */
package com.garlador.client.activities;

public final class R$menu {
}
