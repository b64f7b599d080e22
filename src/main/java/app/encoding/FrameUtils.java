/*
 * Static helpers that share no state except the lazily created clientCache. verticalGrid resolves
 * omitted arguments, records 3-bit change fields for the composer, remembers a ColumnWidthCache
 * and forwards everything to LazyGrid.render with its flags remapped. Several helpers pull numbers
 * out of byte arrays, buffers or longs that hold two packed ints. The two push helpers write into
 * the argument region of the top operation in an Operations queue, each index guarded by a mask
 * bit. The rest paint stacked paragraphs, adapt pointer events, look up a frame clock, and build a
 * store or a cached client.
 */
package app.encoding;

import android.view.MotionEvent;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;

import animation.DecaySpec;
import kotlin.coroutines.CoroutineContext;
import datastore.MigrationsProvider;
import datastore.StoreDelegate;
import kotlinx.coroutines.CompletableJob;
import drawing.DrawStyle;
import kotlin.jvm.functions.Function1;
import geometry.Offset;
import graphics.Brush;
import graphics.Canvas;
import graphics.Shadow;
import grid.ColumnSpec;
import grid.ColumnWidthCache;
import grid.ColumnWidthCalculator;
import grid.GridRecomposer;
import grid.GridState;
import grid.GridStates;
import grid.MeasuredItem;
import input.InternalPointerEvent;
import input.PointerEvent;
import layout.Arrangements;
import layout.FixedPadding;
import layout.HorizontalArrangement;
import app.ui.compose.PaddingValues;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;
import layout.VerticalArrangement;
import lazy.LazyGrid;
import media.ParsableBuffer;
import ops.Operations;
import ranges.Packing;
import runtime.Composer;
import runtime.ComposerImpl;
import runtime.FrameClock;
import runtime.RecomposeScope;
import runtime.RuntimeKeys;
import scrolling.DefaultFlingBehavior;
import scrolling.FlingBehavior;
import scrolling.Orientation;
import semantics.SemanticsConfiguration;
import semantics.SemanticsKey;
import shared.EmptyMarker;
import shared.MemoCache;
import style.TextDecoration;
import support.DecaySpecs;
import text.Paragraph;
import text.ParagraphEntry;
import text.ParagraphGroup;
import ui.DefaultModifier;
import ui.Modifier;
import unit.IntSize;

public abstract class FrameUtils {

    /**
     * Created on the first getClient call with argument 1, and read or written in this class only
     * under the FrameUtils class lock.
     */
    public static MemoCache clientCache;

    /**
     * Puts high in the upper 32 bits and low in the lower 32. Masking low stops sign extension:
     * packInts(1, -1) gives 0x00000001FFFFFFFF, whereas without the mask the result would be -1.
     */
    public static final long packInts(int high, int low) {
        return ((long) high << 32) | (((long) low) & 4294967295L);
    }

