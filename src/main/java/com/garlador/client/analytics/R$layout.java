/*
 * Empty layout resource holder that declares no fields or members.
 */
package com.garlador.client.analytics;

public final class R$layout {
}
