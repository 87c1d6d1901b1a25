/*
 * Empty holder class that declares no members and exposes nothing.
 */
package com.garlador.client.activities;

public final class R$dimen {
}
