/*
 * Immutable text-editing state made of annotated text, a selection packed into a long, and an
 * optional composition range. The constructor clamps each end of both ranges into the text's
 * bounds, so later code can index the text with them. equals compares all three fields, and
 * hashCode and toString are built from the same fields.
 */
package app.textinput;

import util.TextRanges;

import text.AnnotatedText;
import text.TextRange;

import app.encoding.ObjectHashUtil;
import app.encoding.RangesKt;
import kotlin.jvm.internal.Intrinsics;

import saveable.Saver;
import saveable.Savers;

public final class TextFieldValue {

    public final AnnotatedText annotatedText;
    public final long selection;
    public final TextRange composition;

    static {
        Saver defaultText = Savers.DEFAULT_SAVER;
    }

    public TextFieldValue(AnnotatedText annotatedText, long selection, TextRange composition) {
        this.annotatedText = annotatedText;
        String text = annotatedText.text;
        int len = text.length();
        // The start is in the high 32 bits and the end in the low 32. For example, start 2 and end
        // 10 on a 5-character text clamp to 2 and 5 and are repacked.
        int start = (int) (selection >> 32);
        int selStart = RangesKt.coerceIn(start, 0, len);
        int end = (int) (selection & 0xFFFFFFFFL);
        int selEnd = RangesKt.coerceIn(end, 0, len);
        // The original long is reused when neither end moved. Each end is clamped on its own, so a
        // reversed range such as 4..1 stays reversed.
        this.selection = selStart != start || selEnd != end ? TextRanges.pack(selStart, selEnd) : selection;
        TextRange clampedComposition;
        // A null composition means none is active and stays null, so no range object is made.
        if (composition != null) {
            int compositionLen = text.length();
            long packed = composition.packedValue;
            int compStart = (int) (packed >> 32);
            int clampedStart = RangesKt.coerceIn(compStart, 0, compositionLen);
            int compEnd = (int) (packed & 0xFFFFFFFFL);
            int clampedEnd = RangesKt.coerceIn(compEnd, 0, compositionLen);
            long clamped = clampedStart != compStart || clampedEnd != compEnd ? TextRanges.pack(clampedStart, clampedEnd) : packed;
            clampedComposition = new TextRange(clamped);
        } else {
            clampedComposition = null;
        }
        this.composition = clampedComposition;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TextFieldValue)) {
            return false;
        }
        TextFieldValue otherInput = (TextFieldValue) other;
        // areEqual treats two null compositions as equal and one null as unequal.
        return this.selection == otherInput.selection
                && Intrinsics.areEqual(this.composition, otherInput.composition)
                && Intrinsics.areEqual(this.annotatedText, otherInput.annotatedText);
    }

    @Override
    public final int hashCode() {
        int result = this.annotatedText.hashCode();
        result = ObjectHashUtil.combineHash(this.selection, result * 31, 31);
        TextRange composition = this.composition;
        // A null composition adds 0, matching equals, where two nulls compare equal.
        return (composition != null ? Long.hashCode(composition.packedValue) : 0) + result;
    }

    public final String toString() {
        return "TextFieldValue(text='" + this.annotatedText + "', selection=" + TextRange.asString(this.selection) + ", composition=" + this.composition + ')';
    }
}
