/*
 * Empty resource-holder class with no members, kept only as a type.
 */
package cn.alrilin.qrcode.core;

public final class R$attr {
}
