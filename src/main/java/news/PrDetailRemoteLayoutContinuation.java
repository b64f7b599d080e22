/*
 * Re-enters fetchPrDetailLayout_0E7RQCE on the stored data source when a suspended layout fetch
 * resumes, and turns a finished outcome into a Result object.
 */
package news;

import kotlin.Result;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import li.yapp.sdk.features.news.data.YLPrDetailRemoteDataSource;

// Suspend state of YLPrDetailRemoteDataSource.fetchPrDetailLayout; a finished call is boxed into a Result.
public final class PrDetailRemoteLayoutContinuation extends ContinuationImpl {
    public Object result;
    public int resultFlags;
    public final YLPrDetailRemoteDataSource dataSource;

    public PrDetailRemoteLayoutContinuation(YLPrDetailRemoteDataSource dataSource, Continuation $completion) {
        super($completion);
        this.dataSource = dataSource;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.resultFlags |= Integer.MIN_VALUE;
        Object outcome = this.dataSource.fetchPrDetailLayout_0E7RQCE(null, null, this);
        // The identity check against COROUTINE_SUSPENDED decides the return value: if the fetch
        // suspends again, that marker is returned as is; otherwise the raw outcome is boxed.
        return outcome == CoroutineSingletons.COROUTINE_SUSPENDED ? outcome : new Result(outcome);
    }
}
