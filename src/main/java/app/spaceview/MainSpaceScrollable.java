/*
 * Builds the scrollable, measured body of the main space. The callback chains the caller's
 * modifier with the state's required modifier and the scroll state's b() result. It then adds
 * vertical scrolling with the MainSpaceState as the scrollable target and attaches a remembered
 * layout callback. The result goes to q4_2.b together with a new MainSpaceMeasurePolicy over the
 * items, state, density and action callback. Two values are kept in the composer's slots between
 * calls: a u_2 fling object and a U_2 callback.
 */
package app.spaceview;

import S.N_2;

import T.x_2;

import T0.U_2;

import U.z0_2;

import V.j0_2;
import V.u_2;

import g6.z_2;

import app.encoding.q4_2;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import l0.g0_2;
import l0.k1_2;
import l0.q_2;

import li.yapp.sdk.features.atom.presentation.view.composable.space.MainSpaceKt;
import li.yapp.sdk.features.atom.presentation.view.composable.space.MainSpaceMeasurePolicy;
import li.yapp.sdk.features.atom.presentation.view.composable.space.MainSpaceState;

import x0.o_2;

public final class MainSpaceScrollable extends Lambda implements Function2 {
    public final o_2 $modifier;
    public final MainSpaceState state;
    public final z0_2 $scrollState;
    public final g0_2 $layoutState;
    public final k1_2 $stateHolder;
    public final List $items;
    public final k1.b_2 density;
    public final Function1 $onAction;

    public MainSpaceScrollable(o_2 modifier, MainSpaceState mainSpaceState, z0_2 scrollState, g0_2 layoutState, k1_2 stateHolder, List list, k1.b_2 density, Function1 function1) {
        super(2);
        this.$modifier = modifier;
        this.state = mainSpaceState;
        this.$scrollState = scrollState;
        this.$layoutState = layoutState;
        this.$stateHolder = stateHolder;
        this.$items = list;
        this.density = density;
        this.$onAction = function1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        l0.m_2 composer = (l0.m_2) obj;
        // 11 is binary 1011 and 2 is 0010, so the early return needs bit 1 set, bits 0 and 3
        // clear, and B() returning true: 2 can return early, while 3 or 10 cannot.
        if ((((Number) obj2).intValue() & 11) == 2) {
            q_2 composerImpl = (q_2) composer;
            if (composerImpl.B()) {
                composerImpl.Q();
                return Unit.INSTANCE;
            }
        }
        MainSpaceState mainSpaceState = this.state;
        o_2 requiredModifier = mainSpaceState.getRequiredModifier$YappliSDK_release();
        // Order matters: the caller's modifier comes first, then the state's required modifier,
        // then the scroll state's modifier.
        o_2 then = this.$modifier.then(requiredModifier).then(this.$scrollState.b());
        j0_2 orientation = j0_2.Vertical;
        q_2 composerImpl2 = (q_2) composer;
        // The two W calls here are closed by the two t(false) calls below, innermost first; keep
        // them paired when editing.
        composerImpl2.W(1107739818);
        x_2 rememberedScroll = N_2.a(composerImpl2);
        composerImpl2.W(1157296644);
        boolean changed = composerImpl2.g(rememberedScroll);
        Object rememberedFling = composerImpl2.L();
        z_2 empty = l0.l_2.X;
        // The u_2 is rebuilt when g reports that rememberedScroll differs from the stored one, or
        // when the slot holds the l0.l_2.X value; otherwise the stored instance is reused.
        if (changed || rememberedFling == empty) {
            rememberedFling = new u_2(rememberedScroll);
            composerImpl2.i0(rememberedFling);
        }
        composerImpl2.t(false);
        u_2 flingBehavior = (u_2) rememberedFling;
        composerImpl2.t(false);
        // The MainSpaceState is passed as the scrollable target and the orientation is fixed to
        // vertical; the two false flags, the null and 216 are passed as they stand.
        o_2 scrollableModifier = androidx.compose.foundation.gestures.a_2.c(then, mainSpaceState, orientation, this.$scrollState, false, false, flingBehavior, null, 216);
        composerImpl2.W(1223835158);
        Object rememberedCallback = composerImpl2.L();
        // Only the l0.l_2.X test guards this block, with no change check, so the U_2 keeps the
        // $layoutState from the call that created it.
        if (rememberedCallback == empty) {
            rememberedCallback = new U_2(this.$layoutState, 9);
            composerImpl2.i0(rememberedCallback);
        }
        Function1 callback = (Function1) rememberedCallback;
        composerImpl2.t(false);
        o_2 layoutModifier = androidx.compose.ui.layout.a_2.k(scrollableModifier, callback);
        // A new MainSpaceMeasurePolicy is built on every invocation from the current items, state,
        // density and action callback.
        q4_2.b(MainSpaceKt._access$MainSpaceContents$lambda$3(this.$stateHolder), layoutModifier, null, new MainSpaceMeasurePolicy(this.$items, mainSpaceState, this.density, this.$onAction), composerImpl2, 0, 4);
        return Unit.INSTANCE;
    }
}
