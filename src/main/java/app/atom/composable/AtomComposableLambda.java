/*
 * Builds Compose content and callbacks for atom views in one class whose variant field picks among
 * unrelated three-argument bodies. invoke casts its three Object arguments and the captured
 * payload to the types that variant expects, then either returns a value (variant 0 returns what
 * measureScope.w0 yields, variant 1 returns the captured spec) or emits content and returns Unit.
 * Variants 7 to 17 hand their arguments to invokeContent, which lays out title, video, horizontal,
 * text and vertical item blueprints through two shared layout helpers. Each branch casts payload
 * without checking, so the variant and payload type must be chosen together when the object is
 * constructed.
 */
package app.atom.composable;

import Q0.c0_2;

import S.e_2;
import S.m_2;

import T.n0_2;

import app.atom.compose2.HorizontalItemAContent;
import app.atom.compose2.HorizontalItemBContent;
import app.atom.compose2.HorizontalItemCContent;
import app.atom.compose2.VerticalItemAContent;
import app.atom.compose2.VerticalItemBContent;
import app.atom.compose2.VerticalItemCContent;

import app.ui.compose.ComposeRouteLambda;

import app.encoding.O4_2;

import androidx.compose.material.SnackbarHostState;
import javax.inject.Provider;
import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.State;
import li.yapp.sdk.core.domain.util.Dp;
import li.yapp.sdk.features.atom.domain.entity.appearance.item.HorizontalItemImagePosition;
import li.yapp.sdk.features.atom.domain.entity.appearance.item.VerticalItemImagePosition;
import li.yapp.sdk.features.atom.presentation.entity.ViewBlueprint;
import li.yapp.sdk.features.atom.presentation.entity.block.TitleBlockViewBlueprint;
import li.yapp.sdk.features.atom.presentation.entity.item.HorizontalItemAViewBlueprint;
import li.yapp.sdk.features.atom.presentation.entity.item.HorizontalItemBViewBlueprint;
import li.yapp.sdk.features.atom.presentation.entity.item.HorizontalItemCViewBlueprint;
import li.yapp.sdk.features.atom.presentation.entity.item.TextItemAViewBlueprint;
import li.yapp.sdk.features.atom.presentation.entity.item.VerticalItemAViewBlueprint;
import li.yapp.sdk.features.atom.presentation.entity.item.VerticalItemBViewBlueprint;
import li.yapp.sdk.features.atom.presentation.entity.item.VerticalItemCViewBlueprint;
import li.yapp.sdk.features.atom.presentation.entity.item.VerticalItemDViewBlueprint;
import li.yapp.sdk.features.atom.presentation.entity.item.VerticalItemEViewBlueprint;
import li.yapp.sdk.features.atom.presentation.view.AtomFragment;
import li.yapp.sdk.features.atom.presentation.view.builder.ComposableBuilder;
import li.yapp.sdk.features.atom.presentation.view.composable.element.AtomTextKt;
import li.yapp.sdk.features.atom.presentation.view.composable.element.AtomVideoKt;
import li.yapp.sdk.features.atom.presentation.view.composable.item.ComposableSingletons$TextItemAKt;
import li.yapp.sdk.features.atom.presentation.view.composable.item.ComposableSingletons$VerticalItemDKt;
import li.yapp.sdk.features.atom.presentation.view.composable.item.ComposableSingletons$VerticalItemEKt;
import li.yapp.sdk.features.atom.presentation.view.composable.item.components.HorizontalItemContentLayoutKt;
import li.yapp.sdk.features.atom.presentation.view.composable.item.components.VerticalItemContentLayoutKt;
import li.yapp.sdk.features.atom.presentation.view.composable.space.MainSpaceState;

