/*
 * Composes the content of an animated-visibility block: a row-measured layout node with a check
 * icon and the healthcare goal label as its children. It opens groups on the composer, creates the
 * node when inserting or reuses the existing one otherwise, and writes the measure policy,
 * composition locals and compound key hash into it. It then emits the icon and the text and ends
 * with the helper's endNode call. The two stored longs supply the icon tint and the text colour.
 */
package app.composable.lambdas;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function3;

import measure.MeasurePolicy;

import layout.RowKt;
import layout.Arrangement;

import animation.AnimatedVisibilityScope;
import animation.AnimatedContentHelper;

import app.encoding.ConstraintHelper;

import app.logging.LifecycleUtil;

import material.IconKt;
import material.TextKt;

import runtime.Composer;
import runtime.ComposerImpl;
import runtime.CompositionLocalMap;
import runtime.ContentLambda;
import runtime.Applier;

import ui.Modifier2;
import ui.Modifier2Companion;
import ui.Alignment;
import ui.AlignmentVertical;

import node.ComposeUiNode;
import node.LayoutNodeSetters;
import node.NodeConstructor;
import node.NodeSetter;

import composition.Materializer;

import font.FontWeight;

import li.yapp.sdk.R;

import binding.MarginBindingAdapter;

import util.FloatHashUtil;

public final class AnimatedGoalContentLambda extends Lambda implements Function3 {

    /**
     * Passed as the tint argument of the check icon.
     */
    public final long iconTint;
    /**
     * Passed as the color argument of the goal label Text.
     */
    public final long textColor;

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        AnimatedVisibilityScope scope = (AnimatedVisibilityScope) p1;
        Composer composer = (Composer) p2;
        ((Number) p3).intValue();
        // Fails fast on a null scope before any group is started on the composer.
        Intrinsics.checkNotNullParameter(scope, "$this$AnimatedVisibility");
        Modifier2Companion companion = Modifier2Companion.INSTANCE;
        Modifier2 padding = androidx.compose.foundation.layout.a_2.r(companion, 0.0F, 8, 0.0F, 0.0F, 13);
        AlignmentVertical alignment = Alignment.p0;
        // Row holding the check icon and the goal label.
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // The groups started here must stay balanced with their ends in the same order. Add any
        // new step inside this span, not before it.
        composerImpl.startReplaceableGroup(693286680);
        // Built from the arrangement and the vertical alignment, then written into the node below
        // through setMeasurePolicy.
        MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(Arrangement.a, alignment, composerImpl);
        composerImpl.startReplaceableGroup(-1323940314);
        // Read before the node starts, so the hash that is stored belongs to this group's position
        // in the composition.
        int keyHash = composerImpl.compoundKeyHash;
        CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
        ComposeUiNode.Companion.getClass();
        NodeConstructor factory = LayoutNodeSetters.constructor;
        Materializer materializer = androidx.compose.ui.layout.a_2.j(padding);
        // The node can only be built when the composer's applier is an Applier. Otherwise this
        // branch ends in throw null and the block goes no further.
        if (!(composerImpl.applier instanceof Applier)) {
            com.bumptech.glide.h_2.w();
            throw null;
        }
        composerImpl.startReusableNode();
        // On first composition a fresh node is made with the layout node constructor. On
        // recomposition the existing node is reused, so the setters below update it in place.
        if (composerImpl.inserting) {
            composerImpl.createNode(factory);
        } else {
            composerImpl.useNode();
        }
        com.bumptech.glide.h_2.H(composerImpl, measurePolicy, LayoutNodeSetters.setMeasurePolicy);
        com.bumptech.glide.h_2.H(composerImpl, localMap, LayoutNodeSetters.setCompositionLocalMap);
        NodeSetter setCompositeKeyHash = LayoutNodeSetters.setCompositeKeyHash;
        // The key hash is written only on insertion or when the remembered value differs. This
        // avoids a redundant write on every recomposition.
        if (composerImpl.inserting || !Intrinsics.areEqual(composerImpl.rememberedValue(), keyHash)) {
            FloatHashUtil.setKeyed(keyHash, composerImpl, keyHash, setCompositeKeyHash);
        }
        // Begins the node's child content. The icon and Text emitted next become children of this
        // row-measured node.
        AnimatedContentHelper.composeNode(0, materializer, new ContentLambda(composerImpl), composerImpl, 2058660585);
        Modifier2 modifier = androidx.compose.foundation.layout.a_2.r(companion, 0.0F, 0.0F, 2, 0.0F, 11);
        IconKt.Icon(com.bumptech.glide.h_2.B(R.drawable.ic_circle_check, composerImpl), "walk", modifier, this.iconTint, composerImpl, 440, 0);
        // The label comes from a string resource, so it follows the app's locale resources.
        String goalText = MarginBindingAdapter.stringResource(R.string.healthcare_goal, composerImpl);
        // 14sp text with a 21sp line height gives 21 / 14 = 1.5 times line spacing. Weight 600 is
        // the semi-bold step on the 100–900 scale.
        long fontSize = LifecycleUtil.sp(14);
        FontWeight fontWeight = new FontWeight(600);
        long lineHeight = LifecycleUtil.sp(21);
        TextKt.Text(goalText, null, this.textColor, fontSize, null, fontWeight, null, 0L, null, null, lineHeight, 0, false, 0, 0, null, null, composerImpl, 199680, 6, 130002);
        // Runs only after both children are emitted, so that they fall inside the node started
        // above.
        AnimatedContentHelper.endNode(composerImpl, false, true, false, false);
        return Unit.INSTANCE;
    }
    public AnimatedGoalContentLambda(long iconTint, long textColor) {
        super(3);
        this.iconTint = iconTint;
        this.textColor = textColor;
    }
}
