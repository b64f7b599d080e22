/*
 * Writes raw bytes and 16- and 32-bit integers to a wrapped stream in the byte order held in
 * byteOrder, which may change between writes. The integer writers split a value with masks and
 * shifts and emit one byte at a time; the unsigned writers narrow their argument and delegate to
 * writeShort or writeInt. The kind field only changes the unsigned writers: kind 0 narrows any
 * value, and every other kind first rejects values above the unsigned maximum.
 */
package app.util;

import java.io.FilterOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.ByteOrder;

public final class EndianOutputStream extends FilterOutputStream {
    /**
     * Set at construction; 0 skips the range checks in writeUnsignedInt and writeUnsignedShort,
     * other values keep them, and the other methods act the same either way.
     */
    public final int kind;
    public final OutputStream stream;
    /**
     * Not final, so later writes can use another order; bytes already written keep theirs.
     */
    public ByteOrder byteOrder;

    /**
     * Passes the whole array to the wrapped stream in one call rather than one byte at a time as
     * FilterOutputStream would.
     */
    @Override
    public final void write(byte[] bytes) throws IOException {
        int kind = this.kind;
        OutputStream outputStream = this.stream;
        switch (kind) {
            case 0:
                outputStream.write(bytes);
                break;
            default:
                outputStream.write(bytes);
                break;
        }
    }

    @Override
    public final void write(byte[] bytes, int i, int i2) throws IOException {
        int kind = this.kind;
        OutputStream outputStream = this.stream;
        switch (kind) {
            case 0:
                outputStream.write(bytes, i, i2);
                break;
            default:
                outputStream.write(bytes, i, i2);
                break;
        }
    }

    public EndianOutputStream(OutputStream outputStream, ByteOrder byteOrder, int i) {
        super(outputStream);
        this.kind = i;
        this.stream = outputStream;
        this.byteOrder = byteOrder;
    }

    public final void writeByte(int i) throws IOException {
        int kind = this.kind;
        OutputStream outputStream = this.stream;
        switch (kind) {
            case 0:
                outputStream.write(i);
                break;
            default:
                outputStream.write(i);
                break;
        }
    }

    /**
     * Writes four bytes: 0x01020304 gives 04 03 02 01 in little-endian and 01 02 03 04 in
     * big-endian; a null byteOrder writes nothing.
     */
    public final void writeInt(int i) throws IOException {
        int kind = this.kind;
        OutputStream outputStream = this.stream;
        switch (kind) {
            case 0:
                ByteOrder byteOrder = this.byteOrder;
                if (byteOrder == ByteOrder.LITTLE_ENDIAN) {
                    // Each mask isolates one byte and the shift moves it into the low eight bits
                    // that OutputStream.write keeps.
                    outputStream.write(i & 255);
                    outputStream.write((65280 & i) >>> 8);
                    outputStream.write((16711680 & i) >>> 16);
                    outputStream.write((i & (-16777216)) >>> 24);
                    return;
                } else if (byteOrder == ByteOrder.BIG_ENDIAN) {
                    outputStream.write((i & (-16777216)) >>> 24);
                    outputStream.write((16711680 & i) >>> 16);
                    outputStream.write((65280 & i) >>> 8);
                    outputStream.write(i & 255);
                    return;
                } else {
                    return;
                }
            default:
                ByteOrder byteOrder2 = this.byteOrder;
                if (byteOrder2 == ByteOrder.LITTLE_ENDIAN) {
                    outputStream.write(i & 255);
                    outputStream.write((65280 & i) >>> 8);
                    outputStream.write((16711680 & i) >>> 16);
                    outputStream.write((i & (-16777216)) >>> 24);
                    return;
                } else if (byteOrder2 == ByteOrder.BIG_ENDIAN) {
                    outputStream.write((i & (-16777216)) >>> 24);
                    outputStream.write((16711680 & i) >>> 16);
                    outputStream.write((65280 & i) >>> 8);
                    outputStream.write(i & 255);
                    return;
                } else {
                    return;
                }
        }
    }

    /**
     * Writes two bytes; a negative short works because the masks keep only its low sixteen bits,
     * so -2 gives FE FF in little-endian.
     */
    public final void writeShort(short s) throws IOException {
        int kind = this.kind;
        OutputStream outputStream = this.stream;
        switch (kind) {
            case 0:
                ByteOrder byteOrder = this.byteOrder;
                if (byteOrder == ByteOrder.LITTLE_ENDIAN) {
                    outputStream.write(s & 255);
                    outputStream.write((65280 & s) >>> 8);
                    return;
                } else if (byteOrder == ByteOrder.BIG_ENDIAN) {
                    outputStream.write((65280 & s) >>> 8);
                    outputStream.write(s & 255);
                    return;
                } else {
                    return;
                }
            default:
                ByteOrder byteOrder2 = this.byteOrder;
                if (byteOrder2 == ByteOrder.LITTLE_ENDIAN) {
                    outputStream.write(s & 255);
                    outputStream.write((65280 & s) >>> 8);
                    return;
                } else if (byteOrder2 == ByteOrder.BIG_ENDIAN) {
                    outputStream.write((65280 & s) >>> 8);
                    outputStream.write(s & 255);
                    return;
                } else {
                    return;
                }
        }
    }

    /**
     * Narrowing to int keeps the low 32 bits, so 4294967295 is written as FF FF FF FF.
     */
    public final void writeUnsignedInt(long j) throws IOException {
        switch (this.kind) {
            case 0:
                writeInt((int) j);
                return;
            default:
                // Values above the 32-bit unsigned maximum throw before anything is written; in
                // kind 0 there is no check and 4294967296 is written as four zero bytes.
                if (j <= 4294967295L) {
                    writeInt((int) j);
                    return;
                }
                throw new IllegalArgumentException("val is larger than the maximum value of a 32-bit unsigned integer");
        }
    }

    /**
     * Narrowing to short turns 65535 into -1, which is written as FF FF.
     */
    public final void writeUnsignedShort(int i) throws IOException {
        switch (this.kind) {
            case 0:
                writeShort((short) i);
                return;
            default:
                // Values over 65535 throw before writing; kind 0 skips this check, so 65536 is
                // written as 00 00.
                if (i <= 65535) {
                    writeShort((short) i);
                    return;
                }
                throw new IllegalArgumentException("val is larger than the maximum value of a 16-bit unsigned integer");
        }
    }
}
