/*
 * Stores the resume state of AtomLayoutRemoteDataSource.request. When the coroutine resumes,
 * invokeSuspend saves the delivered value and calls request again with a null argument and this
 * object as the continuation.
 */
package app.atom.fetch;

import kotlin.coroutines.Continuation;

import li.yapp.sdk.features.atom.data.AtomLayoutRemoteDataSource;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class AtomLayoutFetchContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final AtomLayoutRemoteDataSource this$0;

    public AtomLayoutFetchContinuation(AtomLayoutRemoteDataSource atomLayoutRemoteDataSource, Continuation continuation) {
        super(continuation);
        this.this$0 = atomLayoutRemoteDataSource;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit tells request that this is a resumption.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.request(null, this);
    }
}
