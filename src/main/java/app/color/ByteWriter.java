/*
 * Serves as one mutable holder whose kind field selects a role, with count, extra and target
 * reinterpreted per role. The roles are a flat growable key/item array, a protobuf-style encoder
 * over a little-endian ByteBuffer, log-request export to JSON or binary bytes, a complex color
 * inflated from XML, a key-ordered list of timed values read through a moving cursor, and a
 * sync-code scanner used to search a stream for a sample number. Each public method casts target
 * and extra to the types its role's constructor stored, so calling a method that belongs to
 * another role fails with ClassCastException.
 */
package app.color;

import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.graphics.LinearGradient;
import android.graphics.RadialGradient;
import android.graphics.Shader;
import android.graphics.SweepGradient;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.util.Xml;

import app.border.MarginBindingAdapter;
import app.check.Assertions;
import app.encoding.EncodableLogRequest;
import app.encoding.EncoderBuilder;
import app.encoding.EncoderConfig;
import app.encoding.EncodingDefaults;
import app.encoding.LogContext;
import app.encoding.LogContextBuilder;
import app.encoding.ObjectEncodingContext;
import app.encoding.TextConcat;
import app.extractor.ExtractorInput;
import app.extractor.SampleNumberHolder;
import app.extractor.StreamMetadata;
import app.extractor.TimestampSearchResult;
import app.extractor.TimestampSeeker;
import app.graphics.UpdateListener;
import app.json.JsonEncoderBuilder;
import app.json.JsonValueWriter;
import app.logging.LogRequest;
import app.media.ValueReleaser;
import app.pool.Pools;
import app.proto.OutOfSpaceException;
import app.registry.ItemSource;
import app.registry.RegistryItem;
import app.res.ColorStateListInflater;
import app.res.Styleables;
import app.sync.SyncTarget;
import app.task.DispatchTask;
import app.timeline.TimedValue;
import app.ui.clicks.PlaybackTask;
import app.util.ParsableByteArray;
import app.util.ValueConsumer;

import com.bumptech.glide.e_2;

