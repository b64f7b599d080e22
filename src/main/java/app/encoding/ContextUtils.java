/*
 * Static helpers for saturating long arithmetic, hex conversion, hash capacity sizing, small
 * collection and map builders, animator grouping, line reading and settings defaults, plus a
 * family of Parcel field writers. Each field writer begins with an int header whose low 16 bits
 * hold the field id. writeLongObject puts its fixed size 8 in the high 16 bits; the other writers
 * put 0xFFFF there and follow it with a separate size int. Those writers call
 * writeHeaderPlaceholder before the payload and writeSizeAt after it, so the two calls must
 * bracket exactly that field's payload. A null value writes nothing, not even a header, so the
 * field is simply absent.
 */
package app.encoding;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.content.Context;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import app.injection.ApplicationComponent;
import collect.ItemSet;
import collect.ItemsBase;
import config.Settings;
import dagger.hilt.internal.Preconditions;
import delegates.Delegate;
import entrypoints.AppComponentMarker;
import functions.Action;
import groups.CompositeGroup;
import groups.Group;
import parts.Part;
import parts.PartList;
import kotlin.collections.SetsKt;
import kotlin.io.TextStreamsKt;
import kotlin.Pair;
import typing.Options;
import typing.Registry;

import java.io.BufferedReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicLong;
import kotlin.io.CloseableKt;
import kotlin.jvm.internal.Intrinsics;

public abstract class ContextUtils {
    public static Registry registry;

    /**
     * Packs a field id and a size into one header int, id in the low 16 bits and size in the high
     * 16; writeCombined(p, 3, 8) writes 0x00080003. An id wider than 16 bits would spill into the
     * size bits.
     */
    public static void writeCombined(Parcel parcel, int i, int i1) {
        parcel.writeInt(i | i1 << 16);
    }

    /**
     * Adds two longs and clamps a negative result to Long.MAX_VALUE; for non-negative inputs this
     * catches overflow, as Long.MAX_VALUE + 1 wraps to Long.MIN_VALUE and comes back as
     * Long.MAX_VALUE.
     */
    public static long saturatedAdd(long a, long b) {
        long sum = a + b;
        return sum < 0L ? Long.MAX_VALUE : sum;
    }

    /**
     * Adds value to counter with saturation through a compare-and-set retry loop. A counter
     * already at Long.MAX_VALUE stays there and the loop exits without writing. A failed
     * compareAndSet means another thread changed the counter, so the loop rereads it.
     */
    public static void addSaturated(AtomicLong counter, long value) {
        while (true) {
            long currentValue = counter.get();
            if (currentValue == Long.MAX_VALUE) {
                break;
            }
            long newValue = saturatedAdd(currentValue, value);
            if (counter.compareAndSet(currentValue, newValue)) {
                break;
            }
        }
    }

    /**
     * Builds a two-element PartList over a fixed-size Arrays.asList view; a null first item throws
     * NullPointerException through getClass.
     */
    public static PartList pairOf(Part item1, Part item2) {
        item1.getClass();
        List list = Arrays.asList(item1, item2);
        return new PartList(list);
    }

    /**
     * Returns either group unchanged when the other is empty, or the second one if both are empty.
     * A CompositeGroup is built only when both groups have content.
     */
    public static final Group concatIfNotEmpty(Group first, Group second) {
        Intrinsics.checkNotNullParameter(first, "first");
        Intrinsics.checkNotNullParameter(second, "second");
        if (first.isEmpty()) {
            return second;
        }
        if (second.isEmpty()) {
            return first;
        }
        return new CompositeGroup(new Group[]{first, second});
    }

