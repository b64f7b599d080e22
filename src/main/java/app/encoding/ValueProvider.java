/*
 * Single-method contract returning an int code, implemented here by ImageType.
 */
package app.encoding;

public interface ValueProvider {
  public abstract int getValue() ;
}