// Several three-argument lambdas share this class; variant selects which body runs.
public final class AtomComposableLambda extends Lambda implements Function3 {
    /**
     * Values used by the branches below are 0 to 3, 6 and 7 to 18; any other value, such as 4, 5
     * or 19, falls to the snackbar branch in invoke.
     */
    public final int variant;
    /**
     * Its type differs per variant (a blueprint, a State, a Transition spec, an AtomFragment, a
     * MainSpaceState and others), and a mismatch only fails with ClassCastException when invoke
     * runs, not here.
     */
    public final Object payload;

    public AtomComposableLambda(int variant, Object payload) {
        // Arity 3 matches the Function3 contract; invoke always receives exactly three arguments.
        super(3);
        this.variant = variant;
        this.payload = payload;
    }

    /**
     * Called only from invoke for variants 7 to 17, so variant 17 (and any other value reaching
     * here) takes the default branch and renders a VerticalItemE blueprint.
     */
    public final void invokeContent(Y.v_2 scope, l0.m_2 composer, int changed) {
        // Shared empty list given to the layout helpers wherever a blueprint kind supplies no
        // image or text accessories (cases 12, 16 and default).
        EmptyList emptyList = EmptyList.INSTANCE;
        x0.l_2 modifierCompanion = x0.l_2.X;
        switch (variant) {
            case 7: {
                Intrinsics.checkNotNullParameter(scope, "$this$AtomContainer");
                // Worked example: changed 16 gives 16 & 81 = 16, so composer.B() is asked and,
                // when true, Q() is called and nothing is emitted; changed 17 gives 17, so the
                // text is always emitted.
                if ((changed & 81) == 16 && ((l0.q_2) composer).B()) {
                    ((l0.q_2) composer).Q();
                    return;
                }
                // The same modifier chain, built from the companion with 1.0f, is rebuilt in every
                // item case so each layout receives an identical base modifier.
                x0.o_2 modifier = androidx.compose.foundation.layout.d_2.q(androidx.compose.foundation.layout.d_2.c(modifierCompanion, 1.0f));
                TitleBlockViewBlueprint blueprint = (TitleBlockViewBlueprint) payload;
                // Only the text and its appearance are read from the title blueprint; the modifier
                // is the one built just above.
                AtomTextKt.AtomText(modifier, blueprint.getTextAppearance(), blueprint.getText(), composer, 6, 0);
                return;
            }
            case 8: {
                Intrinsics.checkNotNullParameter(scope, "$this$StatelessAtomVideo");
                // dirty starts as the caller's flags and gains 4 or 2 only when the caller left
                // the bits under mask 14 at zero.
                int dirty = changed;
                if ((changed & 14) == 0) {
                    // Example: changed 16 with g(scope) false gives 16 | 2 = 18, which then
                    // matches the 91 mask test below; with g true it becomes 20, and 20 & 91 = 16,
                    // so the video is emitted.
                    dirty = changed | (((l0.q_2) composer).g(scope) ? 4 : 2);
                }
                if ((dirty & 91) == 18 && ((l0.q_2) composer).B()) {
                    ((l0.q_2) composer).Q();
                    return;
                }
                // The modifier comes from scope.b applied to the companion, so the scope's own
                // modifier shapes the player; payload must be a y2.s_2 for this cast.
                AtomVideoKt._access$PlayerView(scope.b(modifierCompanion), (y2.s_2) payload, composer, 64);
                return;
            }
            case 9: {
                Intrinsics.checkNotNullParameter(scope, "$this$AtomContainer");
                if ((changed & 81) == 16 && ((l0.q_2) composer).B()) {
                    ((l0.q_2) composer).Q();
                    return;
                }
                x0.o_2 modifier = androidx.compose.foundation.layout.d_2.q(androidx.compose.foundation.layout.d_2.c(modifierCompanion, 1.0f));
                HorizontalItemAViewBlueprint blueprint = (HorizontalItemAViewBlueprint) payload;
                // Image width, image position and the disclosure indicator come from the
                // blueprint; the text top and bottom margins both come from one TextViewMargin,
                // converted with Dp.getComposeDp. The two HorizontalItemAContent instances (0 and
                // 1) are wrapped with fa.c_2.h under distinct integer keys and passed as the two
                // content slots.
                HorizontalItemContentLayoutKt.HorizontalItemContentLayout_Bwz__tM(modifier, blueprint.getImageAppearance().getWidth(), blueprint.getImageViewPosition(), blueprint.getDisclosureIndicator(), Dp.getComposeDp_D9Ej5fM(blueprint.getTextViewMargin().getTop_La96OBg()), Dp.getComposeDp_D9Ej5fM(blueprint.getTextViewMargin().getBottom_La96OBg()), fa.c_2.h(composer, 909148707, new HorizontalItemAContent(blueprint, 0)), fa.c_2.h(composer, 342236674, new HorizontalItemAContent(blueprint, 1)), blueprint.getContentsAccessories(), blueprint.getImageAccessories(), blueprint.getTextAccessories(), composer, 1222119430, 8);
                return;
            }
            case 10: {
                Intrinsics.checkNotNullParameter(scope, "$this$AtomContainer");
                if ((changed & 81) == 16 && ((l0.q_2) composer).B()) {
                    ((l0.q_2) composer).Q();
                    return;
                }
                x0.o_2 modifier = androidx.compose.foundation.layout.d_2.q(androidx.compose.foundation.layout.d_2.c(modifierCompanion, 1.0f));
                HorizontalItemBViewBlueprint blueprint = (HorizontalItemBViewBlueprint) payload;
                // Unlike case 9, the top margin comes from TextView1Margin and the bottom from
                // TextView2Margin, spanning the first and last text views of this kind.
                HorizontalItemContentLayoutKt.HorizontalItemContentLayout_Bwz__tM(modifier, blueprint.getImageAppearance().getWidth(), blueprint.getImageViewPosition(), blueprint.getDisclosureIndicator(), Dp.getComposeDp_D9Ej5fM(blueprint.getTextView1Margin().getTop_La96OBg()), Dp.getComposeDp_D9Ej5fM(blueprint.getTextView2Margin().getBottom_La96OBg()), fa.c_2.h(composer, -1655871070, new HorizontalItemBContent(blueprint, 0)), fa.c_2.h(composer, 2072184193, new HorizontalItemBContent(blueprint, 1)), blueprint.getContentsAccessories(), blueprint.getImageAccessories(), blueprint.getTextAccessories(), composer, 1222119430, 8);
                return;
            }
            case 11: {
                Intrinsics.checkNotNullParameter(scope, "$this$AtomContainer");
                if ((changed & 81) == 16 && ((l0.q_2) composer).B()) {
                    ((l0.q_2) composer).Q();
                    return;
                }
                x0.o_2 modifier = androidx.compose.foundation.layout.d_2.q(androidx.compose.foundation.layout.d_2.c(modifierCompanion, 1.0f));
                HorizontalItemCViewBlueprint blueprint = (HorizontalItemCViewBlueprint) payload;
                // Same margin sources as case 10 (TextView1 top, TextView2 bottom); only the
                // content classes and their keys differ.
                HorizontalItemContentLayoutKt.HorizontalItemContentLayout_Bwz__tM(modifier, blueprint.getImageAppearance().getWidth(), blueprint.getImageViewPosition(), blueprint.getDisclosureIndicator(), Dp.getComposeDp_D9Ej5fM(blueprint.getTextView1Margin().getTop_La96OBg()), Dp.getComposeDp_D9Ej5fM(blueprint.getTextView2Margin().getBottom_La96OBg()), fa.c_2.h(composer, 74076449, new HorizontalItemCContent(blueprint, 0)), fa.c_2.h(composer, -492835584, new HorizontalItemCContent(blueprint, 1)), blueprint.getContentsAccessories(), blueprint.getImageAccessories(), blueprint.getTextAccessories(), composer, 1222119430, 8);
                return;
            }
            case 12: {
                Intrinsics.checkNotNullParameter(scope, "$this$AtomContainer");
                if ((changed & 81) == 16 && ((l0.q_2) composer).B()) {
                    ((l0.q_2) composer).Q();
                    return;
                }
                x0.o_2 modifier = androidx.compose.foundation.layout.d_2.q(androidx.compose.foundation.layout.d_2.c(modifierCompanion, 1.0f));
                // Text items have no image of their own, so the position is fixed to START and the
                // width passed below is 0.0f.
                HorizontalItemImagePosition horizontalItemImagePosition = HorizontalItemImagePosition.START;
                TextItemAViewBlueprint blueprint = (TextItemAViewBlueprint) payload;
                // The first content slot is a prebuilt singleton lambda rather than one made from
                // the blueprint; image and text accessories are both the empty list, leaving only
                // contents accessories from the blueprint.
                HorizontalItemContentLayoutKt.HorizontalItemContentLayout_Bwz__tM(modifier, 0.0f, horizontalItemImagePosition, blueprint.getDisclosureIndicator(), Dp.getComposeDp_D9Ej5fM(blueprint.getTextViewMargin().getTop_La96OBg()), Dp.getComposeDp_D9Ej5fM(blueprint.getTextViewMargin().getBottom_La96OBg()), ComposableSingletons$TextItemAKt.INSTANCE.getLambda_1$YappliSDK_release(), fa.c_2.h(composer, -1164629077, new ComposeRouteLambda(16, blueprint)), blueprint.getContentsAccessories(), emptyList, emptyList, composer, 953684406, 6);
                return;
            }
            case 13: {
                Intrinsics.checkNotNullParameter(scope, "$this$AtomContainer");
                if ((changed & 81) == 16 && ((l0.q_2) composer).B()) {
                    ((l0.q_2) composer).Q();
                    return;
                }
                x0.o_2 modifier = androidx.compose.foundation.layout.d_2.q(androidx.compose.foundation.layout.d_2.c(modifierCompanion, 1.0f));
                VerticalItemAViewBlueprint blueprint = (VerticalItemAViewBlueprint) payload;
                // The vertical helper takes no image width, unlike the horizontal one; margins
                // come from a single TextViewMargin as in case 9.
                VerticalItemContentLayoutKt.VerticalItemContentLayout_ikN4xI4(modifier, blueprint.getImageViewPosition(), blueprint.getDisclosureIndicator(), Dp.getComposeDp_D9Ej5fM(blueprint.getTextViewMargin().getTop_La96OBg()), Dp.getComposeDp_D9Ej5fM(blueprint.getTextViewMargin().getBottom_La96OBg()), fa.c_2.h(composer, 912022276, new VerticalItemAContent(blueprint, 0)), fa.c_2.h(composer, -1585494557, new VerticalItemAContent(blueprint, 1)), blueprint.getContentsAccessories(), blueprint.getImageAccessories(), blueprint.getTextAccessories(), composer, 1226506758);
                return;
            }
            case 14: {
                Intrinsics.checkNotNullParameter(scope, "$this$AtomContainer");
                if ((changed & 81) == 16 && ((l0.q_2) composer).B()) {
                    ((l0.q_2) composer).Q();
                    return;
                }
                x0.o_2 modifier = androidx.compose.foundation.layout.d_2.q(androidx.compose.foundation.layout.d_2.c(modifierCompanion, 1.0f));
                VerticalItemBViewBlueprint blueprint = (VerticalItemBViewBlueprint) payload;
                // Top margin from TextView1Margin and bottom from TextView2Margin, matching the
                // two-text-view pattern of case 10.
                VerticalItemContentLayoutKt.VerticalItemContentLayout_ikN4xI4(modifier, blueprint.getImageViewPosition(), blueprint.getDisclosureIndicator(), Dp.getComposeDp_D9Ej5fM(blueprint.getTextView1Margin().getTop_La96OBg()), Dp.getComposeDp_D9Ej5fM(blueprint.getTextView2Margin().getBottom_La96OBg()), fa.c_2.h(composer, -2146732477, new VerticalItemBContent(blueprint, 0)), fa.c_2.h(composer, -349282014, new VerticalItemBContent(blueprint, 1)), blueprint.getContentsAccessories(), blueprint.getImageAccessories(), blueprint.getTextAccessories(), composer, 1226506758);
                return;
            }
            case 15: {
                Intrinsics.checkNotNullParameter(scope, "$this$AtomContainer");
                if ((changed & 81) == 16 && ((l0.q_2) composer).B()) {
                    ((l0.q_2) composer).Q();
                    return;
                }
                x0.o_2 modifier = androidx.compose.foundation.layout.d_2.q(androidx.compose.foundation.layout.d_2.c(modifierCompanion, 1.0f));
                VerticalItemCViewBlueprint blueprint = (VerticalItemCViewBlueprint) payload;
                // The bottom margin is read from TextView3Margin, so this kind spans three text
                // views from top to bottom.
                VerticalItemContentLayoutKt.VerticalItemContentLayout_ikN4xI4(modifier, blueprint.getImageViewPosition(), blueprint.getDisclosureIndicator(), Dp.getComposeDp_D9Ej5fM(blueprint.getTextView1Margin().getTop_La96OBg()), Dp.getComposeDp_D9Ej5fM(blueprint.getTextView3Margin().getBottom_La96OBg()), fa.c_2.h(composer, -910519934, new VerticalItemCContent(blueprint, 0)), fa.c_2.h(composer, 886930529, new VerticalItemCContent(blueprint, 1)), blueprint.getContentsAccessories(), blueprint.getImageAccessories(), blueprint.getTextAccessories(), composer, 1226506758);
                return;
            }
            case 16: {
                Intrinsics.checkNotNullParameter(scope, "$this$AtomContainer");
                if ((changed & 81) == 16 && ((l0.q_2) composer).B()) {
                    ((l0.q_2) composer).Q();
                    return;
                }
                x0.o_2 modifier = androidx.compose.foundation.layout.d_2.q(androidx.compose.foundation.layout.d_2.c(modifierCompanion, 1.0f));
                // VerticalItemD never reads an image position from its blueprint; TOP is fixed
                // here.
                VerticalItemImagePosition verticalItemImagePosition = VerticalItemImagePosition.TOP;
                VerticalItemDViewBlueprint blueprint = (VerticalItemDViewBlueprint) payload;
                // First content slot is the VerticalItemD singleton lambda; image accessories are
                // the empty list while text and contents accessories still come from the
                // blueprint.
                VerticalItemContentLayoutKt.VerticalItemContentLayout_ikN4xI4(modifier, verticalItemImagePosition, blueprint.getDisclosureIndicator(), Dp.getComposeDp_D9Ej5fM(blueprint.getTextView1Margin().getTop_La96OBg()), Dp.getComposeDp_D9Ej5fM(blueprint.getTextView2Margin().getBottom_La96OBg()), ComposableSingletons$VerticalItemDKt.INSTANCE.getLambda_1$YappliSDK_release(), fa.c_2.h(composer, 2123143072, new ComposeRouteLambda(17, blueprint)), blueprint.getContentsAccessories(), emptyList, blueprint.getTextAccessories(), composer, 1192952374);
                return;
            }
            default: {
                // Reached for variant 17 and any other value that invoke routes here; the payload
                // must then be a VerticalItemEViewBlueprint.
                Intrinsics.checkNotNullParameter(scope, "$this$AtomContainer");
                if ((changed & 81) == 16 && ((l0.q_2) composer).B()) {
                    ((l0.q_2) composer).Q();
                    return;
                }
                x0.o_2 modifier = androidx.compose.foundation.layout.d_2.q(androidx.compose.foundation.layout.d_2.c(modifierCompanion, 1.0f));
                VerticalItemImagePosition verticalItemImagePosition = VerticalItemImagePosition.TOP;
                VerticalItemEViewBlueprint blueprint = (VerticalItemEViewBlueprint) payload;
                // Mirrors case 16 except that the bottom margin comes from TextView3Margin and the
                // singleton and route lambda (ComposeRouteLambda 18) belong to VerticalItemE.
                VerticalItemContentLayoutKt.VerticalItemContentLayout_ikN4xI4(modifier, verticalItemImagePosition, blueprint.getDisclosureIndicator(), Dp.getComposeDp_D9Ej5fM(blueprint.getTextView1Margin().getTop_La96OBg()), Dp.getComposeDp_D9Ej5fM(blueprint.getTextView3Margin().getBottom_La96OBg()), ComposableSingletons$VerticalItemEKt.INSTANCE.getLambda_1$YappliSDK_release(), fa.c_2.h(composer, -935611681, new ComposeRouteLambda(18, blueprint)), blueprint.getContentsAccessories(), emptyList, blueprint.getTextAccessories(), composer, 1192952374);
                return;
            }
        }
    }