    /**
     * Decodes hex two characters per byte, high digit first, in either letter case. "0aF3" gives
     * {0x0A, 0xF3}, stored as 10 and -13, and an empty string gives an empty array.
     */
    public static byte[] hexToBytes(String hexString) {
        int length = hexString.length();
        if (length % 2 != 0) {
            throw new IllegalArgumentException("Expected a string of even length");
        }
        int half = length / 2;
        byte[] result = new byte[half];
        for (int i = 0; i < half; i++) {
            int digit0 = Character.digit(hexString.charAt(i * 2), 16);
            int digit1 = Character.digit(hexString.charAt((i * 2) + 1), 16);
            if (digit0 == -1 || digit1 == -1) {
                throw new IllegalArgumentException("input is not hexadecimal");
            }
            result[i] = (byte) (digit1 + (digit0 * 16));
        }
        return result;
    }

    public static String bytesToHex(byte[] bytes) {
        StringBuilder hexString = new StringBuilder(bytes.length * 2);
        for (byte b : bytes) {
            // Masking with 0xFF maps the signed byte to 0 to 255, so -1 becomes 255 and prints as
            // "ff" instead of indexing the digit string with a negative value.
            int unsigned = b & 0xFF;
            hexString.append("0123456789abcdef".charAt(unsigned / 16));
            hexString.append("0123456789abcdef".charAt(unsigned % 16));
        }
        return hexString.toString();
    }

    /**
     * Returns the single bound Boolean for the fragment getContext flag, or true when nothing is
     * bound; two or more bindings fail checkState with IllegalStateException.
     */
    public static boolean isGetContextFixEnabled(Context context) {
        ((ApplicationComponent) ((AppComponentMarker) EntryPointLookup.get(context, AppComponentMarker.class))).getClass();
        int flags = ItemsBase.FLAGS;
        ItemSet bindings = ItemSet.DEFAULT;
        Preconditions.checkState(bindings.length <= 1, "Cannot bind the flag @DisableFragmentGetContextFix more than once.");
        if (bindings.isEmpty()) {
            return true;
        }
        return ((Boolean) bindings.iterator().next()).booleanValue();
    }

    /**
     * Sizes a table for i entries. Negatives come back unchanged and 0 to 2 get one extra slot.
     * Below 2^30 the count is divided by 0.75 and one is added, so 12 gives 17. Anything larger
     * becomes Integer.MAX_VALUE.
     */
    public static int nextCapacity(int i) {
        int result = i;
        if (i >= 0) {
            if (i < 3) {
                result = i + 1;
            } else if (i < 1073741824) {
                result = (int) ((i / 0.75f) + 1.0f);
            } else {
                result = Integer.MAX_VALUE;
            }
        }
        return result;
    }

    public static Map singletonMapOf(Pair pair) {
        Intrinsics.checkNotNullParameter(pair, "pair");
        Map map = Collections.singletonMap(pair.getFirst(), pair.getSecond());
        Intrinsics.checkNotNullExpressionValue(map, "singletonMap(...)");
        return map;
    }

    /**
     * Plays the animators together after prepending a do-nothing ValueAnimator that lasts until
     * the latest end time, taken as start delay plus duration. With (100 ms delay, 200 ms) and (0,
     * 500 ms), that is 500 ms.
     */
    public static void playAllAnimators(AnimatorSet set, ArrayList animators) {
        int size = animators.size();
        long maxDuration = 0;
        int i = 0;
        while (i < size) {
            Animator anim = (Animator) animators.get(i);
            long startDelay = anim.getStartDelay();
            long duration = anim.getDuration();
            i++;
            maxDuration = Math.max(maxDuration, startDelay + duration);
        }
        ValueAnimator time = ValueAnimator.ofInt(0, 0);
        time.setDuration(maxDuration);
        // Mutates the caller's list, which ends up one longer with the timing animator at index 0;
        // an empty list yields a single zero-length animator.
        animators.add(0, time);
        set.playTogether(animators);
    }

