/*
 * Renders an accessory's label inside a single box layout node whose content alignment comes from
 * the accessory's text alignment and vertical text position. invoke either skips when the composer
 * reports nothing to do, or opens replaceable groups, creates or reuses the node, applies its
 * measure policy, composition locals and key hash, then emits AtomText and closes the groups. The
 * captured Accessory is the only state and is read afresh on every call that is not skipped.
 */
package app.atom.compose;

import kotlin.jvm.internal.Intrinsics;
import measure.MeasurePolicy;
import layout.BoxLayoutKt;
import layout.PhotoStateCollector;
import slots.NodeSlot;
import kotlin.jvm.internal.Lambda;
import runtime.Composer;
import runtime.ComposerApplier;
import runtime.ComposerImpl;
import runtime.CompositionLocalMap;
import runtime.ContentSlot;
import node.ComposeUiNode;
import node.ComposeUiNodeSetters;
import node.ConstructorLambda;
import node.SetComposeNodeCallback;
import materialize.MaterializedModifier;
import kotlin.jvm.functions.Function3;
import ui.Alignments;
import ui.CombinedAlignment;
import li.yapp.sdk.features.atom.domain.entity.appearance.HorizontalAlignment;
import ui.ModifierCompanion;
import kotlin.Unit;
import com.bumptech.glide.h_2;
import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.layout.LayoutKt;
import li.yapp.sdk.core.presentation.view.composable.extension.AlignmentExtKt;
import li.yapp.sdk.features.atom.domain.entity.appearance.Text;
import li.yapp.sdk.features.atom.domain.entity.element.Accessory;
import li.yapp.sdk.features.atom.presentation.view.composable.element.AtomTextKt;
import li.yapp.sdk.features.atom.presentation.view.composable.extension.ModifierExtKt;
import li.yapp.sdk.features.atom.presentation.view.composable.extension.VerticalAlignmentExtKt;
import hashing.FloatHashUtil;
import kotlin.NoWhenBranchMatchedException;

public final class AccessoryTextLambda extends Lambda implements Function3 {
    public final Accessory accessory;

    public AccessoryTextLambda(Accessory accessory) {
        super(3);
        this.accessory = accessory;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        PhotoStateCollector AtomContainer = (PhotoStateCollector) obj;
        Composer composer = (Composer) obj2;
        int intValue = ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(AtomContainer, "$this$AtomContainer");
        ComposerImpl composerImpl;
        // 81 masks the change bits tested here; e.g. flags 16 give 16 & 81 == 16, so a skipping
        // composer jumps to the group end, while flags 17 give 17 and the body is composed.
        if ((intValue & 81) == 16 && (composerImpl = (ComposerImpl) composer).getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            Accessory accessory = this.accessory;
            Text.Align align = accessory.getAppearance().getText().getAlign();
            HorizontalAlignment horizontalAlignment;
            // Each Text.Align value maps to one alignment; any value other than START, CENTER or
            // END ends in NoWhenBranchMatchedException.
            switch (align) {
                case START:
                    horizontalAlignment = Alignments.startAlignment;
                    break;
                case CENTER:
                    horizontalAlignment = Alignments.centerAlignment;
                    break;
                case END:
                    horizontalAlignment = Alignments.endAlignment;
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }
            ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
            FillElement AtomImage = SizeKt.c;
            // The box content alignment merges the vertical alignment from the accessory's text
            // vertical position with the horizontal alignment chosen above.
            CombinedAlignment combinedAlignment = AlignmentExtKt.combineWith(VerticalAlignmentExtKt.getComposeAlignmentVertical(accessory.getAppearance().getTextVerticalPosition()), horizontalAlignment);
            ComposerImpl composerImpl2 = (ComposerImpl) composer;
            // This group and the one opened next must stay paired with the NodeSlot.endGroups call
            // at the end, so no step between them may return early.
            composerImpl2.startReplaceableGroup(733328855);
            MeasurePolicy Row = BoxLayoutKt.measureBox(combinedAlignment, false, composerImpl2);
            composerImpl2.startReplaceableGroup(-1323940314);
            // The compound key hash is captured before the node is entered so it can be compared
            // with the remembered value further down.
            int i = composerImpl2.compoundKeyHash;
            CompositionLocalMap currentCompositionLocalMap = composerImpl2.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion.getClass();
            ConstructorLambda constructorLambda = ComposeUiNodeSetters.constructor;
            MaterializedModifier AtomText = LayoutKt.materializerOf(AtomImage);
            if (!(composerImpl2.applier instanceof ComposerApplier)) {
                h_2.w();
                throw null;
            }
            composerImpl2.startReusableNode();
            // When inserting, a new node is built from the ComposeUiNode constructor; otherwise
            // the node already at this slot is reused.
            if (composerImpl2.inserting) {
                composerImpl2.createNode(constructorLambda);
            } else {
                composerImpl2.useNode();
            }
            h_2.H(composerImpl2, Row, ComposeUiNodeSetters.setMeasurePolicy);
            h_2.H(composerImpl2, currentCompositionLocalMap, ComposeUiNodeSetters.setCompositionLocalMap);
            SetComposeNodeCallback setComposeNodeCallback = ComposeUiNodeSetters.setCompositeKeyHash;
            // The key hash is written only for a new node or when it differs from the remembered
            // value, so recompositions with an unchanged hash skip the update.
            if (composerImpl2.inserting || !Intrinsics.areEqual(composerImpl2.rememberedValue(), Integer.valueOf(i))) {
                FloatHashUtil.updateCompositeKeyHash(i, composerImpl2, i, setComposeNodeCallback);
            }
            NodeSlot.layoutNode(0, AtomText, new ContentSlot(composerImpl2), composerImpl2, 2058660585);
            // The text modifier starts from ModifierCompanion.INSTANCE, wraps content width with
            // the horizontal alignment and content height with the vertical alignment, then adds
            // the accessory's padding; text style and label come from the same accessory.
            AtomTextKt.AtomText(ModifierExtKt.padding(SizeKt.wrapContentHeight(SizeKt.wrapContentWidth(modifierCompanion, horizontalAlignment, true), VerticalAlignmentExtKt.getComposeAlignmentVertical(accessory.getAppearance().getTextVerticalPosition()), true), accessory.getAppearance().getPadding()), accessory.getAppearance().getText(), accessory.getLabel(), composerImpl2, 0, 0);
            NodeSlot.endGroups(composerImpl2, false, true, false, false);
        }
        return Unit.INSTANCE;
    }
}
