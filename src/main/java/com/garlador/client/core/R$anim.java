/*
 * Resource class for animations; it declares no ids at all.
 */
package com.garlador.client.core;

public final class R$anim {}
