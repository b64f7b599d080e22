/*
 * Re-runs one of two MainSpaceKt entry points with arguments captured at construction. classId 0
 * calls MainSpace with $content cast to MainSpaceViewBlueprint, and any other value calls
 * _access$MainSpaceContents with $content cast to List. Each call passes r_2.p of the stored int
 * with its lowest bit set, plus $flags, together with the composer the callback receives.
 */
package app.spaceview;

import kotlin.jvm.functions.Function4;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import l0.m_2;
import l0.r_2;

import li.yapp.sdk.features.atom.presentation.entity.space.MainSpaceViewBlueprint;
import li.yapp.sdk.features.atom.presentation.view.composable.space.MainSpaceKt;
import li.yapp.sdk.features.atom.presentation.view.composable.space.MainSpaceState;

import x0.o_2;

public final class MainSpaceRecomposeLambda extends Lambda implements Function2 {
    public final int classId;
    public final o_2 $modifier;
    public final MainSpaceState $state;
    /**
     * Typed as Object because its expected type depends on classId; a value of the wrong type
     * throws ClassCastException in invoke.
     */
    public final Object $content;
    public final Function4 $header;
    public final Function4 $footer;
    public final Function4 $body;
    public final Function1 $onAction;
    public final int $rememberedInstantAt;
    public final int $flags;

    /**
     * classId comes last in the parameter list, after the two stored ints; callers must keep this
     * order.
     */
    public MainSpaceRecomposeLambda(o_2 modifier, MainSpaceState mainSpaceState, Object obj, Function4 header, Function4 footer, Function4 body, Function1 function1, int i2, int i3, int i) {
        super(2);
        this.classId = i;
        this.$modifier = modifier;
        this.$state = mainSpaceState;
        this.$content = obj;
        this.$header = header;
        this.$footer = footer;
        this.$body = body;
        this.$onAction = function1;
        this.$rememberedInstantAt = i2;
        this.$flags = i3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Both cases forward to the typed overload; the switch inside it chooses the entry point.
        int i = this.classId;
        Unit unit = Unit.INSTANCE;
        switch (i) {
            case 0:
                invoke((m_2) obj, ((Number) obj2).intValue());
                return unit;
            default:
                invoke((m_2) obj, ((Number) obj2).intValue());
                return unit;
        }
    }

    public final void invoke(m_2 composer, int i) {
        int i2 = this.classId;
        int i3 = this.$rememberedInstantAt;
        Object obj = this.$content;
        switch (i2) {
            case 0:
                // i3 | 1 sets the lowest bit, so a stored value of 6 is passed to r_2.p as 7, and
                // 7 stays 7.
                MainSpaceKt.MainSpace(this.$modifier, this.$state, (MainSpaceViewBlueprint) obj, this.$header, this.$footer, this.$body, this.$onAction, composer, r_2.p(i3 | 1), this.$flags);
                return;
            default:
                // This branch sends the header, footer and body lambdas into the same positions
                // that MainSpaceContent fills with its top, middle and bottom slots.
                MainSpaceKt._access$MainSpaceContents(this.$modifier, this.$state, (List) obj, this.$header, this.$footer, this.$body, this.$onAction, composer, r_2.p(i3 | 1), this.$flags);
                return;
        }
    }
}
