/*
 * Styleable resource class holding the two attribute ids of listitem.
 */
package com.garlador.client.core;

public final class R$styleable {

    public static final int[] listitem = { 2130970147, 2130970148 };
}
