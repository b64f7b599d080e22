/*
 * Lays out a point balance row: a horizontal row that takes the remaining width with weight 1 and
 * is padded by the barcode's point text margin. The row holds a unit label followed by the point
 * value. The row's arrangement comes from the point text alignment after reverse(), and the margin
 * is applied after reverseHorizontal(), so neither is used as configured. As in the column
 * builder, the row node is created when inserting and reused otherwise, and it then receives its
 * measure policy, local map and key hash. Both texts share the text font's color, style and weight
 * but take their sizes from different font settings.
 */
package pointcard2;

import kotlin.jvm.internal.Intrinsics;

import measure.AlignmentLines;
import measure.MeasurePolicy;

import kotlin.ranges.RangesKt;
import app.ui.compose.HorizontalArrangement;
import app.ui.compose.RowPolicies;

import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.WithAlignmentLineElement;

import material.Texts;

import runtime.Applier;
import runtime.NodeUpdater;
import runtime.Composer;
import runtime.ComposerImpl;
import runtime.LocalMap;

import app.atom.composable.GroupHelpers;

import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import font.FontStyle;
import kotlin.jvm.functions.Function2;
import lambdas.ComposableLambda;
import node.NodeFactory;
import node.NodeOperations;
import node.NodeSetter;
import node.UiNode;
import paragraph.TextAlign;
import text.TextStyle;
import ui.Alignments;
import ui.EmptyModifier;
import ui.Modifier2;
import util.FloatHashUtil;

import li.yapp.sdk.core.domain.util.Dp;
import li.yapp.sdk.core.domain.util.DpKt;
import li.yapp.sdk.core.domain.util.Sp;
import li.yapp.sdk.features.atom.presentation.entity.block.PointCardBlockViewBlueprint;
import li.yapp.sdk.features.atom.presentation.view.composable.extension.FontExtKt;
import li.yapp.sdk.features.atom.presentation.view.composable.extension.HorizontalAlignmentExtKt;
import li.yapp.sdk.features.atom.presentation.view.composable.extension.ModifierExtKt;

public final class PointTextRowContent extends Lambda implements Function2 {
    public final PointCardBlockViewBlueprint.Item.Barcode $barcode;
    public final PointCardBlockViewBlueprint.PointText $pointText;

