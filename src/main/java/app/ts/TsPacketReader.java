/*
 * One mutable object serves several uses, chosen by which constructor built it, and callers must
 * only call the methods that match. As a queue, add, poll and pollUntil keep items in a circular
 * buffer with strictly rising timestamps and share head and size under the object lock. As a grid,
 * markNeighbors and writeBit copy character bits into a byte array. As a seeker, read scans
 * transport stream packets in a peeked window for a timestamp near a target time.
 */
package app.ts;

import checks.Assertions;

import app.encoding.FrameUtils;

import extractor.ExtractorInput;
import extractor.SearchResult;
import extractor.TimestampSeeker;

import java.io.IOException;
import java.util.Arrays;

import media.BufferUtil;
import media.MediaUtil;
import media.PacketBuffer;
import media.TimestampAdjuster;

import table.TableEntry;

/**
 * Shared holder whose fields are used differently depending on the constructor: a timestamped
 * ring queue, a bit placement grid, a pair of vertex arrays, or a TS timestamp seeker.
 */
public final class TsPacketReader implements TimestampSeeker {
    /**
     * Holds timestamps (long[]), TableEntry[], input vertices, a character sequence or a
     * TimestampAdjuster, depending on the constructor.
     */
    public Object timestamps;
    /**
     * Holds the queued items, output vertices, the byte grid or the PacketBuffer.
     */
    public Object data;
    public int size;
    /**
     * Index of the oldest queued item. It also holds the grid wrap height, the vertex count, or
     * the id passed to readTimestamp.
     */
    public int head;

    public TsPacketReader() {
        this(10, 3);
    }

    public TsPacketReader(int capacity, int mode) {
        // Every mode except 6 builds the queue arrays. Mode 6 builds a TableEntry array and leaves
        // data null.
        if (mode != 6) {
            this.timestamps = new long[capacity];
            this.data = new Object[capacity];
            return;
        }
        this.timestamps = new TableEntry[capacity];
        this.size = 0;
    }

    public TsPacketReader(float[] verticesIn, int indexCount, float[] verticesOut, int vertexCountIn) {
        this.head = indexCount;
        // Input holds 3 floats per vertex and output holds 2, so the check demands equal vertex
        // counts, e.g. 12 and 8 floats for 4 vertices. Using longs keeps the products from
        // overflowing.
        Assertions.checkArgument(verticesIn.length * 2L == verticesOut.length * 3L);
        this.timestamps = verticesIn;
        this.data = verticesOut;
        this.size = vertexCountIn;
    }

    public TsPacketReader(TsPacketReader other) {
        this.head = ((float[]) other.timestamps).length / 3;
        this.timestamps = BufferUtil.createBuffer((float[]) other.timestamps);
        this.data = BufferUtil.createBuffer((float[]) other.data);
        // Maps a source size of 1 to 5, 2 to 6, and anything else to 4.
        switch (other.size) {
            case 1 -> this.size = 5;
            case 2 -> this.size = 6;
            default -> this.size = 4;
        }
    }

    public final synchronized void add(Object item, long timestamp) {
        // If the new timestamp is not after the newest one, the whole queue is dropped first, so
        // timestamps keep rising from head.
        if (this.size > 0) {
            // This is the slot of the newest item. For example, head 8, size 3 and capacity 10
            // give slot 0.
            int id = (head + size - 1) % ((Object[]) data).length;
            if (timestamp <= ((long[]) timestamps)[id]) {
                close();
            }
        }

        // Growing first guarantees that slot head+size is free. ensureCapacity relies on add
        // already holding the lock.
        ensureCapacity();
        int id = (head + size) % ((Object[]) data).length;
        ((long[]) timestamps)[id] = timestamp;
        ((Object[]) data)[id] = item;
        size++;
    }

    public final synchronized void close() {
        head = 0;
        size = 0;
        // Item references are cleared so they can be collected. Old timestamps stay but are never
        // read, because size is 0.
        Arrays.fill((Object[]) data, null);
    }

    public final void ensureCapacity() {
        int oldCapacity = ((Object[]) data).length;
        // The buffer only grows when it is completely full.
        if (size < oldCapacity) {
            return;
        }
        int newCapacity = oldCapacity * 2;
        long[] newTimestamps = new long[newCapacity];
        Object[] newData = new Object[newCapacity];
        // Items from head to the array end are copied first, then the wrapped items from slot 0.
        // For example, capacity 4 and head 3 copy slot 3, then slots 0 to 2, leaving the order
        // intact from index 0.
        int removed = oldCapacity - head;
        System.arraycopy((long[]) timestamps, head, newTimestamps, 0, removed);
        System.arraycopy((Object[]) data, head, newData, 0, removed);
        if (head > 0) {
            System.arraycopy((long[]) timestamps, 0, newTimestamps, removed, head);
            System.arraycopy((Object[]) data, 0, newData, removed, head);
        }
        this.timestamps = newTimestamps;
        this.data = newData;
        this.head = 0;
    }

    public final void writeBit(int blockX, int blockY, int columnIndex, int bitPosition) {
        // A negative coordinate wraps by the grid size and shifts the other axis. For example,
        // head 10 adds 10 to blockX and 4-(14%8) = -2 to blockY.
        if (blockX < 0) {
            blockX += head;
            blockY += 4 - (head + 4) % 8;
        }
        if (blockY < 0) {
            blockY += size;
            blockX += 4 - (size + 4) % 8;
        }
        // Tests bit 8-bitPosition of the character, so position 1 tests 0x80 and 8 tests 0x01. It
        // stores 1 or 0, with rows size wide.
        int value = (((CharSequence) timestamps).charAt(columnIndex) & 1 << 8 - bitPosition) == 0 ? 0 : 1;
        ((byte[]) data)[blockX * size + blockY] = (byte) value;
    }

