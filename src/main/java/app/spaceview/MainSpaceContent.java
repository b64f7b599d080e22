/*
 * Supplies the body of an AtomContainer slot for the main space. After a non-null check and an
 * early-return test, it lays out the blueprint's groups by calling
 * MainSpaceKt._access$MainSpaceContents. That call receives a fill modifier, the captured state,
 * the three slot lambdas and the action callback.
 */
package app.spaceview;

import kotlin.jvm.functions.Function4;

import Y.v_2;

import androidx.compose.foundation.layout.FillElement;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import l0.q_2;

import li.yapp.sdk.features.atom.presentation.entity.group.GroupViewBlueprint;
import li.yapp.sdk.features.atom.presentation.entity.space.MainSpaceViewBlueprint;
import li.yapp.sdk.features.atom.presentation.view.composable.space.MainSpaceKt;
import li.yapp.sdk.features.atom.presentation.view.composable.space.MainSpaceState;

public final class MainSpaceContent extends Lambda implements Function3 {
    public final MainSpaceState $state;
    public final MainSpaceViewBlueprint $blueprint;
    /**
     * The three Function4 slots are forwarded in the order top, middle, bottom.
     */
    public final Function4 $topContent;
    public final Function4 $middleContent;
    public final Function4 $bottomContent;
    public final Function1 $onAction;

    public MainSpaceContent(MainSpaceState mainSpaceState, MainSpaceViewBlueprint mainSpaceViewBlueprint, Function4 topContent, Function4 middleContent, Function4 bottomContent, Function1 function1) {
        super(3);
        this.$state = mainSpaceState;
        this.$blueprint = mainSpaceViewBlueprint;
        this.$topContent = topContent;
        this.$middleContent = middleContent;
        this.$bottomContent = bottomContent;
        this.$onAction = function1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        v_2 scope = (v_2) obj;
        l0.m_2 composer = (l0.m_2) obj2;
        int intValue = ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(scope, "$this$AtomContainer");
        // Uses the same mask as AtomContainerSlot: the early return needs bit 4 set, bits 0 and 6
        // clear, and B() returning true. In every other case, including a mask match with B()
        // false, rendering continues.
        if ((intValue & 81) == 16) {
            q_2 composerImpl = (q_2) composer;
            if (composerImpl.B()) {
                composerImpl.Q();
                return Unit.INSTANCE;
            }
        }
        FillElement fillElement = androidx.compose.foundation.layout.d_2.c;
        // The group list is read from the blueprint on each invocation and passed on as is.
        List<GroupViewBlueprint> groups = this.$blueprint.getGroups();
        // The last two int arguments are fixed at 518 and 0; MainSpaceRecomposeLambda fills the
        // same two positions from its stored ints.
        MainSpaceKt._access$MainSpaceContents(fillElement, this.$state, groups, this.$topContent, this.$middleContent, this.$bottomContent, this.$onAction, composer, 518, 0);
        return Unit.INSTANCE;
    }
}
