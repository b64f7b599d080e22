/*
 * A single shared, stateless function of three arguments that draws LoadingIndicator_cf5BqRc
 * inside an AnimatedVisibility scope. It uses the value D0.q_2.g and a custom size of 36, and the
 * incoming int is ignored.
 */
package app.atom.compose;

import kotlin.jvm.internal.Intrinsics;

import S.AnimatedVisibilityScope;

import l0.Composer;

import li.yapp.sdk.core.presentation.view.composable.LoadingIndicatorKt;
import li.yapp.sdk.core.presentation.view.composable.LoadingIndicatorSize;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class LoadingContent extends Lambda implements Function3 {
    /**
     * The constructor's int goes straight to Lambda as the arity, and 3 matches Function3.
     */
    public static final LoadingContent INSTANCE = new LoadingContent(3);

    public LoadingContent(int i) {
        super(i);
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        AnimatedVisibilityScope AnimatedVisibility = (AnimatedVisibilityScope) obj;
        Composer composer = (Composer) obj2;
        ((Number) obj3).intValue();
        // A null scope throws NullPointerException here, before any indicator call is made.
        Intrinsics.checkNotNullParameter(AnimatedVisibility, "$this$AnimatedVisibility");
        LoadingIndicatorKt.LoadingIndicator_cf5BqRc(null, null, D0.q_2.g, new LoadingIndicatorSize.Custom(36, null), composer, 384, 3);
        return Unit.INSTANCE;
    }
}
