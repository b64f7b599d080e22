/*
 * Builds the body of a barcode point card inside an AtomContainer: a full-width column, aligned to
 * the start, that holds a text area with the barcode area placed above or below it. The column
 * node is created on first composition and reused afterwards, and its measure policy, local map
 * and key hash are set on it each time. The barcode appearance's position decides where the
 * barcode area appears. The text area is drawn in every case.
 */
package pointcard2;

import kotlin.jvm.internal.Intrinsics;

import measure.MeasurePolicy;

import runtime.Applier;
import runtime.NodeUpdater;
import runtime.Composer;
import runtime.ComposerImpl;
import runtime.LocalMap;

import app.atom.composable.GroupHelpers;
import app.ui.compose.Arrangements;
import app.ui.compose.ColumnPolicies;
import app.ui.compose.ContainerScope;

import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import lambdas.ComposableLambda;
import node.NodeFactory;
import node.NodeOperations;
import node.NodeSetter;
import node.UiNode;
import ui.Alignments;
import ui.EmptyModifier;
import li.yapp.sdk.features.atom.domain.entity.appearance.HorizontalAlignment;
import ui.Modifier2;
import util.FloatHashUtil;

import li.yapp.sdk.features.atom.domain.entity.appearance.item.PointCardItemAppearance;
import li.yapp.sdk.features.atom.presentation.entity.block.PointCardBlockViewBlueprint;
import li.yapp.sdk.features.atom.presentation.view.composable.block.pointcard.PointCardBarcodeKt;

public final class PointCardBarcodeContent extends Lambda implements Function3 {
    public final PointCardBlockViewBlueprint.Item.Barcode $barcode;

    public PointCardBarcodeContent(PointCardBlockViewBlueprint.Item.Barcode barcode) {
        super(3);
        this.$barcode = barcode;
    }

    @Override
    public final Object invoke(Object scopeObject, Object composerObject, Object changedObject) {
        ContainerScope scope = (ContainerScope) scopeObject;
        Composer composer = (Composer) composerObject;
        int changed = ((Number) changedObject).intValue();
        Intrinsics.checkNotNullParameter(scope, "$this$AtomContainer");
        // The whole column is skipped, and the earlier layout reused, when the masked changed bits
        // equal 16 and the composer is skipping.
        if ((changed & 81) == 16 && ((ComposerImpl) composer).isSkipping()) {
            ((ComposerImpl) composer).skipToGroupEnd();
        } else {
            Modifier2 modifier = androidx.compose.foundation.layout.d_2.q(androidx.compose.foundation.layout.d_2.c(EmptyModifier.INSTANCE, 1.0f));
            HorizontalAlignment horizontalAlignment = Alignments.START;
            ComposerImpl composerImpl = (ComposerImpl) composer;
            // Each startGroup here is matched by an end, either directly or through
            // GroupHelpers.endGroups, so that the composer's groups stay balanced.
            composerImpl.startGroup(-483455358);
            // Children stack vertically with the default arrangement and are aligned to the start
            // edge.
            MeasurePolicy measurePolicy = ColumnPolicies.columnMeasurePolicy(Arrangements.DEFAULT_VERTICAL, horizontalAlignment, composerImpl);
            composerImpl.startGroup(-1323940314);
            int keyHash = composerImpl.compoundKeyHash;
            LocalMap localMap = composerImpl.currentLocalMap();
            UiNode.COMPANION.getClass();
            NodeFactory nodeFactory = NodeOperations.CONSTRUCTOR;
            ComposableLambda content = androidx.compose.ui.layout.a_2.j(modifier);
            if (!(composerImpl.applier instanceof Applier)) {
                com.bumptech.glide.h_2.w();
                throw null;
            }
            composerImpl.startNode();
            // A new node is created only while the composer is inserting; on recomposition the
            // existing node at this position is used.
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            com.bumptech.glide.h_2.H(composerImpl, measurePolicy, NodeOperations.SET_MEASURE_POLICY);
            com.bumptech.glide.h_2.H(composerImpl, localMap, NodeOperations.SET_LOCAL_MAP);
            NodeSetter keyHashSetter = NodeOperations.SET_KEY_HASH;
            // The key hash is written again only on insertion or when the remembered value differs
            // from the current compound key hash. For example, if 5 is remembered and the current
            // hash is 7, it is updated.
            if (composerImpl.inserting || !Intrinsics.areEqual(composerImpl.rememberedValue(), Integer.valueOf(keyHash))) {
                FloatHashUtil.updateKeyHash(keyHash, composerImpl, keyHash, keyHashSetter);
            }
            GroupHelpers.invokeContent(0, content, new NodeUpdater(composerImpl), composerImpl, 2058660585);
            composerImpl.startGroup(-618219334);
            // The barcode goes above or below the text area, depending on its position.
            PointCardBlockViewBlueprint.Item.Barcode barcode = this.$barcode;
            // Position Top draws the barcode area here, before the text area; for any other
            // position this group stays empty.
            if (barcode.getBarcode().getAppearance().getPosition() == PointCardItemAppearance.BarcodeLayout.Barcode.Position.Top) {
                PointCardBarcodeKt._access$BarcodeArea(barcode.getPadding(), barcode.getBarcode(), composerImpl, 0);
            }
            composerImpl.end(false);
            // The text area sits between the two optional barcode groups, whatever the position.
            PointCardBarcodeKt._access$TextArea(barcode, composerImpl, 0);
            composerImpl.startGroup(-759445368);
            // Position Bottom draws the barcode area after the text. Both checks read the same
            // position, so at most one barcode area is drawn.
            if (barcode.getBarcode().getAppearance().getPosition() == PointCardItemAppearance.BarcodeLayout.Barcode.Position.Bottom) {
                PointCardBarcodeKt._access$BarcodeArea(barcode.getPadding(), barcode.getBarcode(), composerImpl, 0);
            }
            GroupHelpers.endGroups(composerImpl, false, false, true, false);
            composerImpl.end(false);
        }
        return Unit.INSTANCE;
    }
}
