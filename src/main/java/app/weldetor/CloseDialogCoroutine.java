/*
 * Coroutine body run when a dialog-close event reaches the fragment. It marks the fragment's
 * dialog as no longer visible, and dismisses the dialog only when the event reports cancellation.
 * It finishes in one pass and never suspends.
 */
package app.weldetor;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlin.ResultKt;

import li.yapp.sdk.event.YLCloseTelreTorDialogEvent;
import li.yapp.sdk.features.weldetor.presentation.view.YLWeldetorFragment;

import kotlinx.coroutines.CoroutineScope;

public final class CloseDialogCoroutine extends SuspendLambda implements Function2 {
    public final YLCloseTelreTorDialogEvent event;
    public final YLWeldetorFragment fragment;

    public CloseDialogCoroutine(YLWeldetorFragment fragment, YLCloseTelreTorDialogEvent event, Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
        this.event = event;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each launch gets a fresh instance that carries the same fragment and event, bound to the
        // new continuation.
        return new CloseDialogCoroutine(this.fragment, this.event, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The scope argument is only cast; the new instance's body runs at once with Unit as its
        // input.
        return ((CloseDialogCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if resumed with a failure, so the fragment's state is not touched on error.
        ResultKt.throwOnFailure(obj);
        this.fragment.dialogVisible = false;
        if (this.event.isCancelled()) {
            this.fragment.dismissDialog();
        }
        return Unit.INSTANCE;
    }
}