    @Override
    public final Object invoke(Object a1, Object a2, Object a3) {
        // Returned by every branch that emits content or forwards a call, so callers treating this
        // as a composable body always get Unit there.
        Unit unit = Unit.INSTANCE;
        switch (variant) {
            case 0: {
                Q0.O_2 measureScope = (Q0.O_2) a1;
                Q0.L_2 measurable = (Q0.L_2) a2;
                // The field a of the third argument is the packed long handed to measurable.A.
                long constraints = ((k1.a_2) a3).a;
                // placeable supplies the width and height reported below through its X and Y
                // fields.
                c0_2 placeable = measurable.A(constraints);
                m_2.v(payload);
                if (measureScope.U()) {
                    throw null;
                }
                int width = placeable.X;
                int height = placeable.Y;
                // The placement lambda e_2 captures placeable, and the map of extra entries is
                // always empty.
                return measureScope.w0(width, height, MapsKt.emptyMap(), new e_2(0, placeable));
            }
            case 1: {
                n0_2 transitionState = (n0_2) a1;
                l0.m_2 composer = (l0.m_2) a2;
                ((Number) a3).intValue();
                l0.q_2 composerImpl = (l0.q_2) composer;
                // W and t(false) bracket the read of payload; the returned spec is the captured
                // payload itself, unaffected by the transition state or the int argument.
                composerImpl.W(438406499);
                T.D_2 spec = (T.D_2) payload;
                composerImpl.t(false);
                return spec;
            }
            case 2: {
                float velocity = ((Number) a1).floatValue();
                long totalDistance = ((C0.c_2) a2).a;
                float deltaDistance = ((Number) a3).floatValue();
                ((Function3) ((State) payload).getValue()).invoke(velocity, new C0.c_2(totalDistance), deltaDistance);
                return unit;
            }
            case 3: {
                l0.m_2 composer = ((SkippableUpdater) a1).a;
                l0.m_2 childComposer = (l0.m_2) a2;
                ((Number) a3).intValue();
                // Read from childComposer before the W call below, so the value compared against
                // composerImpl.L() comes from the child.
                int compositeKeyHash = ((l0.q_2) childComposer).P;
                x0.o_2 modifier = T5.a_2.A(childComposer, (x0.o_2) payload);
                l0.q_2 composerImpl = (l0.q_2) composer;
                composerImpl.W(509942095);
                S0.l_2.J.getClass();
                // The modifier from T5.a_2.A is applied through the setter S0.k_2.c on every call.
                com.bumptech.glide.h_2.H(composerImpl, modifier, S0.k_2.c);
                S0.i_2 setter = S0.k_2.f;
                // The setter f runs when composerImpl.O is set or when the value from L() differs
                // from compositeKeyHash; equal values with O clear skip it.
                if (composerImpl.O || !Intrinsics.areEqual(composerImpl.L(), compositeKeyHash)) {
                    A7.j_2.v(compositeKeyHash, composerImpl, compositeKeyHash, setter);
                }
                composerImpl.t(false);
                return unit;
            }
            case 6: {
                ViewBlueprint viewBlueprint = (ViewBlueprint) a1;
                l0.m_2 composer = (l0.m_2) a2;
                int latestChildAnimation = ((Number) a3).intValue();
                Intrinsics.checkNotNullParameter(viewBlueprint, "it");
                // Same flag rule as invokeContent case 8: bits under mask 14 are filled with 4 or
                // 2 only if the caller left them empty.
                if ((latestChildAnimation & 14) == 0) {
                    latestChildAnimation |= ((l0.q_2) composer).g(viewBlueprint) ? 4 : 2;
                }
                if ((latestChildAnimation & 91) == 18 && ((l0.q_2) composer).B()) {
                    ((l0.q_2) composer).Q();
                } else {
                    AtomFragment fragment = (AtomFragment) payload;
                    // Builders are looked up by the blueprint's exact runtime class, so a subclass
                    // without its own entry finds no provider.
                    Provider builderProvider = (Provider) fragment.getBuilders().get(viewBlueprint.getClass());
                    ComposableBuilder builder = builderProvider != null ? (ComposableBuilder) builderProvider.get() : null;
                    // When no provider or no builder is found, nothing is emitted for this
                    // blueprint and Unit is still returned.
                    if (builder != null) {
                        // Example flags: with low bits 4 the builder gets 4 | 560 = 564; the
                        // fragment's view model is passed as the third argument.
                        builder.Content(viewBlueprint, androidx.compose.foundation.layout.d_2.c, AtomFragment._access$getViewModel(fragment), composer, (latestChildAnimation & 14) | 560);
                    }
                }
                return unit;
            }
            case 7:
            case 8:
            case 9:
            case 10:
            case 11:
            case 12:
            case 13:
            case 14:
            case 15:
            case 16:
            case 17: {
                // a3 is unboxed to an int here, so any Number subtype is accepted as the flags.
                invokeContent((Y.v_2) a1, (l0.m_2) a2, ((Number) a3).intValue());
                return unit;
            }
            case 18: {
                ViewBlueprint viewBlueprint = (ViewBlueprint) a1;
                long previousSize = ((k1.j_2) a2).a;
                long newSize = ((k1.j_2) a3).a;
                Intrinsics.checkNotNullParameter(viewBlueprint, "key");
                // The low 32 bits of each packed size are passed on.
                ((MainSpaceState) payload).onContentSizeChanged$YappliSDK_release(viewBlueprint, (int) (previousSize & 4294967295L), (int) (newSize & 4294967295L));
                return unit;
            }
            default: {
                // Reached for every variant not listed above; a1 is only checked for null, and the
                // captured payload, not a1, is the SnackbarHostState given to O4_2.h.
                SnackbarHostState scaffoldPadding = (SnackbarHostState) a1;
                l0.m_2 composer = (l0.m_2) a2;
                int latestChildAnimation = ((Number) a3).intValue();
                Intrinsics.checkNotNullParameter(scaffoldPadding, "it");
                // The negated form of the 81/16 test: the snackbar content is emitted unless the
                // masked flags equal 16 and composer.B() returns true.
                if ((latestChildAnimation & 81) != 16 || !((l0.q_2) composer).B()) {
                    O4_2.h((SnackbarHostState) payload, null, null, composer, 6, 6);
                } else {
                    ((l0.q_2) composer).Q();
                }
                return unit;
            }
        }
    }
}
