/*
 * Holds the resume state of a suspending call to TelreTorPopupUseCase.fetchFeed_gIAlu_s, and on
 * resumption calls that method again with itself as the continuation.
 */
package app.dalmevia;

import kotlin.Result;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import li.yapp.sdk.features.telretor.domain.usecase.TelreTorPopupUseCase;

public final class FetchFeedContinuation extends ContinuationImpl {
    public final TelreTorPopupUseCase useCase;
    public Object result;
    public int label;
    public FetchFeedContinuation(TelreTorPopupUseCase useCase, Continuation continuation) {
        super(continuation);
        this.useCase = useCase;
    }
    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        // Setting the sign bit of label marks this continuation as being resumed.
        label |= Integer.MIN_VALUE;
        Object fetchFeed = useCase.fetchFeed_gIAlu_s(null, this);
        if (fetchFeed == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return fetchFeed;
        }
        // Only a completed value is wrapped in kotlin.Result; the suspended marker is returned as
        // is.
        return new Result(fetchFeed);
    }
}
