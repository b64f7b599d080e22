/*
 * Lays out a button's optional icon and text in one row layout node: a start icon with a trailing
 * gap, the label with weight 1.0, and an end icon preceded by a gap. Row width depends on whether
 * the caller's modifier holds an element FillWidthPredicate matches, and horizontal arrangement
 * follows the button's alignment. Icon and text visibility are decided per call from the Button
 * flags, the captured Uri and the captured text, each inside its own replaceable group so group
 * positions stay the same when they toggle.
 */
package app.atom.compose;

import kotlin.jvm.internal.Intrinsics;

import measure.MeasurePolicy;

import layout.HorizontalArrangement;
import layout.PhotoStateCollector;
import layout.RowLayoutKt;

import android.net.Uri;

import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.SizeKt;

import weights.WeightFactory;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

import runtime.Composer;
import runtime.ComposerImpl;
import runtime.ComposerApplier;
import runtime.CompositionLocalMap;
import runtime.ContentSlot;

import node.ComposeUiNode;
import node.ComposeUiNodeSetters;
import node.ConstructorLambda;
import node.SetComposeNodeCallback;
import materialize.MaterializedModifier;

import slots.NodeSlot;

import hashing.FloatHashUtil;

import com.bumptech.glide.h_2;

import androidx.compose.ui.layout.LayoutKt;

import ui.Alignments;
import ui.Modifier2;
import ui.ModifierCompanion;
import ui.VerticalArrangement;

import kotlin.Unit;

import li.yapp.sdk.core.domain.util.Dp;
import li.yapp.sdk.features.atom.domain.entity.appearance.Button;
import li.yapp.sdk.features.atom.presentation.view.composable.element.AtomButtonKt;
import li.yapp.sdk.features.atom.presentation.view.composable.element.AtomTextKt;
import li.yapp.sdk.features.atom.presentation.view.composable.extension.HorizontalAlignmentExtKt;

public final class ButtonContentLambda extends Lambda implements Function3 {
    public final Modifier2 modifier;
    public final Button button;
    public final Uri iconUri;
    public final String text;

