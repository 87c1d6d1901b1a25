/*
 * Enum of three constants that carry no data or behaviour.
 */
package app.analytics;

public enum IntegerEncoding {
  DEFAULT,
  SIGNED,
  FIXED;

  IntegerEncoding() {}
}
