/*
 * Holds three final values taken from an ObjectEncodingContext at construction. It casts
 * objectEncoders to EncodedKey, valueEncoders to Integer and fallbackEncoder to SixLongHolder.
 */
package app.encoding;

public final class ValueTriple {
    public ValueTriple(ObjectEncodingContext objectEncodingContext) {
        this.key = (EncodedKey) objectEncodingContext.objectEncoders;
        this.version = (Integer) objectEncodingContext.valueEncoders;
        this.flags = (SixLongHolder) objectEncodingContext.fallbackEncoder;
    }

    public final EncodedKey key;
    public final SixLongHolder flags;
    public final Integer version;
}
