/*
 * One function class stands in for several three-argument lambdas, and the int kind fixed at
 * construction decides what invoke does and how blueprint and data are read. Kind 0 measures a
 * child and reports a zero size during lookahead when the predicate rejects the transition's
 * target state. Kind 2 resolves a typeface for a text range and sets it as a span. Kinds 3 and 4
 * emit the title-and-button row and the video player box. Kind 1 builds an indication modifier,
 * and any other kind builds a modifier backed by a remembered Boolean and offset state. Each
 * composable path brackets its remembered values in replaceable groups with fixed keys, and every
 * start must be matched by an end in the same order, or the slot table falls out of step on
 * recomposition.
 */
package app.atom.composable;

import android.graphics.Typeface;
import android.text.Spannable;

import androidx.compose.foundation.layout.LayoutWeightElement;

import app.border.AnimationTransition;
import app.border.CapturingLambda;

import app.encoding.FrameUtils;
import kotlin.ranges.RangesKt;

import kotlin.jvm.internal.Intrinsics;

import composelambda.ComposableLambda;

import composeutil.CompositeKeyHelper;

import fonts.FontFamily;
import fonts.FontStyle;
import fonts.FontSynthesis;
import fonts.FontWeight;

import kotlin.jvm.functions.Function4;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import groupsutil.GroupStarter;

import app.atom.block.ButtonClickHandler;
import app.atom.block.ScrollEnabledUpdater;

import indication.DefaultIndication;
import indication.Indication;
import indication.IndicationInstance;
import indication.IndicationModifier;

import interaction.InteractionSource;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;

import layout.Measurable;
import androidx.compose.ui.layout.MeasurePolicy;
import layout.MeasureScope;
import layout.Placeable;

import layoutpolicy.Arrangements;
import layoutpolicy.BoxPolicies;
import layoutpolicy.ContainerScope;
import layoutpolicy.RowPolicies;

import li.yapp.sdk.core.domain.util.Dp;
import li.yapp.sdk.features.atom.presentation.entity.ViewBlueprint;
import li.yapp.sdk.features.atom.presentation.entity.block.TitleButtonBlockViewBlueprint;
import li.yapp.sdk.features.atom.presentation.entity.block.VideoPlayerBlockViewBlueprint;
import li.yapp.sdk.features.atom.presentation.view.composable.block.VideoPlayerKt;
import li.yapp.sdk.features.atom.presentation.view.composable.element.AtomButtonKt;
import li.yapp.sdk.features.atom.presentation.view.composable.element.AtomTextKt;
import li.yapp.sdk.features.atom.presentation.view.composable.element.AtomVideoKt;
import li.yapp.sdk.features.atom.presentation.view.composable.util.AtomScrollableContainerState;
import li.yapp.sdk.features.atom.presentation.view.composable.util.AtomScrollableContainerStateKt;
import li.yapp.sdk.features.atom.presentation.viewmodel.AtomInterface;

import media.PlayerHandle;

import app.callbacks.CompositeLambda;
import kotlin.collections.MapsKt;

import platform.PlatformLocals;
import platform.StateLambda;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.Composer;
import runtime.ComposerDefaults;
import androidx.compose.runtime.ComposerImpl;
import runtime.ComposeHelpers;
import runtime.CompositionLocal;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.State;
import androidx.compose.runtime.StructuralEqualityPolicy;
import slots.EmptySlot;

import androidx.compose.runtime.SnapshotStateKt;
import textspans.CustomTypefaceSpan;

import textstyle.SpanStyle;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.Modifier;
import ui.VerticalAlignment;

import uinode.ComposeUiNode;
import uinode.KeyHashSetter;
import uinode.NodeConstructor;
import uinode.NodeSetters;

import unit.Constraints;
import androidx.compose.ui.unit.Density;
import unit.DpValue;
import unit.PackedOffset;

public final class AtomBlockRenderer extends Lambda implements Function3 {
    /**
     * Selects the branch taken in invoke, composedModifier and renderContainer; it is set once and
     * never reassigned.
     */
    public final int kind;
    /**
     * Meaning depends on kind: a Function1 predicate for kind 0, an Indication or null for kind 1,
     * a Spannable for kind 2, the title-button blueprint for kind 3, the video blueprint for kind
     * 4, and a Function3 for the remaining kinds.
     */
    public final Object blueprint;
    /**
     * Also read per kind: the AnimationTransition for kind 0, an InteractionSource for kind 1, a
     * Function4 that yields a Typeface for kind 2, the AtomInterface for kind 3, the player
     * MutableState for kind 4, and a ViewBlueprint otherwise.
     */
    public final Object data;

