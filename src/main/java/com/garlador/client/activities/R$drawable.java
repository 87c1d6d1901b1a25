/*
 * Empty class with no members, so it exposes no values.
 */
package com.garlador.client.activities;

public final class R$drawable {
}