    public ButtonContentLambda(Modifier2 modifier2, Button button, Uri uri, String str) {
        super(3);
        this.modifier = modifier2;
        this.button = button;
        this.iconUri = uri;
        this.text = str;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        PhotoStateCollector AtomContainer = (PhotoStateCollector) obj;
        Composer composer = (Composer) obj2;
        int intValue = ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(AtomContainer, "$this$AtomContainer");
        ComposerImpl composerImpl;
        // Same skip test as the other content lambdas: flags whose bits under mask 81 equal 16 let
        // a skipping composer jump to the group end.
        if ((intValue & 81) == 16 && (composerImpl = (ComposerImpl) composer).getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            FillWidthPredicate fillWidthPredicate = FillWidthPredicate.instance;
            Modifier2 modifier22 = this.modifier;
            // any tests every element of the caller's modifier with FillWidthPredicate; a match
            // selects SizeKt.t for the row, otherwise SizeKt.c with 1.0f is used.
            boolean any = modifier22.any(fillWidthPredicate);
            ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
            Modifier2 fillWidth = any ? SizeKt.t(modifierCompanion) : SizeKt.c(modifierCompanion, 1.0f);
            VerticalArrangement verticalArrangement = Alignments.verticalArrangement;
            Button button = this.button;
            // Vertical arrangement is fixed, while the horizontal arrangement is derived from the
            // button's align setting.
            HorizontalArrangement composeArrangementHorizontal = HorizontalAlignmentExtKt.getComposeArrangementHorizontal(button.getAlign());
            ComposerImpl composerImpl2 = (ComposerImpl) composer;
            composerImpl2.startReplaceableGroup(693286680);
            MeasurePolicy Row = RowLayoutKt.measureRow(composeArrangementHorizontal, verticalArrangement, composerImpl2);
            composerImpl2.startReplaceableGroup(-1323940314);
            int i = composerImpl2.compoundKeyHash;
            CompositionLocalMap currentCompositionLocalMap = composerImpl2.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion.getClass();
            ConstructorLambda constructorLambda = ComposeUiNodeSetters.constructor;
            MaterializedModifier AtomText = LayoutKt.materializerOf(fillWidth);
            if (!(composerImpl2.applier instanceof ComposerApplier)) {
                h_2.w();
                throw null;
            }
            composerImpl2.startReusableNode();
            if (composerImpl2.inserting) {
                composerImpl2.createNode(constructorLambda);
            } else {
                composerImpl2.useNode();
            }
            h_2.H(composerImpl2, Row, ComposeUiNodeSetters.setMeasurePolicy);
            h_2.H(composerImpl2, currentCompositionLocalMap, ComposeUiNodeSetters.setCompositionLocalMap);
            SetComposeNodeCallback setComposeNodeCallback = ComposeUiNodeSetters.setCompositeKeyHash;
            // The compound key hash is only pushed to the node when it is new or differs from the
            // remembered value.
            if (composerImpl2.inserting || !Intrinsics.areEqual(composerImpl2.rememberedValue(), Integer.valueOf(i))) {
                FloatHashUtil.updateCompositeKeyHash(i, composerImpl2, i, setComposeNodeCallback);
            }
            NodeSlot.layoutNode(0, AtomText, new ContentSlot(composerImpl2), composerImpl2, 2058660585);
            // The start-icon group is opened even when no icon is drawn, so the groups that follow
            // keep their positions.
            composerImpl2.startReplaceableGroup(779852367);
            boolean iconHidden = button.getIconHidden();
            Uri uri = this.iconUri;
            String str = this.text;
            // A start icon needs the icon visible, position START and a Uri other than Uri.EMPTY;
            // e.g. with text "" the icon is drawn but no gap follows it.
            if (!iconHidden && button.getIconPosition() == Button.IconPosition.START && !Intrinsics.areEqual(uri, Uri.EMPTY)) {
                AtomButtonKt._access$Icon(modifierCompanion, button.getText().getFont(), uri, composerImpl2, 518, 0);
                if (!button.getTextHidden() && str.length() > 0) {
                    // The gap size is the button's gap converted through Dp.getComposeDp_D9Ej5fM.
                    androidx.compose.foundation.layout.a_2.c(SizeKt.n(modifierCompanion, Dp.getComposeDp_D9Ej5fM(button.getGap_La96OBg())), composerImpl2);
                }
            }
            composerImpl2.end(false);
            composerImpl2.startReplaceableGroup(779852978);
            // Text is emitted only when not hidden and non-empty; the same test gates both gaps,
            // so a gap appears only between an icon and visible text.
            if (!button.getTextHidden() && str.length() > 0) {
                // With the literal 1.0 this weight check always passes; it keeps the rule that
                // weights be greater than zero.
                if (!(1.0f > 0.0d)) {
                    throw new IllegalArgumentException("invalid weight 1.0; must be greater than zero".toString());
                }
                // The label carries a LayoutWeightElement with fill false, built through
                // WeightFactory from 1.0 and Float.MAX_VALUE.
                AtomTextKt.AtomText(new LayoutWeightElement(WeightFactory.create(1.0f, Float.MAX_VALUE), false), button.getText(), str, composerImpl2, 0, 0);
            }
            composerImpl2.end(false);
            composerImpl2.startReplaceableGroup(-86457528);
            // The end icon mirrors the start case but emits the gap first, in its own nested
            // group, and the icon after it.
            if (!button.getIconHidden() && button.getIconPosition() == Button.IconPosition.END && !Intrinsics.areEqual(uri, Uri.EMPTY)) {
                composerImpl2.startReplaceableGroup(779853504);
                if (!button.getTextHidden() && str.length() > 0) {
                    androidx.compose.foundation.layout.a_2.c(SizeKt.n(modifierCompanion, Dp.getComposeDp_D9Ej5fM(button.getGap_La96OBg())), composerImpl2);
                }
                composerImpl2.end(false);
                AtomButtonKt._access$Icon(modifierCompanion, button.getText().getFont(), uri, composerImpl2, 518, 0);
            }
            // endGroups and the final end close the groups still open from the end-icon branch and
            // the row node; changes to the branches above must keep opens and closes paired.
            NodeSlot.endGroups(composerImpl2, false, false, true, false);
            composerImpl2.end(false);
        }
        return Unit.INSTANCE;
    }
}
