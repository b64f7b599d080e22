/*
 * Content for an animated-visibility block that draws the ic_walk drawable as an Icon. The
 * modifier is built from the Modifier2 companion, the description is "walk", and the tint comes
 * from the stored field.
 */
package app.composable.lambdas;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function3;

import animation.AnimatedVisibilityScope;

import material.IconKt;

import runtime.Composer;

import ui.Modifier2;
import ui.Modifier2Companion;

import li.yapp.sdk.R;

public final class WalkIconLambda extends Lambda implements Function3 {

    /**
     * Passed as the tint argument of the icon.
     */
    public final long tint;

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        AnimatedVisibilityScope scope = (AnimatedVisibilityScope) p1;
        Composer composer = (Composer) p2;
        ((Number) p3).intValue();
        // Rejects a null scope before anything is emitted.
        Intrinsics.checkNotNullParameter(scope, "$this$AnimatedVisibility");
        Modifier2 modifier = androidx.compose.foundation.layout.a_2.r(Modifier2Companion.INSTANCE, 0.0F, 8, 0.0F, 0.0F, 13);
        // Uses the same description "walk" and the same trailing Icon arguments as the check icon
        // in AnimatedGoalContentLambda.
        IconKt.Icon(com.bumptech.glide.h_2.B(R.drawable.ic_walk, composer), "walk", modifier, this.tint, composer, 440, 0);
        return Unit.INSTANCE;
    }
    public WalkIconLambda(long tint) {
        super(3);
        this.tint = tint;
    }
}
