/*
 * Resume state for AtomPropertyRemoteDataSource.request. invokeSuspend stores the delivered value,
 * sets the resume flag and calls request again with a null argument and this object as the
 * continuation.
 */
package app.atom.fetch;

import kotlin.coroutines.Continuation;

import li.yapp.sdk.features.atom.data.AtomPropertyRemoteDataSource;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class AtomPropertyFetchContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final AtomPropertyRemoteDataSource this$0;

    public AtomPropertyFetchContinuation(AtomPropertyRemoteDataSource atomPropertyRemoteDataSource, Continuation continuation) {
        super(continuation);
        this.this$0 = atomPropertyRemoteDataSource;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The high bit marks this call as a resumption.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.request(null, this);
    }
}
