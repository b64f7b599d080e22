/*
 * Resumes a suspended setFavorite_0E7RQCE call on the stored FavoriteUseCase: invokeSuspend
 * records the incoming result, sets the high bit of label and calls the use case again with null,
 * false and this object as continuation.
 */
package obnevel;

import kotlin.Result;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import li.yapp.sdk.features.favorite.domain.usecase.FavoriteUseCase;

// Suspended state of FavoriteUseCase.setFavorite; wraps the finished value.
public final class SetFavoriteContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final FavoriteUseCase favoriteUseCase;

    public SetFavoriteContinuation(FavoriteUseCase favoriteUseCase, Continuation completion) {
        super(completion);
        this.favoriteUseCase = favoriteUseCase;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        Object result = this.favoriteUseCase.setFavorite_0E7RQCE(null, false, this);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        // Only a value that came back directly is wrapped in kotlin.Result; the suspension marker
        // has already returned above, so it is never boxed.
        return new Result(result);
    }
}
