/*
 * Stores the resume state of AtomDataRemoteDataSource.request. When the coroutine resumes,
 * invokeSuspend records the delivered value and re-enters request with this object as the
 * continuation, passing null for both ordinary arguments.
 */
package app.atom.fetch;

import kotlin.coroutines.Continuation;

import li.yapp.sdk.features.atom.data.AtomDataRemoteDataSource;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class AtomDataFetchContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final AtomDataRemoteDataSource this$0;

    public AtomDataFetchContinuation(AtomDataRemoteDataSource atomDataRemoteDataSource, Continuation continuation) {
        super(continuation);
        this.this$0 = atomDataRemoteDataSource;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks this object as resuming.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.request(null, null, this);
    }
}