    /**
     * Reads all remaining lines of reader into a list and always closes the reader. On failure it
     * closes with the original exception passed along, then rethrows that same exception.
     */
    public static final ArrayList readLines(BufferedReader reader) {
        ArrayList result = new ArrayList();

        // Adds each line it receives to the result list
        Action addLine = new Action(17, result);

        try {
            // Process each line using a line sequence over the reader
            for (Iterator iterator = TextStreamsKt.lineSequence(reader).iterator(); iterator.hasNext();) {
                Object line = iterator.next();
                addLine.invoke(line);
            }
        } catch (Throwable e) {
            CloseableKt.closeFinally(reader, e);
            throw e;
        }
        CloseableKt.closeFinally(reader, null);

        return result;
    }

    /**
     * Lets defaultMask replace arguments with defaults. Bit 1 forces useSystemFonts to false, bit
     * 2 forces hasAccessibilityMode to false and bit 4 drops the delegate. Mask 5 keeps only the
     * accessibility flag as passed, and a dropped or null delegate becomes a null set.
     */
    public static Settings createConfig(Options options, boolean useSystemFonts, boolean hasAccessibilityMode,
                                        Delegate accessibilityDelegate, int defaultMask) {
        boolean useFonts = (defaultMask & 1) != 0 ? false : useSystemFonts;
        boolean hasAccessibility = (defaultMask & 2) != 0 ? false : hasAccessibilityMode;
        Delegate delegate = (defaultMask & 4) != 0 ? null : accessibilityDelegate;

        Set accessibilityDelegates = delegate != null ?
                SetsKt.setOf(delegate) : null;

        // The constructor takes the accessibility flag before the font flag, the reverse of this
        // method's parameter order.
        return new Settings(
                options,
                hasAccessibility,
                useFonts,
                accessibilityDelegates,
                34);
    }

    /**
     * Copies the first entry in the map's iteration order into an immutable single-entry map; an
     * empty map throws NoSuchElementException from next.
     */
    public static final Map firstEntryMap(Map map) {
        Intrinsics.checkNotNullParameter(map, "<this>");
        Map.Entry firstEntry = (Map.Entry) map.entrySet().iterator().next();
        Object key = firstEntry.getKey();
        Object value = firstEntry.getValue();
        Map map1 = Collections.singletonMap(key, value);
        Intrinsics.checkNotNullExpressionValue(map1, "with(...)");
        return map1;
    }

    // Writes a Bundle field
    public static void writeBundle(Parcel parcel, int fieldId, Bundle bundle) {
        if (bundle == null) return;
        int startPos = writeHeaderPlaceholder(fieldId, parcel);
        parcel.writeBundle(bundle);
        writeSizeAt(startPos, parcel);
    }

    // Writes a byte[] field
    public static void writeByteArray(Parcel parcel, int fieldId, byte[] byteArray) {
        if (byteArray == null) return;
        int startPos = writeHeaderPlaceholder(fieldId, parcel);
        parcel.writeByteArray(byteArray);
        writeSizeAt(startPos, parcel);
    }

    // Writes a byte[][] field
    public static void writeByteArrayArray(Parcel parcel, int fieldId, byte[][] array) {
        if (array == null) return;
        int startPos = writeHeaderPlaceholder(fieldId, parcel);
        int size = array.length;
        parcel.writeInt(size);
        for (int i = 0; i < size; i++) {
            parcel.writeByteArray(array[i]);
        }
        writeSizeAt(startPos, parcel);
    }

    // Writes an IBinder field
    public static void writeStrongBinder(Parcel parcel, int fieldId, IBinder binder) {
        if (binder == null) return;
        int startPos = writeHeaderPlaceholder(fieldId, parcel);
        parcel.writeStrongBinder(binder);
        writeSizeAt(startPos, parcel);
    }

    // Writes an int[] field
    public static void writeIntArray(Parcel parcel, int fieldId, int[] intArray) {
        if (intArray == null) return;
        int startPos = writeHeaderPlaceholder(fieldId, parcel);
        parcel.writeIntArray(intArray);
        writeSizeAt(startPos, parcel);
    }

