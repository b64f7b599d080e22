/*
 * Decodes zigzag-encoded ints and longs; for example, 3 becomes -2 and 4 becomes 2.
 */
package app.encoding;

public abstract class ZigZagCodec {
    public static int zigZagDecodeInt(int n) {
        return (n >>> 1) ^ (-(n & 1));
    }

    public static long zigZagDecodeLong(long j) {
        return (j >>> 1) ^ (-(1 & j));
    }
}
