/*
 * Continuation for resuming YLBioRemoteDataSource.requestLayout_0E7RQCE. It stores the resume
 * value, flags label with the sign bit, and calls the method again with two nulls and itself.
 */
package app.telretor;

import kotlin.Result;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import li.yapp.sdk.features.telretor.YLBioRemoteDataSource;

public final class YLBioLayoutContinuation extends ContinuationImpl {
    public final YLBioRemoteDataSource remoteDataSource;
    public Object result;
    public int label;

    public YLBioLayoutContinuation(YLBioRemoteDataSource yLBioRemoteDataSource, Continuation continuation) {
        super(continuation);
        this.remoteDataSource = yLBioRemoteDataSource;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        this.label |= Integer.MIN_VALUE;
        Object layoutResult = this.remoteDataSource.requestLayout_0E7RQCE(null, null, this);
        // COROUTINE_SUSPENDED passes through unchanged so the caller keeps waiting. Any finished
        // value is boxed in kotlin.Result.
        return layoutResult == CoroutineSingletons.COROUTINE_SUSPENDED ? layoutResult : new Result(layoutResult);
    }
}
