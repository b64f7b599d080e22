/*
 * Four image-type constants carrying int codes 0 to 3, returned by getValue.
 */
package app.encoding;

public enum ImageType implements ValueProvider {
  TYPE_UNKNOWN(0x0000),
  TYPE_THIN(0x0001),
  TYPE_THICK(0x0002),
  TYPE_GMV(0x0003);

  public final int value;

  private ImageType(int value) {
    this.value = value;
  }

  @Override
  public final int getValue() {
    return value;
  }
}