    public final boolean isBitSet(int blockX, int blockY) {
        // A cell counts as set only when its byte is negative.
        return ((byte[]) data)[blockY * size + blockX] < 0;
    }

    public final synchronized Object pollUntil(long timestamp, boolean strict) {
        Object item = null;
        long prev = Long.MAX_VALUE;
        while (size > 0) {
            long diff = timestamp - ((long[]) timestamps)[head];
            // Items at or before the target are always taken. In non-strict mode one later item is
            // also taken when it is closer than the last one taken. For target 100 with queued 90
            // then 105, 105 is returned, since 5 < 10. With 90 then 115, 90 is returned. An empty
            // queue returns null.
            if (diff < 0L && (strict || -diff >= prev)) {
                break;
            }
            item = poll();
            prev = diff;
        }
        return item;
    }

    public final synchronized Object poll() {
        // Polling an empty queue fails this check instead of returning null.
        Assertions.checkState(size > 0);
        Object val = ((Object[]) data)[head];
        ((Object[]) data)[head] = null;
        head = (head + 1) % ((Object[]) data).length;
        size--;
        return val;
    }

    public final void markNeighbors(int x1, int y1, int index) {
        // Writes bits 1 to 8 of one character into eight of the nine cells of the 3x3 block ending
        // at (x1, y1), skipping (x1-2, y1).
        writeBit(x1 - 2, y1 - 2, index, 1);
        writeBit(x1 - 2, y1 - 1, index, 2);
        writeBit(x1 - 1, y1 - 2, index, 3);
        writeBit(x1 - 1, y1 - 1, index, 4);
        writeBit(x1 - 1, y1, index, 5);
        writeBit(x1, y1 - 2, index, 6);
        writeBit(x1, y1 - 1, index, 7);
        writeBit(x1, y1, index, 8);
    }

    @Override
    public final SearchResult read(ExtractorInput input, long timeUs) throws IOException {
        long startPosition = input.getPosition();
        // Reads at most size bytes, and fewer near the end of the input.
        int bytesToRead = (int) Math.min((long) size, input.getLength() - startPosition);

        ((PacketBuffer) data).resetLimit(bytesToRead);
        input.peek(0, bytesToRead, ((PacketBuffer) data).data);
        PacketBuffer buffer = (PacketBuffer) data;

        // Walk the 188-byte TS packets (sync byte 71) looking for timestamps around timeUs
        int endOffset = buffer.limit;
        // -9223372036854775807 marks that no timestamp has been found yet.
        long lastTimestamp = -9223372036854775807L;
        long lastTsPacketBytePosition = -1L;
        long lastPesPacketPosition = -1L;

        while (buffer.bytesLeft() >= 188) {
            byte[] packetData = buffer.data;
            int searchStart;
            for (searchStart = buffer.position; searchStart < endOffset && packetData[searchStart] != 71; searchStart++) {
            }
            // A packet needs 188 bytes from its sync byte, so a partial packet at the window end
            // stops the scan.
            int endOfPacket = searchStart + 188;
            if (endOfPacket > endOffset) {
                break;
            }

            long pesTimeUs = FrameUtils.readTimestamp(searchStart, head, buffer);
            if (pesTimeUs != -9223372036854775807L) {
                TimestampAdjuster timestampAdjuster = (TimestampAdjuster) timestamps;
                long timeToSeekUs = timestampAdjuster.adjustTsTimestamp(pesTimeUs);
                // If the first timestamp in the window is already past the target, it returns -1
                // with that time. Otherwise it returns 0 at the last timestamped packet before the
                // target.
                if (timeToSeekUs > timeUs) {
                    return lastTimestamp == -9223372036854775807L
                            ? new SearchResult(-1, timeToSeekUs, startPosition)
                            : new SearchResult(0, -9223372036854775807L, startPosition + lastPesPacketPosition);
                } else if (timeToSeekUs + 100000L > timeUs) {
                    return new SearchResult(0, -9223372036854775807L, startPosition + searchStart);
                }
                lastTimestamp = timeToSeekUs;
                lastPesPacketPosition = searchStart;
            }

            buffer.setPosition(endOfPacket);
            lastTsPacketBytePosition = endOfPacket;
        }

        // If every timestamp was before the target, it returns -2 with the last one and the byte
        // after the last full packet. If none were found, it returns NO_TIMESTAMP_IN_RANGE.
        if (lastTimestamp != -9223372036854775807L) {
            long result = lastTimestamp;
            long offset = lastTsPacketBytePosition;
            return new SearchResult(-2, result, startPosition + offset);
        } else {
            return SearchResult.NO_TIMESTAMP_IN_RANGE;
        }
    }

    @Override
    public final void resetBuffer() {
        PacketBuffer buffer = (PacketBuffer) data;
        byte[] empty = MediaUtil.EMPTY_BYTE_ARRAY;
        // Swaps the buffer's contents for an empty array, dropping the peeked bytes.
        buffer.resetData(empty.length, empty);
    }

    // Leaves every field at its default value.
    public TsPacketReader(int ignored) {}
}
