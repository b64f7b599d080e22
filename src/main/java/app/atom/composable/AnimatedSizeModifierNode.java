/*
 * Animates the size and position of a single child while a visibility transition moves between
 * PreEnter, Visible and PostExit. measure latches an alignment for the running side and measures
 * the child. It then asks the enter-fade, slide and exit-fade animated values for a size and two
 * offsets, with FadeSpecLambda supplying specs and TransitionOffsetLambda supplying per-state
 * targets. animatedSize keeps the size seen in the lookahead pass, so the later main pass animates
 * from that size, and onReset clears it. Placement goes through DrawLayerLambda kind 0, which adds
 * the offsets and places the child in a layer built from the alpha state.
 */
package app.atom.composable;

import app.border.AnimatedState;
import androidx.compose.animation.core.Transition;
import app.border.TransitionAnimatedValue;
import app.callbacks.CompositeLambda;
import androidx.compose.ui.unit.IntSizeKt;
import androidx.compose.ui.unit.IntOffsetKt;
import app.layout.ChildMeasurable;
import app.layout.IntrinsicScope;
import app.layout.LayoutResult;
import app.layout.MeasureContext;
import androidx.compose.ui.layout.Placeable;
import app.node.LayoutNodeModifier;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.Alignment;
import app.ui.ContentAlignments;
import app.ui.ModifierNodeBase;
import androidx.compose.ui.unit.LayoutDirection;
import androidx.compose.ui.unit.IntOffset;
import androidx.compose.ui.unit.IntSize;
import com.bumptech.glide.h_2;

import kotlin.collections.MapsKt;

public final class AnimatedSizeModifierNode extends ModifierNodeBase implements LayoutNodeModifier {
    /**
     * Packed IntSize with width in the high 32 bits and height in the low 32. It stays
     * SizeConstants.UNSPECIFIED until a lookahead pass measures the child.
     */
    public long animatedSize;
    public TransitionAnimatedValue enterFadeSpec;
    public EnterTransitionHolder enterHolder;
    /**
     * Kind 0 spec source; measure passes it with enterFadeSpec to animate the size.
     */
    public final FadeSpecLambda enterOffsetLambda;
    /**
     * Kind 1 spec source; measure passes it with exitFadeSpec to animate the exit offset.
     */
    public final FadeSpecLambda exitOffsetLambda;
    public TransitionAnimatedValue exitFadeSpec;
    public ExitTransitionHolder exitHolder;
    /**
     * Alignment latched for the running transition and read by TransitionOffsetLambda kind 1. It
     * is null while the transition is at rest.
     */
    public Alignment scaleFactor;
    public TransitionAnimatedValue slideSpec;
    public Transition transitionState;
    public TransitionData transitionData;

    public AnimatedSizeModifierNode(Transition transitionState, TransitionAnimatedValue enterFadeSpec, TransitionAnimatedValue slideSpec, TransitionAnimatedValue exitFadeSpec, EnterTransitionHolder enterHolder, ExitTransitionHolder exitHolder, TransitionData transitionData) {
        this.transitionState = transitionState;
        this.enterFadeSpec = enterFadeSpec;
        this.slideSpec = slideSpec;
        this.exitFadeSpec = exitFadeSpec;
        this.enterHolder = enterHolder;
        this.exitHolder = exitHolder;
        this.transitionData = transitionData;
        // With no lookahead size yet, the first main pass falls back to the child's own measured
        // size.
        this.animatedSize = SizeConstants.UNSPECIFIED;
        h_2.b(0, 0, 15);
        // Both lambdas keep a reference to this node, so they read enterHolder and exitHolder at
        // call time and see later changes to those fields.
        this.enterOffsetLambda = new FadeSpecLambda(this, 0);
        this.exitOffsetLambda = new FadeSpecLambda(this, 1);
    }

    @Override
    public final void onReset() {
        // Clearing the remembered lookahead size keeps a reused node from animating out of a size
        // from its earlier use.
        this.animatedSize = SizeConstants.UNSPECIFIED;
    }

