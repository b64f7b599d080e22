/*
 * Computes per-state target values for the animations of AnimatedSizeModifierNode. Kind 0 gives a
 * target IntSize. Kind 1 gives a slide offset that makes up for a change of alignment. Any other
 * kind gives an exit offset that is zero for each valid state. startOffset is the node's current
 * size in packed form, even though its name says offset. Ordinals outside 0 to 2 throw
 * NoWhenBranchMatchedException.
 */
package app.atom.composable;

import androidx.compose.ui.unit.IntOffsetKt;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.unit.LayoutDirection;
import androidx.compose.ui.unit.IntOffset;
import androidx.compose.ui.unit.IntSize;
import kotlin.NoWhenBranchMatchedException;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TransitionOffsetLambda extends Lambda implements Function1 {
    public final int kind;
    public final AnimatedSizeModifierNode owner;
    /**
     * Packed IntSize received as currentSize from AnimatedSizeModifierNode.measure.
     */
    public final long startOffset;

    public TransitionOffsetLambda(AnimatedSizeModifierNode animatedSizeModifierNode, long startOffset, int kind) {
        super(1);
        this.kind = kind;
        this.owner = animatedSizeModifierNode;
        this.startOffset = startOffset;
    }

    public final long resolveOffset(VisibilityState visibilityState) {
        long offset;
        switch (this.kind) {
            case 1:
                // The offset is zero unless an alignment is latched, one resolves now, and the two
                // differ.
                if (this.owner.scaleFactor == null) {
                    return IntOffset.ZERO;
                }
                AnimatedSizeModifierNode node = this.owner;
                if (node.resolveScale() == null) {
                    return IntOffset.ZERO;
                }
                AnimatedSizeModifierNode comparedNode = this.owner;
                if (Intrinsics.areEqual(comparedNode.scaleFactor, comparedNode.resolveScale())) {
                    return IntOffset.ZERO;
                }
                long startSize = this.startOffset;
                int ordinal = visibilityState.ordinal();
                // Of the valid ordinals, only 2 can give a nonzero offset, and only when the exit
                // side has a changeSize.
                if (ordinal != 0) {
                    if (ordinal == 1) {
                        return IntOffset.ZERO;
                    }
                    if (ordinal == 2) {
                        ChangeSizeSpec changeSize = this.owner.exitHolder.data.changeSize;
                        if (changeSize != null) {
                            // The exit size function gives the size the content shrinks or grows
                            // to, and both alignments are measured against it.
                            long targetSize = ((IntSize) changeSize.size.invoke(new IntSize(startSize))).packedValue;
                            Alignment resolvedAlignment = this.owner.resolveScale();
                            Intrinsics.checkNotNull(resolvedAlignment);
                            // Both alignments are cast to BiasAlignment, so any other
                            // Alignment type throws here.
                            BiasAlignment resolvedBias = (BiasAlignment) resolvedAlignment;
                            LayoutDirection direction = LayoutDirection.Ltr;
                            int stable = IntOffset.stable;
                            long resolvedPosition = resolvedBias.align(startSize, targetSize, direction);
                            Alignment currentAlignment = this.owner.scaleFactor;
                            Intrinsics.checkNotNull(currentAlignment);
                            BiasAlignment currentBias = (BiasAlignment) currentAlignment;
                            long currentPosition = currentBias.align(startSize, targetSize, direction);
                            // Resolved minus latched, per axis. Example: start 300x200 and exit
                            // target 300x0. TopCenter gives y = (0-200)/2 * (1-1) = 0 and latched
                            // BottomCenter gives y = -100 * 2 = -200, so the result is (0, 200).
                            return IntOffsetKt.pack(((int) (resolvedPosition >> 32)) - ((int) (currentPosition >> 32)), ((int) (resolvedPosition & 4294967295L)) - ((int) (currentPosition & 4294967295L)));
                        }
                        offset = IntOffset.ZERO;
                    } else {
                        throw new NoWhenBranchMatchedException();
                    }
                } else {
                    return IntOffset.ZERO;
                }
                return offset;
            default:
                this.owner.enterHolder.data.getClass();
                long zero = IntOffset.ZERO;
                this.owner.exitHolder.data.getClass();
                int stateOrdinal = visibilityState.ordinal();
                // Exit offsets are zero for every valid ordinal.
                if (stateOrdinal == 0 || stateOrdinal == 1 || stateOrdinal == 2) {
                    return zero;
                }
                throw new NoWhenBranchMatchedException();
        }
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.kind) {
            case 0:
                VisibilityState visibilityState = (VisibilityState) value;
                AnimatedSizeModifierNode node = this.owner;
                int ordinal = visibilityState.ordinal();
                long size = this.startOffset;
                // Ordinal 0 applies the enter changeSize.size function, ordinal 2 the exit one,
                // and ordinal 1 keeps the start size. Example: start 300x200 with an exit function
                // that zeroes the height gives 300x0 at ordinal 2.
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            throw new NoWhenBranchMatchedException();
                        }
                        ChangeSizeSpec exitChangeSize = node.exitHolder.data.changeSize;
                        if (exitChangeSize != null) {
                            Function1 exitSize = exitChangeSize.size;
                            if (exitSize != null) {
                                size = ((IntSize) exitSize.invoke(new IntSize(size))).packedValue;
                            }
                        }
                    }
                } else {
                    ChangeSizeSpec enterChangeSize = node.enterHolder.data.changeSize;
                    if (enterChangeSize != null) {
                        Function1 enterSize = enterChangeSize.size;
                        if (enterSize != null) {
                            size = ((IntSize) enterSize.invoke(new IntSize(size))).packedValue;
                        }
                    }
                }
                return new IntSize(size);
            case 1:
                // Kind 1 and every other kind go through resolveOffset, which does its own switch
                // on kind.
                return new IntOffset(resolveOffset((VisibilityState) value));
            default:
                return new IntOffset(resolveOffset((VisibilityState) value));
        }
    }
}
