/*
 * One Function1 class covers several small converters chosen by kind: Boolean pass-through,
 * conversion between TransformOrigin and a two-float Vector2D, constant animation specs for
 * transition segments, and constant zero results. Static instances exist for kinds 0, 1 and 5
 * through 9; kinds 2 to 4 are reachable only through the public constructor.
 */
package app.atom.composable;

import app.border.AnimationSpecs;
import app.border.TransitionSegment;
import app.border.Vector2D;

import app.encoding.FrameUtils;

import kotlin.jvm.functions.Function1;

import graphics.TransformOrigin;

import kotlin.jvm.internal.Lambda;

import unit.PackedOffset;

public final class ValueConverter extends Lambda implements Function1 {
    public static final ValueConverter BooleanIdentity;
    public static final ValueConverter BooleanIdentityAlt = new ValueConverter(1);
    public static final ValueConverter OffsetToRectConverter;
    public static final ValueConverter SizeToRectConverter;
    public static final ValueConverter IntValueConverter;
    public static final ValueConverter IntValueConverterAlt;
    public static final ValueConverter AlignmentConverter;
    /**
     * Picks the branch in invoke; values above 8 and negative values fall to the default branch.
     */
    public final int kind;

    static {
        int i = 0;
        BooleanIdentity = new ValueConverter(i);
        OffsetToRectConverter = new ValueConverter(5);
        SizeToRectConverter = new ValueConverter(6);
        IntValueConverter = new ValueConverter(7);
        IntValueConverterAlt = new ValueConverter(8);
        AlignmentConverter = new ValueConverter(9);
    }

    public ValueConverter(int i) {
        super(1);
        this.kind = i;
    }

    @Override
    public final Object invoke(Object obj) {
        // The zero pair built here is returned by kinds 5 and 7, whatever their input.
        long intPair = FrameUtils.packIntPair(0, 0);
        switch (this.kind) {
            case 0:
                Boolean it = (Boolean) obj;
                return it;
            case 1:
                Boolean it2 = (Boolean) obj;
                return it2;
            case 2:
                long packed = ((TransformOrigin) obj).packedValue;
                // The upper and lower 32 bits hold the two float components.
                return new Vector2D(Float.intBitsToFloat((int) (packed >> 32)), Float.intBitsToFloat((int) (packed & 4294967295L)));
            case 3:
                Vector2D vector = (Vector2D) obj;
                // Kind 3 goes the other way, passing the vector's two components to a_2.f to form
                // a TransformOrigin.
                return new TransformOrigin(androidx.compose.ui.graphics.a_2.f(vector.v1, vector.v2));
            case 4:
                TransitionSegment segment = (TransitionSegment) obj;
                // The inner switch sees kind 4 here, so the segment is ignored and a default
                // spring built from 0.0f, 7 and null is returned.
                switch (this.kind) {
                    case 4:
                        return AnimationSpecs.springDefault(0.0f, 7, null);
                    default:
                        return androidx.compose.animation.a_2.b;
                }
            case 5:
                // The input offset is read, but the result is always the zero pair.
                long inputValue = ((PackedOffset) obj).packedValue;
                return new PackedOffset(intPair);
            // Kinds 6 and 8 unbox the Number and return 0 whatever its value.
            case 6:
                ((Number) obj).intValue();
                return 0;
            case 7:
                long inputValue2 = ((PackedOffset) obj).packedValue;
                return new PackedOffset(intPair);
            case 8:
                ((Number) obj).intValue();
                return 0;
            default:
                TransitionSegment segment2 = (TransitionSegment) obj;
                // Reached for kind 9 and any unlisted kind; kind is not 4 here, so the inner
                // switch returns the shared value b from androidx.compose.animation.a_2 and
                // ignores the segment.
                switch (this.kind) {
                    case 4:
                        return AnimationSpecs.springDefault(0.0f, 7, null);
                    default:
                        return androidx.compose.animation.a_2.b;
                }
        }
    }
}
