/*
 * Empty final class; its only member is a public no-argument constructor.
 */
package com.garlador.client.post.core;

public final class R$string {
  public R$string() {
  }
}