    public PointTextRowContent(PointCardBlockViewBlueprint.Item.Barcode barcode, PointCardBlockViewBlueprint.PointText pointText) {
        super(2);
        this.$barcode = barcode;
        this.$pointText = pointText;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        // This two-argument body checks the changed value with mask 11 against 2; when they match
        // and the composer is skipping, the row is left as it was.
        if ((((Number) changedObject).intValue() & 11) == 2 && ((ComposerImpl) composer).isSkipping()) {
            ((ComposerImpl) composer).skipToGroupEnd();
        } else {
            EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
            Modifier2 wrappedModifier = androidx.compose.foundation.layout.d_2.q(emptyModifier);
            if (!(1.0F > 0.0)) {
                throw new IllegalArgumentException("invalid weight " + 1.0F + "; must be greater than zero");
            }
            // Weight 1 is capped at Float.MAX_VALUE by coerceAtMost and set to fill. The margin is
            // read from the barcode's point text, while the appearance and texts below come from
            // the captured $pointText.
            Modifier2 modifierPadding = ModifierExtKt.padding(wrappedModifier.then(new LayoutWeightElement(RangesKt.coerceAtMost(1.0F, Float.MAX_VALUE), true)), this.$barcode.getPointText().getAppearance().getMargin().reverseHorizontal());
            PointCardBlockViewBlueprint.PointText pointText = this.$pointText;
            // The arrangement is built from the alignment after reverse(), not from the configured
            // alignment; children are aligned to the top vertically.
            HorizontalArrangement horizontalAlignment = HorizontalAlignmentExtKt.getComposeArrangementHorizontal(pointText.getAppearance().getAlignment().reverse());
            ComposerImpl composerImpl = (ComposerImpl) composer;
            composerImpl.startGroup(693286680);
            MeasurePolicy measurePolicy = RowPolicies.rowMeasurePolicy(horizontalAlignment, Alignments.TOP, composerImpl);
            composerImpl.startGroup(-1323940314);
            int keyHash = composerImpl.compoundKeyHash;
            LocalMap localMap = composerImpl.currentLocalMap();
            UiNode.COMPANION.getClass();
            NodeFactory nodeFactory = NodeOperations.CONSTRUCTOR;
            ComposableLambda content = androidx.compose.ui.layout.a_2.j(modifierPadding);
            if (!(composerImpl.applier instanceof Applier)) {
                com.bumptech.glide.h_2.w();
                throw null;
            }
            composerImpl.startNode();
            // A new node is created only when inserting; otherwise the existing node at this
            // position is used.
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            com.bumptech.glide.h_2.H(composerImpl, measurePolicy, NodeOperations.SET_MEASURE_POLICY);
            com.bumptech.glide.h_2.H(composerImpl, localMap, NodeOperations.SET_LOCAL_MAP);
            NodeSetter keyHashSetter = NodeOperations.SET_KEY_HASH;
            // The key hash is applied again on insertion, or when the remembered value no longer
            // equals the compound key hash.
            if (composerImpl.inserting || !Intrinsics.areEqual(composerImpl.rememberedValue(), Integer.valueOf(keyHash))) {
                FloatHashUtil.updateKeyHash(keyHash, composerImpl, keyHash, keyHashSetter);
            }
            // The content built from the padded modifier is invoked with a NodeUpdater over this
            // composer before the children group opens.
            content.invoke(new NodeUpdater(composerImpl), composerImpl, 0);
            composerImpl.startGroup(2058660585);
            // Unit text and point text are aligned on their first baseline.
            Modifier2 unitTextModifier = androidx.compose.foundation.layout.d_2.r().then(new WithAlignmentLineElement(AlignmentLines.FIRST_BASELINE));
            // The unit label takes its color, style and weight from the text font but its size
            // from the unit text font. Its style is the local text style copied with the arguments
            // shown.
            Texts.text(pointText.getPointUnitText(), unitTextModifier, androidx.compose.ui.graphics.a_2.b(pointText.getAppearance().getText().getFont().getColor()), Sp.getComposeSp_XSAIIZE(pointText.getAppearance().getUnitText().getFont().getSize_Y_1eIUA()), new FontStyle(FontExtKt.getFontStyle(pointText.getAppearance().getText().getFont())), FontExtKt.getFontWeight(pointText.getAppearance().getText().getFont()), null, 0L, null, null, 0L, 0, false, 0, 0, null, TextStyle.copy(4, 16711679, 0L, 0L, 0L, 0L, null, (TextStyle) composerImpl.consume(Texts.LOCAL_TEXT_STYLE), null, null, null), composerImpl, 0, 0, 65472);
            androidx.compose.foundation.layout.a_2.c(androidx.compose.foundation.layout.d_2.n(emptyModifier, Dp.getComposeDp_D9Ej5fM(DpKt.getDp(8))), composerImpl);
            // The point value uses the text font's size and TextAlign(6), with the same color,
            // style and weight as the unit label.
            Texts.text(pointText.getPointText(), androidx.compose.foundation.layout.d_2.t(emptyModifier).then(new WithAlignmentLineElement(AlignmentLines.FIRST_BASELINE)), androidx.compose.ui.graphics.a_2.b(pointText.getAppearance().getText().getFont().getColor()), Sp.getComposeSp_XSAIIZE(pointText.getAppearance().getText().getFont().getSize_Y_1eIUA()), new FontStyle(FontExtKt.getFontStyle(pointText.getAppearance().getText().getFont())), FontExtKt.getFontWeight(pointText.getAppearance().getText().getFont()), null, 0L, null, new TextAlign(6), 0L, 0, false, 0, 0, null, TextStyle.copy(4, 16711679, 0L, 0L, 0L, 0L, null, (TextStyle) composerImpl.consume(Texts.LOCAL_TEXT_STYLE), null, null, null), composerImpl, 0, 0, 64960);
            // Closes the children group and the row's open groups, keeping them balanced with the
            // startGroup calls above.
            GroupHelpers.endGroups(composerImpl, false, true, false, false);
        }
        return Unit.INSTANCE;
    }
}