    // Prefers the alignment of the running side (enter or exit) and falls back to the other one.
    public final Alignment resolveScale() {
        Alignment resolved;
        Alignment fallback = null;
        // Only the PreEnter to Visible segment counts as entering. Every other segment, including
        // exit and rest, tries the exit side first. Example: entering with no enter changeSize but
        // an exit alignment returns the exit alignment; if both sides are missing the result is
        // null.
        if (this.transitionState.getSegment().isTransitioning(VisibilityState.PreEnter, VisibilityState.Visible)) {
            ChangeSizeSpec enterChangeSize = this.enterHolder.data.changeSize;
            if (enterChangeSize == null || (resolved = enterChangeSize.alignment) == null) {
                ChangeSizeSpec exitChangeSize = this.exitHolder.data.changeSize;
                if (exitChangeSize != null) {
                    fallback = exitChangeSize.alignment;
                }
                return fallback;
            }
        } else {
            ChangeSizeSpec exitChangeSize = this.exitHolder.data.changeSize;
            if (exitChangeSize == null || (resolved = exitChangeSize.alignment) == null) {
                ChangeSizeSpec enterChangeSize = this.enterHolder.data.changeSize;
                if (enterChangeSize != null) {
                    fallback = enterChangeSize.alignment;
                }
                return fallback;
            }
        }
        return resolved;
    }

    /**
     * Each intrinsic query is passed to the child unchanged, so intrinsic sizes never reflect the
     * animation.
     */
    @Override
    public final int minIntrinsicWidth(IntrinsicScope scope, ChildMeasurable measurable, int extent) {
        return measurable.minIntrinsicWidth(extent);
    }

    @Override
    public final int minIntrinsicHeight(IntrinsicScope scope, ChildMeasurable measurable, int extent) {
        return measurable.minIntrinsicHeight(extent);
    }

    @Override
    public final int maxIntrinsicWidth(IntrinsicScope scope, ChildMeasurable measurable, int extent) {
        return measurable.maxIntrinsicWidth(extent);
    }

