/*
 * Suspension state for the fragment's requestNewCall, which resumes that call after it suspends
 * and returns its outcome to the caller.
 */
package app.weldetor;

import kotlin.Result;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import li.yapp.sdk.features.weldetor.presentation.view.YLWeldetorFragment;

public final class RequestNewCallContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final YLWeldetorFragment fragment;

    public RequestNewCallContinuation(YLWeldetorFragment yLWeldetorFragment, Continuation continuation) {
        super(continuation);
        this.fragment = yLWeldetorFragment;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit of label flags a resumption, so re-entry continues from the recorded state
        // instead of starting over.
        this.label |= Integer.MIN_VALUE;
        Object outcome = YLWeldetorFragment._access$requestNewCall_0E7RQCE(this.fragment, null, null, this);
        // COROUTINE_SUSPENDED passes through unchanged so the caller keeps waiting; any finished
        // outcome is boxed in kotlin.Result.
        return outcome == CoroutineSingletons.COROUTINE_SUSPENDED ? outcome : new Result(outcome);
    }
}
