/*
 * Holds the resume state of a suspending call to YLAuthRemoteDataSource.requestContent_gIAlu_s,
 * and on resumption calls that method again with itself as the continuation.
 */
package app.auth3;

import kotlin.Result;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import li.yapp.sdk.features.auth.data.YLAuthRemoteDataSource;

public final class RequestContentContinuation extends ContinuationImpl {
    public final YLAuthRemoteDataSource dataSource;
    public Object result;
    public YLAuthRemoteDataSource savedSource;
    public int label;
    public RequestContentContinuation(YLAuthRemoteDataSource source, Continuation continuation) {
        super(continuation);
        dataSource = source;
    }
    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        // Setting the sign bit of label marks this continuation as being resumed.
        label |= Integer.MIN_VALUE;
        // The first argument is passed as null on re-entry.
        Object requestContent = dataSource.requestContent_gIAlu_s(null, this);
        if (requestContent == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return requestContent;
        }
        // Only a completed value is wrapped in kotlin.Result; the suspended marker is returned as
        // is.
        return new Result(requestContent);
    }
}