    public AtomBlockRenderer(int i, Object obj, Object obj2) {
        super(3);
        this.kind = i;
        this.blueprint = obj;
        this.data = obj2;
    }

    /**
     * Called from invoke for kind 1 and for every kind without its own invoke branch; it returns a
     * remembered object, so recomposition reuses it while its inputs are unchanged.
     */
    public final Modifier composedModifier(Modifier modifier, Composer composer) {
        EmptySlot empty = ComposerDefaults.EMPTY;
        switch (this.kind) {
            case 1: {
                ComposerImpl composerImpl = (ComposerImpl) composer;
                // Outer group for this branch; the inner remember group below must close first,
                // which is why end is called twice before returning.
                composerImpl.startReplaceableGroup(-353972293);
                Indication indication = (Indication) this.blueprint;
                // A null indication falls back to DefaultIndication, so the modifier is always
                // built from a non-null instance, driven by the InteractionSource held in data.
                IndicationInstance instance = (indication == null ? DefaultIndication.INSTANCE : indication).rememberUpdatedInstance((InteractionSource) this.data, composerImpl);
                composerImpl.startReplaceableGroup(1157296644);
                boolean instanceChanged = composerImpl.changed(instance);
                Object remembered = composerImpl.rememberedValue();
                // Rebuilt when the instance differs from the previous composition or when the slot
                // still holds EMPTY, which marks nothing stored yet; otherwise the cached
                // IndicationModifier is returned.
                if (instanceChanged || remembered == empty) {
                    remembered = new IndicationModifier(instance);
                    composerImpl.updateRememberedValue(remembered);
                }
                // Closes the inner remember group, then the branch's outer group, in reverse order
                // of opening.
                composerImpl.end(false);
                IndicationModifier indicationModifier = (IndicationModifier) remembered;
                composerImpl.end(false);
                return indicationModifier;
            }
            default: {
                Intrinsics.checkNotNullParameter(modifier, "$this$composed");
                ComposerImpl composerImpl = (ComposerImpl) composer;
                // The states below are created once and then kept as long as this call site stays
                // in the composition; slots are read by position, so the order in which they are
                // remembered must not change.
                Object rememberedVisible = GroupStarter.startTwoGroups(composerImpl, 1927642403, -1182565999);
                StructuralEqualityPolicy policy = StructuralEqualityPolicy.INSTANCE;
                // The Boolean state starts false on first composition and keeps its identity
                // afterwards.
                if (rememberedVisible == empty) {
                    rememberedVisible = SnapshotStateKt.mutableStateOf(Boolean.FALSE, policy);
                    composerImpl.updateRememberedValue(rememberedVisible);
                }
                MutableState visibleState = (MutableState) rememberedVisible;
                Object rememberedOffset = ComposerGroups.endAndStartGroup(composerImpl, false, -1182565941);
                if (rememberedOffset == empty) {
                    // The offset state starts at the packed pair (0, 0).
                    long intPair = FrameUtils.packIntPair(0, 0);
                    rememberedOffset = SnapshotStateKt.mutableStateOf(new PackedOffset(intPair), policy);
                    composerImpl.updateRememberedValue(rememberedOffset);
                }
                MutableState offsetState = (MutableState) rememberedOffset;
                Object rememberedSizeCallback = ComposerGroups.endAndStartGroup(composerImpl, false, -1182565868);
                // This callback captures only the Boolean state, whose identity never changes, so
                // it is created once and needs no change keys.
                if (rememberedSizeCallback == empty) {
                    rememberedSizeCallback = new StateLambda(visibleState, 8);
                    composerImpl.updateRememberedValue(rememberedSizeCallback);
                }
                Function1 sizeCallback = (Function1) rememberedSizeCallback;
                composerImpl.end(false);
                Modifier sizedModifier = androidx.compose.ui.layout.a_2.k(modifier, sizeCallback);
                composerImpl.startReplaceableGroup(-1182565814);
                Function3 threeArgFunction = (Function3) this.blueprint;
                boolean functionChanged = composerImpl.changedInstance(threeArgFunction);
                ViewBlueprint viewBlueprint = (ViewBlueprint) this.data;
                // The non-short-circuit OR makes both changedInstance and changed run on every
                // composition; each call consumes a slot, so skipping one would shift the slots
                // read after it.
                boolean anyChanged = functionChanged | composerImpl.changed(viewBlueprint);
                Object rememberedPositionCallback = composerImpl.rememberedValue();
                if (anyChanged || rememberedPositionCallback == empty) {
                    // This callback captures the function, the blueprint and both states, so it is
                    // rebuilt whenever the function instance or the blueprint changes rather than
                    // keeping stale inputs.
                    rememberedPositionCallback = new CapturingLambda(threeArgFunction, viewBlueprint, visibleState, offsetState, 7);
                    composerImpl.updateRememberedValue(rememberedPositionCallback);
                }
                Function1 positionCallback = (Function1) rememberedPositionCallback;
                composerImpl.end(false);
                Modifier positionedModifier = androidx.compose.ui.layout.a_2.m(sizedModifier, positionCallback);
                composerImpl.end(false);
                return positionedModifier;
            }
        }
    }

