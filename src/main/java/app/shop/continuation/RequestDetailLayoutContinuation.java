/*
 * Carries the resume state for the remote data source's requestDetailLayout suspend call,
 * re-entering it with this object whenever the coroutine resumes.
 */
package app.shop.continuation;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import li.yapp.sdk.features.shop.data.YLShopRemoteDataSource;

public final class RequestDetailLayoutContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final YLShopRemoteDataSource this$0;

    public RequestDetailLayoutContinuation(YLShopRemoteDataSource ylShopRemoteDataSource, Continuation<Object> continuation) {
        super(continuation);
        this.this$0 = ylShopRemoteDataSource;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // Unlike the repository continuations, the result is returned as is, not wrapped in
        // kotlin.Result.
        return this.this$0.requestDetailLayout(null, null, this);
    }
}
