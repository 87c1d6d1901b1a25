/*
 * Holds three static arrays of attribute resource ids, with one, five and three entries
 * respectively.
 */
package com.garlador.client.businessCore;

public final class R$styleable {
  public static final int[] singleAttrs = {2130969652};

  public static final int[] fiveAttrs = {2130969889, 2130970120, 2130970147, 2130970148, 2130970409};

  public static final int[] threeAttrs = {2130969047, 2130969099, 2130970399};
}
