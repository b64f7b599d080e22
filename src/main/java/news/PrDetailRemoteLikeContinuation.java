/*
 * Continues a suspended like_0E7RQCE call on YLPrDetailRemoteDataSource after resumption and
 * returns either the suspension marker or a Result holding the finished outcome.
 */
package news;

import kotlin.Result;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import li.yapp.sdk.features.news.data.YLPrDetailRemoteDataSource;

// Suspend state of YLPrDetailRemoteDataSource.like; a finished call is boxed into a Result.
public final class PrDetailRemoteLikeContinuation extends ContinuationImpl {
    public Object result;
    public int resultFlags;
    public final YLPrDetailRemoteDataSource dataSource;

    public PrDetailRemoteLikeContinuation(YLPrDetailRemoteDataSource dataSource, Continuation $completion) {
        super($completion);
        this.dataSource = dataSource;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // Only the top bit is set, so the low bits survive: 3 OR Integer.MIN_VALUE is -2147483645,
        // which flags a resumed run.
        this.resultFlags |= Integer.MIN_VALUE;
        Object outcome = this.dataSource.like_0E7RQCE(null, null, this);
        return outcome == CoroutineSingletons.COROUTINE_SUSPENDED ? outcome : new Result(outcome);
    }
}
