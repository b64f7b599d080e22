/*
 * Singleton transformer returning its input cast to byte[]; other types throw ClassCastException.
 */
package app.encoding;

public final class ByteArrayMapper implements o5.PayloadTransformer {

  public static final ByteArrayMapper INSTANCE = new ByteArrayMapper();

  @Override
  public final Object apply(Object obj) {
    return (byte[]) obj;
  }
}
