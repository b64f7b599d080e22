/*
 * A coroutine body that makes the captured video player mediator play when ready unless paused is
 * true. Invoking it builds a fresh copy through create with the new continuation and runs that
 * copy at once. The body ends without suspending and returns Unit.
 */
package app.atom.compose2;

import kotlin.ResultKt;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import li.yapp.sdk.features.atom.presentation.view.composable.util.VideoPlayerMediator;

public final class PlaybackToggleCoroutine extends SuspendLambda implements Function2 {
    public final boolean $paused;
    public final VideoPlayerMediator $this_apply;

    public PlaybackToggleCoroutine(VideoPlayerMediator videoPlayerMediator, boolean z10, Continuation continuation) {
        super(2, continuation);
        this.$this_apply = videoPlayerMediator;
        this.$paused = z10;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Each run gets its own instance carrying the same mediator and paused flag.
        return new PlaybackToggleCoroutine(this.$this_apply, this.$paused, continuation);
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        return ((PlaybackToggleCoroutine) create((CoroutineScope) o, (Continuation) o1)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the value passed in is a failed result, before the player is touched.
        ResultKt.throwOnFailure(obj);
        // Paused true gives setPlayWhenReady(false), and paused false gives true.
        this.$this_apply.setPlayWhenReady(!this.$paused);
        return Unit.INSTANCE;
    }
}
