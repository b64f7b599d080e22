/*
 * Resumes a suspended getFavoriteIds_IoAF18A call on the stored FavoriteUseCase: invokeSuspend
 * records the incoming result, sets the high bit of label and calls the use case again, passing
 * this object as its continuation.
 */
package obnevel;

import kotlin.Result;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import li.yapp.sdk.features.favorite.domain.usecase.FavoriteUseCase;

// Suspended state of FavoriteUseCase.getFavoriteIds; wraps the finished value.
public final class FavoriteIdsContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final FavoriteUseCase favoriteUseCase;

    public FavoriteIdsContinuation(FavoriteUseCase favoriteUseCase, Continuation completion) {
        super(completion);
        this.favoriteUseCase = favoriteUseCase;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        Object result2 = this.favoriteUseCase.getFavoriteIds_IoAF18A(this);
        if (result2 == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result2;
        }
        // Only a value that came back directly is wrapped in kotlin.Result; the suspension marker
        // has already returned above, so it is never boxed.
        return new Result(result2);
    }
}