    @Override
    public final LayoutResult measure(MeasureContext measureContext, ChildMeasurable measurable, long constraints) {
        long animatedTarget;
        long slideOffset;
        long exitOffset;
        MeasureContext layoutContext = measureContext;
        // Current state equal to target means the transition is at rest, so the latched alignment
        // is dropped and the next transition resolves a fresh one. While a transition runs, the
        // first resolved alignment stays in place, so a change to the holders does not make it
        // jump.
        if (this.transitionState.getCurrentState() == this.transitionState.targetState.getValue()) {
            this.scaleFactor = null;
        } else if (this.scaleFactor == null) {
            Alignment resolved = resolveScale();
            if (resolved == null) {
                // ContentAlignments.defaultAlignment is used when neither side supplies an
                // alignment.
                resolved = ContentAlignments.defaultAlignment;
            }
            this.scaleFactor = resolved;
        }
        // During lookahead the child is measured as is and its size is remembered.
        if (measureContext.isLookingAhead()) {
            Placeable measuredChild = measurable.measure(constraints);
            // Width goes in the high half and height in the low half. For example, 300x200 packs
            // to (300 << 32) | 200, and the layout call below unpacks it back into 300 and 200.
            long measuredSize = IntSizeKt.pack(measuredChild.width, measuredChild.height);
            this.animatedSize = measuredSize;
            return layoutContext.layout((int) (measuredSize >> 32), (int) (measuredSize & 4294967295L), MapsKt.emptyMap(), new PlacementLambda(2, measuredChild));
        }
        TransitionData data = this.transitionData;
        TransitionAnimatedValue alphaAnimation = data.alphaAnimation;
        EnterTransitionHolder enter = data.enter;
        ExitTransitionHolder exit = data.exit;
        AnimatedState sizeState = null;
        // Alpha animates only when alphaAnimation exists. TransitionSpecLambda kind 0 gives the
        // spec per segment and kind 1 gives the alpha per state.
        AnimatedState alphaState = alphaAnimation != null ? alphaAnimation.animate(new TransitionSpecLambda(enter, exit, 0), new TransitionSpecLambda(enter, exit, 1)) : null;
        if (data.transition.getCurrentState() == VisibilityState.PreEnter) {
            enter.data.getClass();
            exit.data.getClass();
        } else {
            exit.data.getClass();
            enter.data.getClass();
        }
        CompositeLambda compositeLambda = new CompositeLambda(1, alphaState, null, null);
        Placeable child = measurable.measure(constraints);
        long childSize = IntSizeKt.pack(child.width, child.height);
        long currentSize;
        // currentSize is the base that the per-state targets transform. It is the lookahead size
        // once one has been recorded, and otherwise this pass's child size.
        if (!IntSize.equalValues(this.animatedSize, SizeConstants.UNSPECIFIED)) {
            currentSize = this.animatedSize;
        } else {
            currentSize = childSize;
        }
        TransitionAnimatedValue enterFade = this.enterFadeSpec;
        if (enterFade != null) {
            // The target for each state comes from TransitionOffsetLambda kind 0, which applies
            // the enter or exit changeSize.size function to currentSize.
            sizeState = enterFade.animate(this.enterOffsetLambda, new TransitionOffsetLambda(this, currentSize, 0));
        }
        if (sizeState != null) {
            animatedTarget = ((IntSize) sizeState.getValue()).packedValue;
        } else {
            // Without a size animation the layout follows the child's measured size.
            animatedTarget = childSize;
        }
        long layoutSize = h_2.m(constraints, animatedTarget);
        TransitionAnimatedValue slide = this.slideSpec;
        if (slide != null) {
            // The slide target is TransitionOffsetLambda kind 1, which is nonzero only when the
            // latched alignment differs from the currently resolved one.
            slideOffset = ((IntOffset) slide.animate(DefaultSpecLambdas.slideSpec, new TransitionOffsetLambda(this, currentSize, 1)).getValue()).packedValue;
        } else {
            slideOffset = IntOffset.ZERO;
        }
        TransitionAnimatedValue exitFade = this.exitFadeSpec;
        if (exitFade != null) {
            exitOffset = ((IntOffset) exitFade.animate(this.exitOffsetLambda, new TransitionOffsetLambda(this, currentSize, 2)).getValue()).packedValue;
        } else {
            exitOffset = IntOffset.ZERO;
        }
        Alignment alignment = this.scaleFactor;
        long alignedOffset = IntOffset.ZERO;
        if (alignment != null) {
            // The alignment is always applied left to right. Example with a centred BiasAlignment:
            // currentSize 300x200 inside layoutSize 200x100 gives ((200-300)/2, (100-200)/2) =
            // (-50, -50).
            alignedOffset = ((BiasAlignment) alignment).align(currentSize, layoutSize, LayoutDirection.Ltr);
        }
        int stable = IntOffset.stable;
        // Each half is unpacked as a signed int and summed per axis. For example, aligned (-50,
        // -50) plus exit (0, 10) gives (-50, -40). The slide offset is not included here;
        // DrawLayerLambda adds it at placement.
        long placementOffset = IntOffsetKt.pack(((int) (alignedOffset >> 32)) + ((int) (exitOffset >> 32)), ((int) (alignedOffset & 4294967295L)) + ((int) (exitOffset & 4294967295L)));
        return layoutContext.layout((int) (layoutSize >> 32), (int) (layoutSize & 4294967295L), MapsKt.emptyMap(), new DrawLayerLambda(0, placementOffset, slideOffset, child, compositeLambda));
    }

    @Override
    public final int maxIntrinsicHeight(IntrinsicScope scope, ChildMeasurable measurable, int extent) {
        return measurable.maxIntrinsicHeight(extent);
    }
}
