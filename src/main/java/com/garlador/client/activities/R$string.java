/*
 * Member-less holder class that provides no values to callers.
 */
package com.garlador.client.activities;

public final class R$string {
}
