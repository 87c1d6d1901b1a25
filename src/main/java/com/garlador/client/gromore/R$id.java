/*
 * Declares an empty final id resource holder class with no members.
 */
package com.garlador.client.gromore;

public final class R$id {
}
