/*
 * Resume point for the repository's favorite-layout suspend call: invokeSuspend stores the resumed
 * value, flags the label and calls getFavoriteLayout_gIAlu_s again with this object as the
 * continuation.
 */
package favorite;

import kotlin.Result;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import li.yapp.sdk.features.favorite.data.YLFavoriteRepository;

public final class GetFavoriteLayoutContinuation extends ContinuationImpl {
    public int label;
    public final YLFavoriteRepository repository;
    public Object result;

    public GetFavoriteLayoutContinuation(YLFavoriteRepository yLFavoriteRepository, Continuation continuation) {
        super(continuation);
        this.repository = yLFavoriteRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit lets the re-entered call see that it is being resumed; the lower
        // label bits stay the same.
        this.label |= Integer.MIN_VALUE;
        Object favoriteLayout_gIAlu_s = this.repository.getFavoriteLayout_gIAlu_s(null, this);
        // COROUTINE_SUSPENDED is returned unchanged; any other result is boxed into a
        // kotlin.Result.
        return favoriteLayout_gIAlu_s == CoroutineSingletons.COROUTINE_SUSPENDED ? favoriteLayout_gIAlu_s : new Result(favoriteLayout_gIAlu_s);
    }
}
