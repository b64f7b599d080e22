/*
 * Resumes YLPrDetailRemoteDataSource's dislike_0E7RQCE and hands its outcome back either as the
 * suspension marker or boxed in a Result.
 */
package news;

import kotlin.Result;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import li.yapp.sdk.features.news.data.YLPrDetailRemoteDataSource;

// Suspend state of YLPrDetailRemoteDataSource.dislike; a finished call is boxed into a Result.
public final class PrDetailRemoteDislikeContinuation extends ContinuationImpl {
    public Object result;
    public int resultFlags;
    public final YLPrDetailRemoteDataSource dataSource;

    public PrDetailRemoteDislikeContinuation(YLPrDetailRemoteDataSource dataSource, Continuation $completion) {
        super($completion);
        this.dataSource = dataSource;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.resultFlags |= Integer.MIN_VALUE;
        Object outcome = this.dataSource.dislike_0E7RQCE(null, null, this);
        // COROUTINE_SUSPENDED must go back unchanged so the caller keeps waiting. Any other value
        // is the raw finished outcome and is wrapped in a Result object.
        return outcome == CoroutineSingletons.COROUTINE_SUSPENDED ? outcome : new Result(outcome);
    }
}
