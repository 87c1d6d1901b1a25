/*
 * Member-less holder class; nothing in it can be referenced.
 */
package com.garlador.client.activities;

public final class R$id {
}