    /**
     * Composes a vertically scrolling grid. Bits of defaults mark omitted arguments in parameter
     * order: 1 is columns, 2 modifier, 4 state, 8 contentPadding, and so on up to 0x200 for
     * content. changed carries caller-known change state in 3-bit fields starting at bit 1, one
     * field per argument, plus bit 0 at the bottom.
     */
    public static final void verticalGrid(ColumnSpec columns, Modifier modifier, GridState state, PaddingValues contentPadding,
            boolean reverseLayout, VerticalArrangement verticalArrangement, HorizontalArrangement horizontalArrangement,
            FlingBehavior flingBehavior, boolean userScrollEnabled, Function1 content, Composer composer, int changed,
            int defaults) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // Every start call must be matched. This restart group closes at endRestartGroup, and each
        // startReplaceableGroup below closes with end(false) before the outer step continues, or
        // the composer's group structure goes out of step.
        composerImpl.startRestartGroup(1485410512);
        // bit flags tracking which arguments changed since the last composition
        int dirty;
        // Within a field the code writes 2 when composer.changed reports the value unchanged, 4
        // when it changed, and 6 when the argument was omitted. A nonzero field already present in
        // changed is kept as given. For columns, omitted gives bits 1-3 = 6 and changed gives 4.
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 0xe) == 0) {
            dirty = (composerImpl.changed(columns) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int modifierDefault = defaults & 2;
        if (modifierDefault != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x70) == 0) {
            dirty |= composerImpl.changed(modifier) ? 32 : 16;
        }
        if ((changed & 0x380) == 0) {
            // An omitted state is recorded as unchanged (128) rather than 0x180, because its real
            // value comes from GridStates.remember later and that field is then cleared.
            dirty |= (defaults & 4) == 0 && composerImpl.changed(state) ? 256 : 128;
        }
        int paddingDefault = defaults & 8;
        if (paddingDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0x1c00) == 0) {
            dirty |= composerImpl.changed(contentPadding) ? 2048 : 1024;
        }
        int reverseDefault = defaults & 0x10;
        if (reverseDefault != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0xe000) == 0) {
            dirty |= composerImpl.changedBoolean(reverseLayout) ? 16384 : 8192;
        }
        VerticalArrangement verticalArrangementValue;
        if ((0x70000 & changed) == 0) {
            int verticalFlag;
            // An omitted vertical arrangement is likewise written as unchanged, since its default
            // depends on reverseLayout and is chosen further down.
            if ((defaults & 0x20) == 0) {
                verticalArrangementValue = verticalArrangement;
                if (composerImpl.changed(verticalArrangement)) {
                    verticalFlag = 131072;
                } else {
                    verticalFlag = 65536;
                }
            } else {
                verticalArrangementValue = verticalArrangement;
                verticalFlag = 65536;
            }
            dirty |= verticalFlag;
        } else {
            verticalArrangementValue = verticalArrangement;
        }
        int horizontalDefault = defaults & 0x40;
        HorizontalArrangement horizontalArrangementValue;
        if (horizontalDefault != 0) {
            dirty |= 0x180000;
            horizontalArrangementValue = horizontalArrangement;
        } else {
            horizontalArrangementValue = horizontalArrangement;
            if ((changed & 0x380000) == 0) {
                dirty |= composerImpl.changed(horizontalArrangement) ? 1048576 : 524288;
            }
        }
        FlingBehavior flingBehaviorValue;
        if ((changed & 0x1c00000) == 0) {
            int flingFlag;
            // Same scheme for flingBehavior: an omitted value is written as unchanged because its
            // default is remembered later, after which the field is cleared.
            if ((defaults & 0x80) == 0) {
                flingBehaviorValue = flingBehavior;
                if (composerImpl.changed(flingBehavior)) {
                    flingFlag = 8388608;
                } else {
                    flingFlag = 4194304;
                }
            } else {
                flingBehaviorValue = flingBehavior;
                flingFlag = 4194304;
            }
            dirty |= flingFlag;
        } else {
            flingBehaviorValue = flingBehavior;
        }
        int scrollEnabledDefault = defaults & 0x100;
        if (scrollEnabledDefault != 0) {
            dirty |= 0x6000000;
        } else if ((changed & 0xe000000) == 0) {
            dirty |= composerImpl.changedBoolean(userScrollEnabled) ? 67108864 : 33554432;
        }
        if ((defaults & 0x200) != 0) {
            dirty |= 0x30000000;
        } else if ((changed & 0x70000000) == 0) {
            dirty |= composerImpl.changedInstance(content) ? 536870912 : 268435456;
        }
        Modifier modifierValue;
        GridState stateValue;
        PaddingValues paddingValue;
        // The mask keeps bit 0 and, in each of the ten 3-bit fields, the lowest and highest bit.
        // 306783378 (0x12492492) has just each field's lowest bit set. So the body is skipped only
        // when bit 0 is clear, every field holds 2 or 6 (never 4), and the composer allows
        // skipping. The incoming values then stand in for the resolved ones.
        if ((dirty & 0x5b6db6db) == 306783378 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
            modifierValue = modifier;
            stateValue = state;
            paddingValue = contentPadding;
        } else {
            composerImpl.startDefaults();
            EmptyMarker empty = RuntimeKeys.EMPTY;
            // Bit 0 of changed, unless the composer reports defaults invalid, means the passed
            // values already hold resolved defaults. The defaults group is then skipped, and the
            // fields of omitted state, vertical arrangement and fling are cleared just as the
            // computing branch clears them.
            if ((changed & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
                if ((defaults & 4) != 0) {
                    dirty &= ~0x380;
                }
                if ((defaults & 0x20) != 0) {
                    dirty &= ~0x70000;
                }
                modifierValue = modifier;
                stateValue = state;
                paddingValue = contentPadding;
                // 0xfe3fffff clears bits 22-24, the flingBehavior field.
                dirty = (defaults & 0x80) != 0 ? dirty & 0xfe3fffff : dirty;
                flingBehaviorValue = flingBehavior;
            } else {
                if (modifierDefault != 0) {
                    modifierValue = DefaultModifier.INSTANCE;
                } else {
                    modifierValue = modifier;
                }
                if ((defaults & 4) != 0) {
                    stateValue = GridStates.remember(composerImpl);
                    dirty &= ~0x380;
                } else {
                    stateValue = state;
                }
                if (paddingDefault != 0) {
                    // An omitted padding becomes zero on all four sides.
                    float zero = 0;
                    paddingValue = new FixedPadding(zero, zero, zero, zero);
                } else {
                    paddingValue = contentPadding;
                }
                if (reverseDefault != 0) {
                    reverseLayout = false;
                }
                // Runs after reverseLayout is resolved above: a reversed grid defaults to BOTTOM,
                // otherwise TOP.
                if ((defaults & 0x20) != 0) {
                    if (!reverseLayout) {
                        verticalArrangementValue = Arrangements.TOP;
                    } else {
                        verticalArrangementValue = Arrangements.BOTTOM;
                    }
                    dirty &= ~0x70000;
                }
                if (horizontalDefault != 0) {
                    horizontalArrangementValue = Arrangements.START;
                }
                // The default fling behavior is remembered in its own group and rebuilt only when
                // the remembered decay spec changes or nothing is stored yet.
                if ((defaults & 0x80) != 0) {
                    composerImpl.startReplaceableGroup(1107739818);
                    DecaySpec decaySpec = DecaySpecs.rememberDecay(composerImpl);
                    composerImpl.startReplaceableGroup(1157296644);
                    boolean specChanged = composerImpl.changed(decaySpec);
                    Object rememberedFling = composerImpl.rememberedValue();
                    if (specChanged || rememberedFling == empty) {
                        rememberedFling = new DefaultFlingBehavior(decaySpec);
                        composerImpl.updateRememberedValue(rememberedFling);
                    }
                    composerImpl.end(false);
                    flingBehaviorValue = (DefaultFlingBehavior) rememberedFling;
                    composerImpl.end(false);
                    dirty &= 0xfe3fffff;
                } else {
                    flingBehaviorValue = flingBehavior;
                }
                if (scrollEnabledDefault != 0) {
                    userScrollEnabled = true;
                }
            }
            composerImpl.endDefaults();
            // Shifting right by 3 moves each field down one slot. This aligns this method's
            // modifier field with the first field of LazyGrid.render, whose first argument is
            // modifier rather than columns.
            int shiftedRight = dirty >> 3;
            composerImpl.startReplaceableGroup(1632454918);
            composerImpl.startReplaceableGroup(1618982084);
            // Bitwise | instead of || makes all three changed calls run on every pass, rather than
            // stopping at the first that reports a change. The cache is rebuilt when columns,
            // horizontal arrangement or padding changes.
            boolean inputsChanged = composerImpl.changed(columns) | composerImpl.changed(horizontalArrangementValue)
                    | composerImpl.changed(paddingValue);
            Object remembered = composerImpl.rememberedValue();
            if (inputsChanged || remembered == empty) {
                remembered = new ColumnWidthCache(
                        new ColumnWidthCalculator(0, paddingValue, columns, horizontalArrangementValue));
                composerImpl.updateRememberedValue(remembered);
            }
            composerImpl.end(false);
            ColumnWidthCache widthCache = (ColumnWidthCache) remembered;
            composerImpl.end(false);
            int shiftedLeft = dirty << 9;
            // Flags are remapped to render's parameter order. Modifier, state, fling and
            // userScrollEnabled come from the shifted-right copy, while padding and reverseLayout
            // stay in place. The literal true gets the omitted pattern 0x30000, and both
            // arrangements move up via dirty << 9. widthCache's field is left 0, and content's
            // field moves to bits 1-3 of the second word.
            LazyGrid.render(modifierValue, stateValue, widthCache, paddingValue, reverseLayout, true, flingBehaviorValue,
                    userScrollEnabled, verticalArrangementValue, horizontalArrangementValue, content, composerImpl,
                    shiftedRight & 0xe | 0x30000 | shiftedRight & 0x70 | dirty & 0x1c00 | 0xe000 & dirty
                    | 0x380000 & shiftedRight | shiftedRight & 0x1c00000 | shiftedLeft & 0xe000000
                    | shiftedLeft & 0x70000000, dirty >> 27 & 0xe, 0);
        }
        // A null scope ends the call here. Otherwise the scope's updateBlock gets a GridRecomposer
        // built from the resolved values and the original changed and defaults ints.
        RecomposeScope recomposeScope = composerImpl.endRestartGroup();
        if (recomposeScope != null) {
            recomposeScope.updateBlock = new GridRecomposer(columns, modifierValue, stateValue, paddingValue,
                    reverseLayout, verticalArrangementValue, horizontalArrangementValue, flingBehaviorValue,
                    userScrollEnabled, content, changed, defaults);
        }
    }

    /**
     * Paints the group's paragraphs in list order, each at the canvas's current origin, then
     * translates the canvas down by that paragraph's height so the next one is drawn below it. The
     * translations are not undone afterwards. An empty list paints nothing and does not translate.
     */
    public static final void paintParagraphs(ParagraphGroup group, Canvas canvas, Brush fill, float alpha, Shadow paint,
            TextDecoration drawScope, DrawStyle drawStyle, int blendMode) {
        ArrayList entries = group.paragraphs;
        int size = entries.size();
        for (int index = 0; index < size; index++) {
            ParagraphEntry visitOrNull = (ParagraphEntry) entries.get(index);
            Paragraph paragraph = (Paragraph) visitOrNull.paragraph;
            paragraph.paint(canvas, fill, alpha, paint, drawScope, drawStyle, blendMode);
            canvas.translate(0F, ((Paragraph) visitOrNull.paragraph).getHeight());
        }
    }

    /**
     * Returns three byte arrays: the header itself, then two 8-byte longs in native byte order.
     * The header needs at least 12 bytes. Bytes 10 and 11 form a little-endian count, e.g. 0x38
     * and 0x01 give 312, which becomes 312 * 1,000,000,000 / 48,000 = 6,500,000 ns. The long
     * multiply cannot overflow, since the count is at most 65535.
     */
    public static ArrayList buildInitializationData(byte[] header) {
        int preSkip = (header[11] & 0xff) << 8 | header[10] & 0xff;
        // pre-skip samples at 48 kHz converted to nanoseconds
        long divResult = preSkip * 1000000000L / 48000L;
        ArrayList items = new ArrayList<>(3);
        items.add(header);
        items.add(ByteBuffer.allocate(8).order(ByteOrder.nativeOrder()).putLong(divResult).array());
        // A fixed 80,000,000 ns, the same for every header.
        byte[] seekPreRollBytes = ByteBuffer.allocate(8).order(ByteOrder.nativeOrder()).putLong(80000000L).array();
        items.add(seekPreRollBytes);
        return items;
    }

    /**
     * Returns the frame clock stored under FRAME_CLOCK_KEY in the context, throwing
     * IllegalStateException when the context has none.
     */
    public static final FrameClock requireFrameClock(CoroutineContext context) {
        FrameClock clock = (FrameClock) context.get(RuntimeKeys.FRAME_CLOCK_KEY);
        if (clock != null) {
            return clock;
        }
        throw new IllegalStateException(
                "A MonotonicFrameClock is not available in this CoroutineContext. Callers should supply an appropriate MonotonicFrameClock using withContext."
                        .toString());
    }

    /**
     * Returns whatever config.props holds for key, with no default applied.
     */
    public static final Object getOrNull(SemanticsConfiguration config, SemanticsKey key) {
        return config.props.get(key);
    }

    /**
     * Returns microseconds as frames per packet times per-frame duration. The low two bits of toc
     * pick the frame count: 0 means one frame, 1 or 2 mean two, and 3 takes the low six bits of
     * frameCountByte, which is ignored otherwise. Example: toc 0x03 with a second byte of 0x05
     * gives 5 frames of 10,000 µs, i.e. 50,000.
     */
    public static long packetDurationUs(byte toc, byte frameCountByte) {
        // Masking with 0xFF keeps the value positive before the shift: a byte such as 0xFC is -4,
        // and -4 >> 3 would give -1.
        int tocUnsigned = toc & 0xFF;
        int frameCountCode = toc & 3;
        int framesPerPacket = 1;

        if (frameCountCode != 0) {
            boolean twoFrames = frameCountCode == 1 || frameCountCode == 2;
            if (twoFrames) {
                framesPerPacket = 2;
            } else {
                // Allows up to 63 frames; a zero count yields a zero duration.
                framesPerPacket = frameCountByte & 0x3f;
            }
        }
        int config = tocUnsigned >> 3;
        int sizeIndex = config & 3;

        // config is the top five bits (0-31). From 16 up, 2500 << sizeIndex gives 2500, 5000,
        // 10000 or 20000. Values 12-15 give 10000 or 20000, chosen by the lowest bit. Below 12,
        // size index 3 gives 60000, and indexes 0-2 give 10000, 20000 or 40000. E.g. toc 0xFC:
        // config 31, size index 3, one frame of 20000.
        int frameDuration = config >= 16
                ? 2500 << sizeIndex
                : config >= 12 ? 10000 << (config & 1) : sizeIndex == 3 ? 60000 : 10000 << sizeIndex;

        return (long) framesPerPacket * frameDuration;
    }

    /**
     * True only when buttonId is nonzero and every one of its bits is set in the event's button
     * state; with buttonId 3, both buttons must be pressed.
     */
    public static boolean isButtonPressed(MotionEvent ev, int buttonId) {
        if (buttonId != 0) {
            boolean buttonStateMatches = (ev.getButtonState() & buttonId) == buttonId;
            if (buttonStateMatches) {
                return true;
            }
        }
        return false;
    }

    /**
     * Stores obj as object argument number index of the operation on top of the queue. While the
     * index's bit is set in pushedObjectMask, a further write throws IllegalStateException naming
     * that parameter, and nothing is stored.
     */
    public static final void pushObjectArgument(Operations operations, int index, Object obj) {
        int pushedObjectIndexes = 1 << index;
        int pushed = operations.pushedObjectMask;
        if ((pushedObjectIndexes & pushed) == 0) {
            int merged = pushed | pushedObjectIndexes;
            operations.pushedObjectMask = merged;
            // The slot is counted back from objectArgsSize by the top operation's objectCount.
            // With size 5, count 2 and index 1, the value lands in slot 4.
            operations.objectArgs[operations.objectArgsSize - operations.peekOperation().objectCount + index] = obj;
        } else {
            String localsLabel = operations.peekOperation().objectParamName(index);
            String invalidLocalValueLabel = "Already pushed argument " + localsLabel;
            throw new IllegalStateException(invalidLocalValueLabel.toString());
        }
    }

    /**
     * item.size packs two ints: Vertical reads the lower 32 bits, any other orientation the upper
     * 32. E.g. 0x0000006400000032 gives 50 for Vertical and 100 otherwise.
     */
    public static final int mainAxisSize(MeasuredItem item, Orientation orientation) {
        long offsetValue;
        if (orientation != Orientation.Vertical) {
            long offsetLong = item.size;
            int sizeConstant = IntSize.SENTINEL;
            offsetValue = offsetLong >> 32;
        } else {
            long offsetLong2 = item.size;
            int sizeConstant = IntSize.SENTINEL;
            offsetValue = offsetLong2 & 4294967295L;
        }

        return (int) offsetValue;
    }

    /**
     * Splits value into its upper and lower 32-bit halves and passes them to Packing.pack in that
     * order.
     */
    public static final long repack(long value) {
        return Packing.pack((int) (value >> 32), (int) (value & 0xFFFFFFFFL));
    }

    /**
     * Builds a StoreDelegate named name, with MigrationsProvider.NONE and a scope on the IO
     * dispatcher under a SupervisorJob, so one failing child coroutine does not cancel the others
     * in that scope.
     */
    public static StoreDelegate createStore(String name) {
        MigrationsProvider logDesc = MigrationsProvider.NONE;
        CoroutineDispatcher context = Dispatchers.getIO();
        CompletableJob job = SupervisorKt.SupervisorJob(null);
        CoroutineScope loggerContext = CoroutineScopeKt.CoroutineScope(context.plus(job));
        return new StoreDelegate(name, logDesc, loggerContext);
    }

    /**
     * Both flag bits are set before the test, so the call builds options from str, true and 1 and
     * looks them up in clientCache, creating the cache on first use. The nested lock on
     * FrameUtils.class is the same monitor this static synchronized method already holds.
     */
    public static synchronized FirelogClient getClient(String str) {
        byte flags = (byte) ((byte) (0 | 1) | 2);
        if (flags == 3) {
            FirelogOptions options = new FirelogOptions(str, true, 1);
            FirelogClient client;
            synchronized (FrameUtils.class) {
                if (clientCache == null) {
                    clientCache = new MemoCache(1);
                }
                client = (FirelogClient) clientCache.get(options);
            }
            return client;
        }
        StringBuilder builder = new StringBuilder();
        if ((flags & 1) == 0) {
            builder.append(" enableFirelog");
        }
        if ((flags & 2) == 0) {
            builder.append(" firelogEventType");
        }
        throw new IllegalStateException("Missing required properties:".concat(builder.toString()));
    }

    /**
     * Reads a 33-bit value from the packet at byte offset timestampValue, or returns
     * -9223372036854775807, one above Long.MIN_VALUE, when it cannot. That value is returned when
     * fewer than 5 bytes are left, when bit 0x800000 of the 4-byte header is set, or when the
     * 13-bit field in bits 8-20 differs from startTimestamp. The buffer position advances with
     * each read, even on failure.
     */
    public static long readPcr(int timestampValue, int startTimestamp, ParsableBuffer buffer) {
        buffer.setPosition(timestampValue);
        if (buffer.bytesLeft() < 5) {
            return -9223372036854775807L;
        }
        int header = buffer.readInt();
        if ((8388608 & header) != 0) {
            return -9223372036854775807L;
        }
        if ((header & 0x1fff00) >> 8 != startTimestamp) {
            return -9223372036854775807L;
        }
        // Checked left to right, with each readUnsignedByte advancing the buffer. Header bit 0x20
        // must be set, the next byte must be at least 7, at least 7 bytes must remain, and the
        // byte after that must have bit 0x10 set.
        if ((header & 32) != 0 && buffer.readUnsignedByte() >= 7 && buffer.bytesLeft() >= 7
                && (buffer.readUnsignedByte() & 16) == 16) {
            byte[] rawOffsets = new byte[6];
            buffer.readBytes(0, 6, rawOffsets);
            // The upper 32 bits come from the first four bytes and bit 0 from the high bit of the
            // fifth; e.g. bytes 00 00 00 01 80 give 2 | 1 = 3.
            long convertedValue = (rawOffsets[0] & 255L) << 25 | (rawOffsets[1] & 255L) << 17
                    | (rawOffsets[2] & 255L) << 9 | (rawOffsets[3] & 255L) << 1;
            return (255L & rawOffsets[4]) >> 7 | convertedValue;
        }
        return -9223372036854775807L;
    }

    /**
     * Runs block on the platform MotionEvent behind pointerEvent, throwing
     * IllegalArgumentException when there is none. The event is changed in place for the call:
     * with cancel, its action becomes 3 (ACTION_CANCEL), and its location is shifted by minus
     * inputData's x and y.
     */
    public static final void withMotionEvent(PointerEvent pointerEvent, long inputData, Function1 block, boolean cancel) {
        InternalPointerEvent outputValue = pointerEvent.internalEvent;

        MotionEvent event = outputValue != null ?
                outputValue.pointerInput.motionEvent :
                null;

        if (event != null) {
            int action = event.getAction();

            if (cancel) {
                event.setAction(3);
            }

            event.offsetLocation(-Offset.getX(inputData), -Offset.getY(inputData));
            block.invoke(event);
            // After block returns, the offset is reversed and the saved action restored, so
            // callers see the event as it was.
            event.offsetLocation(Offset.getX(inputData), Offset.getY(inputData));
            event.setAction(action);
            return;
        } else {
            throw new IllegalArgumentException(
                    "The PointerEvent receiver cannot have a null MotionEvent.".toString());
        }
    }

    /**
     * Same scheme as pushObjectArgument for int arguments, using pushedIntMask, intArgs,
     * intArgsSize and the top operation's intCount. A repeated index throws before anything is
     * written.
     */
    public static final void pushIntArgument(Operations operations, int indexValue, int newValue) {
        int mask = 1 << indexValue;
        int pushed = operations.pushedIntMask;

        if ((mask & pushed) != 0) {
            String formattedLocalValue = "Already pushed argument " + operations.peekOperation().intParamName(indexValue);
            throw new IllegalStateException(formattedLocalValue.toString());
        }
        int mergedValue = pushed | mask;
        operations.pushedIntMask = mergedValue;
        operations.intArgs[operations.intArgsSize - operations.peekOperation().intCount + indexValue] = newValue;
    }
}
