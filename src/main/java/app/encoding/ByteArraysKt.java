/*
 * Static helpers that compare two byte ranges, check an offset and count against a size, and
 * resolve a sentinel size argument.
 */
package app.encoding;

import kotlin.jvm.internal.Intrinsics;

public abstract class ByteArraysKt {

    public static final boolean rangeEquals(byte[] bArr, int i, int i2, byte[] bArr2, int i3) {
        Intrinsics.checkNotNullParameter(bArr, "a");
        Intrinsics.checkNotNullParameter(bArr2, "b");
        // Compares count bytes starting at i in the first array and at i2 in the second. A count
        // of 0 returns true. Callers must make sure both ranges fit, or the array access throws.
        for (int i4 = 0; i4 < i3; i4++) {
            if (bArr[i4 + i] != bArr2[i4 + i2]) {
                return false;
            }
        }
        return true;
    }

    public static final void checkOffsetAndCount(long j, long j2, long j3) {
        // The OR of offset and count is negative if either one is. Testing size minus offset
        // avoids overflowing offset plus count. For example, size 10, offset 8 and count 3 throws.
        if ((j2 | j3) < 0 || j2 > j || j - j2 < j3) {
            throw new ArrayIndexOutOfBoundsException("size=" + j + " offset=" + j2 + " byteCount=" + j3);
        }
    }

    // -1234567890 marks an omitted argument and stands for the full size.
    public static final int resolveSize(lf.i_2 sizeProvider, int i) {
        Intrinsics.checkNotNullParameter(sizeProvider, "<this>");
        return i == -1234567890 ? sizeProvider.d() : i;
    }
}