import java.io.IOException;
import java.io.Serializable;
import java.io.StringWriter;
import java.io.UnsupportedEncodingException;
import java.nio.Buffer;
import java.nio.BufferOverflowException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.ReadOnlyBufferException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.logging.Logger;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public final class ByteWriter implements TimestampSeeker {

    /**
     * Meaning depends on role: the pair count for putEntry, the last synced buffer position for
     * writeMessage, the cursor index for timed values (-1 before first use), the sync code for the
     * seeker, or the default color of an inflated selector.
     */
    public int count;
    /**
     * Secondary per-role object, such as the lazily created message stream, the value consumer for
     * replaced timed values, the LogContextBuilder, or the SampleNumberHolder filled by
     * frame-header checks.
     */
    public Object extra;
    /**
     * Primary per-role object: the pair array, the ByteBuffer, the LogRequest, the SparseArray,
     * the StreamMetadata or the inflated Shader.
     */
    public Object target;
    // selects which role this instance plays
    public int kind;


    /**
     * Delegates to the general constructor with count 1, no extra and kind 3.
     */
    public ByteWriter(PlaybackTask task) {
        this(task, 1,null,3);
    }

    /**
     * Kind 10 keeps the source in target and a pool of 150 built around a DispatchTask that holds
     * this instance.
     */
    public ByteWriter(ItemSource source) {
        kind = 10;
        extra = Pools.create(150,new DispatchTask(17,this));
        target = source;
    }

    /**
     * Takes the same four fields as the next constructor in a different argument order; the color
     * inflaters use this one with kind 2.
     */
    public ByteWriter(Object o, Object value, int i,int kind) {
        this.kind = kind;
        target = o;
        extra = value;
        count = i;
    }

    public ByteWriter(Object o, int i, Serializable value,int kind) {
        this.kind = kind;
        target = o;
        count = i;
        extra = value;
    }

    /**
     * Kind 16 gets an ArrayList and count 5; every other kind, 15 included, gets an 8-slot Object
     * array with count 0, which is the flat pair layout putEntry expects (room for 4 pairs).
     */
    public ByteWriter(int kind) {
        this.kind = kind;
        if (kind != 15) {
            if (kind != 16) {
                target = new Object[8];
                count = 0;
                return;
            }
            target = new ArrayList<>();
            count = 5;
            extra = "";
            return;
        }
        target = new Object[8];
        count = 0;
    }

    public ByteWriter() {
        kind = 9;
        count = 0;
    }

    /**
     * ByteBuffer.wrap with offset 0 gives position 0 and limit length, so writes may fill only the
     * first length bytes of the array.
     */
    public ByteWriter(int length, byte[] bytes) {
        this(ByteBuffer.wrap(bytes, 0, length));
    }

    /**
     * Swaps the argument order to reach the kind 7 seeker constructor.
     */
    public ByteWriter(StreamMetadata metadata, int syncCode) {
        this(syncCode, metadata);
    }

    /**
     * order() changes the caller's buffer object itself, so the little-endian setting is visible
     * to anyone else holding it.
     */
    public ByteWriter(ByteBuffer buffer) {
        kind = 11;
        target = buffer;
        buffer.order(ByteOrder.LITTLE_ENDIAN);
    }

    public ByteWriter(String s, int i) {
        kind = 17;
        target = s;
        count = i;
    }

    /**
     * Seeker role: seekSync compares two-byte headers against count and hands extra to the
     * frame-header check so it can record the sample number found.
     */
    public ByteWriter(int syncCode, StreamMetadata metadata) {
        kind = 7;
        target = metadata;
        count = syncCode;
        extra = new SampleNumberHolder();
    }

    /**
     * Count -1 marks the cursor as unset; addValue and findValue both turn it into 0 on first use.
     */
    public ByteWriter(ValueReleaser releaser) {
        kind = 5;
        target = new SparseArray();
        extra = releaser;
        count = -1;
    }

    /**
     * Kind 0 keeps a fresh Object in target and the sync target in extra.
     */
    public ByteWriter(SyncTarget syncTarget) {
        kind = 0;
        target = new Object();
        extra = syncTarget;
        count = 0;
    }

    /**
     * The EncoderConfig.getInstance() result is not kept; the builder in extra collects context
     * fields until exportLog freezes them.
     */
    public ByteWriter(LogRequest request, int i) {
        kind = 14;
        extra = new LogContextBuilder();
        target = request;
        EncoderConfig.getInstance();
        count = i;
    }

    /**
     * Stores pairs flat, key at index 2n and item at 2n+1, so the array needs 2×(count+1) slots.
     */
    public final void putEntry(String key, RegistryItem item) {
        Object[] entries = (Object[])this.target;
        int newCount = this.count + 1;
        int length = entries.length;
        int required = newCount + newCount;
        if (required > length) {
            // required turns negative only when 2×(count+1) overflows int.
            if (required < 0) {
                throw new AssertionError("cannot store more than MAX_VALUE elements");
            }
            // Grows by half plus one; if that still falls short, the next power of two at or above
            // required is used. Example: length 8 holding 4 pairs gives required 10, and 8+4+1 =
            // 13 suffices; from length 0, required 2 exceeds 1, so highestOneBit(1)×2 = 2 is used.
            int newLength = length + (length >> 1) + 1;
            if (newLength < required) {
                int highestOneBit = Integer.highestOneBit(required - 1);
                newLength = highestOneBit + highestOneBit;
            }
            // A negative newLength means the growth arithmetic overflowed, so the size is capped
            // at Integer.MAX_VALUE.
            this.target = Arrays.copyOf(entries, newLength < 0 ? Integer.MAX_VALUE : newLength);
        }
        int current = this.count;
        Object[] grown = (Object[])this.target;
        // Re-reads target because the copy above may have replaced the array.
        int slot = current + current;
        grown[slot] = key;
        grown[slot + 1] = item;
        this.count = current + 1;
    }

    public final void writeTag(int fieldNumber, int wireType) throws OutOfSpaceException {
        // The key packs the wire type into the low three bits. Example: field 1 with wire type 2
        // gives 8|2 = 10, written as one byte.
        this.writeVarint32(fieldNumber << 3 | wireType);
    }

    /**
     * Writes seven bits per byte, low group first, setting the high bit on every byte except the
     * last. Example: 300 becomes 0xAC then 0x02. The unsigned shift makes negative values take
     * five bytes instead of looping forever.
     */
    public final void writeVarint32(int i) throws OutOfSpaceException {
        while (true) {
            if ((i & -128) == 0) {
                this.writeByte(i);
                return;
            }
            else {
                this.writeByte(i & 127 | 128);
                i >>>= 7;
            }
        }
    }

    /**
     * Same seven-bit scheme over 64 bits; any negative value takes ten bytes.
     */
    public final void writeVarint64(long l) throws OutOfSpaceException {
        while (true) {
            if ((-128L & l) == 0L) {
                this.writeByte((int)l);
                return;
            }
            else {
                this.writeByte((int)l & 127 | 128);
                l >>>= 7;
            }
        }
    }

    /**
     * Writes a length-delimited field whose prefix is the UTF-8 byte count, which is unknown until
     * the string is encoded.
     */
    public final void writeString(int fieldNumber, String value) {
        try {
            this.writeTag(fieldNumber, 2);
            try {
                int lengthSize = varintSize(value.length());
                // Each char becomes at most three bytes and at least one, so when the char count
                // and three times it need the same varint width, the prefix width is known before
                // encoding. Example: 10 chars need 1 byte for both 10 and 30, so one pass is
                // enough; 50 chars need 1 byte for 50 but 2 for 150, so the exact length is
                // computed first.
                if (lengthSize == varintSize(value.length() * 3)) {
                    int start = ((ByteBuffer)this.target).position();
                    if (((ByteBuffer)this.target).remaining() >= lengthSize) {
                        ((Buffer)this.target).position(start + lengthSize);
                        encodeUtf8(value, (ByteBuffer)target);
                        int end = ((ByteBuffer)this.target).position();
                        ((Buffer)this.target).position(start);
                        // The real byte count lies between the char count and three times it, so
                        // its varint has exactly lengthSize bytes and cannot overwrite the encoded
                        // text.
                        this.writeVarint32(end - start - lengthSize);
                        ((Buffer)this.target).position(end);
                    }
                    else {
                        throw new OutOfSpaceException(start + lengthSize, ((ByteBuffer)this.target).limit());
                    }
                }
                else {
                    // Two-pass path: measures the exact UTF-8 length, writes it, then encodes.
                    int utf8Size = utf8Length(value);
                    this.writeVarint32(utf8Size);
                    encodeUtf8(value, (ByteBuffer)target);
                }
            }
            catch (BufferOverflowException bufferOverflowException) {
                // Reports the overflow from encodeUtf8 as an OutOfSpaceException carrying the
                // buffer's position and limit, keeping the original as its cause.
                OutOfSpaceException outOfSpaceException = new OutOfSpaceException(((ByteBuffer)this.target).position(), ((ByteBuffer)this.target).limit());
                outOfSpaceException.initCause(bufferOverflowException);
                throw outOfSpaceException;
            }
        }
        catch (Throwable ignoredException) {
            // rethrow passes every exception through unchanged, so OutOfSpaceException escapes
            // even though this method does not declare it.
            throw rethrow(ignoredException);
        }
    }

    public final void writeByte(int i) throws OutOfSpaceException {
        try {
            byte b = (byte)i;
            // Checking hasRemaining first turns a full buffer into an OutOfSpaceException with
            // position and limit, instead of the plain BufferOverflowException that put would
            // throw.
            if (((ByteBuffer)this.target).hasRemaining()) {
                ((ByteBuffer)this.target).put(b);
            }
            else {
                throw new OutOfSpaceException(((ByteBuffer)this.target).position(), ((ByteBuffer)this.target).limit());
            }
        }
        catch (Throwable ignoredException) {
            throw rethrow(ignoredException);
        }
    }

    /**
     * Passes only when the writes filled the buffer exactly up to its limit, for example a buffer
     * sized with stringFieldSize and the other size helpers.
     */
    public final void checkFullyWritten() {
        if (((ByteBuffer)this.target).remaining() == 0) {
            return;
        }
        throw new IllegalStateException(TextConcat.join("Did not write as much data as expected, ", ((ByteBuffer)this.target).remaining(), " bytes remaining."));
    }


    public final void writeMessage(int fieldNumber, com.google.android.gms.internal.clearcut.F_2 message) {
        // First call: builds the message stream over the same buffer, choosing its type from
        // whether the buffer is array-backed or direct and writable, and remembers the buffer
        // position it starts from.
        if (extra == null) {
            ByteBuffer buffer = (ByteBuffer) target;
            Logger logger = com.google.android.gms.internal.clearcut.u_2.h;
            com.google.android.gms.internal.clearcut.u_2 stream;
            if (buffer.hasArray()) {
                stream = new com.google.android.gms.internal.clearcut.q_2(buffer);
            } else {
                if (!buffer.isDirect() || buffer.isReadOnly()) {
                    throw new IllegalArgumentException("ByteBuffer is read-only");
                }
                stream = com.google.android.gms.internal.clearcut.B0_2.e
                        ? new com.google.android.gms.internal.clearcut.t_2(buffer)
                        : new com.google.android.gms.internal.clearcut.s_2(buffer);
            }
            extra = stream;
            count = ((ByteBuffer) target).position();
        } else {
            // Bytes written straight into the buffer since the last sync make position differ from
            // count; that range of the backing array is passed to the stream before the message so
            // the stream sees the same sequence.
            if (count != ((ByteBuffer) target).position()) {
                ((com.google.android.gms.internal.clearcut.u_2) extra).E(((ByteBuffer) target).array(), count, ((ByteBuffer) target).position() - count);
                count = ((ByteBuffer) target).position();
            }
        }
        ((com.google.android.gms.internal.clearcut.u_2) extra).H(fieldNumber, message);
        ((com.google.android.gms.internal.clearcut.u_2) extra).D();
        // Records the position after the message so the next call can detect direct writes made in
        // between.
        count = ((ByteBuffer) target).position();
    }

    public final void writeBytes(int fieldNumber, byte[] bs) throws OutOfSpaceException {
        try {
            this.writeTag(fieldNumber, 2);
            this.writeVarint32(bs.length);
            int length = bs.length;
            // Checks the space first so a short buffer raises OutOfSpaceException rather than
            // BufferOverflowException, with nothing of the payload written.
            if (((ByteBuffer) target).remaining() >= length) {
                ((ByteBuffer) target).put(bs, 0, length);

            } else {
                throw new OutOfSpaceException(((ByteBuffer) target).position(), ((ByteBuffer) target).limit());
            }
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    public final String getPackageName() {
        switch (this.kind) {
            // Kind 9 keeps the package name in extra; every other kind reads it from the
            // LogRequest's context.
            case 9: return (String) extra;
            default: {
                LogRequest request = (LogRequest) this.target;
                LogContext context = (LogContext) request.context;
                if (context != null) {
                    int defaultValue = EncodingDefaults.VALUE;
                    String pack = context.packageName;
                    if (pack != null && !pack.isEmpty()) {
                        com.bumptech.glide.u_2.r(pack);
                        return pack;
                    }
                }
                // Returned when there is no context or its package name is null or empty.
                return "NA";
            }
        }
    }

    public final byte[] exportLog(int i) {
        ((LogContextBuilder)this.extra).jsonFormat = 1 == (i ^ 1);
        LogContextBuilder contextBuilder = (LogContextBuilder)this.extra;
        contextBuilder.flag = Boolean.FALSE;

        ((LogRequest) target).context = new LogContext(contextBuilder);

        try {
            EncoderConfig.getInstance();
            EncoderConfig config = EncoderConfig.INSTANCE;
            if (i != 0) {
                // Any nonzero i encodes through an ObjectEncodingContext built from copies of the
                // registered encoder maps and returns its bytes.
                EncodableLogRequest encodable = new EncodableLogRequest((LogRequest)target);
                EncoderBuilder encoderBuilder = new EncoderBuilder();
                config.registerEncoders(encoderBuilder);
                HashMap encoders = new HashMap(encoderBuilder.encoders);
                HashMap cachedEncoders = new HashMap(encoderBuilder.cachedEncoders);
                return new ObjectEncodingContext(encoders, cachedEncoders, encoderBuilder.fallbackEncoder).encode(encodable);
            } else {
                EncodableLogRequest encodable = new EncodableLogRequest((LogRequest)target);
                JsonEncoderBuilder jsonBuilder = new JsonEncoderBuilder();
                config.registerEncoders(jsonBuilder);
                // The JSON branch leaves out null values, then turns the written text into UTF-8
                // bytes.
                jsonBuilder.ignoreNullValues = true;
                StringWriter stringWriter = new StringWriter();
                try {
                    JsonValueWriter jsonWriter = new JsonValueWriter(stringWriter, jsonBuilder.objectEncoders, jsonBuilder.valueEncoders, jsonBuilder.fallbackEncoder, jsonBuilder.ignoreNullValues);
                    jsonWriter.add(encodable);
                    jsonWriter.close();
                    jsonWriter.jsonWriter.flush();
                } catch (IOException ioException) {
                }

                return (stringWriter.toString()).getBytes("utf-8");
            }
        } catch (UnsupportedEncodingException unsupportedEncodingException) {
            // Wraps the checked exception that getBytes declares for the charset name.
            throw new UnsupportedOperationException("Failed to covert logging to UTF-8 byte array", unsupportedEncodingException);
        }
    }


    // Rethrows any throwable, including checked ones, without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        // Callers write throw rethrow(t) so the compiler sees the call site end; T is inferred as
        // an unchecked type there, so no checked exception has to be declared.
        throw (T) throwable;
    }


    /**
     * Counts one byte per char up front, then adds the extra bytes for wider chars. Example "aé€":
     * base 3, é adds 1, € adds 2, giving 6, which is 1+2+3 bytes of UTF-8.
     */
    public static int utf8Length(CharSequence charSequence) {
        int length = charSequence.length();
        int extraBytes = 0;
        int index = 0;
        while (index < length && charSequence.charAt(index) < 128) {
            ++index;
        }
        int utf8Size = length;
        while (index < length) {
            char c = charSequence.charAt(index);
            if (c < 2048) {
                // 127 - c is negative for c of 128 and up, so the unsigned shift yields 1 for
                // two-byte chars and 0 for ASCII.
                utf8Size += 127 - c >>> 31;
                ++index;
                continue;
            }
            // From the first char of 2048 or more, this inner loop finishes the whole string and
            // the outer loop ends through the break.
            int total = charSequence.length();
            for (; index < total; ++index) {
                char next = charSequence.charAt(index);
                if (next < 2048) {
                    extraBytes += 127 - next >>> 31;
                }
                else {
                    // Three-byte chars add 2 to their base byte; a surrogate pair adds 2 for its
                    // high char and skips the low one, so the two chars total 4 bytes.
                    extraBytes += 2;
                    if ('\ud800' <= next && next <= '\udfff') {
                        // codePointAt gives back the lone char when no valid pair starts here, and
                        // any value below 65536 means the surrogate is unpaired.
                        if (Character.codePointAt(charSequence, index) < 65536) {
                            throw new IllegalArgumentException(MessageBuilder.build(39, "Unpaired surrogate at index ", index));
                        }
                        ++index;
                    }
                }
            }
            utf8Size += extraBytes;
            break;
        }
        // A total below the char count can only come from int overflow; adding 2^32 in the message
        // shows the true length.
        if (utf8Size < length) {
            throw new IllegalArgumentException(new StringBuilder(54).append("UTF-8 length does not fit in int: ").append(utf8Size + 4294967296L).toString());
        }
        return utf8Size;
    }

    /**
     * Example: field 1 with "hi" needs 1 tag byte, 1 length byte and 2 payload bytes, 4 in all.
     */
    public static int stringFieldSize(int fieldNumber, String s) {
        int tagBytes = tagSize(fieldNumber);
        int utf8Size = utf8Length(s);
        return tagBytes + varintSize(utf8Size) + utf8Size;
    }

    public static void encodeUtf8(CharSequence charSequence, ByteBuffer byteBuffer) {
        try {
            // Refused before any byte is written.
            if(byteBuffer.isReadOnly()) {
                throw new ReadOnlyBufferException();
            }
            // Buffers without a backing array get byte-by-byte put calls, which advance position
            // as they go and throw BufferOverflowException themselves when full.
            if(!byteBuffer.hasArray()) {
                int length = charSequence.length();
                for(int index = 0; index < length; ++index) {
                    char c = charSequence.charAt(index);
                    if(c < 128) {
                        byteBuffer.put(((byte)c));
                    }
                    else if(c < 2048) {
                        byteBuffer.put(((byte)(960 | c >>> 6)));
                        byteBuffer.put(((byte)(c & 63 | 128)));
                    }
                    else if('\ud800' > c || '\udfff' < c) {
                        // The cast to byte keeps only the low eight bits of each lead value,
                        // leaving the UTF-8 prefix bits.
                        byteBuffer.put(((byte)(480 | c >>> 12)));
                        byteBuffer.put(((byte)(c >>> 6 & 63 | 128)));
                        byteBuffer.put(((byte)(c & 63 | 128)));
                    }
                    else if(index + 1 == charSequence.length() || !Character.isSurrogatePair(c, charSequence.charAt(index + 1))) {
                        throw new IllegalArgumentException(MessageBuilder.build(39, "Unpaired surrogate at index ", index));
                    }
                    else {
                        int cp = Character.toCodePoint(c, charSequence.charAt(index + 1));
                        byteBuffer.put(((byte)(240 | cp >>> 18)));
                        byteBuffer.put(((byte)(128 | 63 & cp >>> 12)));
                        byteBuffer.put(((byte)(128 | 63 & cp >>> 6)));
                        byteBuffer.put(((byte)(128 | 63 & cp)));
                        ++index;
                    }
                }
                return;
            }
            try {
                byte[] array = byteBuffer.array();
                // Works directly on the backing array from arrayOffset plus position up to
                // arrayOffset plus limit.
                int start = byteBuffer.arrayOffset() + byteBuffer.position();
                int remaining = byteBuffer.remaining();
                int length = charSequence.length();
                int limit = remaining + start;
                int index = 0;
                // copy leading ASCII characters directly
                for (; index < length; ++index) {
                    int pos = index + start;
                    if (pos >= limit) {
                        break;
                    }
                    char c = charSequence.charAt(index);
                    if (c >= 128) {
                        break;
                    }
                    array[pos] = (byte)c;
                }
                int pos;
                // All chars were ASCII and fit, so the output length equals the char count.
                if (index == length) {
                    pos = start + length;
                }
                else {
                    pos = start + index;
                    for (; index < length; ++index) {
                        char c = charSequence.charAt(index);
                        // Each branch writes only when its full byte sequence fits before limit;
                        // otherwise control falls to the last branch.
                        if(c < 128 && pos < limit) {
                            array[pos] = (byte)c;
                            ++pos;
                        }
                        else if(c < 2048 && pos <= limit - 2) {
                            array[pos] = (byte)(960 | c >>> 6);
                            array[pos + 1] = (byte)(128 | 63 & c);
                            pos += 2;
                        }
                        else if((c < '\ud800' || '\udfff' < c) && pos <= limit - 3) {
                            array[pos] = (byte)(480 | c >>> 12);
                            array[pos + 1] = (byte)(128 | 63 & c >>> 6);
                            array[pos + 2] = (byte)(128 | 63 & c);
                            pos += 3;
                        }
                        else {
                            // Reached both for surrogates and for any char that did not fit, and
                            // throws unless four bytes of room remain.
                            if(pos > limit - 4) {
                                throw new ArrayIndexOutOfBoundsException(new StringBuilder(37).append("Failed writing ").append(c).append(" at index ").append(pos).toString());
                            }
                            int next = index + 1;
                            if(next != charSequence.length()) {
                                char low = charSequence.charAt(next);
                                if(Character.isSurrogatePair(c, low)) {
                                    int cp = Character.toCodePoint(c, low);
                                    array[pos] = (byte)(240 | cp >>> 18);
                                    array[pos + 1] = (byte)(128 | 63 & cp >>> 12);
                                    array[pos + 2] = (byte)(128 | 63 & cp >>> 6);
                                    array[pos + 3] = (byte)(128 | 63 & cp);
                                    pos += 4;
                                    index = next;
                                    continue;
                                }
                                index = next;
                            }
                            index--;
                            throw new IllegalArgumentException(new StringBuilder(39).append("Unpaired surrogate at index ").append(index).toString());
                        }
                    }
                }
                ((Buffer)byteBuffer).position(pos - byteBuffer.arrayOffset());
            }
            catch(ArrayIndexOutOfBoundsException arrayIndexOutOfBoundsException) {
                // Converts the array bounds failure into the BufferOverflowException that
                // writeString expects.
                BufferOverflowException bufferOverflowException = new BufferOverflowException();
                bufferOverflowException.initCause(arrayIndexOutOfBoundsException);
                throw bufferOverflowException;
            }
        }
        catch (Throwable ignoredException) {
            throw rethrow(ignoredException);
        }
    }

    /**
     * Counts seven-bit groups up to the highest set bit. Example: 300 needs 2; any negative value
     * sets bit 63 and needs 10.
     */
    public static int varintSize64(long value) {
        if ((~0x7fl & value) == 0) {
            return 1;
        }
        if ((~0x3fffl & value) == 0) {
            return 2;
        }
        if ((~0x1fffffl & value) == 0) {
            return 3;
        }
        if ((~0xfffffffl & value) == 0) {
            return 4;
        }
        if ((~0x7ffffffffl & value) == 0) {
            return 5;
        }
        if ((~0x3ffffffffffl & value) == 0) {
            return 6;
        }
        if ((~0x1ffffffffffffl & value) == 0) {
            return 7;
        }
        if ((~0xffffffffffffffl & value) == 0) {
            return 8;
        }
        if ((0x8000000000000000l & value) == 0) {
            return 9;
        }
        return 10;
    }

    public static ByteWriter inflate(Resources resources, int i, Resources.Theme theme) throws IOException, XmlPullParserException {
        // Skips events until the first start tag or the end of the document.
        XmlResourceParser xmlPullParser = resources.getXml(i);
        AttributeSet attr = Xml.asAttributeSet(xmlPullParser);
        int type;
        while ((type=xmlPullParser.next()) != XmlPullParser.START_TAG &&
                type != XmlPullParser.END_DOCUMENT) {

        }


        if (type == XmlPullParser.START_TAG) {

            String name = xmlPullParser.getName();
            switch (name) {

                // A selector becomes a kind 2 instance with null target, the ColorStateList in
                // extra and its default color in count.
                case "selector":
                    ColorStateList colorStateList = ColorStateListInflater.inflate(resources,xmlPullParser,attr,theme);
                    return new ByteWriter(null,colorStateList,colorStateList.getDefaultColor(),2);
                case "gradient":
                    // A gradient becomes a kind 2 instance with the Shader in target, so callers
                    // can tell the two results apart by whether target is null.
                    return inflateGradient(resources, theme, attr, xmlPullParser);
                default:
                    throw new XmlPullParserException(xmlPullParser.getPositionDescription() +
                            ": unsupported complex color tag " + name);
            }

        } else {
            throw new XmlPullParserException("No start tag found");
        }
    }

    /**
     * Re-checks the tag name because this helper is reached only through inflate, with the parser
     * positioned on the start tag.
     */
    private static ByteWriter inflateGradient(Resources resources, Resources.Theme theme, AttributeSet attr, XmlResourceParser xmlPullParser) throws XmlPullParserException, IOException {
        String name = xmlPullParser.getName();
        if (!name.equals("gradient")) {
            throw new XmlPullParserException(xmlPullParser.getPositionDescription() +
                    ": invalid gradient color tag " + name);
        }

        // Each attribute is read only when e_2.q returns true for its name; otherwise it stays 0.
        // The typed array is recycled once every value has been read.
        final TypedArray a = e_2.u(resources, theme, attr, Styleables.GRADIENT_COLOR);
        final float startX = e_2.q(xmlPullParser,"startX")?a.getFloat(8,0f):0f;
        final float startY = e_2.q(xmlPullParser,"startY")?a.getFloat(9,0f):0f;
        final float endX = e_2.q(xmlPullParser,"endX")?a.getFloat(10,0f):0f;
        final float endY = e_2.q(xmlPullParser,"endY")?a.getFloat(11,0f):0f;
        final float centerX = e_2.q(xmlPullParser,"centerX")?a.getFloat(3,0f):0f;
        final float centerY = e_2.q(xmlPullParser,"centerY")?a.getFloat(4,0f):0f;
        final int type = e_2.q(xmlPullParser,"type")?a.getInt(2,0):0;
        final int startColor = e_2.q(xmlPullParser,"startColor")?a.getColor(0,0):0;
        final boolean centerColor = e_2.q(xmlPullParser,"centerColor");
        final int centerColorValue = e_2.q(xmlPullParser,"centerColor")?a.getColor(7,0):0;
        final int endColor = e_2.q(xmlPullParser,"endColor")?a.getColor(1,0):0;
        final int tileMode = e_2.q(xmlPullParser,"tileMode")?a.getInt(6,0):0;
        final float radius = e_2.q(xmlPullParser,"gradientRadius")?a.getFloat(5,0f):0f;
        a.recycle();

        // Direct children sit one level below the gradient tag; the loop ends at the end of the
        // document or at an end tag above that depth, which is the gradient's own end tag.
        final int innerDepth = xmlPullParser.getDepth()+1;
        int eventType;
        int depth;
        final ArrayList<Float> offsetList = new ArrayList<>(20);
        final ArrayList<Integer> colorList = new ArrayList<>(20);
        for (;
             ((eventType = xmlPullParser.next()) != XmlPullParser.END_DOCUMENT
                     && ((depth=xmlPullParser.getDepth()) >= innerDepth || eventType != XmlPullParser.END_TAG));
             ) {
            if (eventType != XmlPullParser.START_TAG) {
                continue;
            }
            // Skips deeper descendants and any direct child other than item.
            if (depth > innerDepth || !xmlPullParser.getName().equals("item")) {
                continue;
            }

            final TypedArray itemArray = e_2.u(resources,theme,attr,Styleables.GRADIENT_COLOR_ITEM);
            boolean hasColor = itemArray.hasValue(0);
            boolean hasOffset = itemArray.hasValue(1);

            // Every item must have both a color and an offset, otherwise parsing fails.
            if(hasColor && hasOffset) {
                final int color = itemArray.getColor(0,0);
                final float offset = itemArray.getFloat(1,0f);
                itemArray.recycle();

                colorList.add(color);
                offsetList.add(offset);
            } else {
                throw new XmlPullParserException(xmlPullParser.getPositionDescription() +
                        ": <item> tag requires a 'color' attribute and a 'offset' attribute!");
            }

        }



        UpdateListener gradientColorSpec = null;
        // Item children, when present, replace the startColor, centerColor and endColor attributes
        // entirely.
        if (colorList.size() > 0) {
            gradientColorSpec = new UpdateListener(colorList,offsetList);
        }
        if(gradientColorSpec == null) {
            // Without items, a present centerColor attribute gives three colors, otherwise start
            // and end alone.
            if(centerColor) {
                gradientColorSpec = new UpdateListener(startColor,centerColorValue,endColor);
            } else {
                gradientColorSpec = new UpdateListener(startColor,endColor);
            }
        }

        Shader shader = null;
        switch (type) {
            case GradientDrawable.RADIAL_GRADIENT:
                // A radial gradient needs a positive radius; tileMode 1 maps to REPEAT, 2 to
                // MIRROR and anything else to CLAMP.
                if(radius > 0f) {
                    shader = new RadialGradient(centerX,centerY,radius,(int[]) gradientColorSpec.colors,(float[]) gradientColorSpec.offsets,
                            (tileMode!=1)?((tileMode!=2)? Shader.TileMode.CLAMP:Shader.TileMode.MIRROR):Shader.TileMode.REPEAT);

                } else {
                    throw new XmlPullParserException("<gradient> tag requires 'gradientRadius' attribute with radial type");
                }
                break;
            case GradientDrawable.SWEEP_GRADIENT:
                // Sweep gradients take no tile mode.
                shader = new SweepGradient(centerX,centerY,(int[]) gradientColorSpec.colors,(float[]) gradientColorSpec.offsets);
                break;
            // Every type other than radial and sweep is drawn as a linear gradient from the start
            // point to the end point.
            default:
                shader = new LinearGradient(startX,startY,endX,endY,
                        (int[]) gradientColorSpec.colors,(float[]) gradientColorSpec.offsets,
                        (tileMode!=1)?((tileMode!=2)? Shader.TileMode.CLAMP:Shader.TileMode.MIRROR):Shader.TileMode.REPEAT);
                break;
        }
        return new ByteWriter(shader,null,0,2);
    }


    /**
     * Byte count of the seven-bit encoding by value width: up to 7, 14, 21 or 28 bits; negative
     * values need 5. Example: 128 needs 2.
     */
    public static int varintSize(int i) {
        if ((i & -128) == 0) {
            return 1;
        }
        if ((i & -16384) == 0) {
            return 2;
        }
        if ((-2097152 & i) == 0) {
            return 3;
        }
        if ((i & -268435456) == 0) {
            return 4;
        }
        return 5;
    }

    public static int tagSize(int i) {
        // The three wire-type bits are low bits and never change the size. Example: field 16 gives
        // 128, which is 2 bytes.
        return varintSize(i << 3);
    }

    public final void addValue(int i, TimedValue value) {
        // The first use of the cursor requires the list to be empty.
        if (this.count == -1) {
            Assertions.checkState(((SparseArray)this.target).size() == 0);
            this.count = 0;
        }

        if (((SparseArray)this.target).size() > 0) {

            int lastKey = ((SparseArray)this.target).keyAt(((SparseArray)this.target).size() - 1);
            // Keys must arrive in non-decreasing order.
            Assertions.checkArgument(i >= lastKey);
            // A repeated key hands the old value to the consumer before it is replaced;
            // SparseArray.append with a key not above the last one falls back to put.
            if (lastKey == i) {
                ((ValueConsumer)this.extra).accept(((SparseArray)this.target).valueAt(((SparseArray)this.target).size() - 1));

            }
        }

        ((SparseArray)this.target).append(i, value);
    }

    /**
     * Returns the value with the greatest key not above i, or the first value when i lies below
     * every key. Example: keys 0, 10, 20 with the cursor at 0 and i = 15 move the cursor to 1 and
     * return the value at key 10.
     */
    public final Object findValue(int i) {
        if (this.count == -1) {

            this.count = 0;
        }

        // Moves the cursor back first, then forward, so monotonic lookups cost only a few steps
        // each.
        while (this.count > 0 && i < ((SparseArray)this.target).keyAt(this.count)) {
            this.count += -1;


        }


        while (this.count < ((SparseArray)this.target).size() - 1 && i >= ((SparseArray)this.target).keyAt(this.count + 1)) {
            this.count += 1;

        }

        return ((SparseArray)this.target).valueAt(this.count);
    }

    /**
     * Every kind returns count.
     */
    public final int getSize() {
        switch (kind) {
            case 9: return count;
            case 12: return count;
            case 14: return count;
            default: {
                return count;
            }
        }
    }

    @Override
    public final TimestampSearchResult searchForTimestamp(ExtractorInput input, long targetSampleNumber) throws IOException {
        long position = input.getPosition();
        long sampleNumber = this.seekSync(input);
        long peekPosition = input.getPeekPosition();
        input.advancePeekPosition(Math.max(6, ((StreamMetadata)this.target).minFrameSize));
        long nextSampleNumber = this.seekSync(input);
        long nextPeekPosition = input.getPeekPosition();
        // A target between the two sample numbers returns type 0 with the first frame's start; one
        // at or past the second returns -2 with that frame's sample and position, so the search
        // moves forward; otherwise -1 with the first sample and the starting read position.
        return (sampleNumber <= targetSampleNumber && nextSampleNumber > targetSampleNumber) ? new TimestampSearchResult(0, -9223372036854775807L, peekPosition) : ((nextSampleNumber <= targetSampleNumber) ? new TimestampSearchResult(-2, nextSampleNumber, nextPeekPosition) : new TimestampSearchResult(-1, sampleNumber, position));
    }

    /**
     * Scans the peek position one byte at a time for a frame starting with the two-byte big-endian
     * sync code in count, stopping once fewer than 6 bytes of input remain.
     */
    public final long seekSync(ExtractorInput input) throws IOException {
        while (input.getPeekPosition() < input.getLength() - 6L) {
            StreamMetadata metadata = (StreamMetadata)this.target;
            int syncCode = this.count;
            SampleNumberHolder holder = (SampleNumberHolder)this.extra;
            long start = input.getPeekPosition();
            byte[] currentHeaderValue = new byte[2];
            int read = 0;
            input.peekFully(0,2,currentHeaderValue);
            if (((currentHeaderValue[0] & 0xff) << 8 | currentHeaderValue[1] & 0xff) == syncCode) {
                ParsableByteArray scratch = new ParsableByteArray(16);
                System.arraycopy(currentHeaderValue, 0, scratch.data, 0, 2);
                byte[] dataBuf = scratch.data;
                int peeked;
                // Peeks up to 14 more bytes after the sync code into the 16-byte scratch, stopping
                // early at end of input; the limit is set to the bytes actually read.
                for (; read < 14; read += peeked) {
                    peeked = input.peek(2 + read,14 - read,dataBuf);
                    if (peeked == -1) {
                        break;
                    }
                }

                scratch.setLimit(read);
                // Resetting returns the peek position to the read position; advancing by start
                // minus that puts it back on the candidate frame start. Example: read position 40
                // and start 100 advance by 60.
                input.resetPeekPosition();
                input.advancePeekPosition((int)(start-input.getPosition()));
                // On a valid header the loop stops with the peek position on the frame start, and
                // the header check has stored its sample number in the holder.
                if (MarginBindingAdapter.checkFrameHeader(scratch, metadata, syncCode, holder)) {
                    break;
                }

            } else {
                input.resetPeekPosition();
                input.advancePeekPosition((int)(start-input.getPosition()));

            }

            input.advancePeekPosition(1);
        }

        // Near the end the peek position moves to the end of input and the stream's total sample
        // count stands in as the sample number.
        if (input.getPeekPosition() >= input.getLength() - 6L) {
            input.advancePeekPosition((int)(input.getLength() - input.getPeekPosition()));
            return ((StreamMetadata)this.target).totalSamples;
        }
        return ((SampleNumberHolder)this.extra).sampleNumber;
    }

}
