/*
 * Declares an empty final xml resource holder class with no members.
 */
package com.garlador.client.gromore;

public final class R$xml {
}