    /**
     * Emits the block layout for kinds 3 and 4; the changed bits are used only for the skip test
     * at the start of each branch.
     */
    public final void renderContainer(ContainerScope scope, Composer composer, int changed) {
        EmptySlot empty = ComposerDefaults.EMPTY;
        switch (this.kind) {
            case 3: {
                Intrinsics.checkNotNullParameter(scope, "$this$AtomContainer");
                // Nothing changed: let the composer skip this group if it can.
                if ((changed & 81) == 16) {
                    ComposerImpl skippingComposer = (ComposerImpl) composer;
                    if (skippingComposer.getSkipping()) {
                        skippingComposer.skipToGroupEnd();
                        return;
                    }
                }
                CompositionLocal densityLocal = PlatformLocals.LOCAL_DENSITY;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                // Density is read here so that the remembered callback below is rebuilt whenever
                // it changes.
                Density density = (Density) composerImpl.consume(densityLocal);
                composerImpl.startReplaceableGroup(-328601883);
                Object rememberedHeight = composerImpl.rememberedValue();
                if (rememberedHeight == empty) {
                    // The height starts at positive infinity Dp; until the callback stores another
                    // value, that infinity is what the button modifier receives.
                    rememberedHeight = SnapshotStateKt.mutableStateOf(new DpValue(Float.POSITIVE_INFINITY), StructuralEqualityPolicy.INSTANCE);
                    composerImpl.updateRememberedValue(rememberedHeight);
                }
                State heightState = (MutableState) rememberedHeight;
                composerImpl.end(false);
                Modifier fillModifier = androidx.compose.foundation.layout.d_2.q(androidx.compose.foundation.layout.d_2.c(Modifier.Companion.INSTANCE, 1.0f));
                composerImpl.startReplaceableGroup(-328601716);
                boolean densityChanged = composerImpl.changed(density);
                TitleButtonBlockViewBlueprint titleButtonBlockViewBlueprint = (TitleButtonBlockViewBlueprint) this.blueprint;
                boolean anyChanged = densityChanged | composerImpl.changed(titleButtonBlockViewBlueprint);
                Object rememberedCallback = composerImpl.rememberedValue();
                // Rebuilt when density or the blueprint changes; the height state keeps its
                // identity across compositions, so it is captured but not used as a key.
                if (anyChanged || rememberedCallback == empty) {
                    rememberedCallback = new CompositeLambda(24, density, titleButtonBlockViewBlueprint, heightState);
                    composerImpl.updateRememberedValue(rememberedCallback);
                }
                Function1 function1 = (Function1) rememberedCallback;
                composerImpl.end(false);
                // The callback is attached to the row's own modifier, so it is tied to the row's
                // layout rather than to a child.
                Modifier rowModifier = androidx.compose.ui.layout.a_2.m(fillModifier, function1);
                VerticalAlignment verticalAlignment = Alignment.Companion.CENTER_VERTICALLY;
                AtomInterface atomInterface = (AtomInterface) this.data;
                composerImpl.startReplaceableGroup(693286680);
                // Row children start at the leading edge and are centred vertically.
                MeasurePolicy measurePolicy = RowPolicies.rowMeasurePolicy(Arrangements.START, verticalAlignment, composerImpl);
                composerImpl.startReplaceableGroup(-1323940314);
                int keyHash = composerImpl.compoundKeyHash;
                CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
                ComposeUiNode.Companion.getClass();
                NodeConstructor nodeConstructor = NodeSetters.CONSTRUCTOR;
                ComposableLambda skippableContent = androidx.compose.ui.layout.a_2.j(rowModifier);
                // Nodes can only be emitted through an applier; when this check fails, control
                // never reaches the node code below.
                if (!(composerImpl.applier instanceof Applier)) {
                    com.bumptech.glide.h_2.w();
                    throw null;
                }
                composerImpl.startReusableNode();
                // A new node is created only while the composer is inserting; on recomposition the
                // node already at this position is reused.
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeConstructor);
                } else {
                    composerImpl.useNode();
                }
                com.bumptech.glide.h_2.H(composerImpl, measurePolicy, NodeSetters.SET_MEASURE_POLICY);
                com.bumptech.glide.h_2.H(composerImpl, localMap, NodeSetters.SET_RESOLVED_LOCALS);
                KeyHashSetter keyHashSetter = NodeSetters.SET_COMPOSITE_KEY_HASH;
                // The compound key hash is written only when inserting or when it differs from the
                // remembered value, so an unchanged hash costs no write on recomposition.
                if (composerImpl.inserting || !Intrinsics.areEqual(composerImpl.rememberedValue(), Integer.valueOf(keyHash))) {
                    CompositeKeyHelper.applyCompositeKeyHash(keyHash, composerImpl, keyHash, keyHashSetter);
                }
                skippableContent.invoke(new SkippableUpdater(composerImpl), composerImpl, 0);
                composerImpl.startReplaceableGroup(2058660585);

                // Layout weights must be positive; the fixed weight 1 passes, and coerceAtMost
                // against Float.MAX_VALUE leaves it at 1.
                if (!(1.0f > 0.0f)) {
                    String message = new StringBuilder("invalid weight ").append(1.0f).append("; must be greater than zero").toString();
                    throw new IllegalArgumentException(message.toString());
                }

                // With fill set to true the title takes all the width left over once the gap and
                // button are measured.
                AtomTextKt.AtomText(androidx.compose.foundation.layout.d_2.q(new LayoutWeightElement(RangesKt.coerceAtMost(1.0f, Float.MAX_VALUE), true)), titleButtonBlockViewBlueprint.getTitleAppearance(), titleButtonBlockViewBlueprint.getTitleText(), composerImpl, 0, 0);
                composerImpl.startReplaceableGroup(-328601199);
                // The gap and button are left out only when both the button text and the icon are
                // hidden; if either shows, both are emitted.
                boolean textHidden = titleButtonBlockViewBlueprint.getButtonAppearance().getTextHidden();
                if (!textHidden || !titleButtonBlockViewBlueprint.getButtonAppearance().getIconHidden()) {
                    // The blueprint's gap is converted to a Compose Dp before use.
                    androidx.compose.foundation.layout.a_2.c(androidx.compose.foundation.layout.d_2.n(Modifier.Companion.INSTANCE, Dp.getComposeDp_D9Ej5fM(titleButtonBlockViewBlueprint.getGap_La96OBg())), composerImpl);
                    // The current height state value flows into the button modifier, so a later
                    // write to that state recomposes the button with the new value.
                    Modifier buttonModifier = androidx.compose.foundation.layout.d_2.q(androidx.compose.foundation.layout.d_2.o(androidx.compose.foundation.layout.d_2.t(Modifier.Companion.INSTANCE), 0.0f, ((DpValue) heightState.getValue()).value, 1));
                    // A click handler is passed only when the blueprint's action reports
                    // hasAction; otherwise the button gets null.
                    AtomButtonKt.AtomButton(buttonModifier, titleButtonBlockViewBlueprint.getButtonAppearance(), titleButtonBlockViewBlueprint.getButtonText(), titleButtonBlockViewBlueprint.getButtonIcon(), titleButtonBlockViewBlueprint.getButtonAction().getHasAction() ? new ButtonClickHandler(atomInterface, titleButtonBlockViewBlueprint) : null, composerImpl, 4096, 0);
                }
                ComposerGroups.endGroups(composerImpl, false, false, true, false);
                composerImpl.end(false);
                return;
            }
            default: {
                Intrinsics.checkNotNullParameter(scope, "$this$AtomContainer");
                // Nothing changed: let the composer skip this group if it can.
                if ((changed & 81) == 16) {
                    ComposerImpl skippingComposer = (ComposerImpl) composer;
                    if (skippingComposer.getSkipping()) {
                        skippingComposer.skipToGroupEnd();
                        return;
                    }
                }
                // The box modifier is built from the blueprint's video width ratio; the video
                // modifier below repeats the same settings so the video matches the box.
                Modifier boxModifier = androidx.compose.foundation.layout.a_2.f(androidx.compose.foundation.layout.d_2.c(Modifier.Companion.INSTANCE, 1.0f), ((VideoPlayerBlockViewBlueprint) this.blueprint).getAppearance().getVideoAspectRatio().getWidthRatio());
                MutableState playerState = (MutableState) this.data;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                composerImpl.startReplaceableGroup(733328855);
                // Children of the box align to the top start.
                MeasurePolicy measurePolicy = BoxPolicies.rememberBoxMeasurePolicy(Alignment.Companion.TOP_START, false, composerImpl);
                composerImpl.startReplaceableGroup(-1323940314);
                int keyHash = composerImpl.compoundKeyHash;
                CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
                ComposeUiNode.Companion.getClass();
                NodeConstructor nodeConstructor = NodeSetters.CONSTRUCTOR;
                ComposableLambda skippableContent = androidx.compose.ui.layout.a_2.j(boxModifier);
                if (!(composerImpl.applier instanceof Applier)) {
                    com.bumptech.glide.h_2.w();
                    throw null;
                }
                composerImpl.startReusableNode();
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeConstructor);
                } else {
                    composerImpl.useNode();
                }
                com.bumptech.glide.h_2.H(composerImpl, measurePolicy, NodeSetters.SET_MEASURE_POLICY);
                com.bumptech.glide.h_2.H(composerImpl, localMap, NodeSetters.SET_RESOLVED_LOCALS);
                KeyHashSetter keyHashSetter = NodeSetters.SET_COMPOSITE_KEY_HASH;
                if (composerImpl.inserting || !Intrinsics.areEqual(composerImpl.rememberedValue(), Integer.valueOf(keyHash))) {
                    CompositeKeyHelper.applyCompositeKeyHash(keyHash, composerImpl, keyHash, keyHashSetter);
                }
                skippableContent.invoke(new SkippableUpdater(composerImpl), composerImpl, 0);
                composerImpl.startReplaceableGroup(2058660585);
                // Reading the player through the state ties this content to that state; while it
                // is null, only the empty box is emitted.
                PlayerHandle player = VideoPlayerKt._access$VideoPlayer$lambda$0(playerState);
                // This group wraps the conditional content so the slot layout stays aligned
                // whether or not a player exists.
                composerImpl.startReplaceableGroup(1528396660);
                if (player != null) {
                    composerImpl.startReplaceableGroup(-105070375);
                    Object rememberedActive = composerImpl.rememberedValue();
                    // The active flag starts false and is kept across recompositions; the callback
                    // created once below captures it.
                    if (rememberedActive == empty) {
                        rememberedActive = SnapshotStateKt.mutableStateOf(Boolean.FALSE, StructuralEqualityPolicy.INSTANCE);
                        composerImpl.updateRememberedValue(rememberedActive);
                    }
                    MutableState activeState = (MutableState) rememberedActive;
                    composerImpl.end(false);
                    Modifier videoModifier = androidx.compose.foundation.layout.a_2.f(androidx.compose.foundation.layout.d_2.c(Modifier.Companion.INSTANCE, 1.0f), ((VideoPlayerBlockViewBlueprint) this.blueprint).getAppearance().getVideoAspectRatio().getWidthRatio());
                    composerImpl.startReplaceableGroup(-105070058);
                    Object rememberedCallback = composerImpl.rememberedValue();
                    if (rememberedCallback == empty) {
                        rememberedCallback = new StateLambda(activeState, 3);
                        composerImpl.updateRememberedValue(rememberedCallback);
                    }
                    Function1 activeCallback = (Function1) rememberedCallback;
                    composerImpl.end(false);
                    Modifier activeModifier = VideoPlayerKt._access$onActiveChanged(videoModifier, activeCallback);
                    AtomVideoKt.AtomVideo(activeModifier, player, ((VideoPlayerBlockViewBlueprint) this.blueprint).getAppearance().getPlaceholder(), ((VideoPlayerBlockViewBlueprint) this.blueprint).getPlaceholderImageUri(), composerImpl, 4160);
                    ((VideoPlayerBlockViewBlueprint) this.blueprint).getAppearance().getFullScreenButtonHidden();
                    ((VideoPlayerBlockViewBlueprint) this.blueprint).getAppearance().getSoundButtonHidden();

                    // Reads the enclosing scrollable container's state from a composition local
                    // and takes whether a scroll is in progress.
                    boolean scrollInProgress = ((AtomScrollableContainerState) composerImpl.consume(AtomScrollableContainerStateKt.getLocalAtomScrollableContainerState())).isScrollInProgress();
                    Boolean scrollInProgressValue = Boolean.valueOf(scrollInProgress);
                    ScrollEnabledUpdater scrollEnabledUpdater = new ScrollEnabledUpdater(scrollInProgress, player, activeState, null);
                    // The active and scroll values are passed as keys together with the updater,
                    // which itself captures the scroll flag, the player and the active state.
                    ComposeHelpers.launchedEffect((Boolean) activeState.getValue(), scrollInProgressValue, scrollEnabledUpdater, composerImpl);
                }
                ComposerGroups.endGroups(composerImpl, false, false, true, false);
                composerImpl.end(false);
                return;
            }
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0: {
                MeasureScope measureScope = (MeasureScope) obj;
                // The child is measured with the incoming constraints unchanged.
                Placeable placeable = ((Measurable) obj2).measure(((Constraints) obj3).packedValue);

                // While looking ahead to a hidden target state the content takes no space.
                long size;
                if (measureScope.isLookingAhead() && !(Boolean) ((Function1) this.blueprint).invoke(((AnimationTransition) this.data).targetState.getValue())) {
                    size = 0L;
                } else {
                    size = FrameUtils.packIntPair(placeable.width, placeable.height);
                }

                // The packed size is split back into width from the upper 32 bits and height from
                // the lower 32 bits; a 120×40 child reports 120×40 normally but 0×0 in the hidden
                // lookahead case, and the placeable is passed to PlaceLambda either way.
                return measureScope.layout((int) (size >> 32), (int) (size & 4294967295L), MapsKt.emptyMap(), new PlaceLambda(1, placeable));
            }
            case 1:
                return composedModifier((Modifier) obj, (Composer) obj2);
            case 2: {
                SpanStyle spanStyle = (SpanStyle) obj;
                int start = ((Number) obj2).intValue();
                int end = ((Number) obj3).intValue();
                Spannable spannable = (Spannable) this.blueprint;
                Function4 fourArgFunction = (Function4) this.data;
                FontFamily fontFamily = spanStyle.fontFamily;
                FontWeight fontWeight = spanStyle.fontWeight;
                // Missing attributes get defaults before lookup: weight NORMAL, style value 0 and
                // synthesis value 1, so the resolver never receives null for them; a null font
                // family is passed on as it is.
                if (fontWeight == null) {
                    fontWeight = FontWeight.NORMAL;
                }
                FontStyle fontStyle = spanStyle.fontStyle;
                int style = fontStyle != null ? fontStyle.value : 0;
                FontStyle resolvedStyle = new FontStyle(style);
                FontSynthesis fontSynthesis = spanStyle.fontSynthesis;
                // The resolved Typeface is wrapped in a span from start to end on the Spannable
                // held in blueprint, with span flags 33.
                spannable.setSpan(new CustomTypefaceSpan((Typeface) fourArgFunction.invoke(fontFamily, fontWeight, resolvedStyle, new FontSynthesis(fontSynthesis != null ? fontSynthesis.value : 1))), start, end, 33);
                return unit;
            }
            case 3:
                // Kinds 3 and 4 share renderContainer, which draws the row for 3 and the video box
                // for any other kind.
                renderContainer((ContainerScope) obj, (Composer) obj2, ((Number) obj3).intValue());
                return unit;
            case 4:
                renderContainer((ContainerScope) obj, (Composer) obj2, ((Number) obj3).intValue());
                return unit;
            default:
                return composedModifier((Modifier) obj, (Composer) obj2);
        }
    }
}
