/*
 * Declares an empty final layout resource holder class with no members.
 */
package com.garlador.client.gromore;

public final class R$layout {
}
