/*
 * Resumes a suspended requestContents call on the stored remote data source. It saves the resume
 * value, sets the sign bit of label and calls requestContents again with this continuation.
 */
package app.ar.continuations;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import li.yapp.sdk.features.ar.data.YLARCoreAugmentedImageRemoteDataSource;

public final class RequestContentsContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final YLARCoreAugmentedImageRemoteDataSource remoteDataSource;

    public RequestContentsContinuation(YLARCoreAugmentedImageRemoteDataSource dataSource, Continuation continuation) {
        super(continuation);
        this.remoteDataSource = dataSource;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        // The result is returned as is, suspension marker included, with no Result wrapping.
        return this.remoteDataSource.requestContents(null, null, this);
    }
}
