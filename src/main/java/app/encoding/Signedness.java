/*
 * Three constants and no members of its own; ordinal follows declaration order.
 */
package app.encoding;

public enum Signedness {
  DEFAULT,
  SIGNED,
  FIXED
}
