/*
 * Empty class; it declares no fields or methods at all.
 */
package com.garlador.client.activities;

public final class R$raw {
}
