/*
 * Draws a loading indicator as the content of an AnimatedVisibility block. The shared INSTANCE
 * takes the visibility scope, the Composer and an integer, checks that the scope is non-null, and
 * renders a custom-size indicator in Graphics.INDICATOR_COLOR.
 */
package app.video.composable;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.animation.AnimatedVisibilityScope;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Lambda;

import app.graphics.Graphics;

import androidx.compose.runtime.Composer;

import li.yapp.sdk.core.presentation.view.composable.LoadingIndicatorKt;
import li.yapp.sdk.core.presentation.view.composable.LoadingIndicatorSize;

public final class LoadingIndicatorContent extends Lambda implements Function3 {
    /**
     * Arity 3 matches Function3, and one instance is enough because the lambda captures no values.
     */
    public static final LoadingIndicatorContent INSTANCE = new LoadingIndicatorContent(3);

    public LoadingIndicatorContent(int arity) {
        super(arity);
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        AnimatedVisibilityScope animatedVisibilityScope = (AnimatedVisibilityScope) obj;
        Composer composer = (Composer) obj2;
        ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(animatedVisibilityScope, "$this$AnimatedVisibility");
        // The null arguments and trailing integers go straight to LoadingIndicator_cf5BqRc; the
        // size is LoadingIndicatorSize.Custom built from 32.
        LoadingIndicatorKt.LoadingIndicator_cf5BqRc(null, null, Graphics.INDICATOR_COLOR, new LoadingIndicatorSize.Custom(32, null), composer, 384, 3);
        return Unit.INSTANCE;
    }
}