    // Writes a Long field with a fixed size of 8
    public static void writeLongObject(Parcel parcel, int fieldId, Long longValue) {
        // Needs no placeholder because a long always takes 8 bytes, so the size goes straight into
        // the header.
        if (longValue == null) return;
        writeCombined(parcel, fieldId, 8);
        parcel.writeLong(longValue);
    }

    // Writes a Parcelable field
    public static void writeParcelable(Parcel parcel, int fieldId, Parcelable item, int flags) {
        if (item == null) return;
        int startPos = writeHeaderPlaceholder(fieldId, parcel);
        item.writeToParcel(parcel, flags);
        writeSizeAt(startPos, parcel);
    }

    // Writes a String field
    public static void writeString(Parcel parcel, int fieldId, String string) {
        if (string == null) return;
        int startPos = writeHeaderPlaceholder(fieldId, parcel);
        parcel.writeString(string);
        writeSizeAt(startPos, parcel);
    }

    // Writes a String[] field
    public static void writeStringArray(Parcel parcel, int fieldId, String[] stringArray) {
        if (stringArray == null) return;
        int startPos = writeHeaderPlaceholder(fieldId, parcel);
        parcel.writeStringArray(stringArray);
        writeSizeAt(startPos, parcel);
    }

    // Writes a Parcelable[] field, each item prefixed with its size
    public static void writeParcelableArray(Parcel parcel, int fieldId, Parcelable[] array, int flags) {
        if (array == null) return;
        int startPos = writeHeaderPlaceholder(fieldId, parcel);
        int size = array.length;
        // Writes the element count, then for each element either 0 for null or a length int
        // followed by the item's bytes.
        parcel.writeInt(size);
        for (int i = 0; i < size; i++) {
            Parcelable item = array[i];
            if (item == null) {
                parcel.writeInt(0);
            } else {
                int itemStartPos = parcel.dataPosition();
                // Reserves the length slot with a throwaway 1. After the item is written, the code
                // rewinds, stores the measured byte length there and returns to the end so later
                // writes append.
                parcel.writeInt(1); // placeholder
                int contentStartPos = parcel.dataPosition();
                item.writeToParcel(parcel, flags);
                int contentEndPos = parcel.dataPosition();
                parcel.setDataPosition(itemStartPos);
                int contentSize = contentEndPos - contentStartPos;
                parcel.writeInt(contentSize);
                parcel.setDataPosition(contentEndPos);
            }
        }
        writeSizeAt(startPos, parcel);
    }

    // Writes a List<Parcelable> field, each item prefixed with its size
    public static void writeParcelableList(Parcel parcel, int fieldId, List parcelables) {
        if (parcelables == null) return;
        int startPos = writeHeaderPlaceholder(fieldId, parcel);
        int size = parcelables.size();
        parcel.writeInt(size);
        for (int i = 0; i < size; i++) {
            Parcelable item = (Parcelable) parcelables.get(i);
            if (item == null) {
                parcel.writeInt(0);
            } else {
                int itemStartPos = parcel.dataPosition();
                parcel.writeInt(1); // placeholder
                int contentStartPos = parcel.dataPosition();
                item.writeToParcel(parcel, 0);
                int contentEndPos = parcel.dataPosition();
                parcel.setDataPosition(itemStartPos);
                int contentSize = contentEndPos - contentStartPos;
                parcel.writeInt(contentSize);
                parcel.setDataPosition(contentEndPos);
            }
        }
        writeSizeAt(startPos, parcel);
    }

    // Helper to write header for variable sized fields
    public static int writeHeaderPlaceholder(int fieldId, Parcel parcel) {
        parcel.writeInt(fieldId | 0xFFFF0000);
        parcel.writeInt(0);
        return parcel.dataPosition();
    }

    // Helper to write size
    public static void writeSizeAt(int startPos, Parcel parcel) {
        int endPos = parcel.dataPosition();
        parcel.setDataPosition(startPos - 4);
        int size = endPos - startPos;
        parcel.writeInt(size);
        parcel.setDataPosition(endPos);
    }
}
